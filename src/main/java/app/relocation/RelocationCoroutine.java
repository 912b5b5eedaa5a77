package app.relocation;

import D1.o_2;

import compose.internal.BringIntoViewResponderNode.ParentRect;
import compose.internal.NodeCoordinator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.y_2;

/**
 * Body run for one respond call. It launches two coroutines in the given scope.
 */
public final class RelocationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final RelocationNode node;
   public final NodeCoordinator coordinates;
   public final R1.j_2 localRect;
   public final ParentRect rectProvider;

   public RelocationCoroutine(RelocationNode node, NodeCoordinator coordinates, Function0 localRect, ParentRect rectProvider, Continuation completion) {
      super(2, completion);
      this.node = node;
      this.coordinates = coordinates;
      this.localRect = (R1.j_2) localRect;
      this.rectProvider = rectProvider;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      return ((RelocationCoroutine) this.create(coroutineScope, (Continuation) completion)).invokeSuspend(o_2.a);
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      // Each invocation gets a fresh copy holding its own scope, so runs never share this
      // instance's state.
      RelocationCoroutine coroutine = new RelocationCoroutine(this.node, this.coordinates, (Function0) this.localRect, this.rectProvider, completion);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      T1.a_2.Q(result);
      CoroutineScope coroutineScope = (CoroutineScope) this.scope;
      // The bring-into-view job is launched first. The result of the second launch is what
      // invokeSuspend returns.
      y_2.r(coroutineScope, null, null, new BringIntoViewCoroutine(this.node, this.coordinates, (Function0) this.localRect, null), 3);
      return y_2.r(coroutineScope, null, null, new RelocationResponderCoroutine(this.node, this.rectProvider, null), 3);
   }
}
