/*
 * Renders the body of a diagnostics card from a VpnDiagnosticReport. Inside a padded column with
 * items spaced 8 apart, it emits a colored headline chosen from the pass flag and tunnel
 * validation, then six StatusRow lines for API, tunnel, DNS, IPv6, handshake and MTU. The fields
 * are fixed at construction and read on each invoke, which the card calls with its ColumnScope,
 * the Composer and change flags.
 */
package app.ui;

import app.vpn.VpnDiagnosticReport;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import compose.PaddingKt;
import compose.Updater;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import compose.TextKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * This draws the diagnostics summary card: a headline, then one StatusRow per check. language is
 * the language the labels are picked in.
 */
public final class CheckResultCard implements Function3 {
    /**
     * Decides only the headline and its color; the rows below still report each check from result.
     */
    public final boolean passed;
    public final String language;
    public final VpnDiagnosticReport result;

    public CheckResultCard(boolean passed, String language, VpnDiagnosticReport result) {
        this.passed = passed;
        this.language = language;
        this.result = result;
    }

    /**
     * Skips emitting when the change flags show no change (bit 4 set, bit 0 clear) and the
     * composer allows it; otherwise builds the column node by hand.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope cardScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierPadding = PaddingKt.padding(Modifier.Companion, 18);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(compose.Arrangement.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created; on recomposition the existing one
            // is reused. This startNode is closed by the endNode after the last StatusRow.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is remembered so that it is pushed to the node only when
            // inserting or when it differs from the last value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                composer.updateRememberedValue(currentCompositeKeyHash);
                composer.apply(currentCompositeKeyHash, nodeSetter);
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
            boolean passed = this.passed;
            String language = this.language;
            VpnDiagnosticReport result = this.result;
            // Headline cases: passed gives the green pass text. A failure with an unvalidated
            // tunnel gives the disconnected text, and any other failure gives the attention text;
            // both failure texts use the alert color.
            TextKt.Text(passed ? VpnScreenKt.pickLocalized(language, "Проверка пройдена", "Check passed")
                    : !result.vpnValidated
                    ? VpnScreenKt.pickLocalized(language, "Туннель не подключён", "Tunnel is disconnected")
                    : VpnScreenKt.pickLocalized(language, "Нужна проверка", "Attention needed"), null, passed ? VpnScreenKt.ColorGreen : VpnScreenKt.ColorAlert, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            Boolean apiReachable = result.apiReachable;
            Number apiLatency = result.apiLatencyMillis;
            // Latency is shown as detail only when known, for example 120 becomes "120 ms"; a null
            // apiReachable is passed through unchanged.
            VpnScreenKt.StatusRow("API", apiReachable, apiLatency != null ? apiLatency.longValue() + " ms" : null, composer, 6);
            String tunnelLabel = VpnScreenKt.pickLocalized(language, "Туннель", "Tunnel");
            boolean vpnValidated = result.vpnValidated;
            VpnScreenKt.StatusRow(tunnelLabel, vpnValidated, result.tunnelState, composer, 0);
            // DNS, IPv6 and handshake results only count while the tunnel is up
            Boolean dnsResolutionWorks = result.dnsResolutionWorks;
            // Shows the first DNS server as detail, or nothing when the server list is empty.
            VpnScreenKt.StatusRow("DNS", !vpnValidated ? null : dnsResolutionWorks, (String) CollectionsKt.firstOrNull(result.dnsServers), composer, 6);
            Boolean ipv6LeakProtected = result.ipv6LeakProtected;
            VpnScreenKt.StatusRow("IPv6", !vpnValidated ? null : ipv6LeakProtected, null, composer, 390);
            Number handshakeAge = result.lastHandshakeAgeSeconds;
            Boolean hasHandshake = handshakeAge != null;
            // Any non-null handshake age counts as a pass whatever its size; an age of 42 shows as
            // "42 s".
            VpnScreenKt.StatusRow("Handshake", !vpnValidated ? null : hasHandshake, handshakeAge != null ? handshakeAge.longValue() + " s" : null, composer, 6);
            int activeMtu = result.activeMtu;
            // An MTU of zero or less marks the row failed while still showing the number; for
            // example, 0 gives false with "0".
            VpnScreenKt.StatusRow("MTU", activeMtu > 0, String.valueOf(activeMtu), composer, 6);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
