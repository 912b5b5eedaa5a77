// Stand-in for Compose's internal ComposeScrollCaptureCallback (scroll capture): hands on to it; its session listener is
// the registrar's capturing state (true from the session's start to its end).
package compose.internal;

import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureSession;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;
import java.util.function.Consumer;
import kotlinx.coroutines.CoroutineScope;
import ui.scroll.ScrollCaptureRegistrar;

/**
 * Unlike Compose's class, whose constructor takes the session listener as its last argument, this
 * one takes the registrar and passes itself as that listener to the real callback it wraps.
 */
public final class ComposeScrollCaptureCallback implements ScrollCaptureCallback,
        androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback.ScrollCaptureSessionListener {
    public final ScrollCaptureRegistrar registrar;
    public final androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback callback;

    public ComposeScrollCaptureCallback(SemanticsNode node, IntRect viewportBoundsInWindow, CoroutineScope coroutineScope, ScrollCaptureRegistrar registrar) {
        this.registrar = registrar;
        this.callback = new androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback(node, viewportBoundsInWindow, coroutineScope, this);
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
