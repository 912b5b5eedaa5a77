// Stand-in machinery: the bounds provider that bringChildIntoView gives to RelocationResponder.respond, as the Kotlin
// Lambda the responders take it for.
package app.relocation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BoundsLambda extends Lambda implements Function0 {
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
