// Stand-in for the AmneziaWG library's BadConfigException: a config text that cannot be used, with its cause if any.
package org.amnezia.awg.config;

public final class BadConfigException extends Exception {
    public BadConfigException(Throwable cause) {
        super(cause == null ? "Invalid tunnel configuration" : "Invalid tunnel configuration: " + cause.getMessage(), cause);
    }
}
