/*
 * Draws a sign-in screen as a centred, padded Column: a fixed heading, an e-mail prompt and field,
 * and then a send-code button or, once challengeIdState holds non-blank text, a code field with
 * verify, resend and back buttons. The screen's state lives in the MutableState and
 * MutableLongState objects given to the constructor, and the input handlers and action objects
 * built here share them. Handlers and actions are kept in the composer's remembered slots inside
 * keyed replace groups and rebuilt only when the inputs they capture report a change. A cooldown
 * line, an error message and a progress indicator follow, each drawn only when its state calls for
 * it.
 */
package app.ui;

import com.ixvidor.app.R;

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
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Login form: e-mail field first, then a six-digit code once one was requested.
public final class SignInForm implements Function2 {
    /**
     * Given to the send, resend and verify actions and compared with changedInstance, so a
     * different scope rebuilds all three.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Like scope, it reaches only the action objects and is compared with changedInstance before
     * each is reused.
     */
    public final ApiClient api;
    /**
     * A blank value means no code is pending. It switches between the two layouts and, while
     * non-blank, makes the e-mail field read-only.
     */
    public final MutableState challengeIdState;
    public final Context context;
    /**
     * Handed to the verify action as a method reference. A change reported for it rebuilds that
     * action.
     */
    public final Function0 onSignedIn;
    /**
     * Passed to the send, resend and verify actions. Any change reported by changed rebuilds them.
     */
    public final String noConnectionMessage;
    /**
     * Never read in invoke. Only the send and resend actions receive it, and a change in it
     * rebuilds both.
     */
    public final MutableLongState resendAtState;
    /**
     * True disables every field and button and shows the progress indicator at the bottom.
     */
    public final MutableState busyState;
    /**
     * Null hides the error line. Both input handlers and every action object receive it.
     */
    public final MutableState messageState;
    public final MutableState codeState;
    /**
     * Zero enables send and resend. A positive value instead shows the cooldown line with that
     * number.
     */
    public final MutableLongState secondsLeftState;
    public final MutableState emailState;

    public SignInForm(MutableState emailState, kotlinx.coroutines.CoroutineScope scope, ApiClient api, MutableState challengeIdState, Context context, Function0 onSignedIn, String noConnectionMessage, MutableLongState resendAtState, MutableState busyState, MutableState messageState, MutableState codeState, MutableLongState secondsLeftState) {
        this.emailState = emailState;
        this.scope = scope;
        this.api = api;
        this.challengeIdState = challengeIdState;
        this.context = context;
        this.onSignedIn = onSignedIn;
        this.noConnectionMessage = noConnectionMessage;
        this.resendAtState = resendAtState;
        this.busyState = busyState;
        this.messageState = messageState;
        this.codeState = codeState;
        this.secondsLeftState = secondsLeftState;
    }
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the low two bits are tested. With changed = 2 and a skipping composer, the whole
        // screen is skipped, while 0 or 3 compose it again.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Built from the inside out: fillMaxSize first, then imePadding, then
            // statusBarsPadding, with the spacing padding added last.
            Modifier screenModifier = WindowInsetsPadding_androidKt.statusBarsPadding(WindowInsetsPadding_androidKt.imePadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)));
            // Used twice, as the outer padding and as the gap under the e-mail prompt, so changing
            // it moves both.
            int spacing = 24;
            Modifier padded = PaddingKt.padding(screenModifier, (float)spacing);
            // Column node: measure policy, locals, compound key and modifier.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer, 6);
            // Holds the compound key hash for this node. It is later reset to 0 and passed to both
            // text fields.
            int scratchInt = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // While composer.inserting is true, a new node is made from the factory; otherwise
            // composer.useNode() is called instead.
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written to the node only while inserting or when it differs from the
            // remembered value. It is then remembered so the next pass can compare against it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), scratchInt)) {
                composer.updateRememberedValue(scratchInt);
                composer.apply(scratchInt, keyHashSetter);
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The heading takes headlineLarge from the Typography read through LocalTypography.
            TextKt.Text("SKIPPER", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)composer.consume(TypographyKt.getLocalTypography())).getHeadlineLarge(), composer, 6, 0, 65534);
            // Gaps are 16 under the heading, spacing under the prompt and 12 above the code
            // prompt.
            Modifier titleGap = compose.SizeKt.height(Modifier.Companion, 16);
            SpacerKt.Spacer(titleGap, composer, 0);
            TextKt.Text(StringResources_androidKt.stringResource(R.string.login_email_prompt, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            Modifier introGap = compose.SizeKt.height(Modifier.Companion, spacing);
            SpacerKt.Spacer(introGap, composer, 0);
            String fieldText = (String)this.emailState.getValue();
            Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            MutableState busyState = this.busyState;
            boolean idle = !((Boolean) busyState.getValue());
            MutableState challengeIdState = this.challengeIdState;
            // The e-mail field's fourth argument is true only while busyState.getValue() is
            // false and StringsKt.isBlank holds for the challenge id.
            boolean emailEnabled = idle && StringsKt.isBlank((String)challengeIdState.getValue());
            KeyboardOptions keyboardOptions = compose.KeyboardOptions.KeyboardOptions(6);
            // Each replace group has its own fixed key and closes right after its remember block,
            // which keeps each handler's remembered slot apart from the others.
            composer.startReplaceGroup(522406300);
            boolean emailChanged = composer.changed(this.emailState);
            Object emailHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState messageState = this.messageState;
            // The handler is remembered across recompositions and rebuilt only when emailState
            // reports a change or the slot still holds Composer.Empty.
            if (emailChanged || emailHandler == empty) {
                // Index 0 builds the e-mail variant. The code field builds the same class with
                // codeState and index 1.
                emailHandler = new InputChangeHandler(this.emailState, messageState, 0);
                composer.updateRememberedValue(emailHandler);
            }
            Function1 onEmailChange = (Function1)emailHandler;
            composer.endReplaceGroup();
            scratchInt = 0;
            // Because emailEnabled turns false once a challenge exists, the address stays on
            // screen but is read-only while challengeIdState is non-blank.
            OutlinedTextFieldKt.OutlinedTextField(fieldText, onEmailChange, fullWidth, emailEnabled, false, null, (Function2) LambdaCache.emailLabel, null, null, null, null, null, null, false, null, keyboardOptions, null, true, scratchInt, scratchInt, null, null, null, composer, 1573248, 12779520, 0, 8224688);
            // Read again instead of reusing emailEnabled, because that flag also depends on
            // busyState.
            boolean noChallenge = StringsKt.isBlank((String)challengeIdState.getValue());
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            ApiClient api = this.api;
            Context context = this.context;
            String noConnectionMessage = this.noConnectionMessage;
            MutableLongState resendAtState = this.resendAtState;
            MutableState codeState = this.codeState;
            MutableLongState secondsLeftState = this.secondsLeftState;
            MutableState emailState = this.emailState;
            if (!noChallenge) {
                // A code was requested: code field, verify, resend and back actions.
                composer.startReplaceGroup(-984897387);
                Modifier codeGap = compose.SizeKt.height(Modifier.Companion, 12);
                SpacerKt.Spacer(codeGap, composer, 0);
                TextKt.Text(StringResources_androidKt.stringResource(R.string.login_code_prompt, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                fieldText = (String)codeState.getValue();
                boolean codeEnabled = !(Boolean)busyState.getValue();
                keyboardOptions = compose.KeyboardOptions.KeyboardOptions(8);
                composer.startReplaceGroup(522421673);
                Object codeHandler = composer.rememberedValue();
                // Unlike the e-mail handler, no change check runs here. The handler is made once
                // for its slot and kept afterwards.
                if (codeHandler == empty) {
                    codeHandler = new InputChangeHandler(codeState, messageState, 1);
                    composer.updateRememberedValue(codeHandler);
                }
                Function1 onCodeChange = (Function1)codeHandler;
                composer.endReplaceGroup();
                OutlinedTextFieldKt.OutlinedTextField(fieldText, onCodeChange, fullWidth, codeEnabled, false, null, (Function2) LambdaCache.codeLabel, null, null, null, null, null, null, false, null, keyboardOptions, null, true, scratchInt, scratchInt, null, null, null, composer, 1573296, 12779520, 0, 8224688);
                // Verify is enabled only when busyState is false and the code has exactly six
                // characters. For example, "12345" keeps it disabled and "123456" enables it.
                // Length counts characters, not digits.
                boolean verifyEnabled = !(Boolean)busyState.getValue() && ((String)codeState.getValue()).length() == 6;
                composer.startReplaceGroup(522433708);
                Function0 onSignedIn = this.onSignedIn;
                // Joined with | rather than ||, so every changed and changedInstance call runs on
                // each pass, not just up to the first true one. Any true result rebuilds the
                // action.
                boolean verifyInputsChanged = composer.changedInstance(scope) | composer.changedInstance(api) | composer.changed(challengeIdState) | composer.changedInstance(context) | composer.changed(emailState) | composer.changed(onSignedIn) | composer.changed(noConnectionMessage);
                Object verifyAction = composer.rememberedValue();
                if (verifyInputsChanged || verifyAction == empty) {
                    // onSignedIn::invoke creates a new reference each time the action is rebuilt.
                    verifyAction = new VerifyCodeAction(scope, busyState, codeState, api, context, onSignedIn::invoke, noConnectionMessage, messageState, challengeIdState, emailState);
                    composer.updateRememberedValue(verifyAction);
                }
                Function0 onVerify = (Function0)verifyAction;
                composer.endReplaceGroup();
                // Full width like the fields, and enabled only by verifyEnabled.
                ButtonKt.Button(onVerify, fullWidth, verifyEnabled, null, null, null, null, null, null, (Function3) LambdaCache.signInLabel, composer, 805306416, 504);
                composer.startReplaceGroup(522463050);
                // Checks the same inputs as the send action in the other branch. The two
                // constructor calls differ only in the last index, 0 here and 1 there.
                boolean resendInputsChanged = composer.changedInstance(scope) | composer.changedInstance(api) | composer.changed(emailState) | composer.changedInstance(context) | composer.changed(challengeIdState) | composer.changed(resendAtState) | composer.changed(noConnectionMessage);
                Object resendAction = composer.rememberedValue();
                if (resendInputsChanged || resendAction == empty) {
                    resendAction = new EmailLoginSendCodeAction(scope, busyState, secondsLeftState, api, context, noConnectionMessage, messageState, emailState, challengeIdState, codeState, resendAtState, 0);
                    composer.updateRememberedValue(resendAction);
                }
                Function0 onResend = (Function0)resendAction;
                composer.endReplaceGroup();
                // Resend is enabled only when busyState is false and the cooldown reads 0.
                ButtonKt.TextButton(onResend, null, !(Boolean)busyState.getValue() && secondsLeftState.getLongValue() == 0L, null, null, null, null, null, null, (Function3) LambdaCache.sendAgainLabel, composer, 805306368, 506);
                composer.startReplaceGroup(522467277);
                // Only challengeIdState is compared, although the back action also captures
                // codeState and messageState.
                boolean challengeChanged = composer.changed(challengeIdState);
                Object backAction = composer.rememberedValue();
                if (challengeChanged || backAction == empty) {
                    backAction = new FormActions(challengeIdState, codeState, messageState, 0);
                    composer.updateRememberedValue(backAction);
                }
                Function0 onBack = (Function0)backAction;
                composer.endReplaceGroup();
                // Back depends only on busyState, so it stays usable during a resend cooldown.
                ButtonKt.TextButton(onBack, null, !(Boolean)busyState.getValue(), null, null, null, null, null, null, (Function3) LambdaCache.backLabel, composer, 805306368, 506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-983241677);
                // Sending requires busyState to be false, the input to fail StringsKt.isBlank, and the
                // cooldown to read 0, so any remaining seconds block a new request.
                boolean sendEnabled = !(Boolean)busyState.getValue() && !StringsKt.isBlank((String)emailState.getValue()) && secondsLeftState.getLongValue() == 0L;
                composer.startReplaceGroup(522472746);
                boolean sendInputsChanged = composer.changedInstance(scope) | composer.changedInstance(api) | composer.changed(emailState) | composer.changedInstance(context) | composer.changed(challengeIdState) | composer.changed(resendAtState) | composer.changed(noConnectionMessage);
                Object sendAction = composer.rememberedValue();
                if (sendInputsChanged || sendAction == empty) {
                    // Index 1 marks the first send, while the resend button in the other branch
                    // passes 0.
                    sendAction = new EmailLoginSendCodeAction(scope, busyState, secondsLeftState, api, context, noConnectionMessage, messageState, emailState, challengeIdState, codeState, resendAtState, 1);
                    composer.updateRememberedValue(sendAction);
                }
                Function0 onSendCode = (Function0)sendAction;
                composer.endReplaceGroup();
                ButtonKt.Button(onSendCode, fullWidth, sendEnabled, null, null, null, null, null, null, (Function3) LambdaCache.sendCodeLabel, composer, 805306416, 504);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(522479756);
            // Drawn for any positive count, so 30 formats the cooldown string with 30. At 0
            // nothing appears, which is also the value that enables send and resend.
            if (secondsLeftState.getLongValue() > 0L) {
                // The single count is boxed into an array and copied for the varargs getString
                // call.
                Object[] formatArgs = {secondsLeftState.getLongValue()};
                // The configuration local is consumed and its result discarded, then the string is
                // resolved through the resources of the LocalContext value.
                composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                TextKt.Text(((Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(R.string.login_resend_cooldown, Arrays.copyOf(formatArgs, 1)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            composer.endReplaceGroup();
            // Read after the buttons, so any message appears below them.
            String message = (String)messageState.getValue();
            composer.startReplaceGroup(522482809);
            // A null message shows nothing. Any other value is drawn in the colour scheme's error
            // colour.
            if (message != null) {
                TextKt.Text(message, null, compose.ColorScheme.getError((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(522485058);
            // CircularProgressIndicator is drawn only while busyState is true, which is the same flag that
            // disables the buttons above.
            if ((Boolean)busyState.getValue()) {
                // Only the top side gets padding, 12, and the other three sides are 0.
                Modifier progressPadding = PaddingKt.padding(Modifier.Companion, 0.0f, 12, 0.0f, 0.0f);
                ProgressIndicatorKt.CircularProgressIndicator(progressPadding, 0L, 0.0f, 0L, 0, composer, 6, 30);
            }
            composer.endReplaceGroup();
            // This closes the Column node opened at startReusableNode(). The startReplaceGroup/endReplaceGroup pairs above must stay
            // balanced for it to match.
            composer.endNode();
        }
        // Unit is returned on both the skipped path and the drawn path.
        return Unit.INSTANCE;
    }
}
