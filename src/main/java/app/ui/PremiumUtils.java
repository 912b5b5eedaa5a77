package app.ui;

import java.util.Set;

/**
 * The access checks VpnViewModel.onConnectRequested makes before a connect without premium. They
 * are the same rules as VpnStatusUtil.
 */
public abstract class PremiumUtils extends VpnStatusUtil {
    public static final Set VALUES = updateRequiredCodes;

    /**
     * True when the free access is used up: the trial is over or unavailable, or the free traffic
     * is spent. Premium and a running grace period never count as reached.
     */
    public static final boolean isFreeLimitReached(VpnUiState vpnUiState) {
        return isUnavailable(vpnUiState);
    }
}
