/*
 * Draws the account card of the settings screen and wires up its log-out button. The composable
 * builds an API client and two remembered flags, busy and failed. It hands them, with the
 * coroutine scope and onClear, to a PermissionCheck whose invoke runs on click. On each
 * recomposition the card reads busy and failed again to enable the button and to show the error
 * line.
 */
package account

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.SettingsLauncher
import app.receiver.AuthSession
import app.receiver.DefaultValueProvider
import app.ui.PermissionCheck
import app.ui.contextLanguage
import app.ui.localized
import app.util.AppHelpers
import data.AuthStore

/**
 * The account card at the top of the settings: the signed-in e-mail and the sign-out. Signing out ends the session on
 * the server and on the device, then onClear resets the account state; it waits while the VPN is on (enabled).
 */
@Composable
fun ClearAccountSection(enabled: Boolean, onClear: () -> Unit) {
    val context = LocalContext.current
    val language = contextLanguage()
    val scope = rememberCoroutineScope()
    // remember keeps one client for the life of this composition, so a recomposition reuses it
    // instead of building a new AuthStore and SettingsLauncher.
    val api = remember { AppHelpers.createApiClient(context, AuthStore(context, null, 0), SettingsLauncher(0, context)) }
    @Suppress("UNCHECKED_CAST")
    val busy = remember { DefaultValueProvider(4).invoke() as MutableState<Boolean> }
    @Suppress("UNCHECKED_CAST")
    val failed = remember { DefaultValueProvider(6).invoke() as MutableState<Boolean> }
    // Read once for the composition; a blank saved address leaves the e-mail line out.
    val email = remember { AuthSession.getSavedEmail(context) }
    Card(
        Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = Color(app.ui.CardColor.toULong()), contentColor = Color(app.ui.ColorText.toULong())),
        border = BorderStroke(1.dp, Color(app.ui.BorderColor.toULong())),
    ) {
        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(localized(language, "Аккаунт", "Account"), fontWeight = FontWeight.Bold)
            if (email.isNotBlank()) Text(email, color = Color(app.ui.ColorMuted.toULong()), fontSize = 13.sp)
            // The button is disabled while the VPN is on or while busy holds true; comparing with
            // != true treats a null value as not busy.
            OutlinedButton(
                onClick = PermissionCheck(scope, api, context, { onClear() }, busy, failed)::invoke,
                enabled = enabled && busy.value != true,
            ) {
                Text(localized(language, "Выйти", "Log out"))
            }
            // Only the VPN case gets an explanation; a button disabled by busy shows no hint.
            if (!enabled) {
                Text(localized(language, "Сначала отключите VPN", "Disconnect the VPN first"),
                    color = Color(app.ui.ColorMuted.toULong()), fontSize = 12.sp)
            }
            // The error line stays visible until failed changes; nothing in this composable sets
            // it back to false.
            if (failed.value == true) {
                Text(localized(language, "Не удалось выйти. Попробуйте ещё раз", "Could not log out. Try again"),
                    color = Color(app.ui.ColorAlert.toULong()), fontSize = 12.sp)
            }
        }
    }
}
