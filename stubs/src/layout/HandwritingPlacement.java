// Renamed library name: an R8-merged Kotlin lambda (Function1 on the placement scope); kind 2 is StylusHandwritingNode's
// placement: the placeable goes to (-horizontal, -vertical).
package layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import measure.PremiumUtils;

public final class HandwritingPlacement extends Lambda implements Function1 {
    public final PremiumUtils placeable;
    public final int horizontal;
    public final int vertical;
    public final int kind;

    public HandwritingPlacement(PremiumUtils placeable, int horizontal, int vertical, int kind) {
        super(1);
        this.placeable = placeable;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        placeable.placeAt(-horizontal, -vertical);
        return Unit.INSTANCE;
    }
}
