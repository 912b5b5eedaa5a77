// Stand-in machinery for the renamed Compose names: the one object behind the node-setter names (s0.h_2,
// s0.NodeSetter, node.NodeSetter); hands on to the ComposeUiNode setters. set and setKeyHash are Updater.set and
// the key-hash part of it that R8 outlined.
package bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NodeSetter implements s0.h_2, s0.NodeSetter, node.NodeSetter, ComposeBridge.Real {
    public static final NodeSetter MEASURE_POLICY = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter LOCALS = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter KEY_HASH = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter MODIFIER = new NodeSetter(ComposeUiNode.Companion.getSetModifier());

    public final Function2 setter;

    private NodeSetter(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object real() {
        return setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }

    /** Updater.set: the setter runs when inserting or when the value differs from the remembered one. */
    public static void set(Composer composer, Object setter, Object value) {
        Object realValue = ComposeBridge.real(value);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), realValue)) {
            composer.updateRememberedValue(realValue);
            composer.apply(realValue, (Function2) ComposeBridge.real(setter));
        }
    }

    /** The body of Updater.set for the composite key hash: remember it and apply it to the node. */
    public static void setKeyHash(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2) ComposeBridge.real(setter));
    }
}
