// Renamed library name: androidx.compose.runtime.ScopeUpdateScope (the RecomposeScope endRestartGroup returns); the
// restart block is the field updateBlock, which the real scope calls with the composer wrapper.
package H;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeUpdateScope implements androidx.compose.runtime.ScopeUpdateScope {
    public Object updateBlock;

    public ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            Object block = updateBlock;
            if (block != null) {
                ((Function2) block).invoke(bridge.ComposeBridge.in(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2 block) {
        updateBlock = block;
    }
}
