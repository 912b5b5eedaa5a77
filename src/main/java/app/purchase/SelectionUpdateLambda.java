package app.purchase;

import app.semantics.W0_2;
import app.semantics.X0_2;

import app.purchase.E_2;
import app.purchase.M_2;
import app.purchase.P_2;
import app.purchase.p0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Runs with a layout node: records it on the editor state and, when updateEnabled is set,
 * refreshes toolbar-derived state and may forward positions to engine.b.g.
 */
public final class SelectionUpdateLambda extends Lambda implements Function1 {
    public final P_2 editor;
    public final boolean updateEnabled;
    public final W0_2 session;
    public final B.Z_2 toolbar;
    public final H0.y_2 value;
    public final H0.s_2 layout;

    public SelectionUpdateLambda(P_2 editor, boolean updateEnabled, W0_2 session, B.Z_2 toolbar, H0.y_2 value, H0.s_2 layout) {
        super(1);
        this.editor = editor;
        this.updateEnabled = updateEnabled;
        this.session = session;
        this.toolbar = toolbar;
        this.value = value;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        q0.p_2 node = (q0.p_2) p1;
        P_2 state = this.editor;
        // The node is stored on both the state and its snapshot; the snapshot copy is what the
        // forwarding check further down reads back.
        state.h = node;
        p0 snapshot = state.d();
        if (snapshot != null) {
            snapshot.b = node;
        }
        if (this.updateEnabled) {
            E_2 mode = state.a();
            E_2 editorMode2 = E_2.Selection;
            H0.y_2 value = this.value;
            B.Z_2 toolbar = this.toolbar;
            H.i0_2 stateSelection = state.o;
            if (mode == editorMode2) {
                // toolbar.o() runs only when state.l holds true and session.a() also returns true;
                // every other combination falls to toolbar.k().
                if (!((Boolean) state.l.getValue()) || !((X0_2) this.session).a()) {
                    toolbar.k();
                } else {
                    toolbar.o();
                }
                // F is called twice, with true then false, and the results go to m and n in that
                // order.
                Boolean setVal = T1.a_2.F(toolbar, true);
                state.m.setValue(setVal);
                setVal = T1.a_2.F(toolbar, false);
                state.n.setValue(setVal);
                stateSelection.setValue(B0.I_2.b(value.b));
            } else if (state.a() == E_2.Cursor) {
                stateSelection.setValue(T1.a_2.F(toolbar, true));
            }
            H0.s_2 layout = this.layout;
            // M_2.q runs before the snapshot is read again, so the checks below see the state it
            // leaves.
            M_2.q(state, value, layout);
            p0 snapshot2 = state.d();
            if (snapshot2 != null) {
                H0.E_2 engine = state.e;
                if (engine != null && state.b()) {
                    q0.p_2 nodeComp = snapshot2.b;
                    if (nodeComp != null && nodeComp.p()) {
                        q0.p_2 chart = snapshot2.c;
                        if (chart != null) {
                            s0.W_2 request = new s0.W_2(10, nodeComp);
                            Z.d_2 offset = a.a_2.X(nodeComp);
                            Z.d_2 other = nodeComp.Y(chart, false);
                            // Positions are forwarded only while engine.a.b holds this same
                            // engine; otherwise nothing is sent.
                            if (Intrinsics.areEqual((H0.E_2) engine.a.b.get(), engine)) {
                                B0.G_2 selectionModel = snapshot2.a_3;
                                engine.b.g(value, layout, selectionModel, request, offset, other);
                            }
                        }
                    }
                }
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
