package ui.imagecache;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

import com.ixvidor.app.R;

/**
 * Cache key for a theme; the id is a constant (R.drawable.ic_notification), so equality depends on the theme alone.
 */
public final class ThemeCacheKey {
    public final Resources.Theme theme;

    public ThemeCacheKey(Resources.Theme theme) {
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeCacheKey)) {
            return false;
        }
        ThemeCacheKey that = (ThemeCacheKey) other;
        if (!Intrinsics.areEqual(this.theme, that.theme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // theme must be non-null before this key is hashed.
        int result = this.theme.hashCode();
        // Every key adds the same drawable id, so only the theme's hash tells keys apart.
        return Integer.hashCode(R.drawable.ic_notification) + result * 31;
    }

    @Override
    public final String toString() {
        return "Key(theme=" + this.theme + ", id=2131099671)";
    }
}
