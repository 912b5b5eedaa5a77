package app.settings;

import actions.ClickAction;

import clickable.ClickableNode;

import interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function1;

import node.OwnerCallback;

import kotlin.reflect.KProperty;

import semantics.IndicationNodeFactory;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;
import semantics.SemanticsPropertyReceiver;

import state.ToggleableState;

/**
 * Clickable node that also reports itself to accessibility as a toggle, its on/off state taken
 * from enabled.
 */
public final class ToggleSwitchNode extends ClickableNode {
    public boolean enabled;
    public Function1 callback;
    public final OwnerCallback delegate;

    public ToggleSwitchNode(boolean enabled, MutableInteractionSource interactionSource, boolean focusable, IndicationNodeFactory indicationNodeFactory, Function1 function1) {
        // The click action receives the constructor values, so reassigning enabled or callback
        // later does not change what this action was built with.
        super(interactionSource, null, focusable, null, indicationNodeFactory, new ClickAction(2, function1, enabled));
        this.enabled = enabled;
        this.callback = function1;
        this.delegate = new OwnerCallback(4, this);
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        boolean z = this.enabled;
        // True always maps to On and false to Off; Indeterminate is never reported from here.
        ToggleableState toggle = z ? ToggleableState.On : ToggleableState.Off;
        KProperty[] properties = SemanticsKeys.properties;
        SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.toggleableState;
        KProperty key = SemanticsKeys.properties[22];
        semanticsPropertyKey.getClass();
        semanticsPropertyReceiver.set(semanticsPropertyKey, toggle);
    }
}
