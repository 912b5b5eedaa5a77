/*
 * Carries the saved locals and resume label of IxviDorService.rebindNetwork between suspensions;
 * invokeSuspend passes this object to the static rebindNetwork so that it continues from them.
 */
package app.vpn.tasks;

import com.ixvidor.app.vpn.IxviDorService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of IxviDorService.rebindNetwork.
 */
public final class ServiceStartContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public String tunnelParams;
   public IxviDorService service;
   public long configName;
   public Object startTime;
   public Object pendingResult;

   public ServiceStartContinuation(IxviDorService service, ContinuationImpl completion) {
      super(completion);
      this.this$0 = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit in label marks the call as a resume rather than a fresh start.
      this.label |= Integer.MIN_VALUE;
      return IxviDorService.rebindNetwork(this.this$0, this);
   }

   /**
    * The service whose rebindNetwork is resumed, set once in the constructor.
    */
   public final IxviDorService this$0;
}
