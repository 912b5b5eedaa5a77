// Stand-in for Compose's internal TailModifierNode, the last node of a chain.
package compose.internal;

public class TailModifierNode extends Modifier.Node {
}
