// Renamed library name: androidx.compose.ui.platform.UriHandler (app.semantics.LinkOpener, openLink = openUri); the
// object is a bridge.UriHandlerImpl.
package app.semantics;

public interface LinkOpener {
    void openLink(String uri);
}
