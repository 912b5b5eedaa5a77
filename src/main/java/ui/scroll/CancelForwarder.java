package ui.scroll;

import android.os.CancellationSignal;
import compose.internal.TextFieldSelectionManager;
import kotlinx.coroutines.Job;
import compose.internal.LegacyTextFieldState;
import androidx.compose.ui.text.TextRangeKt;

/**
 * Forwards cancellation to a job when kind is 0, or for any other kind clears the preview
 * highlight of a text field's selection manager (both ranges become TextRange(0)).
 */
public final class CancelForwarder implements CancellationSignal.OnCancelListener {
   public final Object target;
   public final int kind;

   public CancelForwarder(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onCancel() {
      switch (this.kind) {
         case 0:
            ((Job)this.target).cancel(null);
            return;
         default:
            TextFieldSelectionManager manager = (TextFieldSelectionManager)this.target;
            if (manager != null) {
               LegacyTextFieldState state = manager.state;
               if (state != null) {
                  state.setDeletionPreviewHighlightRange(TextRangeKt.TextRange(0));
               }

               // The state is read again after the first reset, so the state current at this point
               // has its selection highlight reset.
               LegacyTextFieldState current = manager.state;
               if (current != null) {
                  current.setSelectionPreviewHighlightRange(TextRangeKt.TextRange(0));
               }
            }
            return;
      }
   }
}
