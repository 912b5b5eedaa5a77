// Stand-in for Compose's FocusRequester as the text field's lambdas call it (Compose's is final and its requestFocus
// takes a FocusDirection, a value class): holds the real requester; requestFocus(direction) asks it for focus in its
// default direction, Enter.
package compose.internal;

public class FocusRequester {
    public final androidx.compose.ui.focus.FocusRequester requester;

    public FocusRequester(androidx.compose.ui.focus.FocusRequester requester) {
        this.requester = requester;
    }

    public void requestFocus(int focusDirection) {
        requester.requestFocus();
    }
}
