// Stand-in for the AmneziaWG library's crypto Key: a 32-byte WireGuard key in base64; X25519 public keys come from the JDK.
package org.amnezia.awg.crypto;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.KeyAgreement;

/**
 * WireGuard keys are raw 32-byte values: a private key is a little-endian X25519 scalar, a public
 * key the little-endian u-coordinate. Their text form is 44 characters of base64 ending in '='.
 */
public class Key {
    // DER prefixes of an X25519 private key (PKCS#8) and public key (X.509) around the raw 32 bytes
    private static final byte[] PRIVATE_PREFIX = {0x30, 0x2e, 0x02, 0x01, 0x00, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x6e, 0x04, 0x22, 0x04, 0x20};
    private static final byte[] PUBLIC_PREFIX = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x6e, 0x03, 0x21, 0x00};
    private final byte[] key;

    protected Key(byte[] key) {
        this.key = key.clone();
    }

    public static Key fromBase64(String text) throws KeyFormatException {
        if (text == null || text.length() != 44 || text.charAt(43) != '=') {
            throw new KeyFormatException("A key must be 44 characters of base64 ending in '='");
        }
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new KeyFormatException("A key must be valid base64");
        }
        if (bytes.length != 32) {
            throw new KeyFormatException("A key must be 32 bytes");
        }
        return new Key(bytes);
    }

    /**
     * The public key of a private key: X25519 of the scalar (which X25519 clamps itself) and the
     * base point u = 9, computed by the JDK's key agreement.
     */
    public static Key generatePublicKey(Key privateKey) {
        byte[] basePoint = new byte[32];
        basePoint[0] = 9;
        try {
            KeyFactory factory = KeyFactory.getInstance("X25519");
            KeyAgreement agreement = KeyAgreement.getInstance("X25519");
            agreement.init(factory.generatePrivate(new PKCS8EncodedKeySpec(concat(PRIVATE_PREFIX, privateKey.key))));
            agreement.doPhase(factory.generatePublic(new X509EncodedKeySpec(concat(PUBLIC_PREFIX, basePoint))), true);
            return new Key(agreement.generateSecret());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("X25519 is not available", e);
        }
    }

    private static byte[] concat(byte[] prefix, byte[] value) {
        byte[] out = Arrays.copyOf(prefix, prefix.length + value.length);
        System.arraycopy(value, 0, out, prefix.length, value.length);
        return out;
    }

    public byte[] getBytes() {
        return key.clone();
    }

    public String toBase64() {
        return Base64.getEncoder().encodeToString(key);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Key && Arrays.equals(key, ((Key) obj).key);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(key);
    }
}
