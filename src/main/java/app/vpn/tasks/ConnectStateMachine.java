/*
 * Each field keeps one local of IxviDorService.reconnectSession across a suspension: the request
 * and mode, the up and down assignments, host, keys, DNS list, timing and retry counters.
 * invokeSuspend hands this object back to that method so it can continue where it stopped.
 */
package app.vpn.tasks;

import app.vpn.ProtocolMode;
import app.vpn.VpnSessionAssignment;
import com.ixvidor.app.vpn.IxviDorService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Suspension state of IxviDorService's session reconnect coroutine.
 */
public final class ConnectStateMachine extends ContinuationImpl {
   public Object pendingConfig;
   public Object pendingResult;
   public String configName;
   public List dnsServers;
   public long startTime;
   public Object result;
   public int label;
   public IxviDorService service;
   public TunnelEngineConfig request;
   public ProtocolMode mode;
   public VpnSessionAssignment upConfig;
   public String hostName;
   public String presharedKey;
   public String peerKey;
   public VpnSessionAssignment downConfig;
   public int attempt;
   public int retryCount;
   public final IxviDorService this$0;

   public ConnectStateMachine(IxviDorService service, ContinuationImpl completion) {
      super(completion);
      this.this$0 = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // result stores what the awaited call produced, and the sign bit set in label marks this
      // object as a resumed frame rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.reconnectSession(0L, null, this);
   }
}
