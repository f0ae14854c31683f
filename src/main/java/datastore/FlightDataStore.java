/*
 * Keeps the objects of one flight purchase in plain fields: the search parameters and request, the
 * search answer, the chosen flight's detail, the answer that starts payment and the payment
 * result. Some getters and setters are aliases that read or write the same field. No method here
 * resets a field, so each value stays until a setter replaces it. The two string fields never come
 * back null, and the car request id is worked out from the stored search answer on each call.
 */
package datastore;

import app.response.FlightSearchResponse;
import app.response.PaymentInitializeResponse2;
import com.dornenex.model.entity.flights.SearchParameters;
import com.dornenex.model.request.FlightSearchRequest;
import com.dornenex.model.response.FlightDetailResponse;
import com.dornenex.model.response.PaymentResponse;

/**
 * In-memory state of the current flight purchase, shared (one instance, ServiceModule) by the search,
 * result, passenger, payment and thank-you screens. Written from its callers.
 */
public class FlightDataStore {
    private SearchParameters searchParameters;
    private FlightSearchRequest flightSearchRequest;
    private FlightSearchResponse searchResponse;
    private FlightDetailResponse flightDetailResponse;
    private PaymentInitializeResponse2 paymentInitializeResponse;
    private PaymentResponse paymentResponse;
    /**
     * Both strings start empty and their setters turn null into an empty string, so their getters
     * never return null.
     */
    private String hotelInfoCarRequest = "";
    private String insuranceStatusText = "";

    public SearchParameters getSearchParameters() { return searchParameters; }
    public void setSearchParameters(SearchParameters value) { searchParameters = value; }

    public FlightSearchRequest getFlightSearchRequest() { return flightSearchRequest; }
    public void setFlightSearchRequest(FlightSearchRequest value) { flightSearchRequest = value; }

    public FlightSearchResponse getSearchResponse() { return searchResponse; }
    public void setSearchResponse(FlightSearchResponse value) { searchResponse = value; }

    /** The selected flight's detail (details, prices, search parameters). */
    public FlightDetailResponse getFlightDetailResponse() { return flightDetailResponse; }
    public void setFlightDetailResponse(FlightDetailResponse value) { flightDetailResponse = value; }
    /**
     * setFlightDetail and setFlightDetailResponse write one field, so whichever ran last decides
     * what all three getters return.
     */
    public FlightDetailResponse getFlightDetail() { return flightDetailResponse; }
    public void setFlightDetail(FlightDetailResponse value) { flightDetailResponse = value; }
    public FlightDetailResponse getDetailResponse() { return flightDetailResponse; }

    /** The reservation / book-detail answer that starts the payment. */
    public PaymentInitializeResponse2 getPaymentInitializeResponse() { return paymentInitializeResponse; }
    public void setPaymentInitializeResponse(PaymentInitializeResponse2 value) { paymentInitializeResponse = value; }
    /**
     * Writes the same field as setPaymentInitializeResponse, so the later of the two calls wins.
     */
    public void setFlightBookDetail(PaymentInitializeResponse2 value) { paymentInitializeResponse = value; }

    public PaymentResponse getPaymentResponse() { return paymentResponse; }
    public void savePaymentResponse(PaymentResponse value) { paymentResponse = value; }

    /** Request id of the flight search, which the car cross-sell after purchase refers to. */
    public String getCarSearchRequestId() {
        // Worked out on each call: with no stored search answer, or one whose id is null, the
        // result is an empty string rather than null.
        return searchResponse != null && searchResponse.getRequestId() != null ? searchResponse.getRequestId() : "";
    }

    public String getHotelInfoCarRequest() { return hotelInfoCarRequest; }
    public void setHotelInfoCarRequest(String value) { hotelInfoCarRequest = value != null ? value : ""; }

    public String getInsuranceStatusText() { return insuranceStatusText; }
    public void setInsuranceStatusText(String value) { insuranceStatusText = value != null ? value : ""; }
}
