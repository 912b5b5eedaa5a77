/*
 * Supplies a composable body chosen by branch. Branches 0 and 1 each draw one localized text label
 * whose language comes from a VpnUiState. Any other branch collects the auth state flow and the
 * activity view model's uiState. It then builds a Context whose locale follows the selected
 * language and provides it as LocalContext around MainScreenContent. That way the screens below
 * resolve resources in the chosen language without the activity being recreated.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import app.receiver.AuthSession;
import app.receiver.MainScreenContent;

import com.ixvidor.app.MainActivity;

import java.util.Locale;
import java.util.Set;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.State;
import compose.TextKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Which callback runs is chosen by branch, and branch also fixes what owner must be. Branches 0
 * and 1 cast owner to VpnUiState, and every other value casts it to MainActivity. A mismatched
 * pair fails with a ClassCastException when invoke runs.
 */
public final class ScreenSectionContent implements Function2 {
    public final int branch;
    public final Object owner;

    public ScreenSectionContent(int branch, Object owner) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // One Unit reference serves as the return value of every branch, since the body only emits
        // UI.
        kotlin.Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // composer.skipToGroupEnd() runs instead of the text call only when the low two bits of
                // changedArg equal 2 and composer.getSkipping() returns true.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The second argument to pickLocalized is the Russian text and the third the
                    // English one. The label follows selectedLanguage as read during this
                    // composition pass.
                    TextKt.Text(VpnScreenKt.pickLocalized(((VpnUiState) owner).selectedLanguage, "Поиск приложений", "Search apps"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Uses the same skip test as branch 0; only the label text differs.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(VpnScreenKt.pickLocalized(((VpnUiState) owner).selectedLanguage, "Почта для чека", "Email for the receipt"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Collected as a Compose State, so a new auth value triggers recomposition of
                    // the content provided below.
                    State signedInState = FlowExtKt.collectAsStateWithLifecycle(AuthSession.authStateReader, (LifecycleOwner) null, null, null, composer, 0, 7);
                    Set runtimeStateNames = MainActivity.RUNTIME_STATES;
                    MainActivity activity = (MainActivity) owner;
                    // The view model's uiState is observed the same way; its value supplies the
                    // language key and is also passed on to MainScreenContent.
                    State viewModelState = FlowExtKt.collectAsStateWithLifecycle(activity.getViewModel().uiState, (LifecycleOwner) null, null, null, composer, 0, 7);
                    // This value is the key that composer.changed compares against the previous
                    // pass to decide whether the Context must be rebuilt.
                    String language = ((VpnUiState) viewModelState.getValue()).selectedLanguage;
                    composer.startReplaceGroup(-1217181623);
                    boolean changed = composer.changed(language);
                    Object remembered = composer.rememberedValue();
                    // The localized Context is rebuilt only when composer.changed(language) reports a
                    // change or nothing has been stored yet. Otherwise the stored Context is
                    // reused, so createConfigurationContext is not called on every pass.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Reads the same State again; within one pass this matches language.
                        String currentLanguage = ((VpnUiState) viewModelState.getValue()).selectedLanguage;
                        Intrinsics.checkNotNullParameter(currentLanguage, "language");
                        // Any language other than English falls back to Russian.
                        Locale locale = new Locale(!currentLanguage.equals("en") ? "ru" : "en");
                        // Locale.setDefault changes the JVM-wide default, so formatting elsewhere
                        // in the process follows the chosen language as well.
                        Locale.setDefault(locale);
                        // The activity's configuration is copied before setLocale, so the
                        // activity's own Resources configuration object is left unchanged.
                        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
                        configuration.setLocale(locale);
                        configuration.setLayoutDirection(locale);
                        // createConfigurationContext returns a new Context bound to the modified
                        // configuration; the activity itself keeps its original one.
                        remembered = activity.createConfigurationContext(configuration);
                        Intrinsics.checkNotNullExpressionValue(remembered, "createConfigurationContext(...)");
                        composer.updateRememberedValue(remembered);
                    }
                    Context context = (Context) remembered;
                    composer.endReplaceGroup();
                    // Composables inside this provider that read LocalContext get the localized
                    // Context. MainScreenContent in mode 1 receives the activity and both
                    // collected states.
                    CompositionLocalKt.CompositionLocalProvider(AndroidCompositionLocals_androidKt.getLocalContext().provides(context), (Function2) ComposableLambdaKt.rememberComposableLambda(128960411, true, new MainScreenContent(activity, signedInState, viewModelState, 1), composer, 0), composer, 56);
                }
                return unit;
            }
        }
    }
}
