package app.ui;

import E.P1_2;

import android.content.Context;
import android.content.res.Configuration;

import platform.AndroidCompositionLocals_androidKt;

import app.util.AppHelpers;
import app.receiver.AuthSession;
import app.receiver.MainScreenContent;

import com.ixvidor.app.MainActivity;

import java.util.Locale;
import java.util.Set;

/**
 * Which callback runs is chosen by branch, and branch also fixes what owner must be. Branches 0
 * and 1 cast owner to VpnUiState, and every other value casts it to MainActivity. A mismatched
 * pair fails with a ClassCastException when g runs.
 */
public final class ScreenSectionContent implements Q1.e_2 {
    public final int branch;
    public final Object owner;

    public ScreenSectionContent(int branch, Object owner) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        kotlin.Unit unit = D1.o_2.a;
        Object owner = this.owner;
        switch (this.branch) {
            case 0:
                H.p_2 composer = (H.p_2) composerArg;
                // composer.L() runs instead of the text call only when the low two bits of
                // changedArg equal 2 and composer.x() returns true.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    P1_2.b(VpnScreenKt.pickLocalized(((VpnUiState) owner).selectedLanguage, "Поиск приложений", "Search apps"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            case 1:
                H.p_2 composer2 = (H.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    P1_2.b(VpnScreenKt.pickLocalized(((VpnUiState) owner).selectedLanguage, "Почта для чека", "Email for the receipt"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return unit;
            default:
                H.p_2 composer3 = (H.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    H.b0_2 runtimeStates = AppHelpers.collectAsStateWithLifecycle(AuthSession.authStateReader, composer3);
                    Set set = MainActivity.RUNTIME_STATES;
                    MainActivity activity = (MainActivity) owner;
                    H.b0_2 viewModelState = AppHelpers.collectAsStateWithLifecycle(activity.getViewModel().uiState, composer3);
                    String language = ((VpnUiState) viewModelState.getValue()).selectedLanguage;
                    composer3.Q(-1217181623);
                    boolean changed = composer3.f(language);
                    Object value = composer3.G();
                    // The localized Context is rebuilt only when composer.f(language) reports a
                    // change or nothing has been stored yet. Otherwise the stored Context is
                    // reused, so createConfigurationContext is not called on every pass.
                    if (changed || value == H.l_2.a) {
                        String language2 = ((VpnUiState) viewModelState.getValue()).selectedLanguage;
                        R1.i_2.e(language2, "language");
                        // Any language other than English falls back to Russian.
                        Locale locale = new Locale(!language2.equals("en") ? "ru" : "en");
                        // This changes the default locale for the whole process, so every later
                        // Locale.getDefault() caller sees it, not just this screen.
                        Locale.setDefault(locale);
                        // The activity's configuration is copied here, so the locale change
                        // affects only the new Context.
                        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
                        configuration.setLocale(locale);
                        configuration.setLayoutDirection(locale);
                        value = activity.createConfigurationContext(configuration);
                        R1.i_2.d(value, "createConfigurationContext(...)");
                        composer3.a0(value);
                    }
                    // This is either the Context just built or the one stored on an earlier pass.
                    Context context = (Context) value;
                    composer3.p(false);
                    H.d_2.a(AndroidCompositionLocals_androidKt.b.a(context), P.f_2.b(128960411, new MainScreenContent(activity, runtimeStates, viewModelState, 1), composer3), composer3, 56);
                }
                return unit;
        }
    }
}
