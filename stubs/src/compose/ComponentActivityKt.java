// Stand-in for activity-compose's private ComponentActivityKt.DefaultActivityContentLayoutParams: the layout parameters
// setContent gives the ComposeView it adds (WRAP_CONTENT both ways).
package compose;

import android.view.ViewGroup;

public final class ComponentActivityKt {
    public static final ViewGroup.LayoutParams DefaultActivityContentLayoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComponentActivityKt() {
    }
}
