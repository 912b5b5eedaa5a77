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

/**
 * Caches a clip and an Outline for a shape at a given size. update() only marks the state dirty,
 * and refresh() rebuilds it lazily on the next draw or getOutline().
 */
public final class ClipOutline {
    public androidx.compose.ui.graphics.Outline shape;
    public AndroidPath path;
    public boolean dirty;
    public long topLeft = 0;
    public long size = 0;
    public float cornerRadius;
    public RoundRect roundRect;
    public Path roundPath;
    public Path outlinePath;
    public final Outline outline;
    public boolean clipEnabled = true;
    public boolean hasOutline;
    public boolean needsClip;

    public ClipOutline() {
        Outline outline = new Outline();
        // Alpha starts fully opaque; update() overwrites it on every call.
        outline.setAlpha(1.0f);
        this.outline = outline;
    }

    /**
     * Clip precedence: an outline path if one was set, then a rounded rect when the radius is
     * above 0, otherwise a plain rect.
     */
    public final void draw(Canvas canvas) {
        refresh();
        Path clipPath;
        if (this.outlinePath != null) {
            canvas.clipPath(this.outlinePath, 1);
            return;
        }
        float f = this.cornerRadius;
        if (f > 0.0f) {
            Path cachedPath = this.roundPath;
            long j = this.topLeft;
            long j2 = this.size;
            RoundRect cachedRect = this.roundRect;
            boolean z = false;
            // The cached path can be reused while it still matches the current bounds and radius.
            if (cachedPath != null && cachedRect != null && RoundRectKt.isSimple(cachedRect) && cachedRect.getLeft() == Offset.getX(j) && cachedRect.getTop() == Offset.getY(j) && cachedRect.getRight() == Offset.getX(j) + Size.getWidth(j2) && cachedRect.getBottom() == Offset.getY(j) + Size.getHeight(j2) && CornerRadius.getX(compose.RoundRect.getTopLeftCornerRadius(cachedRect)) == f) {
                z = true;
            }
            if (z) {
                clipPath = cachedPath;
            } else {
                // The same radius is used on both axes and all four corners, e.g. 8 gives 8x8
                // corners everywhere.
                long radius = InlineClassHelperKt.packFloats(f, f);
                long corner = InlineClassHelperKt.packFloats(CornerRadius.getX(radius), CornerRadius.getY(radius));
                RoundRect newRect = compose.RoundRect.RoundRect(Offset.getX(this.topLeft), Offset.getY(this.topLeft), Offset.getX(this.topLeft) + Size.getWidth(this.size), Offset.getY(this.topLeft) + Size.getHeight(this.size), corner, corner, corner, corner);
                // The cached path object is reset and refilled rather than allocated again.
                Path newPath = cachedPath;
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
        canvas.clipRect(Offset.getX(this.topLeft), Offset.getY(this.topLeft), Offset.getX(this.topLeft) + Size.getWidth(this.size), Offset.getY(this.topLeft) + Size.getHeight(this.size), 1);
    }

    /**
     * Returns null when no outline is wanted, or when setPath disabled clipping for a path it
     * could not use.
     */
    public final Outline getOutline() {
        refresh();
        if (this.hasOutline && this.clipEnabled) {
            return this.outline;
        }
        return null;
    }

    /**
     * Returns true only when the shape differs from the stored one.
     */
    public final boolean update(androidx.compose.ui.graphics.Outline profileLoader, float f, boolean z, float f2, long j) {
        this.outline.setAlpha(f);
        boolean z2 = !Intrinsics.areEqual(this.shape, profileLoader);
        if (z2) {
            this.shape = profileLoader;
            this.dirty = true;
        }
        this.size = j;
        // An outline is wanted only with a shape and either the flag set or f2 above 0. For
        // example, flag off with 0 gives none.
        boolean z3 = profileLoader != null && (z || f2 > 0.0f);
        if (this.hasOutline != z3) {
            this.hasOutline = z3;
            this.dirty = true;
        }
        return z2;
    }

    public final void refresh() {
        if (!this.dirty) {
            return;
        }
        // Derived state is cleared first, so each branch below only sets what it uses.
        this.topLeft = 0L;
        this.cornerRadius = 0.0f;
        this.outlinePath = null;
        this.dirty = false;
        this.needsClip = false;
        androidx.compose.ui.graphics.Outline profileLoader = this.shape;
        Outline outline = this.outline;
        // A null shape, no outline, or a zero or negative width or height leaves the outline
        // empty.
        if (profileLoader != null && this.hasOutline && Size.getWidth(this.size) > 0.0f && Size.getHeight(this.size) > 0.0f) {
            this.clipEnabled = true;
            if (profileLoader instanceof Rectangle) {
                Rect viewBounds = ((Rectangle) profileLoader).getRect();
                float f = viewBounds.getLeft();
                float f2 = viewBounds.getTop();
                this.topLeft = OffsetKt.Offset(f, f2);
                // The shape's own bounds replace the size given to update().
                this.size = SizeKt.Size(viewBounds.getWidth(), viewBounds.getHeight());
                outline.setRect(Math.round(f), Math.round(f2), Math.round(viewBounds.getRight()), Math.round(viewBounds.getBottom()));
                return;
            }
            if (profileLoader instanceof Rounded) {
                RoundRect rect = ((Rounded) profileLoader).getRoundRect();
                float b = CornerRadius.getX(compose.RoundRect.getTopLeftCornerRadius(rect));
                float f3 = rect.getLeft();
                float f4 = rect.getTop();
                this.topLeft = OffsetKt.Offset(f3, f4);
                this.size = SizeKt.Size(rect.getWidth(), rect.getHeight());
                // A simple round rect maps directly onto the outline using its top-left x radius.
                // Other round rects go through a path.
                if (RoundRectKt.isSimple(rect)) {
                    outline.setRoundRect(Math.round(f3), Math.round(f4), Math.round(rect.getRight()), Math.round(rect.getBottom()), b);
                    this.cornerRadius = b;
                    return;
                }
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
            if (profileLoader instanceof Generic) {
                setPath(((Generic) profileLoader).getPath());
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
                // When the outline cannot clip, needsClip tells the caller to clip itself.
                this.outline.setConvexPath(((AndroidPath) pathShape).getInternalPath());
                this.needsClip = !this.outline.canClip();
            } else {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
        } else {
            // Disabling the clip makes getOutline() return null.
            this.clipEnabled = false;
            this.outline.setEmpty();
            this.needsClip = true;
        }
        // The path is kept even when the outline rejected it, so draw() still clips with it.
        this.outlinePath = pathShape;
    }
}
