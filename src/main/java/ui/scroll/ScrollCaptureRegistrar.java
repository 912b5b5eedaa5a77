/*
 * Answers Android's scroll capture request for a Compose view. It walks the unmerged semantics
 * tree to collect scroll capture candidates and picks the one that sorts last by depth and then by
 * viewport height. It then gives the view a ScrollCaptureTarget whose ComposeScrollCaptureCallback
 * drives capture of that node. The callback receives this registrar, whose observable capturing
 * flag starts false.
 */
package ui.scroll;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import android.view.View;
import app.util.AppHelpers;
import compose.internal.ComposeScrollCaptureCallback;
import compose.internal.ScrollCaptureCandidate;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.comparisons.ComparisonsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;

import java.util.function.Consumer;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScrollCaptureRegistrar {
   /**
    * Snapshot state, so composition that reads it is invalidated when it changes; with structural
    * equality, setting the same Boolean again changes nothing.
    */
   public final MutableState capturing;

   public ScrollCaptureRegistrar() {
      this.capturing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
   }

   /**
    * Offers the last candidate, after sorting, as the view's scroll capture target.
    */
   public final void registerScrollCapture(View view, SemanticsOwner owner, CoroutineContext context, Consumer<ScrollCaptureTarget> consumer) {
      // Starts with room for 16 candidates and grows as the walk adds more.
      MutableVector candidates = new MutableVector(new ScrollCaptureCandidate[16], 0);
      AppHelpers.collectSemanticsNodes(owner.getUnmergedRootSemanticsNode(), 0, new ForEachFunction(candidates));
      Function1[] selectors = {SelectorFunction.selectDepth, SelectorFunction.selectHeight};
      // Ordered by depth, then by height, so the last entry ranks highest on both.
      candidates.sortWith(ComparisonsKt.compareBy(selectors));
      Object last;
      // With no candidate, no target is offered and consumer is never called.
      if (candidates.isEmpty()) {
         last = null;
      } else {
         int index = candidates.getSize() - 1;
         last = candidates.getContent()[index];
      }

      ScrollCaptureCandidate candidate = (ScrollCaptureCandidate)last;
      if (candidate == null) {
         return;
      }

      CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
      IntRect viewportBounds = candidate.viewportBoundsInWindow;
      ComposeScrollCaptureCallback callback = new ComposeScrollCaptureCallback(candidate.node, viewportBounds, scope, this);
      LayoutCoordinates coordinates = candidate.coordinates;
      // The node's bounds relative to the root, clipped (true), are rounded to whole pixels for
      // the Android Rect, e.g. 10.4 becomes 10 and 10.5 becomes 11.
      androidx.compose.ui.geometry.Rect bounds = LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true);
      long position = IntOffsetKt.IntOffset(viewportBounds.getLeft(), viewportBounds.getTop());
      Rect rect = new Rect(Math.round(bounds.getLeft()), Math.round(bounds.getTop()), Math.round(bounds.getRight()), Math.round(bounds.getBottom()));
      // IntOffset packs x in the high 32 bits and y in the low 32 bits, and the shift and mask
      // unpack them, e.g. left 20 and top 50 give Point(20, 50).
      Point point = new Point((int)(position >> 32), (int)(position & 4294967295L));
      ScrollCaptureTarget target = new ScrollCaptureTarget(view, rect, point, callback);
      // The scroll bounds are the viewport in window coordinates, set apart from the node's rect
      // given above.
      target.setScrollBounds(RectHelper_androidKt.toAndroidRect(viewportBounds));
      consumer.accept(target);
   }
}
