// Renamed library name: an R8-merged Kotlin lambda (Function0) whose body is chosen by kind. Kind 2 is a toggle's
// click: onValueChange(!value) with the values it was built with.
package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClickAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean value;

    public ClickAction(int kind, Object target, boolean value) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            ((Function1) target).invoke(!value);
        }
        return Unit.INSTANCE;
    }
}
