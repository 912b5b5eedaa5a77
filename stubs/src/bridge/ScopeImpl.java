// Stand-in machinery for the renamed Compose names: the one receiver object behind the scope names (ColumnScope:
// r.CardScope, r.t_2, layout.CardScope, layout.ColumnScope; RowScope: r.RowScope, r.P_2; LazyItemScope: s.c_2);
// holds the real scope the runtime passed.
package bridge;

public final class ScopeImpl implements r.CardScope, r.t_2, layout.CardScope, layout.ColumnScope, r.RowScope, r.P_2,
        s.c_2, ComposeBridge.Real {
    public final Object scope;

    public ScopeImpl(Object scope) {
        this.scope = scope;
    }

    @Override
    public Object real() {
        return scope;
    }
}
