// Stand-in for Compose's Measurable as this project's layout nodes use it: measure with packed Constraints.
package compose.internal;

public interface Measurable {
    Placeable measure(long constraints);
}
