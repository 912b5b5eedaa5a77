/*
 * Keeps an Android Outline and a canvas clip in step with a Compose outline shape. update stores
 * the shape, alpha, size and whether an outline is wanted, and marks the state dirty when the
 * shape or that need changes. refresh rebuilds the platform outline, the bounds and either a
 * corner radius or a path. draw and getOutline each call refresh first. Rectangles and simple
 * rounded rectangles use their bounds, and other shapes go through setPath.
 */
package app.semantics;

import android.graphics.Outline;
import android.os.Build;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import compose.internal.Canvas;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.Outline.Generic;
import androidx.compose.ui.graphics.Outline.Rectangle;
import androidx.compose.ui.graphics.Outline.Rounded;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.util.InlineClassHelperKt;
import compose.CornerRadius;
import compose.Offset;
import androidx.compose.ui.geometry.RoundRect;
import compose.Size;
import androidx.compose.ui.geometry.Rect;

public final class ClipOutline {
    public androidx.compose.ui.graphics.Outline shape;
    public AndroidPath path;
    /**
     * update sets this when the shape or the outline need changes, and refresh clears it once the
     * derived fields are rebuilt.
     */
    public boolean dirty;
    /**
     * Packed Offset and Size values, read through the Offset and Size helpers.
     */
    public long topLeft = 0;
    public long size = 0;
    /**
     * Nonzero only for a simple rounded rectangle, in which case draw clips with a rounded path.
     */
    public float cornerRadius;
    /**
     * Cache of the last rounded clip path and the rect it was built from, which draw reuses.
     */
    public RoundRect roundRect;
    public Path roundPath;
    /**
     * Set whenever setPath runs, and draw then clips by this path.
     */
    public Path outlinePath;
    public final Outline outline;
    /**
     * Cleared when a path cannot be set on the outline, which makes getOutline return null.
     */
    public boolean clipEnabled = true;
    public boolean hasOutline;
    public boolean needsClip;

    public ClipOutline() {
        Outline outline = new Outline();
        outline.setAlpha(1.0f);
        this.outline = outline;
    }

    public final void draw(Canvas canvas) {
        // Runs refresh first so that the clip uses fields derived from the latest update.
        refresh();
        Path clipPath;
        if (this.outlinePath != null) {
            canvas.clipPath(this.outlinePath, 1);
            return;
        }
        float radius = this.cornerRadius;
        if (radius > 0.0f) {
            Path cachedPath = this.roundPath;
            long topLeft = this.topLeft;
            long size = this.size;
            RoundRect cachedRect = this.roundRect;
            boolean cacheMatches = false;
            // The cached path can be reused while it still matches the current bounds and radius.
            if (cachedPath != null && cachedRect != null && RoundRectKt.isSimple(cachedRect) && cachedRect.getLeft() == Offset.getX(topLeft) && cachedRect.getTop() == Offset.getY(topLeft) && cachedRect.getRight() == Offset.getX(topLeft) + Size.getWidth(size) && cachedRect.getBottom() == Offset.getY(topLeft) + Size.getHeight(size) && CornerRadius.getX(compose.RoundRect.getTopLeftCornerRadius(cachedRect)) == radius) {
                cacheMatches = true;
            }
            if (cacheMatches) {
                clipPath = cachedPath;
            } else {
                // Both axes take the same radius, and that corner is used for all four corners.
                // For example, radius 8 gives an 8x8 corner at each corner.
                long radii = InlineClassHelperKt.packFloats(radius, radius);
                long corner = InlineClassHelperKt.packFloats(CornerRadius.getX(radii), CornerRadius.getY(radii));
                RoundRect newRect = compose.RoundRect.RoundRect(Offset.getX(this.topLeft), Offset.getY(this.topLeft), Offset.getX(this.topLeft) + Size.getWidth(this.size), Offset.getY(this.topLeft) + Size.getHeight(this.size), corner, corner, corner, corner);
                Path newPath = cachedPath;
                // An existing path is reset and reused instead of a new one being allocated.
                if (cachedPath == null) {
                    newPath = AndroidPath_androidKt.Path();
                } else {
                    ((AndroidPath) cachedPath).reset();
                }
                newPath.addRoundRect(newRect, Path.Direction.CounterClockwise);
                this.roundRect = newRect;
                this.roundPath = newPath;
                clipPath = newPath;
            }
            canvas.clipPath(clipPath, 1);
            return;
        }
        // When refresh found no usable shape, topLeft is 0, so a 100x50 size clips to 0,0,100,50.
        canvas.clipRect(Offset.getX(this.topLeft), Offset.getY(this.topLeft), Offset.getX(this.topLeft) + Size.getWidth(this.size), Offset.getY(this.topLeft) + Size.getHeight(this.size), 1);
    }

    public final Outline getOutline() {
        refresh();
        // Returns null when no outline is wanted or when a path could not be set on the outline.
        if (this.hasOutline && this.clipEnabled) {
            return this.outline;
        }
        return null;
    }

    public final boolean update(androidx.compose.ui.graphics.Outline shape, float alpha, boolean clipToOutline, float elevation, long size) {
        // Alpha is applied on every call, whether or not anything else changed.
        this.outline.setAlpha(alpha);
        boolean changed = !Intrinsics.areEqual(this.shape, shape);
        if (changed) {
            this.shape = shape;
            this.dirty = true;
        }
        this.size = size;
        // An outline is wanted only with a shape and either clipToOutline set or an elevation above 0. For
        // example, no clip with elevation 0 gives none.
        boolean outlineNeeded = shape != null && (clipToOutline || elevation > 0.0f);
        if (this.hasOutline != outlineNeeded) {
            this.hasOutline = outlineNeeded;
            this.dirty = true;
        }
        // The result reports only a shape change, not a change in whether an outline is needed.
        return changed;
    }

    public final void refresh() {
        if (!this.dirty) {
            return;
        }
        // The derived fields are reset first so that no value from a previous shape survives.
        this.topLeft = 0L;
        this.cornerRadius = 0.0f;
        this.outlinePath = null;
        this.dirty = false;
        this.needsClip = false;
        androidx.compose.ui.graphics.Outline shape = this.shape;
        Outline outline = this.outline;
        // A missing shape, no outline need, or a zero or negative width or height each lead to
        // setEmpty below.
        if (shape != null && this.hasOutline && Size.getWidth(this.size) > 0.0f && Size.getHeight(this.size) > 0.0f) {
            this.clipEnabled = true;
            if (shape instanceof Rectangle) {
                Rect bounds = ((Rectangle) shape).getRect();
                float left = bounds.getLeft();
                float top = bounds.getTop();
                this.topLeft = OffsetKt.Offset(left, top);
                this.size = SizeKt.Size(bounds.getWidth(), bounds.getHeight());
                // Platform outline bounds are ints, so each edge is rounded, and 10.5 becomes 11.
                outline.setRect(Math.round(left), Math.round(top), Math.round(bounds.getRight()), Math.round(bounds.getBottom()));
                return;
            }
            if (shape instanceof Rounded) {
                RoundRect rect = ((Rounded) shape).getRoundRect();
                // Only the top-left x radius is read, and it stands for every corner only when the
                // rect is simple.
                float radius = CornerRadius.getX(compose.RoundRect.getTopLeftCornerRadius(rect));
                float left = rect.getLeft();
                float top = rect.getTop();
                this.topLeft = OffsetKt.Offset(left, top);
                this.size = SizeKt.Size(rect.getWidth(), rect.getHeight());
                if (RoundRectKt.isSimple(rect)) {
                    outline.setRoundRect(Math.round(left), Math.round(top), Math.round(rect.getRight()), Math.round(rect.getBottom()), radius);
                    this.cornerRadius = radius;
                    return;
                }
                // A rounded rect with uneven corners becomes a path, which is kept in the reusable
                // path field.
                AndroidPath androidPath = this.path;
                if (androidPath == null) {
                    androidPath = (AndroidPath) AndroidPath_androidKt.Path();
                    this.path = androidPath;
                }
                androidPath.reset();
                androidPath.addRoundRect(rect, Path.Direction.CounterClockwise);
                setPath(androidPath);
                return;
            }
            if (shape instanceof Generic) {
                setPath(((Generic) shape).getPath());
                return;
            }
            return;
        }
        outline.setEmpty();
    }

    public final void setPath(Path pathShape) {
        // On API 28 and lower a non-convex path is not set on the outline.
        if (Build.VERSION.SDK_INT > 28 || ((AndroidPath) pathShape).getInternalPath().isConvex()) {
            if (pathShape instanceof AndroidPath) {
                this.outline.setConvexPath(((AndroidPath) pathShape).getInternalPath());
                // When the outline cannot clip to this path, needsClip records that clipping must
                // be done separately.
                this.needsClip = !this.outline.canClip();
            } else {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
        } else {
            // getOutline returns null from now until a later refresh sets clipEnabled back to
            // true.
            this.clipEnabled = false;
            this.outline.setEmpty();
            this.needsClip = true;
        }
        // Stored in both branches, so draw clips by this path even when the outline was left
        // empty.
        this.outlinePath = pathShape;
    }
}
