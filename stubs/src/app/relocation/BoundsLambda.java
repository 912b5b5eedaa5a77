// Stand-in machinery for the renamed names: the bounds provider that bringChildIntoView gives to
// RelocationResponder.respond, as the R1.j_2 lambda the responders take it for.
package app.relocation;

import kotlin.jvm.functions.Function0;

final class BoundsLambda extends R1.j_2 implements Q1.a_2 {
    private final Function0 bounds;

    BoundsLambda(Function0 bounds) {
        super(0);
        this.bounds = bounds;
    }

    @Override
    public Object a() {
        return bounds.invoke();
    }
}
