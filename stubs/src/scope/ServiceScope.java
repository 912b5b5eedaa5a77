// Stand-in for two classes of the AmneziaWG config library that the code names by this one renamed name:
// Config.Builder (new ServiceScope(int): addPeer, interfaceSection) and KeyPair (new ServiceScope(WgKey): the two keys).
package scope;

import crypto.WgKey;
import errors.ConfigException;

import java.util.ArrayList;
import java.util.List;

import wgconfig.ConfigSection;
import wgconfig.PeerSection;

public final class ServiceScope {
    // Config.Builder
    public final List<PeerSection> peers = new ArrayList<>();
    public ConfigSection interfaceSection;
    // KeyPair
    public final WgKey privateKey;
    public final WgKey publicKey;

    /** A config builder; the number (the code passes 15) selects nothing. */
    public ServiceScope(int unused) {
        this.privateKey = null;
        this.publicKey = null;
    }

    /** A key pair: the public key is derived from the private key at once. */
    public ServiceScope(WgKey privateKey) {
        this.privateKey = privateKey;
        this.publicKey = WgKey.generatePublicKey(privateKey);
    }

    /** Parses the lines of one [Peer] section; the list may be reused by the caller afterwards. */
    public void addPeer(List<String> lines) throws ConfigException {
        peers.add(PeerSection.parse(lines));
    }
}
