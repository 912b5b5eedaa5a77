// Stand-in for the AmneziaWG library's KeyPair: a private key and the public key derived from it.
package org.amnezia.awg.crypto;

public final class KeyPair {
    public final Key privateKey;
    public final Key publicKey;

    /** The public key is derived from the private key at once. */
    public KeyPair(Key privateKey) {
        this.privateKey = privateKey;
        this.publicKey = Key.generatePublicKey(privateKey);
    }
}
