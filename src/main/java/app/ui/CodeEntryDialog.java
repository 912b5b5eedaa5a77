package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.api.ApiClient;

import android.content.Context;

import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import compose.PaddingKt;
import compose.Updater;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.ui.res.StringResources_androidKt;
import compose.ProgressIndicatorKt;
import compose.TextKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableLongState;

// ui: Login form: e-mail field first, then a six-digit code once one was requested.
public final class CodeEntryDialog implements Function2 {
    public final kotlinx.coroutines.CoroutineScope density;
    public final ApiClient navigator;
    public final MutableState codeState;
    public final Context context;
    public final Function0 onSubmit;
    public final String version;
    public final MutableLongState attemptsState;
    public final MutableState enabledState;
    public final MutableState messageState;
    public final MutableState secondaryCodeState;
    public final MutableLongState cooldownState;
    public final MutableState inputState;

    /**
     * All states are held by reference, so the actions built below read and write the same
     * instances as the caller.
     */
    public CodeEntryDialog(MutableState inputState, kotlinx.coroutines.CoroutineScope density, ApiClient navigator, MutableState codeState, Context context, Function0 onSubmit, String version, MutableLongState attemptsState, MutableState enabledState, MutableState messageState, MutableState secondaryCodeState, MutableLongState cooldownState) {
        this.inputState = inputState;
        this.density = density;
        this.navigator = navigator;
        this.codeState = codeState;
        this.context = context;
        this.onSubmit = onSubmit;
        this.version = version;
        this.attemptsState = attemptsState;
        this.enabledState = enabledState;
        this.messageState = messageState;
        this.secondaryCodeState = secondaryCodeState;
        this.cooldownState = cooldownState;
    }
    @Override
    public Object invoke(Object object, Object object2) {
        Composer $composer = (Composer)object;
        // The whole form is skipped only when the low two flag bits equal 2 and the composer
        // reports that it may skip.
        if ((((Number)object2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier modifier = WindowInsetsPadding_androidKt.statusBarsPadding(WindowInsetsPadding_androidKt.imePadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)));
            int n = 24;
            Modifier fillMaxWidth = PaddingKt.padding(modifier, (float)n);
            // Column node: measure policy, locals, compound key and modifier.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), $composer, 6);
            // The compound key is read before the node is opened, so the later setter compares it
            // against the key stored for this node.
            int n2 = $composer.getCompoundKeyHash();
            CompositionLocalMap p = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            // While $composer.inserting is true, a new node is made from the factory; otherwise
            // $composer.useNode() is called instead.
            if ($composer.getInserting()) {
                $composer.createNode(layoutNodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), p);
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key is written when the node is being inserted or when the stored key differs,
            // and is left alone otherwise.
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), n2)) {
                $composer.updateRememberedValue(n2);
                $composer.apply(n2, setter);
            }
            Updater.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextKt.Text("SKIPPER", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)$composer.consume(TypographyKt.getLocalTypography())).getHeadlineLarge(), $composer, 6, 0, 65534);
            Modifier fillMaxWidth2 = compose.SizeKt.height(Modifier.Companion, 16);
            SpacerKt.Spacer(fillMaxWidth2, $composer, 0);
            TextKt.Text(StringResources_androidKt.stringResource(2131492994, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            Modifier fillMaxWidth3 = compose.SizeKt.height(Modifier.Companion, n);
            SpacerKt.Spacer(fillMaxWidth3, $composer, 0);
            String string = (String)this.inputState.getValue();
            Modifier fillMaxWidth4 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            MutableState enabledState = this.enabledState;
            boolean disabled = !((Boolean) enabledState.getValue());
            MutableState codeState = this.codeState;
            // The e-mail field's fourth argument is true only while enabledState.getValue() is
            // false and StringsKt.isBlank holds for the code state.
            boolean stringEmptyOrBlank = disabled && StringsKt.isBlank((String)codeState.getValue());
            KeyboardOptions keyboardOptions = compose.KeyboardOptions.KeyboardOptions(6);
            $composer.startReplaceGroup(522406300);
            boolean bl = $composer.changed(this.inputState);
            Object object4 = $composer.rememberedValue();
            Object object5 = Composer.Companion.getEmpty();
            MutableState messageState = this.messageState;
            // The handler is remembered across recompositions and rebuilt only when inputState
            // reports a change or the slot still holds Composer.Empty.
            if (bl || object4 == object5) {
                object4 = new InputChangeHandler(this.inputState, messageState, 0);
                $composer.updateRememberedValue(object4);
            }
            Function1 function1 = (Function1)object4;
            $composer.endReplaceGroup();
            n2 = 0;
            OutlinedTextFieldKt.OutlinedTextField(string, function1, fillMaxWidth4, stringEmptyOrBlank, false, null, (Function2) LambdaCache.emailLabel, null, null, null, null, null, null, false, null, keyboardOptions, null, true, n2, n2, null, null, null, $composer, 1573248, 12779520, 0, 8224688);
            boolean boolean9 = StringsKt.isBlank((String)codeState.getValue());
            kotlinx.coroutines.CoroutineScope density = this.density;
            ApiClient navigator = this.navigator;
            Context context = this.context;
            String version = this.version;
            MutableLongState attemptsState = this.attemptsState;
            MutableState secondaryCodeState = this.secondaryCodeState;
            MutableLongState cooldownState = this.cooldownState;
            MutableState inputState = this.inputState;
            if (!boolean9) {
                // A code was requested: code field, verify, resend and back actions.
                $composer.startReplaceGroup(-984897387);
                Modifier fillMaxWidth5 = compose.SizeKt.height(Modifier.Companion, 12);
                SpacerKt.Spacer(fillMaxWidth5, $composer, 0);
                TextKt.Text(StringResources_androidKt.stringResource(2131492993, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                string = (String)secondaryCodeState.getValue();
                boolean secondaryEnabled = !(Boolean)enabledState.getValue();
                keyboardOptions = compose.KeyboardOptions.KeyboardOptions(8);
                $composer.startReplaceGroup(522421673);
                Object object10 = $composer.rememberedValue();
                if (object10 == object5) {
                    object10 = new InputChangeHandler(secondaryCodeState, messageState, 1);
                    $composer.updateRememberedValue(object10);
                }
                Function1 function12 = (Function1)object10;
                $composer.endReplaceGroup();
                OutlinedTextFieldKt.OutlinedTextField(string, function12, fillMaxWidth4, secondaryEnabled, false, null, (Function2) LambdaCache.codeLabel, null, null, null, null, null, null, false, null, keyboardOptions, null, true, n2, n2, null, null, null, $composer, 1573296, 12779520, 0, 8224688);
                // Verify is enabled only when enabledState is false and the code has exactly six
                // characters. For example, "12345" keeps it disabled and "123456" enables it.
                // Length counts characters, not digits.
                boolean bl4 = !(Boolean)enabledState.getValue() && ((String)secondaryCodeState.getValue()).length() == 6;
                $composer.startReplaceGroup(522433708);
                Function0 onSubmit = this.onSubmit;
                // Bitwise | is used instead of || so every changed check runs on each pass and the
                // composer's slot reads keep the same order. A new verify action is built only
                // when one of these inputs reports a change.
                boolean bl5 = $composer.changedInstance(density) | $composer.changedInstance(navigator) | $composer.changed(codeState) | $composer.changedInstance(context) | $composer.changed(inputState) | $composer.changed(onSubmit) | $composer.changed(version);
                Object object11 = $composer.rememberedValue();
                if (bl5 || object11 == object5) {
                    object11 = new VerifyCodeAction(density, enabledState, secondaryCodeState, navigator, context, onSubmit::invoke, version, messageState, codeState, inputState);
                    $composer.updateRememberedValue(object11);
                }
                Function0 runnable2 = (Function0)object11;
                $composer.endReplaceGroup();
                ButtonKt.Button(runnable2, fillMaxWidth4, bl4, null, null, null, null, null, null, (Function3) LambdaCache.signInLabel, $composer, 805306416, 504);
                $composer.startReplaceGroup(522463050);
                boolean bl6 = $composer.changedInstance(density) | $composer.changedInstance(navigator) | $composer.changed(inputState) | $composer.changedInstance(context) | $composer.changed(codeState) | $composer.changed(attemptsState) | $composer.changed(version);
                Object object12 = $composer.rememberedValue();
                if (bl6 || object12 == object5) {
                    // This is the same action class as in the e-mail step. Only the last argument
                    // differs: 0 here and 1 there.
                    object12 = new EmailLoginSendCodeAction(density, enabledState, cooldownState, navigator, context, version, messageState, inputState, codeState, secondaryCodeState, attemptsState, 0);
                    $composer.updateRememberedValue(object12);
                }
                Function0 actionCallback = (Function0)object12;
                $composer.endReplaceGroup();
                // Resend is enabled only when enabledState is false and the cooldown reads 0.
                ButtonKt.TextButton(actionCallback, null, !(Boolean)enabledState.getValue() && cooldownState.getLongValue() == 0L, null, null, null, null, null, null, (Function3) LambdaCache.sendAgainLabel, $composer, 805306368, 506);
                $composer.startReplaceGroup(522467277);
                boolean eq = $composer.changed(codeState);
                Object composerData = $composer.rememberedValue();
                if (eq || composerData == object5) {
                    composerData = new FormActions(codeState, secondaryCodeState, messageState, 0);
                    $composer.updateRememberedValue(composerData);
                }
                Function0 actionCallback3 = (Function0)composerData;
                $composer.endReplaceGroup();
                ButtonKt.TextButton(actionCallback3, null, !(Boolean)enabledState.getValue(), null, null, null, null, null, null, (Function3) LambdaCache.backLabel, $composer, 805306368, 506);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-983241677);
                // Sending requires enabledState to be false, the input to fail StringsKt.isBlank, and the
                // cooldown to read 0, so any remaining seconds block a new request.
                boolean bl2 = !(Boolean)enabledState.getValue() && !StringsKt.isBlank((String)inputState.getValue()) && cooldownState.getLongValue() == 0L;
                $composer.startReplaceGroup(522472746);
                boolean bl3 = $composer.changedInstance(density) | $composer.changedInstance(navigator) | $composer.changed(inputState) | $composer.changedInstance(context) | $composer.changed(codeState) | $composer.changed(attemptsState) | $composer.changed(version);
                Object object9 = $composer.rememberedValue();
                if (bl3 || object9 == object5) {
                    object9 = new EmailLoginSendCodeAction(density, enabledState, cooldownState, navigator, context, version, messageState, inputState, codeState, secondaryCodeState, attemptsState, 1);
                    $composer.updateRememberedValue(object9);
                }
                Function0 actionCallback2 = (Function0)object9;
                $composer.endReplaceGroup();
                ButtonKt.Button(actionCallback2, fillMaxWidth4, bl2, null, null, null, null, null, null, (Function3) LambdaCache.sendCodeLabel, $composer, 805306416, 504);
                $composer.endReplaceGroup();
            }
            $composer.startReplaceGroup(522479756);
            // Cooldown text appears only for a positive value, which is passed as the single
            // format argument of the string resource.
            if (cooldownState.getLongValue() > 0L) {
                Object[] formatArgs = {cooldownState.getLongValue()};
                $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                TextKt.Text(((Context)$composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(2131492999, Arrays.copyOf(formatArgs, 1)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            }
            $composer.endReplaceGroup();
            String format = (String)messageState.getValue();
            $composer.startReplaceGroup(522482809);
            // A null message shows nothing. Any other value is drawn in colour w of the colour
            // scheme.
            if (format != null) {
                TextKt.Text(format, null, compose.ColorScheme.getError((ColorScheme)$composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(522485058);
            // CircularProgressIndicator is drawn only while enabledState is true, which is the same flag that
            // disables the buttons above.
            if ((Boolean)enabledState.getValue()) {
                Modifier fillMaxWidth6 = PaddingKt.padding(Modifier.Companion, 0.0f, 12, 0.0f, 0.0f);
                ProgressIndicatorKt.CircularProgressIndicator(fillMaxWidth6, 0L, 0.0f, 0L, 0, $composer, 6, 30);
            }
            $composer.endReplaceGroup();
            // This closes the Column node opened at startReusableNode(). The startReplaceGroup/endReplaceGroup pairs above must stay
            // balanced for it to match.
            $composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
