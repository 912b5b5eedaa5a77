// Stand-in for the AmneziaWG config library's Config: the [Interface] section and the peers, which writes itself as wg-quick text.
package wgconfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import scope.ServiceScope;

public final class ParsedConfigFile {
    public final ConfigSection interfaceSection;
    public final List<PeerSection> peers;

    public ParsedConfigFile(ServiceScope builder) {
        interfaceSection = Objects.requireNonNull(builder.interfaceSection, "An [Interface] section is required");
        peers = Collections.unmodifiableList(new ArrayList<>(builder.peers));
    }

    public String toWgQuickString() {
        StringBuilder text = new StringBuilder(interfaceSection.toWgQuickString());
        for (PeerSection peer : peers) {
            text.append('\n').append(peer.toWgQuickString());
        }
        return text.toString();
    }
}
