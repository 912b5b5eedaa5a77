// Stand-in for a Compose internal (R8 name j.A_2, MutableScatterSet): elements b with metadata a; a add, b clear, c contains, g isEmpty.
package j;

import java.util.LinkedHashSet;

public final class A_2 {
    private final LinkedHashSet items = new LinkedHashSet();
    public Object[] b = new Object[0];
    public long[] a = {0x8080808080808080L};

    public boolean a(Object item) {
        return items.add(item);
    }

    public void b() {
        items.clear();
    }

    public boolean c(Object item) {
        return items.contains(item);
    }

    public boolean g() {
        return items.isEmpty();
    }
}
