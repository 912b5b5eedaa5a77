// Stand-in for Compose's internal DeadKeyCombiner (foundation.text): the pending accent.
package compose.internal;

public final class DeadKeyCombiner {
    public Integer deadKeyCode;
}
