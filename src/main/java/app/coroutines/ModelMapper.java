package app.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A group of one-argument functions that capture nothing. Kind 2 is the reward-package action of the Access tab,
 * which does nothing in this build: it has no advertising SDK.
 */
public final class ModelMapper implements Function1 {
    public final int kind;

    public ModelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
