/*
 * Packs a relocation node, child coordinates and a bounds provider into a no-argument function.
 * Its invoke gives the requested rect in the node's own coordinates by delegating to
 * RelocationNode.computeLocalRect. The function-reference metadata passed to the superclass only
 * describes that target.
 */
package app.relocation;

import androidx.compose.ui.geometry.Rect;
import compose.internal.NodeCoordinator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocalRectLambda extends FunctionReferenceImpl implements Function0 {
   public final RelocationNode node;
   public final NodeCoordinator coordinates;
   public final Lambda boundsProvider;

   public LocalRectLambda(RelocationNode node, NodeCoordinator coordinates, Function0 boundsProvider) {
      super(0, Intrinsics.Kotlin.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
      this.node = node;
      this.coordinates = coordinates;
      this.boundsProvider = (Lambda) boundsProvider;
   }

   @Override
   public final Rect invoke() {
      return RelocationNode.computeLocalRect(this.node, this.coordinates, (Function0) this.boundsProvider);
   }
}
