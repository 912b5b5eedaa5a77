package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.util.function.Predicate;

/** View models made the way MainActivityTask(0) makes them, and the wait for their state. */
final class ViewModelHarness {
    private ViewModelHarness() {
    }

    static VpnViewModel newViewModel(Context context) {
        return (VpnViewModel) new ViewModelFactory(context).create(VpnViewModel.class);
    }

    /** Runs the main looper until the state matches, for at most thirty seconds. */
    static VpnUiState await(VpnViewModel viewModel, Predicate<VpnUiState> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            VpnUiState state = viewModel.uiState.getValue();
            if (condition.test(state)) {
                return state;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("state never matched: " + state);
            }
            Thread.sleep(20L);
        }
    }
}
