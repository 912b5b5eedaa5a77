// Stand-in for Compose's Measurable as the first commit's layout nodes use it: measure with packed Constraints.
package compose.internal;

public interface Measurable {
    Placeable measure(long constraints);
}
