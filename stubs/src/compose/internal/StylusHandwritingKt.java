// Stand-in for Compose's StylusHandwriting.kt (foundation.text.handwriting), whose members here are private there: the
// two handwriting-bounds offsets (Compose's values, in dp), the stylus handwriting node's pointer input handler (a
// handwriting gesture on an unfocused node calls the node's callback) and its negative-padding placement (the placeable
// goes to (-horizontal, -vertical)).
package compose.internal;

import app.probe.HandwritingLayoutNode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StylusHandwritingKt {
    public static final float HandwritingBoundsVerticalOffset = 40f;
    public static final float HandwritingBoundsHorizontalOffset = 10f;

    private StylusHandwritingKt() {
    }

    public static final class PointerInputHandler extends SuspendLambda implements Function2<Object, Object, Object> {
        public final HandwritingLayoutNode node;

        public PointerInputHandler(HandwritingLayoutNode node, Continuation completion) {
            super(2, completion);
            this.node = node;
        }

        @Override
        public Continuation create(Object scope, Continuation completion) {
            return new PointerInputHandler(node, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((PointerInputHandler) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            if (!node.hasFocus) {
                node.onHandwritingSlopExceeded.invoke();
            }
            return Unit.INSTANCE;
        }
    }

    public static final class Placement extends Lambda implements Function1 {
        public final Placeable placeable;
        public final int horizontal;
        public final int vertical;

        public Placement(Placeable placeable, int horizontal, int vertical) {
            super(1);
            this.placeable = placeable;
            this.horizontal = horizontal;
            this.vertical = vertical;
        }

        @Override
        public Object invoke(Object placementScope) {
            placeable.placeAt(-horizontal, -vertical);
            return Unit.INSTANCE;
        }
    }
}
