// Renamed library name: androidx.compose.foundation.ClickableNode. Its constructor takes R8's argument order
// (interaction source, indication, enabled, click label, role, onClick) and its semantics hook takes the renamed
// receiver, so this is a small Modifier.Node that hands the real semantics receiver on to applySemantics.
package clickable;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import semantics.IndicationNodeFactory;
import semantics.SemanticsPropertyReceiver;

public class ClickableNode extends Modifier.Node implements SemanticsModifierNode {
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final IndicationNodeFactory role;
    public final Function0 onClick;

    public ClickableNode(MutableInteractionSource interactionSource, Object indication, boolean enabled, String onClickLabel,
            IndicationNodeFactory role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
        applySemantics(new SemanticsPropertyReceiver(receiver));
    }

    public void applySemantics(SemanticsPropertyReceiver receiver) {
    }
}
