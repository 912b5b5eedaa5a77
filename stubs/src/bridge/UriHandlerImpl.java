// Stand-in machinery for the renamed Compose names: the one object behind the UriHandler names (app.semantics.a0_2,
// app.semantics.LinkOpener, ui.UriLauncher, platform.ActionTaskHolder); hands on to the real UriHandler.
package bridge;

import androidx.compose.ui.platform.UriHandler;

public final class UriHandlerImpl implements app.semantics.a0_2, app.semantics.LinkOpener, ui.UriLauncher,
        platform.ActionTaskHolder, ComposeBridge.Real {
    public final UriHandler uriHandler;

    public UriHandlerImpl(UriHandler uriHandler) {
        this.uriHandler = uriHandler;
    }

    @Override
    public Object real() {
        return uriHandler;
    }

    @Override
    public void openUri(String uri) {
        uriHandler.openUri(uri);
    }

    @Override
    public void openLink(String uri) {
        uriHandler.openUri(uri);
    }
}
