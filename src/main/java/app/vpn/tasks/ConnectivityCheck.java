/*
 * Coroutine body that uses DNS resolution as a connectivity probe: it resolves a fixed public host
 * name and returns Boolean true when at least one address comes back.
 */
package app.vpn.tasks;

import kotlin.Result.Failure;
import kotlin.Unit;
import com.ixvidor.app.vpn.IxviDorService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.net.InetAddress;
import kotlin.ResultKt;

/**
 * Reports whether a well-known host resolves; false on any lookup error.
 */
public final class ConnectivityCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public final IxviDorService service;

   public ConnectivityCheck(IxviDorService service, Continuation completion) {
      super(2, completion);
      this.service = service;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invoke builds a fresh copy bound to the new completion and runs it at once, so every
      // call starts from a clean state.
      return ((ConnectivityCheck)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ConnectivityCheck(this.service, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any lookup runs.
      ResultKt.throwOnFailure(result);
      Object reachable;
      try {
         // getAllByName blocks the calling thread until the lookup finishes or fails.
         InetAddress[] addresses = InetAddress.getAllByName("cloudflare.com");
         reachable = addresses.length != 0;
      } catch (Throwable e) {
         reachable = ResultKt.createFailure(e);
      }

      Boolean fallback = Boolean.FALSE;
      // Any exception, including UnknownHostException, is wrapped as a Result failure and then
      // mapped to false, so a failed lookup never throws out of here.
      return reachable instanceof Failure ? fallback : reachable;
   }
}
