// Stand-in machinery: the bounds provider that bringChildIntoView gives to RelocationResponder.respond, as the R1.j_2
// lambda the responders take it for.
package app.relocation;

import kotlin.jvm.functions.Function0;

final class BoundsLambda extends R1.j_2 implements Function0 {
    private final Function0 bounds;

    BoundsLambda(Function0 bounds) {
        super(0);
        this.bounds = bounds;
    }

    @Override
    public Object invoke() {
        return bounds.invoke();
    }
}
