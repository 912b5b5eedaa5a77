// Renamed library name: an R8-merged bound function reference (kind 25: ModifierLocalManager::triggerUpdates). Like a
// Kotlin function reference it equals another of the same kind on the same receiver.
package callbacks;

public final class DispatchCallback {
    public final int kind;
    public final Object receiver;

    public DispatchCallback(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DispatchCallback && ((DispatchCallback) other).kind == kind
            && ((DispatchCallback) other).receiver == receiver;
    }

    @Override
    public int hashCode() {
        return 31 * kind + System.identityHashCode(receiver);
    }
}
