package app.receiver;

import D1.o_2;

import H.V_2;
import H.g0_2;

import app.ui.SettingsTab2;
import app.ui.SettingsTab;
import app.ui.VpnScreenKt;
import kotlin.jvm.functions.Function0;

/**
 * One provider per remembered slot. The mode picks the initial value, and each call builds a new
 * holder except for modes 0 and 8.
 */
public final class DefaultValueProvider implements Function0 {
    public final int mode;

    public DefaultValueProvider(int mode) {
        this.mode = mode;
    }

    // Initial values for remembered state holders, selected by mode.
    @Override
    public final Object invoke() {
        // Modes 0 and 8 return this shared o_2.a object rather than a holder.
        Object result = o_2.a;
        switch (mode) {
            case 0:
                break;
            case 1:
                result = H.d_2.J("", V_2.i);
                break;
            case 2:
                return H.d_2.J("", V_2.i);
            case 3:
                {
                    int staticValue = H.b_2.b;
                    // Starts the counter at 0.
                    return new g0_2(0L);
                }
            case 4:
                return H.d_2.J(Boolean.FALSE, V_2.i);
            case 5:
                return H.d_2.J(Boolean.FALSE, V_2.i);
            case 6:
                return H.d_2.J(Boolean.FALSE, V_2.i);
            case 7:
                return H.d_2.J(Boolean.FALSE, V_2.i);
            case 8:
                {
                    int version = VpnScreenKt.stateVersion;
                    return result;
                }
            case 9:
                return H.d_2.J("", V_2.i);
            case 10:
                return H.d_2.J(SettingsTab.VPN, V_2.i);
            case 11:
                return H.d_2.J(SettingsTab2.HOME, V_2.i);
            // Any unlisted mode, including negatives, gets a false holder like modes 4 to 7.
            default:
                return H.d_2.J(Boolean.FALSE, V_2.i);
        }
        return result;
    }
}
