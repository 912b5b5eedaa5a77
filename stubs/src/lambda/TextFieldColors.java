// Renamed library name: androidx.compose.runtime.internal.ComposableLambda under a misleading readable name (the
// declared type of lambda.ComposableLambda.create results).
package lambda;

public interface TextFieldColors extends P.ComposableLambda {
}
