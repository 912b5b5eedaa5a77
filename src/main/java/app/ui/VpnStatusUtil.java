/*
 * Static helpers that read a VpnUiState or a timestamp string and answer status questions about
 * the connection, the trial and the grace period. Timestamps are parsed as ISO-8601 instants with
 * Instant.parse, and each parse failure is caught and mapped to a fixed answer rather than thrown.
 * isUnavailable asks hasFutureDeadline first, so a grace period that has not ended overrides every
 * other reason to report unavailable.
 */
package app.ui;

import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class VpnStatusUtil {
    /**
     * Membership via contains is exact and case-sensitive, so a lower-case code would not match.
     */
    public static final Set updateRequiredCodes = SetsKt.setOf(new String[]{"PRICE_CHANGED", "UPDATE_REQUIRED", "APP_UPDATE_REQUIRED"});

    /** Seconds from now until the UTC start of the day after the given instant; null if it is blank or can't be parsed. */
    public static final Long secondsUntilTomorrow(String timestamp) {
        Object result;
        // Whitespace-only strings also return null, without a parse attempt.
        if (timestamp == null || StringsKt.isBlank(timestamp)) {
            return null;
        }
        try {
            // Takes the UTC calendar date of the instant, moves one day on and returns the start
            // of that day; an instant in the middle of a UTC day maps to the next UTC midnight.
            Instant tomorrow = Instant.parse(timestamp)
                .atZone(ZoneOffset.UTC)
                .toLocalDate()
                .plusDays(1L)
                .atStartOfDay(ZoneOffset.UTC)
                .toInstant();
            // A negative result, when that midnight is already past, is clamped to 0. For example,
            // 90 minutes before the boundary gives 5400.
            result = RangesKt.coerceAtLeast(Duration.between(
                    Instant.now(),
                    tomorrow).getSeconds(), 0L);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        // A parse or arithmetic failure was stored as a Failure and becomes null here.
        return (Long) (result instanceof Failure ? null : result);
    }

    public static final boolean isConnectingState(VpnUiState vpnUiState) {
        Intrinsics.checkNotNullParameter(vpnUiState, "<this>");
        // True when connected, when any session object is present, or when the state string is one
        // of five in-progress names; a null or unlisted state string on its own gives false.
        return vpnUiState.connected || vpnUiState.activeSession != null || SetsKt.setOf(new String[]{"connecting", "reconnecting", "waiting_network", "captive_portal", "no_handshake"}).contains(vpnUiState.connectionState);
    }

    public static final boolean isUnavailable(VpnUiState vpnUiState) {
        Intrinsics.checkNotNullParameter(vpnUiState, "<this>");
        // Premium, or a grace period still in the future, always means available, whatever the
        // trial fields say.
        if (vpnUiState.premiumActive || hasFutureDeadline(vpnUiState)) {
            return false;
        }
        String status = vpnUiState.trialStatus;
        // areEqual accepts a null status, which then matches neither string.
        if (Intrinsics.areEqual(status, "expired") || Intrinsics.areEqual(status, "unavailable")) {
            return true;
        }
        String expiresAt = vpnUiState.trialExpiresAt;
        if (expiresAt != null) {
            // Starts as false so that a failed parse leaves no true value behind.
            Object result = false;
            try {
                result = Boolean.valueOf(Instant.parse(expiresAt).isAfter(Instant.now()));
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            // an unparsable expiry counts as already expired
            if (!((Boolean) (result instanceof Failure ? false : result)).booleanValue()) {
                // isAfter is strict, so an expiry exactly at the current instant also returns
                // true.
                return true;
            }
        }
        // Traffic counts only when a limit is set: a limit of 0 means no cap and gives false,
        // while a limit of 500 with 0 remaining gives true.
        return vpnUiState.freeTrafficLimitBytes > 0 && vpnUiState.freeTrafficRemainingBytes <= 0;
    }

    public static final boolean hasFutureDeadline(VpnUiState vpnUiState) {
        Object result;
        Intrinsics.checkNotNullParameter(vpnUiState, "<this>");
        // With premium active there is no grace deadline to honour, so false.
        if (vpnUiState.premiumActive) {
            return false;
        }
        String graceUntil = vpnUiState.graceEndsAt;
        if (graceUntil == null) {
            return false;
        }
        try {
            // Strictly after now; a grace end equal to the current instant already counts as
            // passed.
            result = Boolean.valueOf(Instant.parse(graceUntil).isAfter(Instant.now()));
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        // An unparsable graceEndsAt gives false, so it grants no grace; in isUnavailable, an
        // unparsable trial expiry instead yields unavailable.
        return ((Boolean) (result instanceof Failure ? false : result)).booleanValue();
    }
}
