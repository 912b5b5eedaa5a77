// Renamed library name: androidx.compose.runtime.internal.ComposableLambdaImpl (new a_2(key, block, tracked)); hands
// on to the real lambda made by ComposableLambdaKt.composableLambdaInstance, whose block passes the composer wrapper.
package P;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

@SuppressWarnings("rawtypes")
public class a_2 implements ComposableLambda, lambda.TextFieldColors, FunctionBase, bridge.ComposeBridge.Real {
    public final androidx.compose.runtime.internal.ComposableLambda lambda;
    /** The arity of the block, declared so that Kotlin's checked casts to a function type accept this lambda. */
    public final int arity;

    public a_2(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, bridge.ComposeBridge.block(block)), block);
    }

    public a_2(androidx.compose.runtime.internal.ComposableLambda lambda, Object block) {
        this.lambda = lambda;
        this.arity = bridge.ComposeBridge.arity(block);
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object real() {
        return lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) lambda).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) lambda).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) lambda).invoke(p1, p2, composer, changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).lambda.equals(lambda);
    }

    @Override
    public int hashCode() {
        return lambda.hashCode();
    }
}
