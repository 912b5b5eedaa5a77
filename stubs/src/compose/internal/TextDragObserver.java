// Stand-in for Compose's internal TextDragObserver (foundation.text), passed on only.
package compose.internal;

public interface TextDragObserver {
}
