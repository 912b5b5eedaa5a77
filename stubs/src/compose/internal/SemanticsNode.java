// Stand-in for Compose's SemanticsNode as the accessibility helpers read it (its constructor and the configuration's
// entries are internal there): its configuration.
package compose.internal;

public class SemanticsNode {
    public final SemanticsConfiguration config = new SemanticsConfiguration();
}
