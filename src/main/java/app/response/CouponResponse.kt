package app.response

import com.google.gson.annotations.SerializedName

/**
 * Non-null fields such as campaignCode, expireDate, status and environment are not enforced by
 * Gson, so an absent key leaves null despite the type.
 */
data class CouponResponse(
    @SerializedName("amount") // Kuponun İndirim Edilecek Değeri
    val amount: Int,

    @SerializedName("campaignCode") // Kuponun Kampanya Değeri
    val campaignCode: String,

    @SerializedName("campaignLink") // Kuponun Kampanya Yönlendirme Bağlantısı
    val campaignLink: String?,

    @SerializedName("description") // Kuponun Açıklaması
    val description: String?,

    @SerializedName("environment") // Kuponun İndirim Edilebilir Olduğu Ürün
    val environment: List<String>,

    @SerializedName("expireDate") // Kuponun Geçerlilik Tarihi
    val expireDate: String,

    @SerializedName("isUsed") // Kuponun Kullanılma Bilgisi
    val isUsed: Boolean,

    @SerializedName("priceType") // Kuponun Tipi
    val priceType: String?,

    @SerializedName("status") // Kuponun Durumu
    val status: String,

    @SerializedName("title") // Kuponun Başlığı
    val title: String?,
)
