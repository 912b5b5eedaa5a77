/*
 * A smaller-MTU retry takes precedence; otherwise a current generation rebinds its network.
 */
package app.vpn.tasks

import com.ixvidor.app.vpn.IxviDorService

internal suspend fun IxviDorService.restartIfActive(generation: Long) {
    if (retryWithSmallerMtu()) return

    if (isCurrent(generation)) {
        rebindNetwork()
    }
}
