package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A job that a screen launches. It is also a coroutine block (CoroutineScope, Continuation) -> Any?, so Java code can
 * hand it to launch.
 */
fun interface SuspendAction : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    suspend operator fun invoke()

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(continuation)
}
