package app.relocation;

import D1.o_2;

import E.C0_2;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.y_2;

import s0.b0_2;

/**
 * Body run for one respond call. It launches two coroutines in the given scope.
 */
public final class RelocationCoroutine extends J1.i_2 implements Q1.e_2 {
   public Object scope;
   public final RelocationNode node;
   public final b0_2 coordinates;
   public final R1.j_2 localRect;
   public final C0_2 rectProvider;

   public RelocationCoroutine(RelocationNode node, b0_2 coordinates, Q1.a_2 localRect, C0_2 rectProvider, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.node = node;
      this.coordinates = coordinates;
      this.localRect = (R1.j_2) localRect;
      this.rectProvider = rectProvider;
   }

   @Override
   public final Object g(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      return ((RelocationCoroutine) this.i((kotlin.coroutines.Continuation) completion, coroutineScope)).k(o_2.a);
   }

   @Override
   public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object scope) {
      // Each invocation gets a fresh copy holding its own scope, so runs never share this
      // instance's state.
      RelocationCoroutine coroutine = new RelocationCoroutine(this.node, this.coordinates, (Q1.a_2) this.localRect, this.rectProvider, completion);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object k(Object result) {
      T1.a_2.Q(result);
      CoroutineScope coroutineScope = (CoroutineScope) this.scope;
      // The bring-into-view job is launched first. The result of the second launch is what k
      // returns.
      y_2.r(coroutineScope, null, null, new BringIntoViewCoroutine(this.node, this.coordinates, (Q1.a_2) this.localRect, null), 3);
      return y_2.r(coroutineScope, null, null, new RelocationResponderCoroutine(this.node, this.rectProvider, null), 3);
   }
}
