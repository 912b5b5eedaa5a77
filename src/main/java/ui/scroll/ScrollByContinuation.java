/*
 * Saves the resume label and result of RelativeScroller.scrollBy across a suspension;
 * invokeSuspend calls scrollBy again with this object to continue.
 */
package ui.scroll;

import compose.internal.RelativeScroller;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of RelativeScroller.scrollBy.
 */
public final class ScrollByContinuation extends ContinuationImpl {
   public Object result;
   public final RelativeScroller scroller;

   public ScrollByContinuation(RelativeScroller scroller, ContinuationImpl completion) {
      super(completion);
      this.scroller = scroller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks a resume, so this frame can be told apart from a fresh
      // call.
      this.label |= Integer.MIN_VALUE;
      return this.scroller.scrollBy(0.0F, this);
   }

   public RelativeScroller savedScroller;
   public int label;
}
