/*
 * Waits 1.5 seconds, then rebinds the network only if it is validated at that point.
 */
package app.vpn.tasks

import com.ixvidor.app.vpn.IxviDorService
import kotlinx.coroutines.delay

suspend fun reconnectCheck(service: IxviDorService) {
    delay(1500)
    if (service.networkStatus.state != NetworkValidationState.VALIDATED) return
    IxviDorService.rebindNetwork(service)
}
