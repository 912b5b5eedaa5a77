// Stand-in for the AmneziaWG library's KeyFormatException: a key text that is not a 32-byte base64 key.
package crypto;

public final class WgKeyException extends Exception {
    public WgKeyException(String message) {
        super(message);
    }
}
