// Renamed library name: androidx.compose.ui.platform.UriHandler (platform.ActionTaskHolder); the object is a
// bridge.UriHandlerImpl.
package platform;

public interface ActionTaskHolder extends androidx.compose.ui.platform.UriHandler {
}
