package app.semantics;

import android.graphics.Outline;
import android.os.Build;

import app.geometry.Offset;
import app.graphics.AndroidPath;
import app.graphics.ColorValue;
import app.graphics.DrawCanvas;
import app.graphics.PathProfileLoader;
import app.graphics.PathShape;
import app.graphics.ProfileLoader;
import app.graphics.ProfileLoaderImpl;
import app.graphics.RoundedProfileLoader;
import kotlin.jvm.internal.Intrinsics;
import app.math.NumberUtils;
import app.numbers.ProfileSource;
import app.shapes.CornerValue;
import app.shapes.FloatHelpers;
import app.shapes.RoundRectangle;
import app.shapes.SizeHelpers;
import app.shapes.ViewBounds;

/**
 * Caches a clip and an Outline for a shape at a given size. update() only marks the state dirty,
 * and refresh() rebuilds it lazily on the next draw or getOutline().
 */
public final class ClipOutline {
    public ProfileLoader shape;
    public AndroidPath path;
    public boolean dirty;
    public long topLeft = 0;
    public long size = 0;
    public float cornerRadius;
    public RoundRectangle roundRect;
    public PathShape roundPath;
    public PathShape outlinePath;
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
    public final void draw(DrawCanvas canvas) {
        refresh();
        PathShape clipPath;
        if (this.outlinePath != null) {
            canvas.clipPath(this.outlinePath, 1);
            return;
        }
        float f = this.cornerRadius;
        if (f > 0.0f) {
            PathShape cachedPath = this.roundPath;
            long j = this.topLeft;
            long j2 = this.size;
            RoundRectangle cachedRect = this.roundRect;
            boolean z = false;
            // The cached path can be reused while it still matches the current bounds and radius.
            if (cachedPath != null && cachedRect != null && NumberUtils.isSimple(cachedRect) && cachedRect.left == FloatHelpers.getX(j) && cachedRect.top == FloatHelpers.getY(j) && cachedRect.right == FloatHelpers.getX(j) + SizeHelpers.getWidth(j2) && cachedRect.bottom == FloatHelpers.getY(j) + SizeHelpers.getHeight(j2) && CornerValue.getX(cachedRect.topLeftRadius) == f) {
                z = true;
            }
            if (z) {
                clipPath = cachedPath;
            } else {
                // The same radius is used on both axes and all four corners, e.g. 8 gives 8x8
                // corners everywhere.
                long radius = ProfileSource.packFloats(f, f);
                long corner = ProfileSource.packFloats(CornerValue.getX(radius), CornerValue.getY(radius));
                RoundRectangle newRect = new RoundRectangle(FloatHelpers.getX(this.topLeft), FloatHelpers.getY(this.topLeft), FloatHelpers.getX(this.topLeft) + SizeHelpers.getWidth(this.size), FloatHelpers.getY(this.topLeft) + SizeHelpers.getHeight(this.size), corner, corner, corner, corner);
                // The cached path object is reset and refilled rather than allocated again.
                PathShape newPath = cachedPath;
                if (cachedPath == null) {
                    newPath = ColorValue.newPath();
                } else {
                    ((AndroidPath) cachedPath).reset();
                }
                PathShape.addRoundRect(newPath, newRect);
                this.roundRect = newRect;
                this.roundPath = newPath;
                clipPath = newPath;
            }
            canvas.clipPath(clipPath, 1);
            return;
        }
        canvas.clipRect(FloatHelpers.getX(this.topLeft), FloatHelpers.getY(this.topLeft), FloatHelpers.getX(this.topLeft) + SizeHelpers.getWidth(this.size), FloatHelpers.getY(this.topLeft) + SizeHelpers.getHeight(this.size), 1);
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
    public final boolean update(ProfileLoader profileLoader, float f, boolean z, float f2, long j) {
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
        ProfileLoader profileLoader = this.shape;
        Outline outline = this.outline;
        // A null shape, no outline, or a zero or negative width or height leaves the outline
        // empty.
        if (profileLoader != null && this.hasOutline && SizeHelpers.getWidth(this.size) > 0.0f && SizeHelpers.getHeight(this.size) > 0.0f) {
            this.clipEnabled = true;
            if (profileLoader instanceof ProfileLoaderImpl) {
                ViewBounds viewBounds = ((ProfileLoaderImpl) profileLoader).bounds;
                float f = viewBounds.left;
                float f2 = viewBounds.top;
                this.topLeft = Offset.packOffset(f, f2);
                // The shape's own bounds replace the size given to update().
                this.size = Offset.packSize(viewBounds.getWidth(), viewBounds.getHeight());
                outline.setRect(Math.round(f), Math.round(f2), Math.round(viewBounds.right), Math.round(viewBounds.bottom));
                return;
            }
            if (profileLoader instanceof RoundedProfileLoader) {
                RoundRectangle rect = ((RoundedProfileLoader) profileLoader).roundRect;
                float b = CornerValue.getX(rect.topLeftRadius);
                float f3 = rect.left;
                float f4 = rect.top;
                this.topLeft = Offset.packOffset(f3, f4);
                this.size = Offset.packSize(rect.getWidth(), rect.getHeight());
                // A simple round rect maps directly onto the outline using its top-left x radius.
                // Other round rects go through a path.
                if (NumberUtils.isSimple(rect)) {
                    outline.setRoundRect(Math.round(f3), Math.round(f4), Math.round(rect.right), Math.round(rect.bottom), b);
                    this.cornerRadius = b;
                    return;
                }
                AndroidPath androidPath = this.path;
                if (androidPath == null) {
                    androidPath = ColorValue.newPath();
                    this.path = androidPath;
                }
                androidPath.reset();
                PathShape.addRoundRect(androidPath, rect);
                setPath(androidPath);
                return;
            }
            if (profileLoader instanceof PathProfileLoader) {
                setPath(((PathProfileLoader) profileLoader).path);
                return;
            }
            return;
        }
        outline.setEmpty();
    }

    public final void setPath(PathShape pathShape) {
        // On API 28 and lower a non-convex path is not set on the outline.
        if (Build.VERSION.SDK_INT > 28 || ((AndroidPath) pathShape).internalPath.isConvex()) {
            if (pathShape instanceof AndroidPath) {
                // When the outline cannot clip, needsClip tells the caller to clip itself.
                this.outline.setConvexPath(((AndroidPath) pathShape).internalPath);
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
