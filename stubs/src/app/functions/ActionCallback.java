// Renamed library name: kotlin.jvm.functions.Function0 (app.functions.ActionCallback); the same objects are cast to
// functions.ActionCallback and Q1.a_2, so it is one of that chain.
package app.functions;

public interface ActionCallback extends functions.ActionCallback {
}
