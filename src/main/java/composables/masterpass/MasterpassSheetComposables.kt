/*
 * Holds ready-made composable lambdas for a Masterpass bottom sheet. Small ones fill slots: the
 * password label, the forgot-password text, and two icon-plus-label button rows. Larger ones
 * render whole sheet bodies by calling campaignContent, successView, errorView or loadingIndicator
 * with fixed text and empty callbacks. Each campaign lambda fixes one UserLoginState, so a caller
 * chooses a sheet state by choosing a property. Nothing is shared or mutable, so the members can
 * be used in any order.
 */
package composables.masterpass

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.login2.UserLoginState

/**
 * As an object, its val lambdas are created once and reused, while each fun member builds a new
 * lambda on every call.
 */
object MasterpassSheetComposables {
    // Label content of the password field
    fun getPasswordLabelLambda(): @Composable () -> Unit = { Text("Şifre") }

    // Content of the forgot-password text button
    fun getForgotPasswordLambda(): @Composable RowScope.() -> Unit = {
        Text(
            text = "Şifremi unuttum",
            color = Color(0xFF0087FF),
            style = MaterialTheme.typography.bodyMedium
        )
    }

    // Button content: icon followed by a label
    fun getIconTextButtonLambda(): @Composable RowScope.() -> Unit = {
        Row(
            Modifier,
            Arrangement.Center,
            Alignment.CenterVertically
        ) {
            // Color.Unspecified keeps the drawable's own colors, and the null description makes
            // the icon decorative, so accessibility services read only the text label.
            Icon(
                painter = painterResource(R.drawable.email_icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
            // The 8dp gap separates the 24dp icon from the label, and the Row's vertical centering
            // lines them up.
            Spacer(modifier = Modifier.width(8.dp))
            // The label comes from string resources, unlike the hard-coded texts below; white text
            // depends on the container's background for contrast.
            Text(
                text = stringResource(R.string.simple_sheet_use_login),
                color = Color.White
            )
        }
    }

    // Button content: icon followed by a label
    fun getIconTextButtonSecondLambda(): @Composable RowScope.() -> Unit = {
        Row(
            Modifier,
            Arrangement.Center,
            Alignment.CenterVertically
        ) {
            // Uses the same layout as the first button with a different drawable and string, so
            // size or spacing changes should be made in both.
            Icon(
                painter = painterResource(R.drawable.bt_phone_icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.simple_sheet_no_masterpass_yet),
                color = Color.White
            )
        }
    }

    /**
     * Arguments are positional and must follow campaignContent's parameter order; several are
     * Strings, so a reordered signature would shift them silently instead of failing to compile.
     */
    val loggedInNoMasterpassLambda: @Composable () -> Unit = {
        campaignContent(
            UserLoginState.USER_LOGGED_IN_NO_MASTERPASS,
            "Giriş ysap kazan",
            "Kartın kaydedildi, 100 TL değerindeki ENCoin, seyahatini gerçekleştirdikten sonraki ilk iş günü hesabına tanımlanacak.",
            null,
            false,
            createSampleCampaign(),
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Differs from the light variant in two places, the true flag and the campaign copied with
     * mode "dark", so both must change together.
     */
    val loggedInNoMasterpassDarkLambda: @Composable () -> Unit = {
        campaignContent(
            UserLoginState.USER_LOGGED_IN_NO_MASTERPASS,
            "Giriş ysap kazan",
            "Kartın kaydedildi, 100 TL değerindeki ENCoin, seyahatini gerçekleştirdikten sonraki ilk iş günü hesabına tanımlanacak.",
            null,
            true,
            createSampleCampaign().copy(mode = "dark"),
            {},
            {},
            {},
            {}
        )
    }

    /**
     * The unlinked state passes a phone-formatted string in the slot where the no-Masterpass
     * states pass null.
     */
    val loggedInUnlinkedMasterpassLambda: @Composable () -> Unit = {
        campaignContent(
            UserLoginState.USER_LOGGED_IN_UNLINKED_MASTERPASS,
            "Giriş ysap kazan",
            "Kartın kaydedildi, 100 TL değerindeki ENCoin, seyahatini gerçekleştirdikten sonraki ilk iş günü hesabına tanımlanacak.",
            "+90 500 000 00 00",
            false,
            createSampleCampaign(),
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Same arguments as the logged-in no-Masterpass case; only the state differs.
     */
    val notLoggedInNoMasterpassLambda: @Composable () -> Unit = {
        campaignContent(
            UserLoginState.USER_NOT_LOGGED_IN_NO_MASTERPASS,
            "Giriş ysap kazan",
            "Kartın kaydedildi, 100 TL değerindeki ENCoin, seyahatini gerçekleştirdikten sonraki ilk iş günü hesabına tanımlanacak.",
            null,
            false,
            createSampleCampaign(),
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Mirrors the logged-in unlinked case, phone string included, with the not-logged-in state.
     */
    val notLoggedInUnlinkedMasterpassLambda: @Composable () -> Unit = {
        campaignContent(
            UserLoginState.USER_NOT_LOGGED_IN_UNLINKED_MASTERPASS,
            "Giriş ysap kazan",
            "Kartın kaydedildi, 100 TL değerindeki ENCoin, seyahatini gerçekleştirdikten sonraki ilk iş günü hesabına tanımlanacak.",
            "+90 500 000 00 00",
            false,
            createSampleCampaign(),
            {},
            {},
            {},
            {}
        )
    }

    /**
     * The body text matches the campaign variants' body, so edits to that message belong in every
     * copy.
     */
    val encoinEarnedLambda: @Composable () -> Unit = {
        successView(
            "100 TL değerinde ENCoin kazandın!",
            "Kartın kaydedildi, 100 TL değerindeki ENCoin, seyahatini gerçekleştirdikten sonraki ilk iş günü hesabına tanımlanacak."
        )
    }

    /**
     * errorView takes only a message, with no title or retry callback.
     */
    val errorMessageLambda: @Composable () -> Unit = {
        errorView(
            "Biletini başarı ile aldın, ancak kartını kaydederken bir hata oluştu. Üzgünüz işlem tamamlanamadı."
        )
    }

    /**
     * Renders only loadingIndicator, with no campaign or text content.
     */
    val encoinPreviewLambda: @Composable () -> Unit = {
        loadingIndicator()
    }
}
