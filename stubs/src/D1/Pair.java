// Renamed library name: kotlin.Pair (a final class whose fields are private), for pairs the caller builds and reads itself.
package D1;

public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
