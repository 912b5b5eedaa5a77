/*
 * Coroutine body that RelocationNode.respond runs inside coroutineScope. It starts two sibling
 * jobs in that scope: one runs a BringIntoViewCoroutine for the node, coordinates and bounds
 * provider, and one runs a RelocationResponderCoroutine with the parent-rect provider. Because
 * both are children of the scope that coroutineScope creates, respond completes only after both
 * finish. invoke and create follow the SuspendLambda pattern, where each call builds a fresh copy
 * bound to the given scope and then runs it.
 */
package app.relocation;


import compose.internal.BringIntoViewResponderNode.ParentRect;
import compose.internal.NodeCoordinator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RelocationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create before invokeSuspend reads it. It stays null on the instance that respond
    * builds with no completion.
    */
   public Object scope;
   public final RelocationNode node;
   public final NodeCoordinator coordinates;
   public final Lambda boundsProvider;
   public final ParentRect rectProvider;

   public RelocationCoroutine(RelocationNode node, NodeCoordinator coordinates, Function0 boundsProvider, ParentRect rectProvider, Continuation completion) {
      super(2, completion);
      this.node = node;
      this.coordinates = coordinates;
      this.boundsProvider = (Lambda) boundsProvider;
      this.rectProvider = rectProvider;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      return ((RelocationCoroutine) this.create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      RelocationCoroutine coroutine = new RelocationCoroutine(this.node, this.coordinates, (Function0) this.boundsProvider, this.rectProvider, completion);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if resumed with a failure; a first run is resumed with Unit.
      ResultKt.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope) this.scope;
      // The bring-into-view job is launched first. The result of the second launch is what
      // invokeSuspend returns.
      BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BringIntoViewCoroutine(this.node, this.coordinates, (Function0) this.boundsProvider, null));
      return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RelocationResponderCoroutine(this.node, this.rectProvider, null));
   }
}
