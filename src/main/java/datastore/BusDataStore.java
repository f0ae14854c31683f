package datastore;

import com.dornenex.model.dto.bus.payment.Contact;
import com.dornenex.model.dto.bus.payment.RalnoNex;
import com.dornenex.model.entity.Country;
import com.dornenex.model.entity.bus.search.BusAdditionalProduct;
import com.dornenex.model.entity.bus.search.BusBookResponse;
import com.dornenex.model.entity.bus.search.BusPriceBreakdown;
import com.dornenex.model.entity.bus.search.BusSearchParameters;
import com.dornenex.model.entity.bus.search.Journey;
import com.dornenex.model.entity.bus.search.SearchBusResult;
import com.dornenex.model.entity.bus.search.Segment;
import com.dornenex.model.response.BusFinalizeResponse;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import masterpass.campaign.MasterpassCampaignConfig;

/**
 * In-memory state of the current bus search and purchase, shared (ServiceModule) by the search,
 * result, seat, passenger, payment, finalize and thank-you screens. Written from its callers.
 */
public class BusDataStore extends BusCouponStore {
    private SearchBusResult result;
    private BusSearchParameters searchParameters;
    private BusBookResponse bookResponse;
    private Set<BusAdditionalProduct> selectedProducts = Collections.emptySet();
    private List<RalnoNex> passengers = Collections.emptyList();
    private final List<RalnoNex> savedPassengers = new ArrayList<>();
    private Contact contact;
    private Country country;
    private String terms = "";
    private String privacy = "";
    private MasterpassCampaignConfig campaignConfig;
    private BusFinalizeResponse finalizeResponse;

    public SearchBusResult getResult() { return result; }
    public void setResult(SearchBusResult value) { result = value; }

    public BusSearchParameters getSearchParameters() { return searchParameters; }
    public void setSearchParameters(BusSearchParameters value) { searchParameters = value; }
    public void setParameters(BusSearchParameters value) { searchParameters = value; }

    /** The booked journey (request id, journeys, price) the payment refers to. */
    public BusBookResponse getBookResponse() { return bookResponse; }
    public void setBookResponse(BusBookResponse value) { bookResponse = value; }
    public void saveBookResponse(BusBookResponse value) { bookResponse = value; }
    public BusBookResponse busBookResponse() { return bookResponse; }

    public Set<BusAdditionalProduct> getSelectedProducts() { return selectedProducts; }
    public void setSelectedProducts(Set<BusAdditionalProduct> value) { selectedProducts = value; }

    /** Passengers of the booking. */
    public List<RalnoNex> getPassengers() { return passengers; }
    public void setPassengers(List<RalnoNex> value) { passengers = value; }

    /** The user's saved passengers, offered when filling in the passenger forms. */
    public List<RalnoNex> getSavedPassengers() { return savedPassengers; }

    public Contact getContact() { return contact; }
    public void setContact(Contact value) { contact = value; }

    public Country getCountry() { return country; }
    public void setCountry(Country value) { country = value; }

    public String getTerms() { return terms; }
    public void setTerms(String value) { terms = value; }
    public String getPrivacy() { return privacy; }
    public void setPrivacy(String value) { privacy = value; }

    public MasterpassCampaignConfig campaignConfig() { return campaignConfig; }
    public void saveCampaignConfig(MasterpassCampaignConfig value) { campaignConfig = value; }

    public BusFinalizeResponse getFinalizeResponse() { return finalizeResponse; }
    public void setFinalizeResponse(BusFinalizeResponse value) { finalizeResponse = value; }
    public void saveFinalizeResponse(BusFinalizeResponse value) { finalizeResponse = value; }

    /** PNR of the finalized booking: first journey's first price breakdown (as BusFinalizeViewModel2 reads it). */
    public String getReservationCode() {
        if (finalizeResponse == null || finalizeResponse.getJourneys() == null || finalizeResponse.getJourneys().isEmpty()) return null;
        Journey journey = finalizeResponse.getJourneys().get(0);
        List<BusPriceBreakdown> breakdown = journey.getPrice() != null ? journey.getPrice().getBreakdown() : null;
        return breakdown == null || breakdown.isEmpty() ? null : breakdown.get(0).getPnr();
    }

    /** Product id for analytics: origin and destination city codes of the searched route. */
    public String getProductId() {
        if (searchParameters == null) return "";
        return searchParameters.getFrom().getCityCode() + searchParameters.getTo().getCityCode();
    }

    /** Product name for analytics: "origin > destination" of the booked journey's first segment. */
    public String getProductName() {
        Segment segment = firstSegment();
        return segment == null ? "" : segment.getOrigin() + " > " + segment.getDestination();
    }

    private Segment firstSegment() {
        if (bookResponse == null || bookResponse.getJourneys() == null || bookResponse.getJourneys().isEmpty()) return null;
        List<Segment> segments = bookResponse.getJourneys().get(0).getSegments();
        return segments == null || segments.isEmpty() ? null : segments.get(0);
    }

    /** The booking's contact as the masterpass campaign login uses it (e-mail as user name, mobile phone). */
    public UserInfo userInfo() { return new UserInfo(contact); }

    public static final class UserInfo {
        private final Contact contact;
        UserInfo(Contact contact) { this.contact = contact; }
        public String username() { return contact != null ? contact.getEmail() : null; }
        public Phone phone() { return new Phone(contact); }
    }

    public static final class Phone {
        private final Contact contact;
        Phone(Contact contact) { this.contact = contact; }
        public String number() { return contact != null ? contact.getCellphone().getPhone() : null; }
        public String countryCode() { return contact != null ? contact.getCellphone().getCountryCode() : null; }
    }

    /** Forgets the previous bus search and booking before a new search starts. */
    public void clearData() {
        result = null;
        searchParameters = null;
        bookResponse = null;
        selectedProducts = Collections.emptySet();
        passengers = Collections.emptyList();
        contact = null;
        country = null;
        finalizeResponse = null;
        setCouponCode(null);
    }
}
