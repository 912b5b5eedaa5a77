// Stand-in for Compose's TextInputSession as the text field's helpers read it: its TextInputService (whose current
// session this one must be) and the PlatformTextInputService it forwards to.
package compose.internal;

public final class TextInputSession {
    public final TextInputService textInputService;
    public final PlatformTextInputService platformTextInputService;

    public TextInputSession(TextInputService textInputService, PlatformTextInputService platformTextInputService) {
        this.textInputService = textInputService;
        this.platformTextInputService = platformTextInputService;
    }
}
