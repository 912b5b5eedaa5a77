// Renamed library name: kotlin.NoWhenBranchMatchedException.
package D1;

import kotlin.NoWhenBranchMatchedException;

public final class d_2 extends NoWhenBranchMatchedException {
}
