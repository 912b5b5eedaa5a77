/*
 * Supplies initial values for remembered state. Each invoke switches on the mode fixed at
 * construction and builds a new snapshot state holder each time: an empty string, a zero long,
 * false, or a starting tab or page. Two modes return Unit instead. String, Boolean and enum
 * holders use structural equality, so setting an equal value does not count as a change.
 */
package app.receiver;


import app.ui.SettingsPage;
import app.ui.SettingsTab;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

public final class DefaultValueProvider implements Function0 {
    /**
     * Never reassigned, so one instance always yields the same kind of value.
     */
    public final int mode;

    public DefaultValueProvider(int mode) {
        this.mode = mode;
    }

    // Initial values for remembered state holders, selected by mode.
    @Override
    public final Object invoke() {
        // Modes 0 and 8 return the shared Unit.INSTANCE object rather than a holder.
        Object result = Unit.INSTANCE;
        switch (mode) {
            case 0:
                break;
            // Stores into result and leaves the switch, reaching the final return with the same
            // kind of holder as mode 2.
            case 1:
                result = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 2:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                {
                    // A long-specialised holder starting at 0 that stores a primitive instead of a
                    // boxed Long.
                    return SnapshotLongStateKt.mutableLongStateOf(0L);
                }
            case 4:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                {
                    return result;
                }
            case 9:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return SnapshotStateKt.mutableStateOf(SettingsTab.VPN, SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return SnapshotStateKt.mutableStateOf(SettingsPage.HOME, SnapshotStateKt.structuralEqualityPolicy());
            // Any unlisted mode, negatives included, gets the same false Boolean holder as modes 4
            // to 7.
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
        return result;
    }
}
