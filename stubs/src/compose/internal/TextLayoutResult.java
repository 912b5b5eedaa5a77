// Stand-in for Compose's TextLayoutResult as the text field's helpers read it (Compose's is built from a laid-out
// paragraph and its getOffsetForPosition takes an Offset, a value class): the character offset at a packed position.
package compose.internal;

public interface TextLayoutResult {
    int getOffsetForPosition(long position);
}
