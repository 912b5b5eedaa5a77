// Renamed library name: kotlin.Pair (a final class whose fields are private), for pairs the caller builds and reads itself.
package core;

public final class StepInstant {
    public final Object first;
    public final Object second;

    public StepInstant(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
