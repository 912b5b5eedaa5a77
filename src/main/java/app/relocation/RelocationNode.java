package app.relocation;

import D1.o_2;

import E.C0_2;

import T.n_2;

import app.coroutines.y_2;

import p.k_2;

import s0.b0_2;
import s0.r0_2;
import s0.v_2;

/**
 * Every instance reports responderKey from p().
 */
public final class RelocationNode extends n_2 implements RelocationResponder, v_2, r0_2 {
   public static final F1.d_2 responderKey = new F1.d_2(29);
   public k_2 requests;
   public boolean placed;

   public RelocationNode() {
      super();
   }

   @Override
   public final boolean u0() {
      return false;
   }

   @Override
   public final Object respond(b0_2 coordinates, Q1.a_2 localRect, J1.c_2 continuation) {
      C0_2 rectProvider = new C0_2(this, coordinates, localRect);
      Object outcome = y_2.e(new RelocationCoroutine(this, coordinates, localRect, rectProvider, null), continuation);
      // Any outcome that does not suspend is reported as o_2.a, so callers never see the
      // coroutine's own result.
      return outcome == I1.a_2.COROUTINE_SUSPENDED ? outcome : o_2.a;
   }

   @Override
   public final void h0(b0_2 coordinates) {
      // Set on the first placement and never cleared here. Until then computeLocalRect returns
      // null.
      this.placed = true;
   }

   @Override
   public final Object p() {
      return responderKey;
   }

   // Bounds of the requested rect in this node's coordinates, or null when not attached or not placed.
   public static final Z.d_2 computeLocalRect(RelocationNode node, b0_2 coordinates, Q1.a_2 localRect) {
      boolean attached = node.p_3;
      Z.d_2 result = null;
      if (attached && node.placed) {
         b0_2 localRoot = s0.f_2.s(node);
         // Coordinates whose node is no longer attached are dropped, which gives null.
         if (!coordinates.N0().p_3) {
            coordinates = null;
         }

         if (coordinates != null) {
            Z.d_2 sourceBounds = (Z.d_2) localRect.a();
            if (sourceBounds != null) {
               Z.d_2 childBounds = localRoot.Y(coordinates, false);
               // The rect is shifted by the child's left and top in localRoot's space. For
               // example, a child at (10, 40) moves rect (0, 0, 5, 5) to (10, 40, 15, 45).
               result = sourceBounds.h(a.a_2.d(childBounds.a_3, childBounds.b));
            }
         }
      }

      return result;
   }
}
