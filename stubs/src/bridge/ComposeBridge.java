// Stand-in machinery for the renamed Compose names: turns what the real runtime hands to project code into the
// renamed objects (the composer wrapper, scope and padding objects) and hands the real objects back to Compose.
package bridge;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

public final class ComposeBridge {
    private ComposeBridge() {
    }

    /** A renamed object that stands for one real Compose object. */
    public interface Real {
        Object real();
    }

    /** The real Compose object behind a renamed one; anything else is returned as it is. */
    public static Object real(Object value) {
        return value instanceof Real ? ((Real) value).real() : value;
    }

    /**
     * What project code receives for an argument the runtime passes: a real Composer becomes the composer wrapper
     * (H.p_2, which every composer name can be cast to), a real layout scope the scope object, a real
     * PaddingValues an r.J_2, a semantics receiver a z0.i_2. Everything else passes unchanged.
     */
    public static Object in(Object value) {
        if (value instanceof androidx.compose.runtime.Composer) {
            return value instanceof H.p_2 ? value : new H.p_2((androidx.compose.runtime.Composer) value);
        }
        if (value instanceof ColumnScope || value instanceof RowScope || value instanceof BoxScope || value instanceof LazyItemScope) {
            return new ScopeImpl(value);
        }
        if (value instanceof PaddingValues && !(value instanceof r.J_2)) {
            return new r.J_2((PaddingValues) value);
        }
        if (value instanceof SemanticsPropertyReceiver) {
            return new z0.i_2((SemanticsPropertyReceiver) value);
        }
        return value;
    }

    /** A composable block the runtime may call: its arguments are converted with in() before the project code runs. */
    public static Object block(Object block) {
        return block == null || block instanceof Block ? block : new Block(block);
    }

    /** Content handed on to a real composable: project lambdas are wrapped, bridged ones pass as they are. */
    public static Object content(Object content) {
        if (content == null || content instanceof P.a_2 || content instanceof Block
                || content instanceof Q1.e_2 || content instanceof Q1.f_2 || content instanceof Q1.g_2) {
            return content;
        }
        return new Block(content);
    }

    /** The arity a lambda declares, found the way Kotlin's TypeIntrinsics finds it. */
    public static int arity(Object function) {
        if (function instanceof FunctionBase) {
            return ((FunctionBase<?>) function).getArity();
        }
        return function instanceof Function0 ? 0 : function instanceof Function1 ? 1 : function instanceof Function2 ? 2
                : function instanceof Function3 ? 3 : function instanceof Function4 ? 4 : -1;
    }

    /** Declares the arity of its target, so Kotlin's checked casts to a function type accept it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class Block implements FunctionBase, Function2, Function3, Function4 {
        final Object target;
        final int arity;

        Block(Object target) {
            this.target = target;
            this.arity = arity(target);
        }

        @Override
        public int getArity() {
            return arity;
        }

        @Override
        public Object invoke(Object a, Object b) {
            return ((Function2) target).invoke(in(a), in(b));
        }

        @Override
        public Object invoke(Object a, Object b, Object c) {
            return ((Function3) target).invoke(in(a), in(b), in(c));
        }

        @Override
        public Object invoke(Object a, Object b, Object c, Object d) {
            return ((Function4) target).invoke(in(a), in(b), in(c), in(d));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Block && ((Block) other).target.equals(target);
        }

        @Override
        public int hashCode() {
            return target.hashCode();
        }
    }
}
