package ui.scroll;

import capture.Delayer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of Delayer.delay.
 */
public final class DelayContinuation extends ContinuationImpl {
   public Object result;
   public final Delayer delegate;

   public DelayContinuation(Delayer delegate, ContinuationImpl completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The sign bit marks a resume. The saved state is in the fields.
      return this.delegate.delay(0.0F, this);
   }

   public Delayer text;
   public int label;
}
