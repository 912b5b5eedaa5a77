// Stand-in for Compose's internal TextFieldKeyInput (foundation.text): the members its process step reads (state,
// value, editable, preparedSelectionState, offsetMapping, undoManager, keyCombiner, keyMapping, onValueChange; apply
// runs edit commands), and the lambda that runs a key command on the prepared selection.
package compose.internal;

import android.view.KeyEvent;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class TextFieldKeyInput {
    /** Compose's KeyMapping: the key command of a key event, as an int here (0 for none). */
    public interface KeyMapping {
        int map(KeyEvent event);
    }

    public LegacyTextFieldState state;
    public TextFieldValue value;
    public boolean editable;
    public TextPreparedSelectionState preparedSelectionState;
    public OffsetMapping offsetMapping;
    public UndoManager undoManager;
    public DeadKeyCombiner keyCombiner;
    public KeyMapping keyMapping;
    public Function1 onValueChange;

    /** Applies edit commands to the field. */
    public void apply(List commands) {
    }

    /** The key command's lambda: runs the command on the prepared selection; this stand-in changes nothing and leaves it consumed. */
    public static final class ProcessCommand extends Lambda implements Function1 {
        public final int command;
        public final TextFieldKeyInput input;
        public final Ref.BooleanRef consumed;

        public ProcessCommand(int command, TextFieldKeyInput input, Ref.BooleanRef consumed) {
            super(1);
            this.command = command;
            this.input = input;
            this.consumed = consumed;
        }

        @Override
        public Object invoke(Object selection) {
            return Unit.INSTANCE;
        }
    }
}
