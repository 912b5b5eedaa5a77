/*
 * A clickable node that reports a toggle: a click invokes the callback with the negation of the
 * enabled flag. applySemantics publishes On or Off from that same flag as the node's toggleable
 * state.
 */
package app.settings;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

import compose.internal.ClickableNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleSwitchNode extends ClickableNode {
    public boolean enabled;
    public Function1 callback;
    public final Function0 delegate;

    public ToggleSwitchNode(boolean enabled, MutableInteractionSource interactionSource, boolean focusable, IndicationNodeFactory indicationNodeFactory, Function1 callback) {
        // This lambda captures the constructor arguments, so it keeps passing the negation of the
        // initial enabled value to the initial callback; delegate instead reads the fields each
        // time it runs.
        super(interactionSource, null, focusable, null, indicationNodeFactory, () -> {
            callback.invoke(!enabled);
            return Unit.INSTANCE;
        });
        this.enabled = enabled;
        this.callback = callback;
        this.delegate = () -> {
            this.callback.invoke(!this.enabled);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        ToggleableState toggle = this.enabled ? ToggleableState.On : ToggleableState.Off;
        SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.INSTANCE.getToggleableState();
        // getClass() forces a NullPointerException if the key is null.
        semanticsPropertyKey.getClass();
        semanticsPropertyReceiver.set(semanticsPropertyKey, toggle);
    }
}
