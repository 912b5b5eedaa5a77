/*
 * Compose modifier node that answers bring-into-view requests by running a local bring-into-view
 * and a parent request side by side through RelocationCoroutine. onPlaced marks it placed.
 * computeLocalRect yields a rect only when the node is both attached and placed, moving the
 * provider's rect into the node's own coordinates. The shared responderKey lets traversal find
 * nodes of this kind.
 */
package app.relocation;


import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.TraversableNode;

import compose.internal.BringIntoViewResponderNode;
import compose.internal.BringIntoViewResponderNode.ParentRect;
import compose.internal.ContentInViewNode;
import compose.internal.DelegatableNodeKt;
import compose.internal.LayoutAwareModifierNode;
import compose.internal.Modifier;
import compose.internal.NodeCoordinator;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Every instance reports responderKey from getTraverseKey().
 */
public final class RelocationNode extends Modifier.Node implements RelocationResponder, LayoutAwareModifierNode, TraversableNode {
   public static final BringIntoViewResponderNode.TraverseKey responderKey = new BringIntoViewResponderNode.TraverseKey();
   public ContentInViewNode scroller;
   /**
    * Set in onPlaced and not cleared anywhere in this class.
    */
   public boolean placed;

   public RelocationNode() {
      super();
   }

   @Override
   public final boolean getShouldAutoInvalidate() {
      // Returning false stops the node from being invalidated automatically when its modifier is
      // updated.
      return false;
   }

   @Override
   public final Object respond(NodeCoordinator coordinates, Function0 boundsProvider, ContinuationImpl continuation) {
      ParentRect rectProvider = new ParentRect(this, coordinates, boundsProvider);
      Object outcome = CoroutineScopeKt.coroutineScope(new RelocationCoroutine(this, coordinates, boundsProvider, rectProvider, null), continuation);
      // Any outcome that does not suspend is reported as Unit.INSTANCE, so callers never see the
      // coroutine's own result.
      return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
   }

   @Override
   public final void onPlaced(NodeCoordinator coordinates) {
      this.placed = true;
   }

   @Override
   public final Object getTraverseKey() {
      return responderKey;
   }

   // Bounds of the requested rect in this node's coordinates, or null when not attached or not placed.
   public static final Rect computeLocalRect(RelocationNode node, NodeCoordinator coordinates, Function0 boundsProvider) {
      boolean attached = node.isAttached;
      Rect result = null;
      if (attached && node.placed) {
         NodeCoordinator localRoot = DelegatableNodeKt.requireLayoutCoordinates(node);
         // If the requesting child's coordinates are detached, the result stays null.
         if (!coordinates.getTail().isAttached) {
            coordinates = null;
         }

         if (coordinates != null) {
            Rect sourceBounds = (Rect) boundsProvider.invoke();
            if (sourceBounds != null) {
               // With clipBounds false the child's box is unclipped. A source (0,0,50,20) in a
               // child whose box starts at (30,100) gives (30,100,80,120).
               Rect childBounds = localRoot.localBoundingBoxOf(coordinates, false);
               result = sourceBounds.translate(childBounds.getLeft(), childBounds.getTop());
            }
         }
      }

      return result;
   }
}
