// Stand-in for the WireGuard library's crypto Key, the key type of its statistics: the same 32-byte key as the AmneziaWG Key.
package com.wireguard.crypto;

public final class Key extends org.amnezia.awg.crypto.Key {
    public Key(org.amnezia.awg.crypto.Key key) {
        super(key.getBytes());
    }
}
