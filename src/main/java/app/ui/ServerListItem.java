package app.ui;

import app.vpn.ServerSummary;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;

public final class ServerListItem extends Lambda implements Function4 {
    public final List items;
    public final VpnUiState state;
    public final Function1 onConnect;
    public final Function1 onToggleFavorite;

    public ServerListItem(List items, VpnUiState state, Function1 onConnect, Function1 onToggleFavorite) {
        super(4);
        this.items = items;
        this.state = state;
        this.onConnect = onConnect;
        this.onToggleFavorite = onToggleFavorite;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Bits 2 and 16 are set when the matching check returns false. 146 = 128 + 16 + 2, so the
        // skip path needs both false codes, bit 128 set and bit 1 clear.
        if ((intValue2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // intValue must be a valid index into items.
            ServerSummary server = (ServerSummary) this.items.get(intValue);
            composer.startReplaceGroup(535680509);
            VpnUiState uiState = this.state;
            Long l = (Long) uiState.serverPingMillisById.get(server.id);
            String countryLabel = VpnScreenKt.countryLabel(server.countryCode);
            String city = server.city;
            // Falls back to the server name when c0 holds for the city. The title is the country
            // label, a space, then this place.
            String place = StringsKt.isBlank(city) ? server.name : city;
            String title = countryLabel + " " + place;
            // English example: a premium server with 42 ms stored latency and a status other than
            // "active" reads "Premium · 42 ms · unavailable". The latency part is left out when no
            // latency is stored for the id.
            StringBuilder sb = new StringBuilder();
            String tier = server.tier;
            // tier and status must be non-null, and both are compared case-sensitively.
            sb.append(tier.equals("premium") ? "Premium" : VpnScreenKt.localized(uiState.selectedLanguage, "Бесплатно", "Free"));
            if (l != null) {
                sb.append(" · " + l + " ms");
            }
            String status = server.status;
            if (!status.equals("active")) {
                sb.append(" · " + VpnScreenKt.localized(uiState.selectedLanguage, "недоступен", "unavailable"));
            }
            String subtitle = sb.toString();
            Intrinsics.checkNotNullExpressionValue(subtitle, "toString(...)");
            String serverId = server.id;
            // A row is never selected while autoBest is on, even when its id matches.
            boolean selected = !uiState.autoSelectServer && Intrinsics.areEqual(uiState.selectedServerId, serverId);
            // Premium servers stay disabled until premium is active, and non-active servers are
            // always disabled.
            boolean enabled = status.equals("active") && (!tier.equals("premium") || uiState.premiumActive);
            boolean favorite = uiState.favoriteServerIds.contains(serverId);
            composer.startReplaceGroup(1818425117);
            Function1 onConnectCallback = this.onConnect;
            boolean connectChanged = composer.changed(onConnectCallback) | composer.changed(server);
            Object connectSlot = composer.rememberedValue();
            // remembered handler, rebuilt when the callback or the server changes
            if (connectChanged || connectSlot == Composer.Companion.getEmpty()) {
                connectSlot = new ItemClickAction(onConnectCallback, server, 0);
                composer.updateRememberedValue(connectSlot);
            }
            Function0 connectAction = (Function0) connectSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1818427423);
            Function1 onToggleFavoriteCallback = this.onToggleFavorite;
            boolean favoriteChanged = composer.changed(onToggleFavoriteCallback) | composer.changed(server);
            Object favoriteSlot = composer.rememberedValue();
            if (favoriteChanged || favoriteSlot == Composer.Companion.getEmpty()) {
                favoriteSlot = new ItemClickAction(onToggleFavoriteCallback, server, 1);
                composer.updateRememberedValue(favoriteSlot);
            }
            Function0 favoriteAction = (Function0) favoriteSlot;
            composer.endReplaceGroup();
            VpnScreenKt.ServerRow(title, subtitle, selected, enabled, favorite, connectAction, favoriteAction, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
