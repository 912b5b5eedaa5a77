package ui.scroll;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import android.view.View;
import app.coroutines.CoroutineBuilders;
import app.util.AppHelpers;
import bounds.ViewBounds;
import capture.ScrollCaptureHelper;
import comparison.ComparatorAdapter;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import geometry.IntRect;
import graphics.ColorValue;
import helpers.NumberUtils;
import measure.CoordinateUtils;
import node.LayoutCoordinates;
import kotlinx.coroutines.CoroutineScope;
import semantics.SemanticsOwner;
import state.ComposeUtils;
import state.EmptyMarker;
import state.MutableState;
import vector.ItemList;

import java.util.function.Consumer;

public final class ScrollCaptureRegistrar {
   public final MutableState capturing;

   public ScrollCaptureRegistrar() {
      this.capturing = ComposeUtils.mutableStateOf(Boolean.FALSE, EmptyMarker.DEFAULT_POLICY);
   }

   /**
    * Offers the last candidate, after sorting, as the view's scroll capture target.
    */
   public final void registerScrollCapture(View view, SemanticsOwner owner, CoroutineContext context, Consumer<ScrollCaptureTarget> consumer) {
      // Starts with capacity 16.
      ItemList candidates = new ItemList(new ScrollItem[16]);
      AppHelpers.collectSemanticsNodes(owner.rootNode(), 0, new ForEachFunction(candidates));
      Function1[] selectors = {SelectorFunction.selectBody, SelectorFunction.selectSize};
      // Ordered by body, then by height, so the last entry ranks highest on both.
      candidates.sortWith(new ComparatorAdapter(selectors));
      Object last;
      if (candidates.isEmpty()) {
         last = null;
      } else {
         int index = candidates.size - 1;
         last = candidates.content[index];
      }

      ScrollItem candidate = (ScrollItem)last;
      // With no candidate, the consumer is never called.
      if (candidate == null) {
         return;
      }

      CoroutineScope scope = CoroutineBuilders.scopeOf(context);
      IntRect size = candidate.size;
      ScrollCaptureCallback callback = new ScrollCaptureCallback(candidate.scrollNode, size, scope, this);
      LayoutCoordinates coordinates = candidate.coordinates;
      ViewBounds bounds = CoordinateUtils.rootOf(coordinates).boundsOf(coordinates, true);
      // left goes into the high 32 bits and top into the low 32, unpacked below. For example, left
      // 0 and top 50 give Point(0, 50).
      long position = NumberUtils.packSize(size.left, size.top);
      // Root-relative bounds are rounded to the nearest pixel.
      Rect rect = new Rect(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
      Point point = new Point((int)(position >> 32), (int)(position & 4294967295L));
      ScrollCaptureTarget target = ScrollCaptureHelper.create(view, rect, point, callback);
      // The scroll bounds come from the candidate's own rect, not from the window rect above.
      target.setScrollBounds(ColorValue.toRect(size));
      consumer.accept(target);
   }
}
