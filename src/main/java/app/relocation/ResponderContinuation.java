/*
 * Holds the saved locals, result and state label of a suspended RelocationRequests.sendRequests
 * call, and re-enters that method with itself as the continuation when resumed.
 */
package app.relocation;

import androidx.compose.ui.geometry.Rect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponderContinuation extends ContinuationImpl {
   public Rect pendingRect;
   public Object[] content;
   public int index;
   public int size;
   public Object result;
   public int label;
   public final RelocationRequests requests;

   public ResponderContinuation(RelocationRequests requests, ContinuationImpl completion) {
      super(completion);
      this.requests = requests;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.requests.sendRequests(null, this);
   }
}
