package app.purchase;

/**
 * Holds a single long fixed at construction; a() always returns it unchanged.
 */
public final class LongValueHolder implements B.n_2 {
    public final long value;

    public LongValueHolder(long v) {
        this.value = v;
    }

    @Override
    public final long a() {
        return this.value;
    }
}
