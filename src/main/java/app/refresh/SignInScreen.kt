package app.refresh

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.auth.SettingsLauncher
import app.ui.SignInForm
import app.util.AppHelpers
import com.ixvidor.app.R
import data.AuthStore

/**
 * The signed-out screen: sign-in by e-mail code (SignInForm). Once a code has signed in, onRefresh loads the
 * account for the main screen.
 */
@Composable
fun SignInScreen(onRefresh: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The sign-in calls need no token; a 401 elsewhere signs out (SettingsLauncher 0).
    val api = remember(context) { AppHelpers.createApiClient(context, AuthStore(context, null, 0), SettingsLauncher(0, context)) }
    val email = remember { mutableStateOf("") }
    val challengeId = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val resendAt = remember { mutableLongStateOf(0L) }
    val secondsLeft = remember { mutableLongStateOf(0L) }
    val form = SignInForm(email, scope, api, challengeId, context, onRefresh, stringResource(R.string.error_no_connection),
        resendAt, busy, message, code, secondsLeft)
    Surface(Modifier.fillMaxSize(), content = form as @Composable () -> Unit)
}
