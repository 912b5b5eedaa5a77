package app.purchase;

import compose.internal.OffsetProvider;

/**
 * Holds a single long fixed at construction; provide() always returns it unchanged.
 */
public final class LongValueHolder implements OffsetProvider {
    public final long value;

    public LongValueHolder(long value) {
        this.value = value;
    }

    @Override
    public final long provide() {
        return this.value;
    }
}
