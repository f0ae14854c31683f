/*
 * Holds composable lambdas that each draw FenneFenComposables.fenneFenSheet with a fixed
 * FenneFenUiType and hardcoded Turkish title, message and button text, plus one that draws a
 * warning icon. The sheet lambdas pass empty lambdas for both onSetAlarmClick and onButtonClick.
 * They are stored as vals in an object, so each lambda is created once and the same instance is
 * reused wherever it is passed as content.
 */
package app.fennefen

import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.belnovia.model.FenneFenUiType

/**
 * Members are initialised once, on first access to the object, and shared by every caller after
 * that.
 */
object FenneFenSheetSingletons {
    /**
     * The icon's content description comes from a string resource rather than a literal, unlike
     * the sheet texts below.
     */
    val warningIconLambda: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_warning_seat),
            contentDescription = stringResource(R.string.warning_content_description))
    }

    /**
     * This lambda builds a FenneFenUiType.Success sheet, not a warning one, so the code sets what
     * it shows, whatever its name says.
     */
    val warningButtonLambda: @Composable () -> Unit = {
        FenneFenComposables.fenneFenSheet(
            type = FenneFenUiType.Success(
                message = "Koltuk alarmı başarıyla oluşturuldu.",
                title = "Alarmınız Oluşturuldu",
                buttonText = "Tamam"
            ),
            onSetAlarmClick = {},
            onButtonClick = {}
        )
    }

    // Success sheet wrapped in a Surface
    private val successSurfaceLambda: @Composable () -> Unit = {
        Surface(content = warningButtonLambda)
    }

    /**
     * This one builds a FenneFenUiType.Error sheet, so it is an error sheet and not a plain
     * button.
     */
    val buttonLambda: @Composable () -> Unit = {
        FenneFenComposables.fenneFenSheet(
            type = FenneFenUiType.Error(
                message = "Seçtiğiniz seferde yer açılması halinde size haber verebilmemiz için lütfen yeni alarm kurun.",
                title = "Bu seferdeki boş koltuklar hızla doldu.",
                buttonText = "Alarm kur"
            ),
            onSetAlarmClick = {},
            onButtonClick = {}
        )
    }

    // Seats-filled error sheet wrapped in a Surface
    private val seatsFilledSurfaceLambda: @Composable () -> Unit = {
        Surface(content = buttonLambda)
    }

    /**
     * This is the only lambda here that builds a FenneFenUiType.Warning sheet.
     */
    val warningSheetLambda: @Composable () -> Unit = {
        FenneFenComposables.fenneFenSheet(
            type = FenneFenUiType.Warning(
                message = "Bu sefer için daha önce alarm oluşturdunuz.",
                title = "Daha önce alarm oluşturuldu.",
                buttonText = "Tamam"
            ),
            onSetAlarmClick = {},
            onButtonClick = {}
        )
    }

    // Warning sheet wrapped in a Surface
    private val warningSurfaceLambda: @Composable () -> Unit = {
        Surface(content = warningSheetLambda)
    }

    /**
     * This is a second FenneFenUiType.Error sheet, with its own texts and button label, separate
     * from buttonLambda's.
     */
    val noSeatSheetLambda: @Composable () -> Unit = {
        FenneFenComposables.fenneFenSheet(
            type = FenneFenUiType.Error(
                message = "Yeni seferleri incelemk için arama yapabilirsiniz.",
                title = "Seçtiğiniz sefer bulunamadı.",
                buttonText = "Otobüs bileti ara"
            ),
            onSetAlarmClick = {},
            onButtonClick = {}
        )
    }

    // Trip-not-found error sheet wrapped in a Surface
    private val noSeatSurfaceLambda: @Composable () -> Unit = {
        Surface(content = noSeatSheetLambda)
    }
}
