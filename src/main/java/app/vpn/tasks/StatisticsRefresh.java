/*
 * Coroutine body that reads the service's active tunnel statistics once and returns them, or null
 * when nothing usable is available.
 */
package app.vpn.tasks;

import kotlin.Result.Failure;
import kotlin.Unit;
import com.ixvidor.app.vpn.IxviDorService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Reads the active tunnel's statistics; yields null when there is no tunnel or the read failed.
 */
public final class StatisticsRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
   public final IxviDorService service;

   public StatisticsRefresh(IxviDorService service, Continuation completion) {
      super(2, completion);
      this.service = service;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a fresh instance bound to the given completion and runs it straight away.
      return ((StatisticsRefresh)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new StatisticsRefresh(this.service, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Copied to a local once, so the engine checked for null is the same one queried.
      TunnelEngine engine = this.service.activeEngine;
      Object statistics = null;
      if (engine != null) {
         // A Result failure from the engine is discarded, leaving statistics null just as when no
         // tunnel is active.
         Object outcome = engine.statistics();
         if (!(outcome instanceof Failure)) {
            statistics = outcome;
         }
      }

      return statistics;
   }
}
