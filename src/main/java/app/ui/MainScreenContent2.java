package app.ui;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import compose.Brush;
import compose.Updater;
import androidx.compose.ui.geometry.OffsetKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

/**
 * Body of the main screen's scaffold. It receives the content padding and draws one screen, chosen
 * by the tab held in $connectionState$delegate. Every other field is handed through to that
 * screen.
 */
public final class MainScreenContent2 implements Function3 {
    public final List $items;
    public final VpnUiState $state;
    public final ConnectionState $uiState;
    public final MutableState $serverState$delegate;
    public final Function0 $onServerSelected;
    public final Function0 $onDisconnect;
    public final Function0 $onReconnect;
    public final MutableState $connectionState$delegate;
    public final MutableState $dnsState$delegate;
    public final MutableState $routeState$delegate;
    public final Function1 $header;
    public final Function1 $footer;
    public final MutableState $pingState$delegate;
    public final Function1 $trailing;
    public final Function1 $leading;
    public final Function1 $middle;
    public final Function1 $summary;
    public final MutableState $serverMode$delegate;
    public final Function1 $detail;
    public final Function2 $extraContent;
    public final Function1 $caption;
    public final Function1 $subtitle;
    public final Function1 $icon;
    public final Function1 $badge;
    public final Function1 $label;
    public final Function0 $onAction;
    public final Function0 $onSecondary;
    public final Function0 $onClose;
    public final Function0 $onOpen;
    public final Function1 $placeholder;

    public MainScreenContent2(List list, VpnUiState vpnUiState, ConnectionState connectionState, MutableState mutableState, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Function1 function1, Function1 function12, MutableState mutableState5, Function1 function13, Function1 function14, Function1 function15, Function1 function16, MutableState mutableState6, Function1 function17, Function2 function2, Function1 function18, Function1 function19, Function1 function110, Function1 function111, Function1 function112, Function0 actionCallback4, Function0 actionCallback5, Function0 actionCallback6, Function0 actionCallback7, Function1 function113) {
        this.$items = list;
        this.$state = vpnUiState;
        this.$uiState = connectionState;
        this.$serverState$delegate = mutableState;
        this.$onServerSelected = actionCallback;
        this.$onDisconnect = actionCallback2;
        this.$onReconnect = actionCallback3;
        this.$connectionState$delegate = mutableState2;
        this.$dnsState$delegate = mutableState3;
        this.$routeState$delegate = mutableState4;
        this.$header = function1;
        this.$footer = function12;
        this.$pingState$delegate = mutableState5;
        this.$trailing = function13;
        this.$leading = function14;
        this.$middle = function15;
        this.$summary = function16;
        this.$serverMode$delegate = mutableState6;
        this.$detail = function17;
        this.$extraContent = function2;
        this.$caption = function18;
        this.$subtitle = function19;
        this.$icon = function110;
        this.$badge = function111;
        this.$label = function112;
        this.$onAction = actionCallback4;
        this.$onSecondary = actionCallback5;
        this.$onClose = actionCallback6;
        this.$onOpen = actionCallback7;
        this.$placeholder = function113;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // The bits under mask 6 describe the padding. When both are zero they are filled in here:
        // 4 if composer2.changed(paddingValues) is true, else 2.
        if ((intValue & 6) == 0) {
            i = (composer2.changed(paddingValues) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        // Mask 19 keeps bits 1, 2 and 16. Drawing is skipped only when they equal 18 and
        // composer2.getSkipping() is true. Flags 16 with result 2 give 18 and may skip. Result 4 gives 20,
        // and 20 & 19 = 16, so that case always draws.
        if ((i & 19) != 18 || !composer2.getSkipping()) {
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            long gradientStart = OffsetKt.Offset(0.0F, 0.0F);
            long gradientEnd = OffsetKt.Offset(0.0F, Float.POSITIVE_INFINITY);
            Modifier padding = PaddingKt.padding(BackgroundKt.background(fillElement, Brush.linearGradient(this.$items, gradientStart, gradientEnd, 0), RectangleShapeKt.getRectangleShape(), 1.0f), paddingValues);
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer2, padding);
            ComposeUiNode.Companion.getClass();
            Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(layoutNodeFactory);
            } else {
                composer2.useNode();
            }
            Updater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberBoxMeasurePolicy);
            Updater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composer2.inserting is true or the value read by rememberedValue()
            // differs from compoundKeyHash, so an unchanged key costs no write.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                composer2.updateRememberedValue(compoundKeyHash);
                composer2.apply(compoundKeyHash, nodeSetter);
            }
            Updater.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialize);
            // the selected tab decides which screen is shown
            MutableState tabState = this.$connectionState$delegate;
            // Ordinals 0, 1 and 2 each have a branch. Any further SettingsTab constant reaches the
            // throw below.
            int ordinal = ((SettingsTab) tabState.getValue()).ordinal();
            Object emptyMarker = Composer.Companion.getEmpty();
            VpnUiState vpnUiState = this.$state;
            // Every composer2.startReplaceGroup(key) in these branches is closed by a later composer2.endReplaceGroup() in
            // the same branch, and the pairs nest. The throwing branches close their pair before
            // throwing.
            if (ordinal == 0) {
                composer2.startReplaceGroup(-2103125798);
                composer2.startReplaceGroup(-2103122162);
                MutableState mutableState = this.$serverState$delegate;
                // All six inputs of PermissionCheck are combined with |, not ||. Every check
                // therefore runs on each pass, even after an earlier one has reported a change.
                boolean changed = composer2.changedInstance(vpnUiState) | composer2.changed(mutableState);
                Function0 actionCallback = this.$onServerSelected;
                boolean changed2 = changed | composer2.changed(actionCallback);
                Function0 actionCallback2 = this.$onDisconnect;
                boolean changed3 = changed2 | composer2.changed(actionCallback2);
                Function0 actionCallback3 = this.$onReconnect;
                boolean changed4 = changed3 | composer2.changed(actionCallback3);
                boolean changed5 = changed4 | composer2.changed(tabState);
                Object rememberedValue = composer2.rememberedValue();
                // The callback is rebuilt only when an input changed or the slot still holds
                // emptyMarker. Otherwise the stored instance is reused across passes.
                if (changed5 || rememberedValue == emptyMarker) {
                    Function0 actionCallback4 = actionCallback;
                    rememberedValue = new PermissionCheck(vpnUiState, actionCallback4, actionCallback2, actionCallback3, mutableState, tabState);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Function0 actionCallback5 = (Function0) rememberedValue;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(-2103084158);
                boolean changed6 = composer2.changed(this.$dnsState$delegate);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed6 || rememberedValue2 == emptyMarker) {
                    // The second argument of SettingsStateSetter selects its behaviour. In this
                    // method each of the numbers 3 to 12 is used exactly once.
                    rememberedValue2 = new SettingsStateSetter(this.$dnsState$delegate, 5);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                Function0 actionCallback6 = (Function0) rememberedValue2;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(-2103082172);
                boolean changed7 = composer2.changed(this.$routeState$delegate);
                MutableState mutableState3 = this.$routeState$delegate;
                Object rememberedValue3 = composer2.rememberedValue();
                if (changed7 || rememberedValue3 == emptyMarker) {
                    rememberedValue3 = new SettingsStateSetter(mutableState3, 6);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                Function0 actionCallback7 = (Function0) rememberedValue3;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(-2103080138);
                boolean changed8 = composer2.changed(tabState);
                Object rememberedValue4 = composer2.rememberedValue();
                if (changed8 || rememberedValue4 == emptyMarker) {
                    // Both setters passed last to ConnectionScreen are keyed on tabState and
                    // differ only in their number, 7 and 8.
                    rememberedValue4 = new SettingsStateSetter(tabState, 7);
                    composer2.updateRememberedValue(rememberedValue4);
                }
                Function0 actionCallback8 = (Function0) rememberedValue4;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(-2103077612);
                boolean changed9 = composer2.changed(tabState);
                Object rememberedValue5 = composer2.rememberedValue();
                if (changed9 || rememberedValue5 == emptyMarker) {
                    rememberedValue5 = new SettingsStateSetter(tabState, 8);
                    composer2.updateRememberedValue(rememberedValue5);
                }
                composer2.endReplaceGroup();
                VpnScreenKt.ConnectionScreen(vpnUiState, this.$uiState, actionCallback5, actionCallback6, actionCallback7, actionCallback8, (Function0) rememberedValue5, composer2, 0);
                composer2.endReplaceGroup();
            } else if (ordinal == 1) {
                composer2.startReplaceGroup(-2103074047);
                composer2.startReplaceGroup(-2103067774);
                MutableState mutableState6 = this.$pingState$delegate;
                boolean changed10 = composer2.changed(mutableState6);
                Object rememberedValue6 = composer2.rememberedValue();
                if (changed10 || rememberedValue6 == emptyMarker) {
                    rememberedValue6 = new SettingsStateSetter(mutableState6, 9);
                    composer2.updateRememberedValue(rememberedValue6);
                }
                Function0 actionCallback9 = (Function0) rememberedValue6;
                composer2.endReplaceGroup();
                VpnScreenKt.AccessSection(vpnUiState, this.$header, this.$footer, actionCallback9, this.$trailing, composer2, 0);
                composer2.endReplaceGroup();
            } else if (ordinal != 2) {
                composer2.startReplaceGroup(-2103125338);
                composer2.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            } else {
                composer2.startReplaceGroup(-770384317);
                MutableState mutableState7 = this.$serverMode$delegate;
                // Second-level choice: on the third tab, the SettingsPage value in
                // $serverMode$delegate picks one of three sections, and a fourth constant throws.
                int ordinal2 = ((SettingsPage) mutableState7.getValue()).ordinal();
                if (ordinal2 == 0) {
                    composer2.startReplaceGroup(-2103059849);
                    composer2.startReplaceGroup(-2103050332);
                    // $routeState$delegate also feeds setter 6 on the first tab. Here it is
                    // wrapped as setter 10 in a separate slot.
                    boolean changed11 = composer2.changed(this.$routeState$delegate);
                    MutableState mutableState8 = this.$routeState$delegate;
                    Object rememberedValue7 = composer2.rememberedValue();
                    if (changed11 || rememberedValue7 == emptyMarker) {
                        rememberedValue7 = new SettingsStateSetter(mutableState8, 10);
                        composer2.updateRememberedValue(rememberedValue7);
                    }
                    Function0 actionCallback10 = (Function0) rememberedValue7;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-2103048158);
                    boolean changed12 = composer2.changed(mutableState7);
                    Object rememberedValue8 = composer2.rememberedValue();
                    if (changed12 || rememberedValue8 == emptyMarker) {
                        rememberedValue8 = new SettingsStateSetter(mutableState7, 11);
                        composer2.updateRememberedValue(rememberedValue8);
                    }
                    Function0 actionCallback11 = (Function0) rememberedValue8;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-2103044955);
                    boolean changed13 = composer2.changed(mutableState7);
                    Object rememberedValue9 = composer2.rememberedValue();
                    if (changed13 || rememberedValue9 == emptyMarker) {
                        rememberedValue9 = new SettingsStateSetter(mutableState7, 12);
                        composer2.updateRememberedValue(rememberedValue9);
                    }
                    composer2.endReplaceGroup();
                    VpnScreenKt.SettingsGroup(vpnUiState, this.$leading, this.$middle, this.$summary, actionCallback10, actionCallback11, (Function0) rememberedValue9, this.$detail, this.$extraContent, composer2, 0);
                    composer2.endReplaceGroup();
                } else if (ordinal2 == 1) {
                    composer2.startReplaceGroup(-2103036300);
                    composer2.startReplaceGroup(-2103033858);
                    boolean changed14 = composer2.changed(mutableState7);
                    Object rememberedValue10 = composer2.rememberedValue();
                    if (changed14 || rememberedValue10 == emptyMarker) {
                        rememberedValue10 = new SettingsStateSetter(mutableState7, 3);
                        composer2.updateRememberedValue(rememberedValue10);
                    }
                    Function0 actionCallback12 = (Function0) rememberedValue10;
                    composer2.endReplaceGroup();
                    VpnScreenKt.AdvancedSection(vpnUiState, actionCallback12, this.$caption, this.$subtitle, this.$icon, this.$badge, this.$label, this.$onAction, this.$onSecondary, composer2, 0);
                    composer2.endReplaceGroup();
                } else if (ordinal2 != 2) {
                    composer2.startReplaceGroup(-2103061089);
                    composer2.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                } else {
                    composer2.startReplaceGroup(-2103013088);
                    composer2.startReplaceGroup(-2103010466);
                    boolean changed15 = composer2.changed(mutableState7);
                    Object rememberedValue11 = composer2.rememberedValue();
                    if (changed15 || rememberedValue11 == emptyMarker) {
                        rememberedValue11 = new SettingsStateSetter(mutableState7, 4);
                        composer2.updateRememberedValue(rememberedValue11);
                    }
                    Function0 actionCallback13 = (Function0) rememberedValue11;
                    composer2.endReplaceGroup();
                    VpnScreenKt.ConnectionCheckSection(vpnUiState, actionCallback13, this.$onClose, this.$onOpen, this.$placeholder, composer2, 0);
                    composer2.endReplaceGroup();
                }
                // Closes the group opened by startReplaceGroup(-770384317), after whichever SettingsPage section
                // ran.
                composer2.endReplaceGroup();
            }
            // This is the only p call with true. It is reached after every tab branch that does
            // not throw.
            composer2.endNode();
        } else {
            // Taken only when the check above allowed skipping, so nothing is drawn.
            composer2.skipToGroupEnd();
        }
        kotlin.Unit unit = Unit.INSTANCE;
        return unit;
    }
}
