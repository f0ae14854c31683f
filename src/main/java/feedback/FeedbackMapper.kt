package feedback


import javax.inject.Inject
import app.response.ApiResponse
import result.BusFlowResult
import result.FeedbackType
import zalnevan.BelnoViaResponse

/**
 * Otobüs seat alarm API cevabını feedback ekranlarını besleyen ui katmanı nesnelerine dönüştüren mapper class.
 */
class FeedbackMapper @Inject constructor() {
    /**
     * nullable gelebilecek response class ı feedback modeline dönüştürür
     *
     * @param response response sonucu http response code unu ve response body sini içerir
     * @return feedback param değerlerini döner
     */
    fun toFeedback(response: ApiResponse<BelnoViaResponse>?): BusFlowResult {
        val httpResponseCode = response?.httpResponseCode
        val type = response?.data?.type

        val feedBackType = when {
            /*
             response domain'e mapleniyorken warning ya da success olması kontrol edilir.
             Eğer bu değerlerden biri geliyorsa o şekilde modele dönüştürülür.
             Warning <-> Success case'i yoksa, default değer olarak ERROR döner.
            */
            httpResponseCode == 200 && type == "warning" -> FeedbackType.Warning
            httpResponseCode == 200 && type == "success" -> FeedbackType.Success
            else -> FeedbackType.Error
        }

        val description = response?.data?.description ?: ""
        val finalDescription =
            description.takeIf { it.isNotEmpty() } ?: "Beklenmedik bir durum oluştu, lütfen daha sonra tekrar deneyin"

        val title = response?.data?.title ?: ""
        val finalTitle = title.takeIf { it.isNotEmpty() } ?: "Hata Oluştu"

        return BusFlowResult(finalDescription, finalTitle, feedBackType)
    }
}
