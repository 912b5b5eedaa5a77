package app.relocation;

import s0.b0_2;

/**
 * Zero-argument function that defers computeLocalRect until it is called. The rect then reflects
 * layout at call time, not at creation.
 */
public final class LocalRectLambda extends R1.g_2 implements Q1.a_2 {
   public final RelocationNode node;
   public final b0_2 coordinates;
   public final R1.j_2 localRect;

   public LocalRectLambda(RelocationNode node, b0_2 coordinates, Q1.a_2 localRect) {
      super(0, R1.h_2.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
      this.node = node;
      this.coordinates = coordinates;
      this.localRect = (R1.j_2) localRect;
   }

   @Override
   public final Object a() {
      R1.j_2 localRect = this.localRect;
      b0_2 coordinates = this.coordinates;
      return RelocationNode.computeLocalRect(this.node, coordinates, (Q1.a_2) localRect);
   }
}
