package ui.scroll;

import android.os.CancellationSignal;
import animation.AnimationHolder;
import kotlinx.coroutines.Job;
import app.purchase.AnimationController;
import textrange.TextRangeUtils;

/**
 * Forwards cancellation to a job when kind is 0, or to an animation holder for any other kind.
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
            AnimationHolder holder = (AnimationHolder)this.target;
            if (holder != null) {
               AnimationController controller = holder.controller;
               if (controller != null) {
                  controller.stop(TextRangeUtils.DEFAULT);
               }

               // The controller is read again after stop, so the controller current at this point
               // is the one disposed.
               AnimationController current = holder.controller;
               if (current != null) {
                  current.dispose(TextRangeUtils.DEFAULT);
               }
            }
            return;
      }
   }
}
