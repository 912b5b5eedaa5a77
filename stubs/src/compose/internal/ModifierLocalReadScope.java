// Stand-in for Compose's ModifierLocalReadScope, read through this project's keys: getCurrent is the value of the
// modifier local in scope.
package compose.internal;

import app.modifier.ModifierLocalKey;

public interface ModifierLocalReadScope {
    Object getCurrent(ModifierLocalKey key);
}
