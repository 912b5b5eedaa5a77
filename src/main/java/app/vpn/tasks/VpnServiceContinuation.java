package app.vpn.tasks;

import com.ixvidor.app.vpn.IxviDorService;

public final class VpnServiceContinuation extends J1.c_2 {
    public final IxviDorService service;
    public IxviDorService vpnService;
    public String message;
    public Object result;
    public int stateFlags;

    public VpnServiceContinuation(IxviDorService ixviDorService, J1.c_2 completion) {
        super(completion);
        this.service = ixviDorService;
    }

    @Override
    public final Object k(Object value) {
        // Stores the resumed value and sets the top bit of stateFlags, then calls
        // revokeRemoteSession again with this object.
        this.result = value;
        this.stateFlags |= Integer.MIN_VALUE;
        long[] reconnectDelays = IxviDorService.RECONNECT_DELAYS_MS;
        return this.service.revokeRemoteSession(null, null, this);
    }
}
