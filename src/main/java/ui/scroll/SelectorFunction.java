/*
 * Shared selector lambdas. Kind 1 reads a candidate's depth, kind 2 its viewport height in pixels,
 * and kind 0 takes a number and returns Unit. ScrollCaptureRegistrar sorts its candidates with the
 * first two.
 */
package ui.scroll;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.IntRect;
import compose.internal.ScrollCaptureCandidate;
import kotlin.jvm.internal.Lambda;

public final class SelectorFunction extends Lambda implements Function1 {
   public static final SelectorFunction selectDepth = new SelectorFunction(1, 1);
   public static final SelectorFunction selectHeight = new SelectorFunction(1, 2);
   public static final SelectorFunction ignoringLong = new SelectorFunction(1, 0);
   public final int kind;

   public SelectorFunction(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      // Any kind other than 0 or 1 takes the height branch.
      switch (this.kind) {
         case 0:
            ((Number)value).longValue();
            return Unit.INSTANCE;
         case 1:
            return ((ScrollCaptureCandidate)value).depth;
         default:
            IntRect bounds = ((ScrollCaptureCandidate)value).viewportBoundsInWindow;
            // Height comes from the window bounds, e.g. top 100 and bottom 400 give 300.
            return bounds.getBottom() - bounds.getTop();
      }
   }
}
