// Stand-in for Compose's internal AndroidComposeView: the listeners it runs when the current changes have been applied
// (registerOnEndApplyChangesListener adds one unless it is there) and onFetchFocusRect, its focused rect (null before
// layout).
package compose.internal;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.geometry.Rect;

public class AndroidComposeView extends FrameLayout {
    public final MutableVector endApplyChangesListeners = new MutableVector(new Object[16], 0);

    public AndroidComposeView(Context context) {
        super(context);
    }

    public Rect onFetchFocusRect() {
        return null;
    }
}
