// Stand-in for Compose's internal TextDelegate (foundation.text): the text it lays out.
package compose.internal;

import androidx.compose.ui.text.AnnotatedString;

public final class TextDelegate {
    public final AnnotatedString text;

    public TextDelegate(AnnotatedString text) {
        this.text = text;
    }
}
