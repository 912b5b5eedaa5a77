/*
 * Draws a faint track ring and an arrow-shaped marker that travels around it, with startAngle
 * setting where on the ring the marker sits. The position formula adds a radial wobble and small
 * sideways sways to a plain circle. The heading comes from the derivative of that same formula, so
 * the arrow points along the direction of travel, plus a small wiggle. The canvas is rotated about
 * the marker only inside a save/restore pair, and both the normal and the error path restore it.
 */
package app.ui;

import android.graphics.Path;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import compose.Color;
import compose.Offset;
import compose.Size;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LoadingIconDrawer implements Function1 {
    /**
     * Angle in degrees. 0 puts the marker at the top of the ring and larger values move it
     * clockwise, because 90 is subtracted before conversion and the y axis points down.
     */
    public final float startAngle;

    public LoadingIconDrawer(float startAngle) {
        this.startAngle = startAngle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeArg) {
        DrawScope drawScope = (DrawScope) scopeArg;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The ring radius is 45% of the smaller side, so on a 200 by 100 px canvas it is 45 px and
        // the ring fits the short side.
        float radius = Size.getMinDimension(compose.DrawScope.getSize(drawScope)) * 0.45f;
        // Track ring: a 1 dp stroke of the base color at 16% alpha.
        compose.DrawScope.drawCircle(drawScope, Color.copy(ColorKt.Color(4278664237L), 0.16f), radius, compose.Stroke.Stroke(compose.DrawScope.toPx(drawScope, 1)));
        double radians = Math.toRadians(this.startAngle - 90);
        // position along the ring, slightly eased
        double angle = Math.sin(2 * radians) * 0.07d + radians;
        // Both sizes are in dp and converted to px. Wobble moves the marker in and out from the
        // centre; jitter adds a small sideways sway.
        float wobbleDp = 3;
        float wobble = compose.DrawScope.toPx(drawScope, wobbleDp);
        float jitterDp = 1.5f;
        float jitter = compose.DrawScope.toPx(drawScope, jitterDp);
        double tripleAngle = 3 * angle;
        // orbit = radius + wobble·sin(3a), so the distance from the centre swings by up to ±wobble
        // three times per lap.
        float orbit = (float) Math.sin(tripleAngle) * wobble + radius;
        // orbitRate is the derivative of orbit with respect to the angle, 3·wobble·cos(3a); here
        // wobbleDp supplies the factor 3 from sin(3a).
        float orbitRate = wobbleDp * wobble * (float) Math.cos(tripleAngle);
        float centerX = Offset.getX(compose.DrawScope.getCenter(drawScope));
        float ringX = (float) Math.cos(angle) * orbit + centerX;
        double doubleAngle = 2 * angle;
        // x adds a jitter·sin(2a) sway, while y below uses sin(4a), so the two sways run at
        // different rates.
        float x = (float) Math.sin(doubleAngle) * jitter + ringX;
        float centerY = Offset.getY(compose.DrawScope.getCenter(drawScope));
        float ringY = (float) Math.sin(angle) * orbit + centerY;
        double quadrupleAngle = 4 * angle;
        // Worked case: startAngle 90 gives radians 0 and angle 0, so orbit = radius, x = centerX +
        // radius and y = centerY, the rightmost point of the ring.
        long position = OffsetKt.Offset(x, (float) Math.sin(quadrupleAngle) * jitter + ringY);
        // direction of motion, so the icon points along its path
        float ringDx = (float) Math.cos(angle) * orbitRate - (float) Math.sin(angle) * orbit;
        // dx and ringDy with its 4·jitter term are the derivatives of x and y with respect to the
        // angle; the 2 and 4 come from differentiating sin(2a) and sin(4a).
        float dx = 2 * jitter * (float) Math.cos(doubleAngle) + ringDx;
        float radialDy = orbitRate * (float) Math.sin(angle);
        float ringDy = orbit * (float) Math.cos(angle) + radialDy;
        // At angle 0, dx = 3·wobble + 2·jitter and dy = radius + 4·jitter, so the arrow points
        // mostly down, the clockwise direction at the right side of the ring.
        float heading = (float) Math.toDegrees(Math.atan2(4 * jitter * (float) Math.cos(quadrupleAngle) + ringDy, dx));
        // Adds up to ±4 degrees of wiggle on top of the direction of travel.
        float rotation = (float) Math.sin(5 * angle) * 4.0f + heading;
        DrawContext drawContext = drawScope.getDrawContext();
        // The size is kept so it can be restored together with the canvas state.
        long previousSize = compose.DrawContext.getSize(drawContext);
        // This save must be matched by exactly one restore; both the catch block and the normal
        // path restore it, so the rotation never carries over to later drawing.
        drawContext.getCanvas().save();
        try {
            // Rotating about the marker's own position lets the arrow below be built axis-aligned
            // around that point.
            compose.DrawTransform.rotate(drawContext.getTransform(), rotation, position);
            float arrowSize = compose.DrawScope.toPx(drawScope, 13);
            androidx.compose.ui.graphics.Path outline = AndroidPath_androidKt.Path();
            Path outlinePath = AndroidPath_androidKt.asAndroidPath(outline);
            // Outline: tip at +arrowSize on x, wings at -arrowSize and ±0.7·arrowSize on y, notch
            // at -0.5·arrowSize. moveTo and close go through the Android Path view and lineTo
            // through the Compose Path; both edit the same underlying path.
            outlinePath.moveTo(Offset.getX(position) + arrowSize, Offset.getY(position));
            float tailX = Offset.getX(position) - arrowSize;
            float tipY = Offset.getY(position);
            float wingSize = arrowSize * 0.7f;
            outline.lineTo(tailX, tipY - wingSize);
            float notchX = Offset.getX(position);
            float notchSize = arrowSize * 0.5f;
            outline.lineTo(notchX - notchSize, Offset.getY(position));
            outline.lineTo(Offset.getX(position) - arrowSize, Offset.getY(position) + wingSize);
            outlinePath.close();
            compose.DrawScope.drawPath(drawScope, outline, ColorKt.Color(4294959439L));
            // This second path covers only the lower half (tip, notch and bottom wing) and is
            // filled in a second color.
            androidx.compose.ui.graphics.Path shade = AndroidPath_androidKt.Path();
            Path shadePath = AndroidPath_androidKt.asAndroidPath(shade);
            shadePath.moveTo(Offset.getX(position) + arrowSize, Offset.getY(position));
            shade.lineTo(Offset.getX(position) - notchSize, Offset.getY(position));
            shade.lineTo(Offset.getX(position) - arrowSize, Offset.getY(position) + wingSize);
            shadePath.close();
            compose.DrawScope.drawPath(drawScope, shade, ColorKt.Color(4294953266L));
            // Last, the full outline is stroked at 1.5 dp over both fills.
            compose.DrawScope.drawPath(drawScope, outline, ColorKt.Color(4278664237L), compose.Stroke.Stroke(compose.DrawScope.toPx(drawScope, jitterDp)));
        } catch (Throwable error) {
            // Same cleanup as after the try block, then the error is rethrown unchanged.
            drawContext.getCanvas().restore();
            compose.DrawContext.setSize(drawContext, previousSize);
            throw error;
        }
        drawContext.getCanvas().restore();
        compose.DrawContext.setSize(drawContext, previousSize);
        return Unit.INSTANCE;
    }
}
