// Renamed library name: kotlin.text.DelimitedRangesSequence (not public): the ranges Z1.e_2.e0 found.
package Z1;

import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;

public final class c_2 implements Sequence {
    private final List ranges;

    c_2(List ranges) {
        this.ranges = ranges;
    }

    @Override
    public Iterator iterator() {
        return new b_2(ranges.iterator());
    }
}
