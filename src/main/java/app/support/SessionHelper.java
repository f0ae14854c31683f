package app.support;

import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dornenex.model.entity.BinResponse;
import com.dornenex.model.entity.User;
import com.dornenex.model.entity.bus.home.BusBannerResponse;
import com.dornenex.model.response.BannerUrlCollection;
import com.dornenex.model.response.CrossAppRedirection;
import com.dornenex.model.response.HomePageSolnoRaData;
import com.dornenex.model.response.TimeWording;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import network.CookieStore;

/**
 * State of the running session: the signed-in user and login state, the settings parts the screens read
 * (banners, cross-app links, welcome wordings), deep links waiting to be routed, the push id, the last
 * location and the BIN lookups already made. One instance (AppModule singleton); the process-wide parts
 * are static so that code without an injected instance can reach them.
 */
public class SessionHelper {

    /** The instance AppModule built last. */
    public static SessionHelper instance;

    /** Push token of this device (FCM or HMS), set once the token is registered. */
    public static String pushId;

    public static boolean isLoggedIn;
    /** Last known device location. */
    public static Location location;
    /** Deep link of the intent that started the app. */
    public static String deepLink;
    /** Deferred deep link from Adjust, routed by HomeActivity. */
    public static String deferredDeeplink;
    /** Language of the session's requests. */
    public static String locale = Locale.getDefault().getLanguage();
    /** BIN lookups made in this session, by card BIN. */
    public static final BinCache binCache = new BinCache();
    public static final BinCache binResponses = binCache;
    /** Provider-package display flags of the flight results. */
    public static final Flags flags = new Flags();

    private static boolean settingsLoaded;
    private static boolean paymentInProgress;
    private static boolean expanded;
    private static int earTopOffset;

    private final Object preferences;
    private final CookieStore cookieStore;

    private final MutableLiveData<User> user = new MutableLiveData<>();
    private final MutableStateFlow<Boolean> loginState = StateFlowKt.MutableStateFlow(false);
    private final MutableSharedFlow<Unit> loginEvents =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    private boolean loggedIn;
    private boolean deepLinkHandled;
    private String deepLinkUrl;
    private BusBannerResponse banner;
    private boolean bannerLoading;
    private BannerUrlCollection bannerUrlCollection;
    private CrossAppRedirection crossAppRedirection;
    private HomePageSolnoRaData solnoRa;
    private List<TimeWording> welcomeWordings;

    public SessionHelper(Object preferences, CookieStore cookieStore) {
        this.preferences = preferences;
        this.cookieStore = cookieStore;
        instance = this;
    }

    // ---- process-wide state ----

    public static void savePushToken(String token) {
        pushId = token;
    }

    public static String getDeviceTokenId() {
        return pushId;
    }

    public static void setLastLocation(Location lastLocation) {
        location = lastLocation;
    }

    public static void handleDeeplink(String deeplink) {
        deferredDeeplink = deeplink;
    }

    /** The deferred deep link; an Adjust story link contains "adjust_story". */
    public static String getCurrentAdjustStory() {
        return deferredDeeplink;
    }

    public static void setSettingsLoaded(boolean loaded) {
        settingsLoaded = loaded;
    }

    public static boolean isSettingsLoaded() {
        return settingsLoaded;
    }

    public static void setPaymentInProgress(boolean inProgress) {
        paymentInProgress = inProgress;
    }

    public static boolean isPaymentInProgress() {
        return paymentInProgress;
    }

    public static BinCache binCache() {
        return binCache;
    }

    /** Whether flight provider packages open expanded. */
    public static boolean isExpanded() {
        return expanded;
    }

    public static void setExpanded(boolean value) {
        expanded = value;
    }

    /** Top offset (px) for the flight ear view; 0 while unknown. */
    public static int dp() {
        return earTopOffset;
    }

    public static void setDp(int px) {
        earTopOffset = px;
    }

    // ---- user and login ----

    public MutableLiveData<User> getUser() {
        return user;
    }

    public MutableLiveData<User> getUserLiveData() {
        return user;
    }

    public MutableLiveData<User> getUserData() {
        return user;
    }

    public MutableLiveData<User> userData() {
        return user;
    }

    public MutableLiveData<User> currentUser() {
        return user;
    }

    public MutableLiveData<User> getCurrentUser() {
        return user;
    }

    public void updateUserLiveData(LiveData<User> source) {
        user.setValue(source.getValue());
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean getLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean value) {
        boolean wasLoggedIn = loggedIn;
        loggedIn = value;
        loginState.setValue(value);
        if (value && !wasLoggedIn) loginEvents.tryEmit(Unit.INSTANCE);
    }

    public void setUserLoggedIn(boolean value) {
        setLoggedIn(value);
    }

    public boolean isSessionActive() {
        return loggedIn;
    }

    public boolean hasActiveSession() {
        return loggedIn;
    }

    public boolean isValid() {
        return loggedIn;
    }

    public boolean isMember() {
        return loggedIn;
    }

    /** Whether the user accepts campaign e-mails. */
    public boolean hasCampaignConsent() {
        User current = user.getValue();
        return current != null && current.getAcceptEmails();
    }

    public StateFlow<Boolean> loginStateFlow() {
        return loginState;
    }

    /** Emits each time the user logs in. */
    public SharedFlow<Unit> getLoginEvents() {
        return loginEvents;
    }

    /** Logout: forgets the user and the login state. */
    public void clear() {
        setLoggedIn(false);
        user.setValue(null);
    }

    public void onBookingFinalized() {
        setPaymentInProgress(false);
    }

    public String getPushId() {
        return pushId;
    }

    public String pushId() {
        return pushId;
    }

    // ---- deep links ----

    public boolean isDeepLinkHandled() {
        return deepLinkHandled;
    }

    public void setDeepLinkHandled(boolean handled) {
        deepLinkHandled = handled;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setDeepLinkUrl(String url) {
        deepLinkUrl = url;
    }

    // ---- settings parts and banners ----

    public BusBannerResponse getBanner() {
        return banner;
    }

    /** Caches the bus/transfer banner response (null clears it) and ends its loading. */
    public void setBanner(BusBannerResponse response) {
        banner = response;
        bannerLoading = false;
    }

    public BusBannerResponse getBusBannerResponse() {
        return banner;
    }

    public void setBusBannerResponse(BusBannerResponse response) {
        setBanner(response);
    }

    public boolean isBannerLoading() {
        return bannerLoading;
    }

    public void setBannerLoading(boolean loading) {
        bannerLoading = loading;
    }

    public BannerUrlCollection getBannerUrlCollection() {
        return bannerUrlCollection;
    }

    public void setBannerUrl(BannerUrlCollection collection) {
        bannerUrlCollection = collection;
    }

    public CrossAppRedirection getCrossAppRedirection() {
        return crossAppRedirection;
    }

    public void setCrossAppRedirection(CrossAppRedirection redirection) {
        crossAppRedirection = redirection;
    }

    public HomePageSolnoRaData getSolnoRa() {
        return solnoRa;
    }

    public void setSolnoRa(HomePageSolnoRaData data) {
        solnoRa = data;
    }

    public List<TimeWording> getWelcomeWordings() {
        return welcomeWordings;
    }

    public void setWelcomeWordings(List<TimeWording> wordings) {
        welcomeWordings = wordings;
    }

    /** BIN lookup results by BIN. */
    public static final class BinCache extends HashMap<String, BinResponse> {
        public final HashMap<String, BinResponse> binResponses = this;
    }

    public static final class Flags {
        public boolean isEnabled;
    }
}
