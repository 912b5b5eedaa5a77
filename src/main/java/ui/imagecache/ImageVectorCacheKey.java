/*
 * Hash key pairing an ImageVector with an int of configuration flags. Two keys match when the
 * vectors are equal and the flags are identical, and hashCode combines the same two values,
 * keeping it consistent with equals.
 */
package ui.imagecache;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

public final class ImageVectorCacheKey {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorCacheKey(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVectorCacheKey)) {
            return false;
        }
        ImageVectorCacheKey that = (ImageVectorCacheKey) other;
        if (!Intrinsics.areEqual(this.imageVector, that.imageVector)) {
            return false;
        }
        return this.configFlags == that.configFlags;
    }

    @Override
    public final int hashCode() {
        int result = this.imageVector.hashCode();
        return Integer.hashCode(this.configFlags) + result * 31;
    }

    @Override
    public final String toString() {
        // toString labels the key ImageVectorEntry rather than with the class name.
        return new StringBuilder("ImageVectorEntry(imageVector=").append(this.imageVector).append(", configFlags=").append(this.configFlags).append(')').toString();
    }
}
