// Renamed library name: androidx.compose.ui.node.DrawModifierNode (draw with the canvas, draw context and size).
package node;

import pointer.Canvas;
import pointer.DrawContext;

public interface DrawModifierNode {
    void onDraw(Canvas canvas, DrawContext context, long size);
}
