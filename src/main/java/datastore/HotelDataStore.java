package datastore;

import com.dornenex.model.entity.hotel.detail.HotelDetailResponse;
import com.dornenex.model.entity.hotel.payment.QualaNoBaseResponse;
import com.dornenex.model.entity.hotel.payment.QualaNoData;
import com.dornenex.model.entity.hotel.payment.QualaNoTotal;
import com.dornenex.model.entity.hotel.reservation.HotelReservationResponse;
import com.dornenex.model.entity.hotel.search.HotelImage;
import com.dornenex.model.entity.hotel.search.HotelSearchParameters;
import com.dornenex.model.entity.hotel.search.HotelSearchResponse;
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerItemViewModel;
import java.util.List;

/**
 * In-memory state of the current hotel search and purchase, shared (ServiceModule) by the search,
 * result, detail, gallery, reservation, payment and thank-you screens. Written from its callers.
 */
public class HotelDataStore {
    private HotelSearchParameters searchParameters;
    private HotelSearchResponse searchResponse;
    private HotelDetailResponse hotelDetail;
    private String funnelId;
    private HotelReservationResponse reservationResponse;
    private QualaNoBaseResponse paymentBaseResponse;
    private QualaNoData paymentData;
    private String couponCode;
    private List<HotelImage> images;
    private int selectedImagePosition;
    private List<ImageViewerItemViewModel> viewerItems;

    public HotelSearchParameters getSearchParameters() { return searchParameters; }
    public void setSearchParameters(HotelSearchParameters value) { searchParameters = value; }
    public void saveSearchParameters(HotelSearchParameters value) { searchParameters = value; }
    public void setDateSelectionState(HotelSearchParameters value) { searchParameters = value; }

    /** The search answer that the loading screen hands to the result screen. */
    public HotelSearchResponse getSearchResponse() { return searchResponse; }
    public void setSearchResponse(HotelSearchResponse value) { searchResponse = value; }
    public HotelSearchResponse getData() { return searchResponse; }

    /** The selected hotel's detail, handed from the list / deep link to the detail screen. */
    public HotelDetailResponse getHotelDetail() { return hotelDetail; }
    public void setHotelDetail(HotelDetailResponse value) { hotelDetail = value; }
    public void setDetailResponse(HotelDetailResponse value) { hotelDetail = value; }
    public void setHotel(HotelDetailResponse value) { hotelDetail = value; }

    /** Funnel id of the current search; the detail and finalize requests send it back. */
    public String getFunnelId() { return funnelId; }
    public void setFunnelId(String value) { funnelId = value; }
    public String funnelId() { return funnelId; }
    public String getClientId() { return funnelId; }
    public String getPaymentToken() { return funnelId; }

    /** The selected offer (request id, price) the payment refers to. */
    public HotelReservationResponse getReservationResponse() { return reservationResponse; }
    public void setReservationResponse(HotelReservationResponse value) { reservationResponse = value; }

    /** The created reservation (hotel info, price, payment URLs). */
    public QualaNoBaseResponse getPaymentBaseResponse() { return paymentBaseResponse; }
    public void setPaymentBaseResponse(QualaNoBaseResponse value) { paymentBaseResponse = value; }
    public QualaNoBaseResponse getPaymentBase() { return paymentBaseResponse; }
    public QualaNoBaseResponse get() { return paymentBaseResponse; }
    public void set(QualaNoBaseResponse value) { paymentBaseResponse = value; }

    /** Total price of the created reservation. */
    public QualaNoTotal getReservation() {
        if (paymentBaseResponse == null || paymentBaseResponse.getData() == null
                || paymentBaseResponse.getData().getPrice() == null) return null;
        return paymentBaseResponse.getData().getPrice().getTotal();
    }

    /** Data of the finalized payment (may be null). */
    public QualaNoData getPaymentData() { return paymentData; }
    public void setPaymentData(QualaNoData value) { paymentData = value; }

    public String getCouponCode() { return couponCode; }
    public void setCouponCode(String value) { couponCode = value; }

    /** Detail images and the tapped position, read by the gallery. */
    public List<HotelImage> getImages() { return images; }
    /** The detail hands its images over here; the gallery reads them as viewer items (category: the image's name). */
    public void setImages(List<HotelImage> value) {
        images = value;
        viewerItems = new java.util.ArrayList<>();
        if (value != null) for (HotelImage image : value) viewerItems.add(new ImageViewerItemViewModel(
                new com.pelrilio.android.dornenex.model.entity.ImageViewerItem(image.getUrl(), image.getName(), image.getUrl())));
    }
    public int getSelectedImagePosition() { return selectedImagePosition; }
    public void setSelectedImagePosition(int value) { selectedImagePosition = value; }
    public int getSelectedImageIndex() { return selectedImagePosition; }

    /** Gallery items handed to the full-screen image viewer. */
    public List<ImageViewerItemViewModel> getViewerItems() { return viewerItems; }
    public void setViewerItems(List<ImageViewerItemViewModel> value) { viewerItems = value; }
    public List<ImageViewerItemViewModel> getDetailImages() { return viewerItems; }

    /** Forgets the previous search before a new one starts. */
    public void clear() {
        searchParameters = null;
        searchResponse = null;
        hotelDetail = null;
        funnelId = null;
        reservationResponse = null;
        paymentBaseResponse = null;
        paymentData = null;
        couponCode = null;
        images = null;
        selectedImagePosition = 0;
        viewerItems = null;
    }
}
