/*
 * Compose modifier node that enlarges the area its content is measured in for stylus handwriting,
 * and sends pointer input to a suspending pointer-input node it delegates to. That delegate runs a
 * StylusHandwritingKt.PointerInputHandler built with a reference back to this node. onPointerEvent
 * and onCancelPointerInput pass straight through to it. measure pads the constraints by the
 * handwriting offsets, reports a size smaller by the same amounts, and hands the child and the
 * offsets to Placement. onFocusEvent keeps hasFocus current.
 */
package app.probe;

import compose.internal.StylusHandwritingKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusEventModifierNode;
import kotlin.jvm.functions.Function0;
import compose.internal.StylusHandwritingKt.Placement;
import compose.internal.Measurable;
import compose.internal.MeasureResult;
import compose.internal.MeasureScope;
import compose.internal.Placeable;
import compose.internal.PointerInputModifierNode;
import compose.internal.LayoutModifierNode;
import compose.internal.DelegatingNode;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import compose.internal.SuspendingPointerInputModifierNodeImpl;
import compose.ConstraintsKt;
import kotlin.collections.MapsKt;

/**
 * The child is measured with room for the handwriting offsets on both sides. Pointer events and
 * their cancellation go to the pointer delegate.
 */
public final class HandwritingLayoutNode extends DelegatingNode implements LayoutModifierNode, PointerInputModifierNode, FocusEventModifierNode {
   public final SuspendingPointerInputModifierNodeImpl delegate;
   public Function0 onHandwritingSlopExceeded;
   /**
    * Mirrors the latest FocusState.isFocused and is false until the first focus event arrives.
    */
   public boolean hasFocus;

   public HandwritingLayoutNode(Function0 onHandwritingSlopExceeded) {
      this.onHandwritingSlopExceeded = onHandwritingSlopExceeded;
      // The handler refers back to this node. The delegate is attached before the field is set.
      StylusHandwritingKt.PointerInputHandler pointerInputHandler = new StylusHandwritingKt.PointerInputHandler(this, null);
      SuspendingPointerInputModifierNodeImpl pointerDelegate = new SuspendingPointerInputModifierNodeImpl(null, null, null, pointerInputHandler);
      // delegate() attaches the pointer node as a child of this DelegatingNode so it follows this
      // node's lifecycle; the field only keeps a reference for forwarding events.
      this.delegate(pointerDelegate);
      this.delegate = pointerDelegate;
   }

   @Override
   public final void onCancelPointerInput() {
      this.delegate.onCancelPointerInput();
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      // Both offsets are in dp, and roundToPx converts them at the current density, so the pixel
      // padding changes with the screen.
      int verticalPadding = scope.roundToPx(StylusHandwritingKt.HandwritingBoundsVerticalOffset);
      int horizontalPadding = scope.roundToPx(StylusHandwritingKt.HandwritingBoundsHorizontalOffset);
      int totalHorizontal = horizontalPadding * 2;
      int totalVertical = verticalPadding * 2;
      // offset grows the incoming constraints by twice each padding, e.g. 10 px horizontal padding
      // lets a child limited to 300 px wide measure up to 320 px.
      Placeable placeable = measurable.measure(ConstraintsKt.offset(constraints, totalHorizontal, totalVertical));
      // The reported size takes the same padding off again, so a 320-wide child gives a 300-wide
      // layout and the extra area reaches past this node's bounds.
      int height = placeable.height - totalVertical;
      int width = placeable.width - totalHorizontal;
      // Placement receives the child and both paddings for placing it, and the empty map means no
      // alignment lines are reported.
      return scope.layout(width, height, MapsKt.emptyMap(), new Placement(placeable, horizontalPadding, verticalPadding));
   }

   @Override
   public final void onFocusEvent(FocusState state) {
      // isFocused rather than hasFocus, so focus held by a descendant does not count.
      this.hasFocus = state.isFocused();
   }

   @Override
   public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds) {
      this.delegate.onPointerEvent(pointerEvent, pass, bounds);
   }
}
