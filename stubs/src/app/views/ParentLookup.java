// Renamed library name: androidx.core.view.ViewKt's ancestors step (ViewParent::getParent as a Function1).
package app.views;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class ParentLookup {
    public static final Function1 nextParent = new Function1() {
        @Override
        public Object invoke(Object parent) {
            return ((ViewParent) parent).getParent();
        }
    };

    private ParentLookup() {
    }
}
