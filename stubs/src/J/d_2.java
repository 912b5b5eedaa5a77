// Stand-in for a Compose internal (R8 name J.d_2, MutableVector): the members the focus and key branches of DispatchAction and VpnSettingsAdapter name.
package J;

import java.util.Arrays;

public final class d_2 {
    private Object[] content;
    public int f;

    public d_2() {
        this(new Object[16]);
    }

    public d_2(Object[] content) {
        this.content = content;
    }

    /** add */
    public void b(Object item) {
        if (f == content.length) {
            content = Arrays.copyOf(content, Math.max(16, f * 2));
        }
        content[f++] = item;
    }

    /** contains */
    public boolean h(Object item) {
        for (int index = 0; index < f; index++) {
            if (java.util.Objects.equals(content[index], item)) {
                return true;
            }
        }
        return false;
    }

    /** isNotEmpty */
    public boolean l() {
        return f != 0;
    }

    /** removeAt */
    public Object n(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, f - index - 1);
        content[--f] = null;
        return item;
    }
}
