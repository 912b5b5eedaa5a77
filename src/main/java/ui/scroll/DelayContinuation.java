package ui.scroll;

import compose.internal.RelativeScroller;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of RelativeScroller.scrollBy.
 */
public final class DelayContinuation extends ContinuationImpl {
   public Object result;
   public final RelativeScroller delegate;

   public DelayContinuation(RelativeScroller delegate, ContinuationImpl completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The sign bit marks a resume. The saved state is in the fields.
      return this.delegate.scrollBy(0.0F, this);
   }

   public RelativeScroller text;
   public int label;
}
