// Renamed library name: androidx.compose.ui.geometry.Rect (a_3, b, c, d = left, top, right, bottom; h = translate by a
// packed Offset); a data class, like Compose's.
package Z;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class d_2 {
    public final float a_3;
    public final float b;
    public final float c;
    public final float d;

    public d_2(float left, float top, float right, float bottom) {
        this.a_3 = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public d_2 h(long offset) {
        float x = InlineClassHelperKt.unpackFloat1(offset);
        float y = InlineClassHelperKt.unpackFloat2(offset);
        return new d_2(a_3 + x, b + y, c + x, d + y);
    }

    public d_2 intersect(d_2 other) {
        return new d_2(Math.max(a_3, other.a_3), Math.max(b, other.b), Math.min(c, other.c), Math.min(d, other.d));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d_2)) {
            return false;
        }
        d_2 rect = (d_2) other;
        return Float.compare(a_3, rect.a_3) == 0 && Float.compare(b, rect.b) == 0 && Float.compare(c, rect.c) == 0
            && Float.compare(d, rect.d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a_3) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + a_3 + ", " + b + ", " + c + ", " + d + ")";
    }
}
