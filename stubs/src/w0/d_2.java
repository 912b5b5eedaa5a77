// Stand-in for a Compose internal (R8 name w0.d_2, the content-capture session wrapper): the session and its view.
package w0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class d_2 {
    public final ContentCaptureSession a;
    public final View b;

    public d_2(ContentCaptureSession session, View view) {
        this.a = session;
        this.b = view;
    }
}
