// Stand-in for Compose's SemanticsConfiguration as the accessibility helpers read it: props, its entries by
// SemanticsPropertyKey (a ScatterMap behind an internal field in Compose, a LinkedHashMap here).
package compose.internal;

import java.util.LinkedHashMap;

public final class SemanticsConfiguration {
    public final LinkedHashMap props = new LinkedHashMap();
}
