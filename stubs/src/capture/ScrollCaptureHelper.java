// Renamed library name: androidx.compose.ui.scrollcapture's ScrollCaptureTarget constructor shim (API 31).
package capture;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public final class ScrollCaptureHelper {
    private ScrollCaptureHelper() {
    }

    public static ScrollCaptureTarget create(View view, Rect localVisibleRect, Point positionInWindow, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, localVisibleRect, positionInWindow, callback);
    }
}
