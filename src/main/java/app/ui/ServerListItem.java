/*
 * Builds one row of the lazy server list for an index. It reads the ServerSummary at that position
 * and derives the title, the subtitle and the selected, enabled and favorite flags from the
 * captured VpnUiState. It then passes these to ServerRow together with two remembered click
 * handlers. Both handlers are ItemClickAction objects, with kinds 0 and 1, so each one forwards
 * the server id to its own callback.
 */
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
    public final Function1 onSelectServer;
    public final Function1 onToggleFavorite;

    public ServerListItem(List items, VpnUiState state, Function1 onSelectServer, Function1 onToggleFavorite) {
        super(4);
        this.items = items;
        this.state = state;
        this.onSelectServer = onSelectServer;
        this.onToggleFavorite = onToggleFavorite;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changedArg).intValue();
        // Bits 1–2 carry the scope's change state. When the caller left them at zero, the composer
        // is asked, which adds 4 for changed or 2 for unchanged.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // Likewise bits 4–5 carry the index state: 32 when it changed, 16 when not.
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Mask 147 checks bits 0, 1, 4 and 7. If the caller passes bit 128 and nothing changed,
        // dirty is 128|2|16 = 146 and the row can skip. If the index changed, dirty is 128|2|32 =
        // 162, which masks to 130, so the row recomposes.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // index must be a valid position in items.
            ServerSummary server = (ServerSummary) this.items.get(index);
            composer.startReplaceGroup(535680509);
            VpnUiState uiState = this.state;
            // A null ping leaves the latency part out of the subtitle.
            Long pingMillis = (Long) uiState.serverPingMillisById.get(server.id);
            String countryLabel = VpnScreenKt.countryLabel(server.countryCode);
            String city = server.city;
            // Falls back to the server name when the city is blank. The title is the country
            // label, a space, then this place.
            String place = StringsKt.isBlank(city) ? server.name : city;
            String title = countryLabel + " " + place;
            // Example in English: a premium server with ping 42 and a status other than active
            // gives "Premium · 42 ms · unavailable". A free active server with no ping gives only
            // the localized free label.
            StringBuilder sb = new StringBuilder();
            String tier = server.tier;
            sb.append(tier.equals("premium") ? "Premium" : VpnScreenKt.localized(uiState.selectedLanguage, "Бесплатно", "Free"));
            if (pingMillis != null) {
                sb.append(" · " + pingMillis + " ms");
            }
            String status = server.status;
            if (!status.equals("active")) {
                sb.append(" · " + VpnScreenKt.localized(uiState.selectedLanguage, "недоступен", "unavailable"));
            }
            String subtitle = sb.toString();
            Intrinsics.checkNotNullExpressionValue(subtitle, "toString(...)");
            String serverId = server.id;
            // A row is never selected while autoSelectServer is on, even when its id matches.
            boolean selected = !uiState.autoSelectServer && Intrinsics.areEqual(uiState.selectedServerId, serverId);
            // A row is disabled when its status is not active, or when the tier is premium and
            // premiumActive is false. A free active server is always enabled.
            boolean enabled = status.equals("active") && (!tier.equals("premium") || uiState.premiumActive);
            boolean favorite = uiState.favoriteServerIds.contains(serverId);
            composer.startReplaceGroup(1818425117);
            Function1 onSelectServerCallback = this.onSelectServer;
            // The non-short-circuit | makes both changed calls run every time, so each one keeps
            // its own slot in step.
            boolean selectChanged = composer.changed(onSelectServerCallback) | composer.changed(server);
            Object selectSlot = composer.rememberedValue();
            // remembered handler, rebuilt when the callback or the server changes
            if (selectChanged || selectSlot == Composer.Companion.getEmpty()) {
                selectSlot = new ItemClickAction(onSelectServerCallback, server, 0);
                composer.updateRememberedValue(selectSlot);
            }
            Function0 selectAction = (Function0) selectSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1818427423);
            Function1 onToggleFavoriteCallback = this.onToggleFavorite;
            boolean favoriteChanged = composer.changed(onToggleFavoriteCallback) | composer.changed(server);
            Object favoriteSlot = composer.rememberedValue();
            // Same remember pattern as the select handler, in its own replace group, keyed on the
            // favorite callback and the server.
            if (favoriteChanged || favoriteSlot == Composer.Companion.getEmpty()) {
                favoriteSlot = new ItemClickAction(onToggleFavoriteCallback, server, 1);
                composer.updateRememberedValue(favoriteSlot);
            }
            Function0 favoriteAction = (Function0) favoriteSlot;
            composer.endReplaceGroup();
            VpnScreenKt.ServerRow(title, subtitle, selected, enabled, favorite, selectAction, favoriteAction, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
