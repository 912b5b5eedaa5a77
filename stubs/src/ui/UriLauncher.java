// Renamed library name: androidx.compose.ui.platform.UriHandler (ui.UriLauncher, openUri); the object is a
// bridge.UriHandlerImpl.
package ui;

public interface UriLauncher extends androidx.compose.ui.platform.UriHandler {
}
