// Stand-in for the AmneziaWG library's KeyFormatException: a key text that is not a 32-byte base64 key.
package org.amnezia.awg.crypto;

public final class KeyFormatException extends Exception {
    public KeyFormatException(String message) {
        super(message);
    }
}
