/*
 * A Function0 that writes one fixed value into a MutableState, chosen by index. Indices 0 to 2 and
 * 15 write false; 5, 6, 9, 10, 13 and 14 write true. Indices 3, 4, 11 and 12 write a SettingsPage
 * (HOME, HOME, ADVANCED, DIAGNOSTICS), and 7 and 8 write a SettingsTab (SETTINGS, ACCESS). Each
 * call overwrites the state without reading it first, so calling it again has the same effect.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SettingsStateSetter implements Function0 {
    /**
     * Checked only on invoke; an index outside 0 to 14 is not rejected and behaves like 15.
     */
    public final int index;
    public final MutableState state;

    /**
     * The state passed in must hold the value type its index writes, Boolean, SettingsPage or
     * SettingsTab, or readers of it get a mismatched type.
     */
    public SettingsStateSetter(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    private final Object invoke$lambda$0() {
        // Indices 0, 1 and 2 run identical bodies and differ only in number.
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$1() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$2() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$3() {
        // Indices 3 and 4 both reset the page to HOME.
        this.state.setValue(SettingsPage.HOME);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$4() {
        this.state.setValue(SettingsPage.HOME);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$5() {
        // Indices 5, 6, 9, 10, 13 and 14 all write true.
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$6() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$7() {
        // Writes SettingsTab, not SettingsPage, so indices 7 and 8 must be paired with a state
        // that holds SettingsTab.
        this.state.setValue(SettingsTab.SETTINGS);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$8() {
        this.state.setValue(SettingsTab.ACCESS);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$9() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case number maps to the invoke$lambda$ body with the same number.
        switch (this.index) {
            case 0:
                return invoke$lambda$0();
            case 1:
                return invoke$lambda$1();
            case 2:
                return invoke$lambda$2();
            case 3:
                return invoke$lambda$3();
            case 4:
                return invoke$lambda$4();
            case 5:
                return invoke$lambda$5();
            case 6:
                return invoke$lambda$6();
            case 7:
                return invoke$lambda$7();
            case 8:
                return invoke$lambda$8();
            case 9:
                return invoke$lambda$9();
            case 10:
                return invoke$lambda$10();
            case 11:
                return invoke$lambda$11();
            case 12:
                return invoke$lambda$12();
            case 13:
                return invoke$lambda$13();
            case 14:
                return invoke$lambda$14();
            // Negative indices and any above 14 take this branch.
            default:
                return invoke$lambda$15();
        }
    }

    private final Object invoke$lambda$10() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$11() {
        // Indices 11 and 12 write ADVANCED and DIAGNOSTICS, the only pages other than HOME written
        // here.
        this.state.setValue(SettingsPage.ADVANCED);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$12() {
        this.state.setValue(SettingsPage.DIAGNOSTICS);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$13() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$14() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$15() {
        // Reached by index 15 and by every value the switch has no case for.
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
