// Stand-in for Compose's internal OffsetProvider (foundation.text.selection): provide, a packed Offset.
package compose.internal;

public interface OffsetProvider {
    long provide();
}
