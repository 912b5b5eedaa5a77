// Renamed library name: the Iterable that kotlin.sequences.SequencesKt.asIterable returns (hands on to the sequence).
package Y1;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class j_2 implements Iterable {
    private final Sequence sequence;

    public j_2(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
