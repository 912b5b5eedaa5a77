// Renamed library name: the store and extras producers of androidx.activity's viewModels() (kind 4: viewModelStore, 5: defaultViewModelCreationExtras).
package app.util;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

public final class OwnerLambda implements Function0 {
    private final ComponentActivity activity;
    private final int kind;

    public OwnerLambda(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 4 ? activity.getViewModelStore() : activity.getDefaultViewModelCreationExtras();
    }
}
