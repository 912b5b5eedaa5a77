// Stand-in for Compose's internal ClickableNode (foundation): its constructor takes the Role value class, so Java
// cannot call it. It holds what the subclass passes and is the SemanticsModifierNode whose applySemantics the
// subclass fills in.
package compose.internal;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function0;

public class ClickableNode extends Modifier.Node implements SemanticsModifierNode {
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final IndicationNodeFactory indicationNodeFactory;
    public final Function0 onClick;

    public ClickableNode(MutableInteractionSource interactionSource, Object indication, boolean enabled, String onClickLabel,
            IndicationNodeFactory indicationNodeFactory, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.indicationNodeFactory = indicationNodeFactory;
        this.onClick = onClick;
    }

    @Override
    public void applySemantics(SemanticsPropertyReceiver receiver) {
    }
}
