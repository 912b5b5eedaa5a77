package app.vpn.focus;

import Y.c_2;
import Y.d_2;
import Y.f_2;
import Y.n_2;
import Y.s_2;
import Y.t_2;

import kotlinx.coroutines.Job;
import app.coroutines.y_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.O_2;

import app.auth.ClientPreferences;

import app.util.z_2;

import com.ixvidor.app.MainActivity;
import com.ixvidor.app.R;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.vpn.VpnDiagnosticReport;

import j.A_2;

import java.util.Set;

import app.ui.FetchResultContinuation;
import app.ui.VpnUiState;
import app.ui.VpnViewModel;

import vpn.VpnConnectionManager;

/**
 * Function reference whose target is chosen by {@link #caseIndex}.
 */
public final class DispatchAction extends R1.g_2 implements Q1.a_2 {
    public final int caseIndex;

    /**
     * The arguments reach the superclass in a different order: arity, flags, type, receiver, name,
     * signature. Only caseIndex decides which branch a() runs.
     */
    public DispatchAction(int arity, Object receiver, Class type, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, type, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    /**
     * Every index returns unit except 16, which returns a content-capture wrapper or null, and the
     * default, which returns w(). The receiver is cast per case, so a receiver of the wrong type
     * throws ClassCastException.
     */
    @Override
    public final Object a() {
        s_2 inactiveState = s_2.Inactive;
        w0.d_2 contentCapture = null;
        kotlin.Unit unit = D1.o_2.a;
        Object receiver = e;
        switch (this.caseIndex) {
            case 0:
                {
                    // Applies pending focus property, focus event and focus target invalidations.
                    f_2 invalidationManager = (f_2) receiver;
                    A_2 propertiesNodes = invalidationManager.e;
                    Object[] propertiesElements = propertiesNodes.b;
                    long[] propertiesMetadata = propertiesNodes.a;
                    // With a metadata array of length 1 this is -1, and the whole scan is skipped.
                    int propertiesLastIndex = propertiesMetadata.length - 2;
                    A_2 targetNodes = invalidationManager.c;
                    if (propertiesLastIndex >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long group = propertiesMetadata[groupIndex];
                            // A metadata byte below 128 marks a filled slot. This test skips a
                            // group of eight bytes only when every byte has its top bit set and
                            // its lowest bit clear, so no slot in it can be filled.
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                // This is 8 for every group but the last and 7 for the last one.
                                // For example, with lastIndex 3 and groupIndex 3, ~0 >>> 31 is 1,
                                // giving 7. With groupIndex 1, ~(-2) is 1, whose top bit is 0,
                                // giving 8.
                                int slotCount = 8 - (~(groupIndex - propertiesLastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((group & 0xffL) < 128L) {
                                        // The slot index is groupIndex * 8 + slot; for example,
                                        // group 2, slot 3 reads element 19. The following group
                                        // >>= 8 brings the next slot's byte into the low eight
                                        // bits.
                                        T.n_2 propertiesNode = (T.n_2) (n_2) propertiesElements[(groupIndex << 3) + slot];
                                        T.n_2 node = propertiesNode.d;
                                        if (node.p_3) {
                                            J.d_2 pending = null;
                                            while (node != null) {
                                                if (node instanceof t_2) {
                                                    targetNodes.a((t_2) node);
                                                } else if ((node.f & 0x400) != 0 && node instanceof s0.m_2) {
                                                    T.n_2 delegate = ((s0.m_2) node).r;
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.i) {
                                                        if ((delegate.f & 0x400) != 0) {
                                                            // The first matching delegate replaces node so a
                                                            // single match needs no stack. On the second match,
                                                            // that first delegate is moved into pending and node
                                                            // is cleared, so all matches are then taken from
                                                            // pending.
                                                            if (++matches == 1) {
                                                                node = delegate;
                                                            } else {
                                                                if (pending == null) {
                                                                    pending = new J.d_2(new T.n_2[16]);
                                                                }
                                                                if (node != null) {
                                                                    pending.b(node);
                                                                    node = null;
                                                                }
                                                                pending.b(delegate);
                                                            }
                                                        }
                                                    }
                                                    // With exactly one matching delegate, the walk goes
                                                    // on directly with it. With none or several, the
                                                    // next node is taken from pending.
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                node = s0.f_2.f(pending);
                                            }
                                            T.n_2 root = propertiesNode.d;
                                            // Descendants are visited only from a node whose p_3
                                            // is true; otherwise this exception is thrown.
                                            if (!root.p_3) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            J.d_2 branches = new J.d_2(new T.n_2[16]);
                                            T.n_2 child = root.i;
                                            // With no child on i, the root itself is passed to
                                            // s0.f_2.b to seed the stack.
                                            if (child == null) {
                                                s0.f_2.b(branches, root);
                                            } else {
                                                branches.b(child);
                                            }
                                            while (branches.l()) {
                                                T.n_2 branch = (T.n_2) branches.n(branches.f - 1);
                                                // When g lacks 0x400, this branch is not scanned
                                                // here. It is handed to s0.f_2.b and the loop moves
                                                // on.
                                                if ((branch.g & 0x400) == 0) {
                                                    s0.f_2.b(branches, branch);
                                                    continue;
                                                }
                                                // Along the i chain, only the first node whose f has
                                                // 0x400 is processed. The break at the end stops the
                                                // chain there, so its later siblings are not reached
                                                // by this loop.
                                                for (; branch != null; branch = branch.i) {
                                                    if ((branch.f & 0x400) != 0) {
                                                        J.d_2 nested = null;
                                                        while (branch != null) {
                                                            if (branch instanceof t_2) {
                                                                targetNodes.a((t_2) branch);
                                                            } else if ((branch.f & 0x400) != 0 && branch instanceof s0.m_2) {
                                                                T.n_2 delegate = ((s0.m_2) branch).r;
                                                                int matches = 0;
                                                                for (; delegate != null; delegate = delegate.i) {
                                                                    if ((delegate.f & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = new J.d_2(new T.n_2[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                nested.b(branch);
                                                                                branch = null;
                                                                            }
                                                                            nested.b(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = s0.f_2.f(nested);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    group >>= 8;
                                }
                                // Only the last group yields a count below 8, so this ends the
                                // scan after it even if the outer check would not.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == propertiesLastIndex) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    // The set is emptied before the next pass. The check at the end expects it to
                    // still be empty then.
                    propertiesNodes.b();
                    // This pass must run after the properties pass. It tests targets against
                    // targetNodes, which that pass has just filled.
                    A_2 eventNodes = invalidationManager.d;
                    Object[] eventElements = eventNodes.b;
                    long[] eventMetadata = eventNodes.a;
                    int eventLastIndex = eventMetadata.length - 2;
                    A_2 eventTargets = invalidationManager.f;
                    if (eventLastIndex >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long group = eventMetadata[groupIndex];
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(groupIndex - eventLastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((group & 0xffL) < 128L) {
                                        c_2 eventNode = (c_2) eventElements[(groupIndex << 3) + slot];
                                        T.n_2 eventModifierNode = (T.n_2) eventNode;
                                        T.n_2 node = eventModifierNode.d;
                                        // An event node whose p_3 is false is set to Inactive
                                        // without any traversal. The properties pass skips such
                                        // nodes silently instead.
                                        if (!node.p_3) {
                                            eventNode.f0(inactiveState);
                                        } else {
                                            // notifyDirectly stays 1 only if none of the found
                                            // targets is in targetNodes. Otherwise those targets
                                            // are recorded in eventTargets and this event node is
                                            // not notified here.
                                            int multipleTargets = 0;
                                            int notifyDirectly = 1;
                                            t_2 lastTarget = null;
                                            J.d_2 pending = null;
                                            while (node != null) {
                                                if (node instanceof t_2) {
                                                    t_2 target = (t_2) node;
                                                    if (lastTarget != null) {
                                                        // The flag is set on the second target found, not
                                                        // the first.
                                                        multipleTargets = 1;
                                                    }
                                                    if (targetNodes.c(target)) {
                                                        eventTargets.a(target);
                                                        notifyDirectly = 0;
                                                    }
                                                    lastTarget = target;
                                                } else if ((node.f & 0x400) != 0 && node instanceof s0.m_2) {
                                                    T.n_2 delegate = ((s0.m_2) node).r;
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.i) {
                                                        if ((delegate.f & 0x400) != 0) {
                                                            if (++matches == 1) {
                                                                node = delegate;
                                                            } else {
                                                                if (pending == null) {
                                                                    pending = new J.d_2(new T.n_2[16]);
                                                                }
                                                                if (node != null) {
                                                                    pending.b(node);
                                                                    node = null;
                                                                }
                                                                pending.b(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                node = s0.f_2.f(pending);
                                            }
                                            T.n_2 root = eventModifierNode.d;
                                            if (!root.p_3) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            J.d_2 branches = new J.d_2(new T.n_2[16]);
                                            T.n_2 child = root.i;
                                            if (child == null) {
                                                s0.f_2.b(branches, root);
                                            } else {
                                                branches.b(child);
                                            }
                                            while (branches.l()) {
                                                T.n_2 branch = (T.n_2) branches.n(branches.f - 1);
                                                if ((branch.g & 0x400) == 0) {
                                                    s0.f_2.b(branches, branch);
                                                } else {
                                                    for (; branch != null; branch = branch.i) {
                                                        if ((branch.f & 0x400) != 0) {
                                                            J.d_2 nested = null;
                                                            while (branch != null) {
                                                                if (branch instanceof t_2) {
                                                                    t_2 target = (t_2) branch;
                                                                    if (lastTarget != null) {
                                                                        multipleTargets = 1;
                                                                    }
                                                                    if (targetNodes.c(target)) {
                                                                        eventTargets.a(target);
                                                                        notifyDirectly = 0;
                                                                    }
                                                                    lastTarget = target;
                                                                } else if ((branch.f & 0x400) != 0 && branch instanceof s0.m_2) {
                                                                    T.n_2 delegate = ((s0.m_2) branch).r;
                                                                    int matches = 0;
                                                                    for (; delegate != null; delegate = delegate.i) {
                                                                        if ((delegate.f & 0x400) != 0) {
                                                                            if (++matches == 1) {
                                                                                branch = delegate;
                                                                            } else {
                                                                                if (nested == null) {
                                                                                    nested = new J.d_2(new T.n_2[16]);
                                                                                }
                                                                                if (branch != null) {
                                                                                    nested.b(branch);
                                                                                    branch = null;
                                                                                }
                                                                                nested.b(delegate);
                                                                            }
                                                                        }
                                                                    }
                                                                    if (matches == 1) {
                                                                        continue;
                                                                    }
                                                                }
                                                                branch = s0.f_2.f(nested);
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            if (notifyDirectly != 0) {
                                                // With several targets, the state comes from d_2.o.
                                                // With exactly one, it is that target's G0(). With
                                                // none, it is Inactive.
                                                eventNode.f0(multipleTargets != 0 ? d_2.o(eventNode) : lastTarget != null ? lastTarget.G0() : inactiveState);
                                            }
                                        }
                                    }
                                    group >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == eventLastIndex) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    eventNodes.b();
                    // This pass must run after the event pass. A target is refreshed through d_2.A
                    // when its G0() changed across J0(), or when the event pass put it in
                    // eventTargets even though its state did not change.
                    Object[] targetElements = targetNodes.b;
                    long[] targetMetadata = targetNodes.a;
                    int targetLastIndex = targetMetadata.length - 2;
                    if (targetLastIndex >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long group = targetMetadata[groupIndex];
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(groupIndex - targetLastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((group & 0xffL) < 128L) {
                                        t_2 target = (t_2) targetElements[(groupIndex << 3) + slot];
                                        // Targets whose p_3 is false are left untouched here but
                                        // are still removed by the clear below.
                                        if (target.p_3) {
                                            s_2 previousState = target.G0();
                                            target.J0();
                                            if (previousState != target.G0() || eventTargets.c(target)) {
                                                d_2.A(target);
                                            }
                                        }
                                    }
                                    group >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == targetLastIndex) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    // eventTargets is cleared only after the target pass, because that pass still
                    // reads it.
                    targetNodes.b();
                    eventTargets.b();
                    invalidationManager.b.a();
                    // All three sets were cleared above, so a non-empty set here means nodes were
                    // added while processing. Z1.f_2.N reports this, and throw null is only
                    // reached if N returns.
                    if (!propertiesNodes.g()) {
                        Z1.f_2.N("Unprocessed FocusProperties nodes");
                        throw null;
                    }
                    if (!eventNodes.g()) {
                        Z1.f_2.N("Unprocessed FocusEvent nodes");
                        throw null;
                    }
                    if (!targetNodes.g()) {
                        Z1.f_2.N("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.ui.focus.b_2 focusOwner = (androidx.compose.ui.focus.b_2) receiver;
                    // focusOwner.c.a() runs only when f.G0() is Inactive; in every other state
                    // this case does nothing.
                    if (focusOwner.f.G0() == inactiveState) {
                        focusOwner.c.a();
                    }
                    return unit;
                }
            case 2:
                ((z_2) receiver).e();
                return unit;
            case 3:
                ((z_2) receiver).e();
                return unit;
            case 4:
                ((VpnViewModel) receiver).initSession();
                return unit;
            case 5:
                ((VpnViewModel) receiver).initSession();
                return unit;
            case 6:
                MainActivity.openVpnSettings((MainActivity) receiver);
                return unit;
            case 7:
                {
                    VpnViewModel vpnViewModel = (VpnViewModel) receiver;
                    ClientPreferences clientPreferences = vpnViewModel.localStorage;
                    // Without localStorage, the acceptance is not stored, but the UI state below
                    // is still updated.
                    if (clientPreferences != null) {
                        clientPreferences.prefs.edit().putBoolean("vpn_disclosure_accepted_v1", true).apply();
                    }
                    MutableStateFlow stateFlow;
                    Object value;
                    do {
                        stateFlow = vpnViewModel.uiState;
                    } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null, null,
                            false, false, null, false, false, false, false, false, false, false, false, null, null,
                            null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0,
                            null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0,
                            null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null,
                            -33, -1, 65535)));
                    return unit;
                }
            case 8:
                {
                    VpnViewModel vpnViewModel = (VpnViewModel) receiver;
                    VpnConnectionManager vpnConnectionManager = vpnViewModel.connectionManager;
                    if (vpnConnectionManager != null) {
                        MutableStateFlow stateFlow = vpnViewModel.uiState;
                        // A fetch is started only when a connection manager exists and no fetch is
                        // marked in progress. The state is updated before launching so a second
                        // call sees the flag.
                        if (!((VpnUiState) stateFlow.getValue()).diagnosticsRunning) {
                            Object value;
                            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                    VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null,
                                    null, false, false, null, false, false, false, false, false, false, false, false,
                                    null, null, null, false, null, null, null, 0, null, false, null, 0L, false, null,
                                    null, null, false, 0, null, null, null, null, null, null, null, false, null, 0,
                                    null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L,
                                    0L, 0L, 0L, null, true, null, null, null, -1, -1, 45055))) {}
                            // The fetch runs in the view model's scope via y_2.r, so its lifetime
                            // follows that scope.
                            y_2.r(O_2.h(vpnViewModel), null, null, new FetchResultContinuation(vpnViewModel, vpnConnectionManager, null), 3);
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    // Shares a diagnostics report that leaves out keys, tokens and traffic history.
                    MainActivity mainActivity = (MainActivity) receiver;
                    Set set = MainActivity.RUNTIME_STATES;
                    // The report is read from the current UI state. When it is null, no share is
                    // started.
                    VpnDiagnosticReport vpnDiagnosticReport = ((VpnUiState) ((MutableStateFlow) mainActivity.getViewModel().uiStateFlow.d).getValue()).diagnosticReport;
                    if (vpnDiagnosticReport != null) {
                        Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
                                .putExtra("android.intent.extra.SUBJECT", "SKIPPER diagnostics");
                        StringBuilder builder = new StringBuilder("SKIPPER: диагностический отчёт\n");
                        A.k_2.p("Время: ", vpnDiagnosticReport.checkedAt, builder, '\n');
                        A.k_2.p("API: ", vpnDiagnosticReport.apiReachable ? "доступен" : "недоступен", builder, '\n');
                        Object noValue = "--";
                        Number apiLatency = vpnDiagnosticReport.apiLatencyMillis;
                        String latencyText;
                        // A latency of 120 gives "120 мс"; a null latency gives "--".
                        if (apiLatency == null || (latencyText = apiLatency.longValue() + " мс") == null) {
                            latencyText = "--";
                        }
                        A.k_2.p("Задержка API: ", latencyText, builder, '\n');
                        builder.append("Разрешение VPN: ".concat(VpnDiagnosticReport.yesNo(vpnDiagnosticReport.vpnPermissionGranted)));
                        builder.append('\n');
                        boolean vpnNetworkPresent = vpnDiagnosticReport.vpnNetworkPresent;
                        builder.append("VPN-сеть: ".concat(VpnDiagnosticReport.yesNo(vpnNetworkPresent)));
                        builder.append('\n');
                        builder.append("Интернет через VPN подтвержден: ".concat(VpnDiagnosticReport.yesNo(vpnDiagnosticReport.vpnValidated)));
                        builder.append('\n');
                        builder.append("Captive portal: ".concat(VpnDiagnosticReport.yesNo(vpnDiagnosticReport.captivePortalDetected)));
                        builder.append('\n');
                        String dnsServers = E1.m_2.D0(vpnDiagnosticReport.dnsServers, null, null, null, null, 63);
                        // A blank joined DNS list is shown as "--".
                        builder.append("DNS: " + String.valueOf(Z1.e_2.c0(dnsServers) ? "--" : dnsServers));
                        builder.append('\n');
                        A.k_2.p("DNS через VPN: ",
                                vpnNetworkPresent ? VpnDiagnosticReport.yesNo(vpnDiagnosticReport.dnsResolutionWorks) : "не проверено", builder, '\n');
                        builder.append("IPv4 default route: ".concat(VpnDiagnosticReport.yesNo(vpnDiagnosticReport.ipv4DefaultRoute)));
                        builder.append('\n');
                        builder.append("IPv6 default route: ".concat(VpnDiagnosticReport.yesNo(vpnDiagnosticReport.ipv6DefaultRoute)));
                        builder.append('\n');
                        builder.append("Защита от IPv6-утечки: ".concat(VpnDiagnosticReport.yesNo(vpnDiagnosticReport.ipv6LeakProtected)));
                        builder.append('\n');
                        String observedIp = vpnDiagnosticReport.observedIp;
                        // Only whether an IP was observed is written, never the address itself, in
                        // line with the closing sentence of the report.
                        A.k_2.p("Наблюдаемый IP: ", observedIp == null || Z1.e_2.c0(observedIp) ? "--" : "определен", builder, '\n');
                        A.k_2.p("Состояние туннеля: ", vpnDiagnosticReport.tunnelState, builder, '\n');
                        Number handshakeAge = vpnDiagnosticReport.lastHandshakeAgeSeconds;
                        String handshakeText;
                        // An age of 15 gives "15 сек назад"; a null age gives "--".
                        if (handshakeAge == null || (handshakeText = handshakeAge.longValue() + " сек назад") == null) {
                            handshakeText = "--";
                        }
                        builder.append("Последний handshake: ".concat(handshakeText));
                        builder.append('\n');
                        builder.append("MTU: " + vpnDiagnosticReport.activeMtu);
                        builder.append('\n');
                        String failureKind = vpnDiagnosticReport.lastHeartbeatFailureKind;
                        String failureDetails;
                        // Details appear only when a failure kind is known. For example, 3
                        // failures with the last one 40 seconds ago give "3 (последний: <kind>, 40
                        // сек назад)"; a missing age prints "--".
                        if (failureKind != null) {
                            Long failureAge = vpnDiagnosticReport.lastHeartbeatFailureAgeSeconds;
                            failureDetails = " (последний: " + failureKind + ", "
                                    + String.valueOf(failureAge != null ? failureAge : noValue)
                                    + " сек назад)";
                            if (failureDetails == null) {
                                failureDetails = "";
                            }
                        } else {
                            failureDetails = "";
                        }
                        builder.append("Сбои связи с сервером в сессии: " + vpnDiagnosticReport.heartbeatFailures + failureDetails);
                        builder.append('\n');
                        builder.append("Самая длинная пауза связи с сервером: " + vpnDiagnosticReport.longestHeartbeatGapSeconds + " сек");
                        builder.append('\n');
                        String runtimeError = vpnDiagnosticReport.runtimeError;
                        // Only the fact that an error was recorded goes into the report, not its
                        // text.
                        if (runtimeError != null && !Z1.e_2.c0(runtimeError)) {
                            builder.append("Последняя ошибка: зарегистрирована\n");
                        }
                        String reportText = builder.append("Отчет не содержит приватных ключей, токенов и истории трафика.")
                                .toString();
                        Intent shareIntent = intent.putExtra("android.intent.extra.TEXT", reportText);
                        // The report goes out through a chooser, so the user picks the receiving
                        // app.
                        mainActivity.startActivity(Intent.createChooser(shareIntent, mainActivity.getString(R.string.compose_and_send)));
                    }
                    return unit;
                }
            case 10:
                {
                    VpnViewModel vpnViewModel = (VpnViewModel) receiver;
                    ClientPreferences clientPreferences = vpnViewModel.localStorage;
                    // Both preference writes are skipped when localStorage is null; the UI state
                    // is still changed.
                    if (clientPreferences != null) {
                        clientPreferences.prefs.edit().putBoolean("auto_select_server", true).apply();
                    }
                    if (clientPreferences != null) {
                        SharedPreferences.Editor editor = clientPreferences.prefs.edit();
                        editor.remove("selected_server_id");
                        editor.apply();
                    }
                    MutableStateFlow stateFlow;
                    Object value;
                    VpnUiState vpnUiState;
                    do {
                        stateFlow = vpnViewModel.uiState;
                        value = stateFlow.getValue();
                        vpnUiState = (VpnUiState) value;
                    } while (!stateFlow.compareAndSet(value,
                            VpnUiState.copy(vpnUiState, false, false, null, null, false, false, null, null, null, null, true, false,
                            null, false, false, false, false, false, false, false, false, null, null, null, false,
                            VpnViewModel.chooseBestServer(vpnUiState.servers, vpnUiState.favoriteServerIds, vpnUiState.serverPingMillisById, vpnUiState.premiumActive),
                            null, null, 0, null, false, null, 0L, false, null,
                            null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L,
                            0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null,
                            false, null, null, null, -33555457, -1, 49151)));
                    return unit;
                }
            case 11:
                ((VpnViewModel) receiver).clearError();
                return unit;
            case 12:
                {
                    MutableStateFlow stateFlow = ((VpnViewModel) receiver).uiState;
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null, null,
                            false, false, null, false, false, false, false, false, false, false, false, null, null,
                            null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0,
                            null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0,
                            null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null,
                            -1, -1, 32767))) {}
                    return unit;
                }
            case 13:
                {
                    MainActivity mainActivity = (MainActivity) receiver;
                    Set set = MainActivity.RUNTIME_STATES;
                    mainActivity.getViewModel().restorePendingPurchase();
                    mainActivity.getViewModel().initSession();
                    return unit;
                }
            case 14:
                {
                    VpnViewModel vpnViewModel = (VpnViewModel) receiver;
                    // Each job is cancelled if present. Only rewardJob and statsJob are set to
                    // null afterwards; the other fields keep their cancelled job.
                    Job pendingPaymentJob = vpnViewModel.pendingPaymentJob;
                    if (pendingPaymentJob != null) {
                        pendingPaymentJob.cancel(null);
                    }
                    Job rewardJob = vpnViewModel.rewardJob;
                    if (rewardJob != null) {
                        rewardJob.cancel(null);
                    }
                    vpnViewModel.rewardJob = null;
                    Job statsJob = vpnViewModel.statsJob;
                    if (statsJob != null) {
                        statsJob.cancel(null);
                    }
                    vpnViewModel.statsJob = null;
                    Job trafficJob = vpnViewModel.trafficJob;
                    if (trafficJob != null) {
                        trafficJob.cancel(null);
                    }
                    Job adJob = vpnViewModel.adJob;
                    if (adJob != null) {
                        adJob.cancel(null);
                    }
                    Job timerJob = vpnViewModel.timerJob;
                    if (timerJob != null) {
                        timerJob.cancel(null);
                    }
                    Job billingJob = vpnViewModel.billingJob;
                    if (billingJob != null) {
                        billingJob.cancel(null);
                    }
                    VpnUiState initialState = new VpnUiState();
                    MutableStateFlow stateFlow = vpnViewModel.uiState;
                    // The state is replaced outright with a fresh VpnUiState rather than copied.
                    // loadSettings then runs on top of that fresh state.
                    stateFlow.setValue(initialState);
                    vpnViewModel.loadSettings();
                    return unit;
                }
            case 15:
                MainActivity.startPayment((MainActivity) receiver);
                return unit;
            case 16:
                {
                    View view = (View) receiver;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The w0.g_2.a call is made only on API 30 and above.
                    if (sdkInt >= 30) {
                        w0.g_2.a(view, 1);
                    }
                    // ContentCaptureSession exists from API 29. Below that, or when the view has
                    // no session, null is returned.
                    if (sdkInt >= 29) {
                        ContentCaptureSession contentCaptureSession = w0.f_2.a(view);
                        if (contentCaptureSession != null) {
                            contentCapture = new w0.d_2(contentCaptureSession, view);
                        }
                    }
                    return contentCapture;
                }
            case 17:
                {
                    t0.u_2 focusedView = (t0.u_2) receiver;
                    // clearFocus is called only when the view or one of its descendants holds
                    // focus.
                    if (focusedView.isFocused() || focusedView.hasFocus()) {
                        focusedView.clearFocus();
                    }
                    return unit;
                }
            default:
                // Any index not listed above, including negative ones, ends here and needs a
                // t0.u_2 receiver.
                return ((t0.u_2) receiver).w();
        }
    }
}
