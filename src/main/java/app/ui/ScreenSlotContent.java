/*
 * Composable lambda body that draws one of five screen pieces, picked by screenIndex: the content
 * of the current settings tab, the bottom navigation bar, a confirm button, a connection status
 * card, and a one-line status text. The three Object fields hold different types for each index
 * and are cast inside each branch, so a caller must pass the types that branch expects. Every
 * branch follows the same Compose pattern: skip when nothing changed, otherwise emit its layout,
 * close any group or node it opened, and return Unit.
 */
package app.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.api.ActionTask;
import androidx.compose.ui.Alignment;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import compose.PaddingKt;
import compose.Updater;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import compose.Brush;
import compose.Color;
import compose.DateRangeKt;
import compose.LockKt;
import compose.TextKt;

/**
 * Takes (Composer, changed flags) like a composable lambda; invoke reads the fields but never
 * writes them.
 */
public final class ScreenSlotContent implements Function2 {
    /**
     * 0 to 3 each select their own branch; 4, set by the second constructor, and any other value
     * fall to the default status-text branch.
     */
    public final int screenIndex;
    /**
     * Per branch: VpnUiState for 0 and the default, the current SettingsTab for 1, a Function0
     * download callback for 2, and a language String for 3.
     */
    public final Object state;
    /**
     * Per branch: a MutableState holding the tab for 0, a language String for 1, a UriHandler for
     * 2, and a ConnectionState for 3 and the default.
     */
    public final Object data;
    /**
     * Per branch: a MutableState page for 0, a Function1 tab selector for 1, the button label
     * String for 2, a Pair of strings for 3, and a language String for the default.
     */
    public final Object payload;

    /**
     * General constructor; index must agree with the types stored in the three fields, because a
     * mismatch surfaces only as a ClassCastException when invoke runs.
     */
    public ScreenSlotContent(Object state, Object data, Object payload, int index) {
        this.screenIndex = index;
        this.state = state;
        this.data = data;
        this.payload = payload;
    }

    /**
     * Fixes index 4, so the default branch runs with connectionState in data, language in payload
     * and the UI state in state.
     */
    public ScreenSlotContent(ConnectionState connectionState, String language, VpnUiState state) {
        this.screenIndex = 4;
        this.data = connectionState;
        this.payload = language;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer's empty sentinel marks a slot that has never been remembered, so each
        // cached value is built on first composition even when no input reports a change.
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        ConnectionState connected = ConnectionState.CONNECTED;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        int index = this.screenIndex;
        Object payload = this.payload;
        Object data = this.data;
        Object state = this.state;
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The low two bits of the changed flags equal 2 when the caller reports no change;
                // only then, and only if the composer is skipping, is the body skipped.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    MutableState tab = (MutableState) data;
                    SettingsTab currentTab = (SettingsTab) tab.getValue();
                    VpnUiState uiState = (VpnUiState) state;
                    // The language is read from the VpnUiState, so this branch needs no separate
                    // language field.
                    String language = uiState.selectedLanguage;
                    // This group must be closed by endReplaceGroup() before tabContent runs; the start
                    // and end calls have to stay paired.
                    composer.startReplaceGroup(-732607668);
                    // Both changed() checks run on every pass because they are combined with a
                    // non-short-circuit OR, so the composer records both inputs each time.
                    boolean tabChanged = composer.changed(tab);
                    MutableState page = (MutableState) payload;
                    boolean anyChanged = composer.changed(page) | tabChanged;
                    Object remembered = composer.rememberedValue();
                    if (anyChanged || remembered == emptyMarker) {
                        // The handler is rebuilt only when the tab or page state holder is
                        // reported changed, or on first use; otherwise tabContent gets the same
                        // callback instance across recompositions.
                        remembered = new InputChangeHandler(tab, page, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onSelectTab = (Function1) remembered;
                    composer.endReplaceGroup();
                    VpnScreenKt.tabContent(currentTab, language, onSelectTab, composer, 0);
                } else {
                    // Skipping leaves the nodes emitted on the previous pass as they are.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Full-width bar, padded for the system navigation bar, then given height 76
                    // through the project's SizeKt.height.
                    Modifier barModifier = compose.SizeKt.height(WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), 76);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // Items are spread with space around each one and centered vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceAround(), alignment, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, barModifier);
                    ComposeUiNode.Companion.getClass();
                    // Inline layout emission: create or reuse the layout node, set measure policy,
                    // composition locals, key hash and modifier, then emit the children and call
                    // endNode.
                    Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The node is created on first insertion and reused on later compositions. The
                    // setters below apply to it, and endNode() closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is pushed to the node only when inserting or when the
                    // remembered hash differs, so an unchanged hash is not re-applied on every
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(keyHash);
                        composer.apply(keyHash, nodeSetter);
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The VPN tab is the bar's first item, shown with the lock icon and the Home
                    // label.
                    SettingsTab homeTab = SettingsTab.VPN;
                    // The lock icon is built once and cached
                    ImageVector lockIcon = LockKt._lock;
                    if (lockIcon == null) {
                        // 24 by 24 viewport; the path built below is added in one addPath call
                        // with a solid black fill.
                        ImageVector.Builder lockBuilder = compose.ImageVector.Builder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int lockFillType = VectorKt.getDefaultFillType();
                        SolidColor lockFill = Brush.SolidColor(Color.getBlack());
                        PathBuilder lockPath = new PathBuilder();
                        lockPath.moveTo(18.0f, 8.0f);
                        lockPath.horizontalLineToRelative(-1.0f);
                        lockPath.lineTo(17.0f, 6.0f);
                        lockPath.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        List lockNodes = lockPath.getNodes();
                        lockNodes.add(new PathNode.RelativeReflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f));
                        lockPath.verticalLineToRelative(2.0f);
                        lockPath.lineTo(6.0f, 8.0f);
                        lockPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        lockPath.verticalLineToRelative(10.0f);
                        lockPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        lockPath.horizontalLineToRelative(12.0f);
                        lockPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        lockPath.lineTo(20.0f, 10.0f);
                        lockPath.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        lockPath.close();
                        lockPath.moveTo(12.0f, 17.0f);
                        lockPath.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        lockPath.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                        lockPath.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                        lockPath.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                        lockPath.close();
                        lockPath.moveTo(15.1f, 8.0f);
                        lockPath.lineTo(8.9f, 8.0f);
                        lockPath.lineTo(8.9f, 6.0f);
                        lockPath.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                        lockPath.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                        lockPath.verticalLineToRelative(2.0f);
                        lockPath.close();
                        compose.ImageVector.addPath(lockBuilder, lockNodes, lockFill);
                        lockIcon = lockBuilder.build();
                        // Stored in the shared static, so later compositions and any other reader
                        // of LockKt._lock reuse this instance.
                        LockKt._lock = lockIcon;
                    }
                    String language = (String) data;
                    // The language is passed with a Russian and an English label; which one
                    // appears is decided by localized.
                    String homeLabel = VpnScreenKt.localized(language, "Главная", "Home");
                    SettingsTab currentTab = (SettingsTab) state;
                    Function1 onSelectTab = (Function1) payload;
                    // The current tab comes from state and the selector from payload, so the bar
                    // holds no selection of its own and all three items share one callback.
                    VpnScreenKt.navItem(homeTab, currentTab, lockIcon, homeLabel, onSelectTab, composer, 6);
                    SettingsTab accessTab = SettingsTab.ACCESS;
                    // The date range icon is built once and cached
                    ImageVector dateIcon = DateRangeKt._dateRange;
                    if (dateIcon == null) {
                        // Same construction as the lock icon: 24 by 24 viewport, solid black fill,
                        // built once and kept in DateRangeKt._dateRange.
                        ImageVector.Builder dateBuilder = compose.ImageVector.Builder("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int dateFillType = VectorKt.getDefaultFillType();
                        SolidColor dateFill = Brush.SolidColor(Color.getBlack());
                        PathBuilder datePath = new PathBuilder();
                        // Three 2 by 2 squares at x 7, 11 and 15 on the band from y 11 to 13, then
                        // the calendar frame with its two tabs.
                        datePath.moveTo(9.0f, 11.0f);
                        datePath.lineTo(7.0f, 11.0f);
                        datePath.verticalLineToRelative(2.0f);
                        datePath.horizontalLineToRelative(2.0f);
                        datePath.verticalLineToRelative(-2.0f);
                        datePath.close();
                        datePath.moveTo(13.0f, 11.0f);
                        datePath.horizontalLineToRelative(-2.0f);
                        datePath.verticalLineToRelative(2.0f);
                        datePath.horizontalLineToRelative(2.0f);
                        datePath.verticalLineToRelative(-2.0f);
                        datePath.close();
                        datePath.moveTo(17.0f, 11.0f);
                        datePath.horizontalLineToRelative(-2.0f);
                        datePath.verticalLineToRelative(2.0f);
                        datePath.horizontalLineToRelative(2.0f);
                        datePath.verticalLineToRelative(-2.0f);
                        datePath.close();
                        datePath.moveTo(19.0f, 4.0f);
                        datePath.horizontalLineToRelative(-1.0f);
                        datePath.lineTo(18.0f, 2.0f);
                        datePath.horizontalLineToRelative(-2.0f);
                        datePath.verticalLineToRelative(2.0f);
                        datePath.lineTo(8.0f, 4.0f);
                        datePath.lineTo(8.0f, 2.0f);
                        datePath.lineTo(6.0f, 2.0f);
                        datePath.verticalLineToRelative(2.0f);
                        datePath.lineTo(5.0f, 4.0f);
                        datePath.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        datePath.lineTo(3.0f, 20.0f);
                        datePath.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        datePath.horizontalLineToRelative(14.0f);
                        datePath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        datePath.lineTo(21.0f, 6.0f);
                        datePath.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        datePath.close();
                        // Inner rectangle from x 5 to 19 and y 9 to 20, drawn as a separate
                        // subpath inside the outer frame.
                        datePath.moveTo(19.0f, 20.0f);
                        datePath.lineTo(5.0f, 20.0f);
                        datePath.lineTo(5.0f, 9.0f);
                        datePath.horizontalLineToRelative(14.0f);
                        datePath.verticalLineToRelative(11.0f);
                        datePath.close();
                        compose.ImageVector.addPath(dateBuilder, datePath.getNodes(), dateFill);
                        dateIcon = dateBuilder.build();
                        DateRangeKt._dateRange = dateIcon;
                    }
                    VpnScreenKt.navItem(accessTab, currentTab, dateIcon, VpnScreenKt.localized(language, "Доступ", "Access"), onSelectTab, composer, 6);
                    // The settings icon comes from SettingsKt.getSettings(Icons.Filled.INSTANCE) and is not cached in this
                    // method.
                    VpnScreenKt.navItem(SettingsTab.SETTINGS, currentTab, SettingsKt.getSettings(Icons.Filled.INSTANCE), VpnScreenKt.localized(language, "Настройки", "Settings"), onSelectTab, composer, 6);
                    // Closes the row node opened by startReusableNode, after all three items have
                    // been emitted as its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Paired with endReplaceGroup() below. The remembered task is rebuilt when the
                    // callback changes by changed() or the holder changes by changedInstance(),
                    // and also on first composition.
                    composer.startReplaceGroup(86060983);
                    Function0 onDownload = (Function0) state;
                    boolean callbackChanged = composer.changed(onDownload);
                    UriHandler uriHandler = (UriHandler) data;
                    boolean anyChanged = callbackChanged | composer.changedInstance(uriHandler);
                    Object remembered = composer.rememberedValue();
                    if (anyChanged || remembered == emptyMarker) {
                        remembered = new ActionTask(onDownload, 9, uriHandler);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered slot holds the ActionTask, which is cast to Function0 and
                    // passed to the button as its onClick.
                    Function0 onConfirm = (Function0) remembered;
                    composer.endReplaceGroup();
                    PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    // Material3 Button with the remembered click handler and custom container and
                    // content colors; its content lambda is remembered under its own key and
                    // receives the payload label through DialogButtons.
                    ButtonKt.Button(onConfirm, null, false, null, compose.ButtonDefaults.buttonColors(ColorKt.Color(4294959439L), VpnScreenKt.ColorText, composer, 0), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(631641418, true, new DialogButtons((String) payload, 8), composer, 0), composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Column padded by 18, stacking its children from the top and aligning them to
                    // the start.
                    Modifier padded = PaddingKt.padding(modifierCompanion, 18);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(keyHash);
                        composer.apply(keyHash, nodeSetter);
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    ConnectionState connection = (ConnectionState) data;
                    // Example: with data CONNECTED the title is the "Connection protected" pair;
                    // any other state, including null, gives the "Connection status" pair.
                    String title = VpnScreenKt.localized((String) state, connection == connected ? "Соединение защищено" : "Состояние подключения", connection == connected ? "Connection protected" : "Connection status");
                    long titleColor = ColorKt.Color(4294115319L);
                    TextKt.Text(title, null, titleColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    // The pair's first string is the bold headline at 25 sp; the second is a 13 sp
                    // line placed below an 8 high spacer.
                    Pair pair = (Pair) payload;
                    TextKt.Text((String) pair.getFirst(), null, ColorKt.Color(4294115319L), TextUnitKt.getSp(25), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    SpacerKt.Spacer(compose.SizeKt.height(modifierCompanion, 8), composer, 0);
                    TextKt.Text((String) pair.getSecond(), null, ColorKt.Color(4292933097L), TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    // Must come after the three children so that they attach to this column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Example: CONNECTED gives "Online"; otherwise a state without active premium
                    // that VpnStatusUtil reports unavailable gives "Get Premium to connect", and
                    // every other case gives "One tap to connect".
                    if (((ConnectionState) data) == connected) {
                        // state is a local copy of the state field, so overwriting it with the text
                        // leaves the field unchanged, and later calls still cast it to VpnUiState.
                        state = VpnScreenKt.localized((String) payload, "На связи", "Online");
                    } else {
                        VpnUiState uiState = (VpnUiState) state;
                        // Throws if the VpnUiState in state is null, before premiumActive is read.
                        Intrinsics.checkNotNullParameter(uiState, "<this>");
                        // premiumActive is checked first, so isUnavailable is not called when
                        // premium is active.
                        if (!uiState.premiumActive && VpnStatusUtil.isUnavailable(uiState)) {
                            state = VpnScreenKt.localized((String) payload, "Оформите Premium, чтобы подключиться", "Get Premium to connect");
                        } else {
                            state = VpnScreenKt.localized((String) payload, "Одно касание — и ты в сети", "One tap to connect");
                        }
                    }
                    long statusColor = ColorKt.Color(4294115319L);
                    // Padded by 10 and drawn at 12 sp in the same color as the status card's
                    // title.
                    TextKt.Text((String) state, PaddingKt.padding(modifierCompanion, 10), statusColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
