package app.probe;

import handwriting.StylusHandwritingKt;
import app.vpn.focus.AppState;
import app.vpn.focus.FocusEventModifierNode;
import collections.Alignment;
import functions.ActionCallback;
import layout.HandwritingPlacement;
import measure.Measurable;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.PremiumUtils;
import node.DrawModifierNode;
import node.LayoutModifierNode;
import node.ModifierNode;
import pointer.Canvas;
import pointer.DrawContext;
import pointer.PointerDelegate;
import support.ProfileSource;

/**
 * The child is measured with room for the handwriting offsets on both sides. Draw and reset go to
 * the pointer delegate.
 */
public final class HandwritingLayoutNode extends ModifierNode implements LayoutModifierNode, DrawModifierNode, FocusEventModifierNode {
   public final PointerDelegate delegate;
   public ActionCallback callback;
   public boolean hasFocus;

   public HandwritingLayoutNode(ActionCallback callback) {
      this.callback = callback;
      // The source refers back to this node. The delegate is attached before the field is set.
      DelegateSource source = new DelegateSource(this, null);
      PointerDelegate pointerDelegate = new PointerDelegate(null, null, null, source);
      this.attachDelegate(pointerDelegate);
      this.delegate = pointerDelegate;
   }

   @Override
   public final void onReset() {
      this.delegate.onReset();
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      int verticalPadding = scope.roundToPx(StylusHandwritingKt.HandwritingBoundsVerticalOffset);
      int horizontalPadding = scope.roundToPx(StylusHandwritingKt.HandwritingBoundsHorizontalOffset);
      int totalHorizontal = horizontalPadding * 2;
      int totalVertical = verticalPadding * 2;
      PremiumUtils placeable = measurable.measure(ProfileSource.constrain(totalHorizontal, totalVertical, constraints));
      // Both paddings are subtracted from the reported size. With 8px padding, a placeable 116px
      // wide lays out 100px wide.
      int height = placeable.height - totalVertical;
      int width = placeable.width - totalHorizontal;
      return scope.layout(width, height, Alignment.EMPTY, new HandwritingPlacement(placeable, horizontalPadding, verticalPadding, 2));
   }

   @Override
   public final void applyFocus(AppState state) {
      // Only the flag is stored. Nothing here reacts to a focus change.
      this.hasFocus = state.isFocused();
   }

   @Override
   public final void onDraw(Canvas canvas, DrawContext context, long size) {
      this.delegate.onDraw(canvas, context, size);
   }
}
