/*
 * Maps free-form text to a VpnProtocol or ProtocolMode. Each method scans the enum's entries for
 * one whose value equals the trimmed, lower-cased input, and returns a fixed default when nothing
 * matches.
 */
package app.vpn;

import java.util.Iterator;
import java.util.Locale;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VpnParsersKt {
    @NotNull
    public static final VpnProtocol parseProtocol(@Nullable String value) {
        Object next;
        Iterator<VpnProtocol> iterator = VpnProtocol.entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            VpnProtocol protocol = (VpnProtocol) next;
            // The input is trimmed and lower-cased once per entry inside the loop. Locale.ROOT
            // keeps the case mapping independent of the device language. A null input stays null
            // and never equals any entry's value.
            String strLowerCase = value;
            if (strLowerCase != null) {
                strLowerCase = StringsKt.trim(value).toString().toLowerCase(Locale.ROOT);
            }
            if (protocol.value.equals(strLowerCase)) {
                break;
            }
        }
        VpnProtocol match = (VpnProtocol) next;
        // Null, blank or unrecognized input falls back to WIREGUARD instead of failing.
        return match == null ? VpnProtocol.WIREGUARD : match;
    }

    @NotNull
    public static final ProtocolMode parseMode(@Nullable String value) {
        Object next;
        Iterator<ProtocolMode> iterator = ProtocolMode.entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            ProtocolMode mode = (ProtocolMode) next;
            String strLowerCase = value;
            if (strLowerCase != null) {
                strLowerCase = StringsKt.trim(value).toString().toLowerCase(Locale.ROOT);
            }
            if (mode.value.equals(strLowerCase)) {
                break;
            }
        }
        ProtocolMode match = (ProtocolMode) next;
        // Unmatched input, including null, yields AUTO.
        return match == null ? ProtocolMode.AUTO : match;
    }
}
