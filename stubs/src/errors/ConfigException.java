// Stand-in for the AmneziaWG library's BadConfigException: a config text that cannot be used, with its cause if any.
package errors;

public final class ConfigException extends Exception {
    public ConfigException(Throwable cause) {
        super(cause == null ? "Invalid tunnel configuration" : "Invalid tunnel configuration: " + cause.getMessage(), cause);
    }
}
