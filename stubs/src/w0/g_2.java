// Stand-in for a Compose internal (R8 name w0.g_2, API 30 outline): sets the view's importantForContentCapture.
package w0;

import android.view.View;

public final class g_2 {
    public static void a(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
