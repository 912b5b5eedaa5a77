/*
 * Answers a bring-into-view request by asking the Android view that hosts a layout node to show a
 * rectangle on screen. respond never suspends and returns Unit.
 */
package app.relocation;


import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.util.InlineClassHelperKt;

import compose.internal.DelegatableNodeKt;
import compose.internal.LayoutNode;
import compose.internal.NodeCoordinator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RectRequestResponder implements RelocationResponder {
   public final LayoutNode layoutNode;

   public RectRequestResponder(LayoutNode layoutNode) {
      this.layoutNode = layoutNode;
   }

   @Override
   public final Object respond(NodeCoordinator coordinates, Function0 boundsProvider, ContinuationImpl continuation) {
      View view = DelegatableNodeKt.requireView(this.layoutNode);
      // localToRoot(0) gives the root-space position of the coordinates' origin, packed as two
      // floats in a long. A rect at (10,20) in a child placed at (100,50) becomes (110,70).
      long offset = coordinates.localToRoot(0L);
      androidx.compose.ui.geometry.Rect sourceRect = (androidx.compose.ui.geometry.Rect) boundsProvider.invoke();
      androidx.compose.ui.geometry.Rect rect = sourceRect != null ? sourceRect.translate(InlineClassHelperKt.unpackFloat1(offset), InlineClassHelperKt.unpackFloat2(offset)) : null;
      // A null rect from the provider means no scroll is requested.
      if (rect != null) {
         // The int casts truncate, so an edge at 50.9 becomes 50.
         Rect screenRect = new Rect((int)rect.getLeft(), (int)rect.getTop(), (int)rect.getRight(), (int)rect.getBottom());
         // Passing false (not immediate) lets the view animate the scroll instead of jumping.
         view.requestRectangleOnScreen(screenRect, false);
      }

      return Unit.INSTANCE;
   }
}
