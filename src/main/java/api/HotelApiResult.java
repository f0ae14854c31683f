package api;

import com.dornenex.model.response.CampaignBanners;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the hotel API answers (see hotelservice.HotelServices): a success flag, the payload,
 * an error text and the banners sent with it (rewards campaigns). Written from its call sites; a
 * Java class so Kotlin callers can read both {@code result.data} and {@code result.getData()}.
 */
public class HotelApiResult<T> {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private T data;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("banners")
    private CampaignBanners banners;

    public boolean getSuccess() {
        return success;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isSuccessful() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public CampaignBanners getBanners() {
        return banners;
    }
}
