// Stand-in for the AmneziaWG config library's Config: the [Interface] section and the peers, which writes itself as wg-quick text.
package org.amnezia.awg.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Config {
    public final Interface interfaceSection;
    public final List<Peer> peers;

    public Config(Builder builder) {
        interfaceSection = Objects.requireNonNull(builder.interfaceSection, "An [Interface] section is required");
        peers = Collections.unmodifiableList(new ArrayList<>(builder.peers));
    }

    public String toWgQuickString() {
        StringBuilder text = new StringBuilder(interfaceSection.toWgQuickString());
        for (Peer peer : peers) {
            text.append('\n').append(peer.toWgQuickString());
        }
        return text.toString();
    }

    /** The library's Config.Builder: the peers as they are parsed, then the [Interface] section. */
    public static final class Builder {
        public final List<Peer> peers = new ArrayList<>();
        public Interface interfaceSection;

        /** The number (the code passes 15) selects nothing. */
        public Builder(int unused) {
        }

        /** Parses the lines of one [Peer] section; the list may be reused by the caller afterwards. */
        public void addPeer(List<String> lines) throws BadConfigException {
            peers.add(Peer.parse(lines));
        }
    }
}
