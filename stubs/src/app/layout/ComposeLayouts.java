// Renamed library name: androidx.activity.compose.ComponentActivityKt's DefaultActivityContentLayoutParams
// (wrapContent: WRAP_CONTENT both ways).
package app.layout;

import android.view.ViewGroup;

public final class ComposeLayouts {
    public static final ViewGroup.LayoutParams wrapContent = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeLayouts() {
    }
}
