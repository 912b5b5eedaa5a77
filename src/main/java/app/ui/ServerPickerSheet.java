/*
 * Fills a modal bottom sheet with the server picker. A hand-emitted column node holds a bold
 * title, a muted subtitle, a best-server row wired to onSelectBest, and then one body chosen from
 * the captured VpnUiState. That body is a loading message, an error with a retry button, an
 * empty-list message, or a LazyColumn whose content comes from ServerListContent built from the
 * same state and the two server callbacks. Every child emitted before endNode ends up inside that
 * column.
 */
package app.ui;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import compose.PaddingKt;
import compose.Updater;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import compose.TextKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ServerPickerSheet implements Function3 {
    public final VpnUiState state;
    public final Function0 onSelectBest;
    public final Function0 onRetry;
    public final Function1 onSelectServer;
    public final Function1 onToggleFavorite;

    public ServerPickerSheet(VpnUiState state, Function0 onSelectBest, Function0 onRetry, Function1 onSelectServer, Function1 onToggleFavorite) {
        this.state = state;
        this.onSelectBest = onSelectBest;
        this.onRetry = onRetry;
        this.onSelectServer = onSelectServer;
        this.onToggleFavorite = onToggleFavorite;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope sheetScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // The body is skipped only when bit 4 (16) is set, bit 0 is clear (17 = 16 + 1) and
        // composer.getSkipping() is true.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Full width first, then two padding calls from the compose helper package. The result
            // is materialized below as the column's modifier.
            Modifier paddedModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 20, 0.0f), 0.0f, 0.0f, 0.0f, 28);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Opens the column node. On first insertion the factory creates it; otherwise the
            // existing node is reused. The node stays open until endNode at the end of the body,
            // and every child emitted in between lands inside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is kept in a remembered slot. It is pushed to the node only on
            // insertion or when it differs from the remembered value, so an unchanged hash costs
            // no apply call.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setCompositeKeyHash);
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            VpnUiState state = this.state;
            TextKt.Text(VpnScreenKt.localized(state.selectedLanguage, "Выберите сервер", "Choose a server"), null, 0L, TextUnitKt.getSp(26), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            String language = state.selectedLanguage;
            TextKt.Text(VpnScreenKt.localized(language, "Страна, задержка и доступность", "Country, latency, and availability"), null, VpnScreenKt.MutedTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
            SpacerKt.Spacer(compose.SizeKt.height(modifierCompanion, 14), composer, 0);
            // The best-server row is always enabled and never marked favorite. It has no star
            // action and shows selected exactly when autoSelectServer is on.
            VpnScreenKt.ServerRow(VpnScreenKt.localized(language, "Лучший сервер", "Best server"), VpnScreenKt.localized(language, "Автовыбор по задержке и нагрузке", "Automatic by latency and load"), state.autoSelectServer, true, false, this.onSelectBest, null, composer, 1600512);
            float itemSpacing = 8;
            SpacerKt.Spacer(compose.SizeKt.height(modifierCompanion, itemSpacing), composer, 0);
            List list = state.servers;
            // Loading wins only while no servers are known. With loading true, an empty list and
            // an errorMessage, the loading message shows. With loading true and servers already
            // listed, the list shows.
            if (state.loading && list.isEmpty()) {
                composer.startReplaceGroup(794318519);
                VpnScreenKt.StatusMessage(VpnScreenKt.localized(language, "Загружаем серверы…", "Loading servers…"), "", composer, 48);
                composer.endReplaceGroup();
            } else {
                String errorMessage = state.errorMessage;
                // An error is shown only for an empty list. When servers exist, errorMessage is
                // ignored here and the list renders instead.
                if (list.isEmpty() && errorMessage != null) {
                    composer.startReplaceGroup(-1145766811);
                    VpnScreenKt.StatusMessage(VpnScreenKt.localized(language, "Не удалось загрузить серверы", "Could not load servers"), errorMessage, composer, 0);
                    ComposableLambda retryContent = ComposableLambdaKt.rememberComposableLambda(750610151, true, new PremiumContent(state, 10), composer, 0);
                    // The retry button calls onRetry. Its content is a remembered composable
                    // lambda under key 750610151.
                    ButtonKt.TextButton(this.onRetry, null, false, null, null, null, null, null, null, (Function3) retryContent, composer, 805306368, 510);
                    composer.endReplaceGroup();
                } else if (list.isEmpty()) {
                    composer.startReplaceGroup(794334070);
                    VpnScreenKt.StatusMessage(VpnScreenKt.localized(language, "Серверов пока нет", "No servers yet"), VpnScreenKt.localized(language, "Обновите список позже", "Refresh later"), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1145240152);
                    // The same itemSpacing of 8 separates the best-server row from the list and
                    // the list items from each other.
                    Arrangement.HorizontalOrVertical spacedBy = compose.Arrangement.spacedBy(itemSpacing);
                    Modifier listModifier = compose.SizeKt.heightIn(modifierCompanion, Float.NaN, 480);
                    composer.startReplaceGroup(794344017);
                    Function1 onSelectServer = this.onSelectServer;
                    // changedInstance compares the state by identity. Together with the two
                    // callback checks, it decides whether the remembered ServerListContent is
                    // rebuilt, and | keeps all three checks running.
                    boolean stateChanged = composer.changedInstance(state) | composer.changed(onSelectServer);
                    Function1 onToggleFavorite = this.onToggleFavorite;
                    boolean listChanged = stateChanged | composer.changed(onToggleFavorite);
                    Object listContent = composer.rememberedValue();
                    if (listChanged || listContent == Composer.Companion.getEmpty()) {
                        listContent = new ServerListContent(state, onSelectServer, onToggleFavorite);
                        composer.updateRememberedValue(listContent);
                    }
                    Function1 content = (Function1) listContent;
                    composer.endReplaceGroup();
                    // LazyColumn receives the height-bounded modifier (NaN and 480 as bounds), the
                    // spaced arrangement and the remembered content builder.
                    LazyDslKt.LazyColumn(listModifier, null, null, false, spacedBy, null, null, false, content, composer, 24582, 238);
                    composer.endReplaceGroup();
                }
            }
            // Closes the column node opened before the header. Each branch above must keep its
            // replace group balanced so this call matches.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
