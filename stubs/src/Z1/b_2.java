// Renamed library name: the iterator of kotlin.text.DelimitedRangesSequence (not public).
package Z1;

import java.util.Iterator;

public final class b_2 implements Iterator {
    private final Iterator ranges;

    b_2(Iterator ranges) {
        this.ranges = ranges;
    }

    @Override
    public boolean hasNext() {
        return ranges.hasNext();
    }

    @Override
    public Object next() {
        return ranges.next();
    }
}
