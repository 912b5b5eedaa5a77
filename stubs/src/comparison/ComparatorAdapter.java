// Renamed library name: the Comparator that kotlin.comparisons.ComparisonsKt.compareBy(selectors) returns (the same class as G1.a_2).
package comparison;

import kotlin.jvm.functions.Function1;

public final class ComparatorAdapter extends G1.a_2 {
    public ComparatorAdapter(Function1[] selectors) {
        super(selectors);
    }
}
