// Renamed library name: androidx.compose.ui.semantics.SemanticsNode; its config (SemanticsConfiguration) keeps the
// entries in a LinkedHashMap here (a ScatterMap behind an internal field in Compose).
package app.nodes;

import java.util.LinkedHashMap;

public class NodeSnapshot {
    public final Config config = new Config();

    public static final class Config {
        public final LinkedHashMap entries = new LinkedHashMap();
    }
}
