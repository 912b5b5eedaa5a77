/*
 * Runs one of several UI and networking callbacks, chosen by kind. Branch 0 alone yields data: it
 * checks the device's networks through the router's ConnectivityManager, picks one or two
 * connection openers, orders the API bases from the endpoint loader and returns every base and
 * opener pair as ApiAttempt objects. The other branches update Compose state, forward a value to a
 * callback, store a preference or open an update page, and return Unit.
 */
package app.api;

import concurrent.ConnectionOpener;
import concurrent.MethodReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.vpn.ActiveVpnSession;
import app.vpn.PremiumPlan;
import app.vpn.ProtocolMode;
import app.ui.SettingsTab;
import app.ui.SettingsPage;
import app.auth.ClientPreferences;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.UriHandler;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * One Function0 class serves several callbacks. kind picks the branch and decides what target and arg
 * must be; a mismatched pairing fails with ClassCastException.
 */
public final class ActionTask implements Function0 {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ActionTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                EndpointLoader loader = (EndpointLoader) target;
                NetworkRouter router = (NetworkRouter) arg;
                ConnectivityManager connectivityManager = router.connectivityManager;
                Network[] allNetworks = connectivityManager.getAllNetworks();
                Intrinsics.checkNotNullExpressionValue(allNetworks, "getAllNetworks(...)");
                ArrayList allCapabilities = new ArrayList();
                for (Network network : allNetworks) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    if (networkCapabilities != null) {
                        allCapabilities.add(networkCapabilities);
                    }
                }
                ArrayList vpnCapabilities = new ArrayList();
                Iterator capsIterator = allCapabilities.iterator();
                while (capsIterator.hasNext()) {
                    Object capabilities = capsIterator.next();
                    if (((NetworkCapabilities) capabilities).hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        vpnCapabilities.add(capabilities);
                    }
                }
                // A single opener, router.open, is used when no network carries the VPN transport
                // or router.isVpnActive rejects the VPN ones; otherwise ConnectionOpener(3) is
                // tried first and router.open second.
                Iterable openers = (vpnCapabilities.isEmpty() || !router.isVpnActive(vpnCapabilities)) ? CollectionsKt.listOf(new MethodReference(1, router, NetworkRouter.class, "open", "open(Ljava/net/URL;)Ljava/net/HttpURLConnection;", 0, 13)) : ArraysKt.asList(new Function1[]{new ConnectionOpener(3), new MethodReference(1, router, NetworkRouter.class, "open", "open(Ljava/net/URL;)Ljava/net/HttpURLConnection;", 0, 14)});
                String lastGoodBase = loader.prefs.getString("last_good_base", null);
                Endpoints endpoints = loader.loadEndpoints();
                // The default base is appended and duplicates removed, so it appears exactly once:
                // last, unless it already sat earlier in the list or is the remembered base.
                List bases = CollectionsKt.distinct(CollectionsKt.plus(endpoints.bases, "https://api.service.example/client"));
                // The remembered last_good_base moves to the front only if it is still in the
                // list; for example [A, B, D] with B remembered becomes [B, A, D].
                if (lastGoodBase != null && bases.contains(lastGoodBase)) {
                    bases = CollectionsKt.plus(CollectionsKt.listOf(lastGoodBase), CollectionsKt.minus(bases, lastGoodBase));
                }
                // Attempts are grouped by base, and each base takes every opener in order, so two
                // openers and three bases give six attempts: (B, o1), (B, o2), (A, o1) and so on.
                ArrayList attempts = new ArrayList();
                Iterator baseIterator = bases.iterator();
                while (baseIterator.hasNext()) {
                    String base = (String) baseIterator.next();
                    ArrayList baseAttempts = new ArrayList(CollectionsKt.collectionSizeOrDefault(openers, 10));
                    Iterator openerIterator = openers.iterator();
                    while (openerIterator.hasNext()) {
                        baseAttempts.add(new ApiAttempt(base, (Function1) openerIterator.next()));
                    }
                    CollectionsKt.addAll(attempts, baseAttempts);
                }
                return attempts;
            case 1:
                // From a Settings sub-page this first returns to the Settings home page; from
                // Settings home or from any other tab it switches to the VPN tab.
                MutableState tabState = (MutableState) target;
                if (((SettingsTab) tabState.getValue()) == SettingsTab.SETTINGS) {
                    MutableState sectionState = (MutableState) arg;
                    if (((SettingsPage) sectionState.getValue()) != SettingsPage.HOME) {
                        sectionState.setValue(SettingsPage.HOME);
                        return unit;
                    }
                }
                tabState.setValue(SettingsTab.VPN);
                return unit;
            // The callback runs before the flag is cleared, so if the callback throws, the flag
            // stays true.
            case 2:
                ((Function0) target).invoke();
                ((MutableState) arg).setValue(Boolean.FALSE);
                return unit;
            case 3:
                ((Function1) target).invoke((ProtocolMode) arg);
                return unit;
            case 4:
                ((Function1) target).invoke((SettingsTab) arg);
                return unit;
            // The dismissal is stored with apply, which writes asynchronously, and the hint is
            // then hidden by clearing the state.
            case 5:
                ((ClientPreferences) target).prefs.edit().putBoolean("autostart_hint_dismissed_v1", true).apply();
                ((MutableState) arg).setValue(Boolean.FALSE);
                return unit;
            // Cases 6 to 8 pass a string to the callback: the session id, the plan id, or the text
            // state's value as read when invoke runs, not when the task was built.
            case 6:
                String sessionId = ((ActiveVpnSession) arg).id;
                ((Function1) target).invoke(sessionId);
                return unit;
            case 7:
                String planId = ((PremiumPlan) arg).id;
                ((Function1) target).invoke(planId);
                return unit;
            case 8:
                String input = (String) ((MutableState) arg).getValue();
                ((Function1) target).invoke(input);
                return unit;
            // Any kind outside 0 to 8 lands here. The action runs first, then the update page is
            // opened; a failure to open the URI is caught and discarded, while an exception from
            // the action propagates.
            default:
                Function0 action = (Function0) target;
                UriHandler uriHandler = (UriHandler) arg;
                action.invoke();
                try {
                    uriHandler.openUri("https://service.example/?update=app#download");
                    return unit;
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                    return unit;
                }
        }
    }

}
