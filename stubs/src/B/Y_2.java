// Renamed library name: an R8-merged Kotlin lambda (Function0) on the selection manager, chosen by kind: 4 = paste,
// 5 = enterSelectionMode (long click), 6 = copy, 7 = cut; each reports the action as handled.
package B;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Y_2 extends Lambda implements Function0 {
    public final Z_2 manager;
    public final int kind;

    public Y_2(Z_2 manager, int kind) {
        super(0);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                manager.paste();
                break;
            case 5:
                manager.enterSelectionMode();
                break;
            case 6:
                manager.copy();
                break;
            default:
                manager.cut();
                break;
        }
        return Boolean.TRUE;
    }
}
