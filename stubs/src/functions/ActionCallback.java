// Renamed library name: kotlin.jvm.functions.Function0 (functions.ActionCallback). One chain with Q1.a_2 and
// functions.Action, which stand for the same Function0 objects: an ActionCallback is a Q1.a_2 (a() hands on to
// invoke()), and an Action is an ActionCallback.
package functions;

public interface ActionCallback extends Q1.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
