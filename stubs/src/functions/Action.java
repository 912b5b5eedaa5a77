// Renamed library name: kotlin.jvm.functions.Function0 (its invoke hands on to run()); the end of the chain
// Q1.a_2 - functions.ActionCallback - functions.Action.
package functions;

public interface Action extends ActionCallback {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
