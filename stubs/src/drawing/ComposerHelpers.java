// Renamed library name: the R8 outline of DrawScope.withTransform's epilogue (restore(context, previousSize): restore
// the canvas, put the size back).
package drawing;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static void restore(compose.CanvasDrawContext context, long previousSize) {
        context.getCanvas().restore();
        context.setSize(previousSize);
    }
}
