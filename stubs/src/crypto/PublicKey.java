// Stand-in for the WireGuard library's crypto Key, the key type of its statistics: the same 32-byte key as WgKey.
package crypto;

public final class PublicKey extends WgKey {
    public PublicKey(WgKey key) {
        super(key.getBytes());
    }
}
