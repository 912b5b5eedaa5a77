// Stand-in for a Compose internal (R8 name w0.f_2, API 29 outline): the view's content-capture session.
package w0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class f_2 {
    public static ContentCaptureSession a(View view) {
        return view.getContentCaptureSession();
    }
}
