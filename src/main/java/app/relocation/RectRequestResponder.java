package app.relocation;

import D1.o_2;

import android.graphics.Rect;
import android.view.View;

import s0.b0_2;
import s0.l_2;

public final class RectRequestResponder implements RelocationResponder {
   public final l_2 layoutNode;

   public RectRequestResponder(l_2 layoutNode) {
      this.layoutNode = layoutNode;
   }

   @Override
   public final Object respond(b0_2 coordinates, Q1.a_2 localRect, J1.c_2 continuation) {
      View view = s0.f_2.v(this.layoutNode);
      // The rect is moved by the mapped local origin before the request is made.
      long offset = coordinates.y(0L);
      Z.d_2 sourceRect = (Z.d_2) localRect.a();
      Z.d_2 rect = sourceRect != null ? sourceRect.h(offset) : null;
      if (rect != null) {
         // The int casts truncate toward zero, so 10.7 becomes 10.
         Rect screenRect = new Rect((int)rect.a_3, (int)rect.b, (int)rect.c, (int)rect.d);
         // Passing false lets the view animate the scroll instead of jumping.
         boolean immediate = false;
         view.requestRectangleOnScreen(screenRect, immediate);
      }

      return o_2.a;
   }
}
