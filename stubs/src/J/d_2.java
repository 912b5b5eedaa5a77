// Stand-in for a Compose internal (R8 name J.d_2, MutableVector): the members VpnSettingsAdapter's listener branch names.
package J;

import java.util.ArrayList;

public final class d_2 {
    private final ArrayList items = new ArrayList();

    public boolean h(Object item) {
        return items.contains(item);
    }

    public void b(Object item) {
        items.add(item);
    }
}
