// Stand-in for a boxed kotlin.Result: Java cannot box one (its constructor is private and box-impl is not a Java
// name), so the suspend lambdas that return a boxed result hand back this holder of the raw result value.
package stdlib;

public final class BoxedResult {
    public final Object value;

    public BoxedResult(Object value) {
        this.value = value;
    }
}
