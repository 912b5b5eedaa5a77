package app.ui

import android.content.Context
import app.flow.DelayedAction
import app.flow.FlowCollectAction
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun VpnViewModel.flowStarter(cursor: Context) {
    // distinctUntilChanged passes on only values that differ from the previous one.
    DelayedAction(29, uiStateFlow).distinctUntilChanged()
        .collect(FlowCollectAction(this, 5, cursor))
}
