package app.ui;

import android.graphics.Path;
import canvas.DrawScope;
import canvas.StrokeStyle;
import compose.CanvasDrawContext;
import core.Unit;
import drawing.ComposerHelpers;
import kotlin.jvm.functions.Function1;
import geometry.OffsetHelpers;
import geometry.SizeHelpers;
import graphics.ColorValue;
import graphics.PathHolder;
import kotlin.jvm.internal.Intrinsics;
import points.Offsets;
import transform.DelayedAction;
import androidx.compose.ui.graphics.ColorKt;
import compose.Color;

/**
 * Draws a faint ring plus an arrow that rides along it, placed by startAngle in degrees.
 */
public final class LoadingIconDrawer implements Function1 {
    public final float startAngle;

    public LoadingIconDrawer(float startAngle) {
        this.startAngle = startAngle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // 0.45 of the shorter side leaves room inside the canvas for the wobble and the strokes.
        float radius = SizeHelpers.minDimension(drawScope.getSize()) * 0.45f;
        DrawScope.drawCircle(drawScope, Color.copy(ColorKt.Color(4278664237L), 0.16f), radius, 0L, new StrokeStyle(drawScope.toPx(1), 0.0f, 0, 0, 30), 108);
        // Subtracting 90 puts startAngle 0 at the top, since canvas y grows downward: sin(-90°) =
        // -1 moves the point up by the radius.
        double radians = Math.toRadians(this.startAngle - 90);
        // position along the ring, slightly eased
        double angle = Math.sin(2 * radians) * 0.07d + radians;
        float wobbleDp = 3;
        float wobble = drawScope.toPx(wobbleDp);
        float jitterDp = 1.5f;
        float jitter = drawScope.toPx(jitterDp);
        double tripleAngle = 3 * angle;
        // The orbit radius swings by plus or minus wobble three times per lap.
        float orbit = (float) Math.sin(tripleAngle) * wobble + radius;
        // The 3 here is the derivative factor of sin(3·angle) and matches wobbleDp; orbitRate is
        // d(orbit)/d(angle), so the two must stay equal.
        float orbitRate = wobbleDp * wobble * (float) Math.cos(tripleAngle);
        float centerX = OffsetHelpers.getX(drawScope.getCenter());
        float ringX = (float) Math.cos(angle) * orbit + centerX;
        double doubleAngle = 2 * angle;
        float x = (float) Math.sin(doubleAngle) * jitter + ringX;
        float centerY = OffsetHelpers.getY(drawScope.getCenter());
        float ringY = (float) Math.sin(angle) * orbit + centerY;
        double quadrupleAngle = 4 * angle;
        long position = Offsets.of(x, (float) Math.sin(quadrupleAngle) * jitter + ringY);
        // direction of motion, so the icon points along its path
        float ringDx = (float) Math.cos(angle) * orbitRate - (float) Math.sin(angle) * orbit;
        // 2·jitter·cos(2·angle) is the derivative of the x jitter term sin(2·angle)·jitter.
        float dx = 2 * jitter * (float) Math.cos(doubleAngle) + ringDx;
        float radialDy = orbitRate * (float) Math.sin(angle);
        float ringDy = orbit * (float) Math.cos(angle) + radialDy;
        // The y jitter derivative is 4·jitter·cos(4·angle). The easing factor on angle scales dx
        // and dy by the same positive amount, so atan2 gives the same heading without it.
        float heading = (float) Math.toDegrees(Math.atan2(4 * jitter * (float) Math.cos(quadrupleAngle) + ringDy, dx));
        // Adds a sway of up to 4 degrees on top of the travel direction.
        float rotation = (float) Math.sin(5 * angle) * 4.0f + heading;
        CanvasDrawContext drawContext = drawScope.getDrawContext();
        long previousSize = drawContext.getSize();
        // The save is matched by a restore on both the throwing and the normal path, so the
        // rotation never leaks into later drawing.
        drawContext.getCanvas().save();
        try {
            ((DelayedAction) drawContext.transform).rotate(rotation, position);
            float arrowSize = drawScope.toPx(13);
            PathHolder outline = ColorValue.newPath();
            Path outlinePath = outline.path;
            // The arrow is built pointing along +x from position; the rotation above turns it to
            // face the heading.
            outlinePath.moveTo(OffsetHelpers.getX(position) + arrowSize, OffsetHelpers.getY(position));
            float tailX = OffsetHelpers.getX(position) - arrowSize;
            float tipY = OffsetHelpers.getY(position);
            float wingSize = arrowSize * 0.7f;
            outline.lineTo(tailX, tipY - wingSize);
            float notchX = OffsetHelpers.getX(position);
            float notchSize = arrowSize * 0.5f;
            outline.lineTo(notchX - notchSize, OffsetHelpers.getY(position));
            outline.lineTo(OffsetHelpers.getX(position) - arrowSize, OffsetHelpers.getY(position) + wingSize);
            outlinePath.close();
            DrawScope.drawPath(drawScope, outline, ColorKt.Color(4294959439L), null, 60);
            // Lower half of the arrow, filled in a second colour to give it shading.
            PathHolder shade = ColorValue.newPath();
            Path shadePath = shade.path;
            shadePath.moveTo(OffsetHelpers.getX(position) + arrowSize, OffsetHelpers.getY(position));
            shade.lineTo(OffsetHelpers.getX(position) - notchSize, OffsetHelpers.getY(position));
            shade.lineTo(OffsetHelpers.getX(position) - arrowSize, OffsetHelpers.getY(position) + wingSize);
            shadePath.close();
            DrawScope.drawPath(drawScope, shade, ColorKt.Color(4294953266L), null, 60);
            // The outline stroke is drawn last so it sits on top of both fills.
            DrawScope.drawPath(drawScope, outline, ColorKt.Color(4278664237L), new StrokeStyle(drawScope.toPx(jitterDp), 0.0f, 0, 0, 30), 52);
        } catch (Throwable error) {
            ComposerHelpers.restore(drawContext, previousSize);
            throw error;
        }
        ComposerHelpers.restore(drawContext, previousSize);
        return Unit.INSTANCE;
    }
}
