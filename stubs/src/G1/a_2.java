// Renamed library name: the Comparator that kotlin.comparisons.ComparisonsKt.compareBy(selectors) returns (hands on to it).
package G1;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public class a_2 implements Comparator {
    private final Comparator comparator;

    public a_2(Function1[] selectors) {
        this.comparator = ComparisonsKt.compareBy(selectors);
    }

    @Override
    public int compare(Object first, Object second) {
        return comparator.compare(first, second);
    }
}
