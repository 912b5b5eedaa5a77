// Renamed library name: androidx.compose.ui.platform.UriHandler (app.semantics.a0_2, LocalUriHandler's value); a
// UriHandler read through the composer (H.Composer.k) arrives as a bridge.UriHandlerImpl.
package app.semantics;

public interface a0_2 extends androidx.compose.ui.platform.UriHandler {
}
