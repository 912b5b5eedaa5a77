/*
 * Checks VpnUiState.copy, which takes a source state, one argument per field and three int masks
 * that decide per field whether the source value is kept or the argument taken. A set bit keeps
 * the source field and a clear bit takes the argument, as the assertions on loading and
 * receiptEmail show. startRefresh passes loading true and otherwise default arguments, so only the
 * mask bits decide what changes.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.vpn.ProtocolMode;
import java.util.List;
import org.junit.Test;

public class VpnUiStateTest {
    /** The refresh start: loading set and the error cleared, every other field kept. */
    private static VpnUiState startRefresh(VpnUiState s, String receiptEmail, int mask0) {
        // The middle mask 0xffffffff and the last mask 0xbfff are fixed here; only mask0 varies
        // between calls.
        return VpnUiState.copy(s, true, false, receiptEmail, null, false, false, null, null, null, null, false, false, null, false,
            false, false, false, false, false, false, false, null, null, null, false, null, null, null, 0, null, false, null, 0L,
            false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0,
            null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null,
            mask0, 0xffffffff, 0xbfff);
    }

    @Test
    public void copyReplacesTheClearedFieldsAndKeepsTheMaskedOnes() {
        VpnUiState base = new VpnUiState();
        VpnUiState source = VpnUiState.copy(base, false, true, "a@b.c", "me@b.c", true, false, List.of("server"), base.rewardPackages,
            base.installedApps, base.serverPingMillisById, false, false, ProtocolMode.XRAY, false, false, false, true, false, false, false,
            true, base.splitTunnelExcludedPackageNames, "", "en", false, "de-1", base.favoriteServerIds, null, 0, base.rewardProofIdsCompleted,
            false, null, 0L, true, null, null, null, false, 24, base.premiumBenefits, base.premiumPlans, null, "active", null, null, null,
            false, null, 5, null, 0L, 0L, 0L, 0L, 3, null, 24, 60L, null, base.activeSessions, null, null, null, 0L, 7L, 9L, 0L, 0L, 0L,
            "connected", false, null, "old error", null, 0, 0, 0);

        VpnUiState refreshed = startRefresh(source, null, 0xfffffffe);

        assertTrue(refreshed.loading);
        assertNull(refreshed.errorMessage);
        // assertSame shows kept fields carry the very same references from the source.
        assertSame(source.servers, refreshed.servers);
        assertEquals("a@b.c", refreshed.receiptEmail);
        assertEquals(ProtocolMode.XRAY, refreshed.protocolMode);
        assertEquals(Long.valueOf(60L), refreshed.freeTrafficResetSeconds);
        assertEquals("connected", refreshed.connectionState);
        assertEquals(9L, refreshed.txBytes);
        // 0xfffffffa clears bit 2 as well as bit 0, so the null receiptEmail argument is taken and
        // copy rejects it with a NullPointerException.
        assertThrows(NullPointerException.class, () -> startRefresh(source, null, 0xfffffffa));
    }
}
