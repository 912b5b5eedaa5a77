// Renamed library name: androidx.compose.ui.platform.AbstractComposeView.
package app.semantics;

import android.content.Context;
import androidx.compose.ui.platform.AbstractComposeView;

public abstract class ComposeHostView extends AbstractComposeView {
    public ComposeHostView(Context context) {
        super(context, null, 0);
    }
}
