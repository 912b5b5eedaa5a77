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
 * Holds five composable bodies, chosen by screenIndex 0 to 3 or any other value. What state, data
 * and payload hold depends on the index, and each case casts them to its own types, so a mismatch
 * throws ClassCastException.
 */
public final class ScreenContent2 implements Function2 {
    public final int screenIndex;
    public final Object state;
    public final Object data;
    public final Object payload;

    public ScreenContent2(Object obj, Object obj2, Object obj3, int index) {
        this.screenIndex = index;
        this.state = obj;
        this.data = obj2;
        this.payload = obj3;
    }

    /**
     * Always uses index 4, which invoke handles in the default branch: data is the connection
     * state, payload the language, and state the UI state.
     */
    public ScreenContent2(ConnectionState connectionState, String language, VpnUiState vpnUiState) {
        this.screenIndex = 4;
        this.data = connectionState;
        this.payload = language;
        this.state = vpnUiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // This is the CONNECTED constant used for comparisons in cases 3 and 4, not a value read
        // from the fields.
        ConnectionState connectionState = ConnectionState.CONNECTED;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        int index = this.screenIndex;
        Object obj3 = this.payload;
        Object obj4 = this.data;
        Object obj5 = this.state;
        switch (index) {
            case 0:
                Composer composer = (Composer) obj;
                // Every case uses the same rule: skip only when the low two flag bits equal 2 and
                // the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    MutableState mutableState = (MutableState) obj4;
                    SettingsTab settingsTab = (SettingsTab) mutableState.getValue();
                    VpnUiState vpnUiState = (VpnUiState) obj5;
                    String str = vpnUiState.selectedLanguage;
                    // This group must be closed by end(false) before tabContent runs; the start
                    // and end calls have to stay paired.
                    composer.startReplaceGroup(-732607668);
                    boolean firstChanged = composer.changed(mutableState);
                    MutableState mutableState2 = (MutableState) obj3;
                    boolean anyChanged = composer.changed(mutableState2) | firstChanged;
                    Object remembered = composer.rememberedValue();
                    Object emptyMarker2 = emptyMarker;
                    // The handler is rebuilt when either state object changes or nothing is
                    // remembered yet. Otherwise the same instance is passed on, so tabContent
                    // receives a stable callback.
                    if (anyChanged || remembered == emptyMarker2) {
                        remembered = new InputChangeHandler(mutableState, mutableState2, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    composer.endReplaceGroup();
                    VpnScreenKt.tabContent(settingsTab, str, function1, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Bar row with its items spaced around and centered vertically.
                    Modifier barModifier = compose.SizeKt.height(WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), 76);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceAround(), alignment, composer2, 54);
                    int keyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, barModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The node is created on first insertion and reused on later compositions. The
                    // setters below apply to it, and end(true) closes it.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(layoutNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    Updater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the stored value differs,
                    // so an unchanged recomposition skips that write.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer2.updateRememberedValue(keyHash);
                        composer2.apply(keyHash, nodeSetter);
                    }
                    Updater.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized);
                    SettingsTab settingsTab2 = SettingsTab.VPN;
                    // The lock icon is built once and cached
                    ImageVector lockIcon = LockKt._lock;
                    if (lockIcon == null) {
                        ImageVector.Builder lockBuilder = compose.ImageVector.Builder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor lockFill = Brush.SolidColor(Color.getBlack());
                        PathBuilder lockPath = new PathBuilder();
                        lockPath.moveTo(18.0f, 8.0f);
                        lockPath.horizontalLineToRelative(-1.0f);
                        lockPath.lineTo(17.0f, 6.0f);
                        lockPath.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        // The reflective curve goes straight onto the builder's node list. That
                        // same list is handed to addPath, so the curve sits in order between the
                        // relative curve before it and the vertical line after it.
                        List arrayList = lockPath.getNodes();
                        arrayList.add(new PathNode.RelativeReflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f));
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
                        compose.ImageVector.addPath(lockBuilder, arrayList, lockFill);
                        lockIcon = lockBuilder.build();
                        LockKt._lock = lockIcon;
                    }
                    // In this case data is the language, state is the selected tab, and payload is
                    // the tab-change callback shared by all three items.
                    String language = (String) obj4;
                    String homeLabel = VpnScreenKt.localized(language, "Главная", "Home");
                    SettingsTab settingsTab3 = (SettingsTab) obj5;
                    Function1 function12 = (Function1) obj3;
                    // All three items receive the same selected tab and callback; only their own
                    // tab, icon and label differ.
                    VpnScreenKt.navItem(settingsTab2, settingsTab3, lockIcon, homeLabel, function12, composer2, 6);
                    SettingsTab settingsTab4 = SettingsTab.ACCESS;
                    // The date range icon is built once and cached
                    ImageVector dateIcon = DateRangeKt._dateRange;
                    if (dateIcon == null) {
                        ImageVector.Builder dateBuilder = compose.ImageVector.Builder("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, false);
                        int fillType2 = VectorKt.getDefaultFillType();
                        SolidColor dateFill = Brush.SolidColor(Color.getBlack());
                        PathBuilder datePath = new PathBuilder();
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
                    VpnScreenKt.navItem(settingsTab4, settingsTab3, dateIcon, VpnScreenKt.localized(language, "Доступ", "Access"), function12, composer2, 6);
                    // The settings icon comes from SettingsKt.getSettings(Icons.Filled.INSTANCE) and is not cached in this
                    // method.
                    VpnScreenKt.navItem(SettingsTab.SETTINGS, settingsTab3, SettingsKt.getSettings(Icons.Filled.INSTANCE), VpnScreenKt.localized(language, "Настройки", "Settings"), function12, composer2, 6);
                    // Closes the node opened by startReusableNode above.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Paired with end(false) below. The remembered task is rebuilt when the
                    // callback changes by changed() or the holder changes by changedInstance(),
                    // and also on first composition.
                    composer3.startReplaceGroup(86060983);
                    Function0 actionCallback = (Function0) obj5;
                    boolean callbackChanged = composer3.changed(actionCallback);
                    UriHandler actionTaskHolder = (UriHandler) obj4;
                    boolean anyChanged = callbackChanged | composer3.changedInstance(actionTaskHolder);
                    Object remembered = composer3.rememberedValue();
                    if (anyChanged || remembered == emptyMarker) {
                        remembered = new ActionTask(actionCallback, 9, actionTaskHolder);
                        composer3.updateRememberedValue(remembered);
                    }
                    Function0 actionCallback2 = (Function0) remembered;
                    composer3.endReplaceGroup();
                    PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    // The payload string is passed into the content lambda, which is remembered
                    // under a fixed key.
                    ButtonKt.Button(actionCallback2, null, false, null, compose.ButtonDefaults.buttonColors(ColorKt.Color(4294959439L), VpnScreenKt.ColorText, composer3, 0), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(631641418, true, new DialogButtons((String) obj3, 8), composer3, 0), composer3, 805306368, 494);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Column laid out from the top and aligned to the start.
                    Modifier padded = PaddingKt.padding(modifierCompanion, 18);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
                    int keyHash2 = composer4.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer4, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 layoutNodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(layoutNodeFactory2);
                    } else {
                        composer4.useNode();
                    }
                    Updater.set(composer4, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Updater.set(composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                    Function2 nodeSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash2))) {
                        composer4.updateRememberedValue(keyHash2);
                        composer4.apply(keyHash2, nodeSetter2);
                    }
                    Updater.set(composer4, ComposeUiNode.Companion.getSetModifier(), materialized2);
                    ConnectionState connectionState2 = (ConnectionState) obj4;
                    // The protected wording appears only for CONNECTED. Every other state,
                    // connecting included, gets the status wording, in whichever language data
                    // provides.
                    String title = VpnScreenKt.localized((String) obj5, connectionState2 == connectionState ? "Соединение защищено" : "Состояние подключения", connectionState2 == connectionState ? "Connection protected" : "Connection status");
                    long titleColor = ColorKt.Color(4294115319L);
                    TextKt.Text(title, null, titleColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3456, 0, 131058);
                    // Payload must be a Pair of two strings: the first is drawn bold, the second
                    // below an 8-unit spacer. Either cast fails if an element is not a String.
                    Pair pair = (Pair) obj3;
                    TextKt.Text((String) pair.getFirst(), null, ColorKt.Color(4294115319L), TextUnitKt.getSp(25), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 200064, 0, 131026);
                    SpacerKt.Spacer(compose.SizeKt.height(modifierCompanion, 8), composer4, 0);
                    TextKt.Text((String) pair.getSecond(), null, ColorKt.Color(4292933097L), TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3456, 0, 131058);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // Status text: CONNECTED shows Online. Otherwise a non-premium user whose
                    // state is unavailable is asked to get Premium, and everyone else, premium
                    // users included, sees the one-tap prompt.
                    if (((ConnectionState) obj4) == connectionState) {
                        // obj5 is a local copy of the state field, so overwriting it with the text
                        // leaves the field unchanged, and later calls still cast it to VpnUiState.
                        obj5 = VpnScreenKt.localized((String) obj3, "На связи", "Online");
                    } else {
                        VpnUiState vpnUiState2 = (VpnUiState) obj5;
                        // A null UI state throws here, but only on the not-connected path; the
                        // connected path never reads it.
                        Intrinsics.checkNotNullParameter(vpnUiState2, "<this>");
                        if (!vpnUiState2.premiumActive && VpnStatusUtil.isUnavailable(vpnUiState2)) {
                            obj5 = VpnScreenKt.localized((String) obj3, "Оформите Premium, чтобы подключиться", "Get Premium to connect");
                        } else {
                            obj5 = VpnScreenKt.localized((String) obj3, "Одно касание — и ты в сети", "One tap to connect");
                        }
                    }
                    long statusColor = ColorKt.Color(4294115319L);
                    TextKt.Text((String) obj5, PaddingKt.padding(modifierCompanion, 10), statusColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3504, 0, 131056);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
