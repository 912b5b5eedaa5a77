// Renamed library name: androidx.compose.runtime.collection.MutableVector (vector.ItemList); sortWith sorts the
// elements in place.
package vector;

import java.util.Arrays;
import java.util.Comparator;

public final class ItemList extends ObjectVector {
    public ItemList(Object[] content) {
        super(content);
    }

    @SuppressWarnings("unchecked")
    public void sortWith(Comparator comparator) {
        Arrays.sort(content, 0, size, comparator);
    }
}
