// Renamed library name: androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback (hands on to it); its session
// listener is the registrar's capturing state (true from the session's start to its end).
package ui.scroll;

import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.ScrollCaptureSession;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;
import androidx.compose.ui.semantics.SemanticsNode;
import geometry.IntRect;
import java.util.function.Consumer;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollCaptureCallback implements android.view.ScrollCaptureCallback, ComposeScrollCaptureCallback.ScrollCaptureSessionListener {
    public final ScrollCaptureRegistrar registrar;
    public final ComposeScrollCaptureCallback callback;

    public ScrollCaptureCallback(SemanticsNode node, IntRect viewportBoundsInWindow, CoroutineScope scope, ScrollCaptureRegistrar registrar) {
        this.registrar = registrar;
        this.callback = new ComposeScrollCaptureCallback(node, viewportBoundsInWindow.rect, scope, this);
    }

    @Override
    public void onSessionStarted() {
        registrar.capturing.setValue(Boolean.TRUE);
    }

    @Override
    public void onSessionEnded() {
        registrar.capturing.setValue(Boolean.FALSE);
    }

    @Override
    public void onScrollCaptureSearch(CancellationSignal signal, Consumer<Rect> onReady) {
        callback.onScrollCaptureSearch(signal, onReady);
    }

    @Override
    public void onScrollCaptureStart(ScrollCaptureSession session, CancellationSignal signal, Runnable onReady) {
        callback.onScrollCaptureStart(session, signal, onReady);
    }

    @Override
    public void onScrollCaptureImageRequest(ScrollCaptureSession session, CancellationSignal signal, Rect captureArea, Consumer<Rect> onComplete) {
        callback.onScrollCaptureImageRequest(session, signal, captureArea, onComplete);
    }

    @Override
    public void onScrollCaptureEnd(Runnable onReady) {
        callback.onScrollCaptureEnd(onReady);
    }
}
