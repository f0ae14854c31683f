/*
 * Fills one Dagger map of ViewModels, one entry per binding method: the key is the class named in
 * @ViewModelKey, and the value is whatever binding the component has for the parameter type. Each
 * method is abstract and never called; Dagger reads the annotations at build time and builds the
 * map from them. In a component that uses the map, a duplicate key, a bound type that is not a
 * ViewModel, or a class Dagger cannot construct stops the build rather than failing at runtime.
 * Entries are sorted by fully qualified class name, and that order does not affect the map.
 */
package di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The ViewModels that [ViewModelFactory] creates through Dagger: each ViewModel in the build with an @Inject constructor.
 * Written by build-tools/gen_bindings.py (re-run it as view models join the build).
 */
@Module
abstract class ViewModelBindingModule {
    /**
     * Example: asking the map for AirportViewModel::class returns the Provider made from this
     * method's parameter. The key and the parameter are the same class here and in every entry
     * below, so a lookup by class does not yield an instance of another class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.airports.AirportViewModel::class)
    abstract fun bindAirportViewModel(viewModel: app.airports.AirportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.application.ApplicationViewModel::class)
    abstract fun bindApplicationViewModel(viewModel: app.application.ApplicationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.auth.SignUpViewModel::class)
    abstract fun bindSignUpViewModel(viewModel: app.auth.SignUpViewModel): ViewModel

    /**
     * CityLookupViewModel and CityViewModel sit in the same package but are separate keys, so each
     * gets its own map entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.auth.ui.CityLookupViewModel::class)
    abstract fun bindCityLookupViewModel(viewModel: app.auth.ui.CityLookupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.auth.ui.CityViewModel::class)
    abstract fun bindCityViewModel(viewModel: app.auth.ui.CityViewModel): ViewModel

    /**
     * Removing an entry only drops its key from the map, and code that still asks for that class
     * finds nothing there.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.auth.ui.CountryListViewModel::class)
    abstract fun bindCountryListViewModel(viewModel: app.auth.ui.CountryListViewModel): ViewModel

    /**
     * Each class may appear in only one entry; binding RalnoNexInfoViewModel a second time, even
     * under another method name, is a duplicate key and fails the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.booking3.RalnoNexInfoViewModel::class)
    abstract fun bindRalnoNexInfoViewModel(viewModel: app.booking3.RalnoNexInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.bradaro.BradaRoMainViewModel::class)
    abstract fun bindBradaRoMainViewModel(viewModel: app.bradaro.BradaRoMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.bradaro.PriceAlertListViewModel::class)
    abstract fun bindPriceAlertListViewModel(viewModel: app.bradaro.PriceAlertListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.bralezo.PreferenceHolder::class)
    abstract fun bindPreferenceHolder(viewModel: app.bralezo.PreferenceHolder): ViewModel

    /**
     * BusBookingViewModel sorts before the app.bus.search2 entries because uppercase letters come
     * before lowercase in this ordering.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.bus.BusBookingViewModel::class)
    abstract fun bindBusBookingViewModel(viewModel: app.bus.BusBookingViewModel): ViewModel

    /**
     * If a bound class's constructor needs a type with no binding in the component, the build
     * fails at that class's entry, not at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.bus.search2.BusSearchViewModel::class)
    abstract fun bindBusSearchViewModel(viewModel: app.bus.search2.BusSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.bus.search3.BusSeatViewModel::class)
    abstract fun bindBusSeatViewModel(viewModel: app.bus.search3.BusSeatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.bus.search3.IxneNixSearchResultsViewModel::class)
    abstract fun bindIxneNixSearchResultsViewModel(viewModel: app.bus.search3.IxneNixSearchResultsViewModel): ViewModel

    /**
     * SearchBusResultViewModel and IxneNixSearchResultsViewModel share app.bus.search3 yet are
     * separate keys, so each caller has to request its exact class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.bus.search3.SearchBusResultViewModel::class)
    abstract fun bindSearchBusResultViewModel(viewModel: app.bus.search3.SearchBusResultViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.bus.thankyou.BusThankyouViewModel::class)
    abstract fun bindBusThankyouViewModel(viewModel: app.bus.thankyou.BusThankyouViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.bus.ui2.BusJourneyViewModel::class)
    abstract fun bindBusJourneyViewModel(viewModel: app.bus.ui2.BusJourneyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.bus.ui2.BusReservationViewModel::class)
    abstract fun bindBusReservationViewModel(viewModel: app.bus.ui2.BusReservationViewModel): ViewModel

    /**
     * app.busticket follows the app.bus.* entries because the dot after bus sorts before the
     * letter t.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.busticket.BusTicketViewModel::class)
    abstract fun bindBusTicketViewModel(viewModel: app.busticket.BusTicketViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.callbacks.FlightPriceHistoryViewModel::class)
    abstract fun bindFlightPriceHistoryViewModel(viewModel: app.callbacks.FlightPriceHistoryViewModel): ViewModel

    /**
     * SearchCallbackHolder is likewise bound as a ViewModel, so it must be a ViewModel subclass
     * despite its name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.callbacks.SearchCallbackHolder::class)
    abstract fun bindSearchCallbackHolder(viewModel: app.callbacks.SearchCallbackHolder): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.campaign.CampaignDetailViewModel::class)
    abstract fun bindCampaignDetailViewModel(viewModel: app.campaign.CampaignDetailViewModel): ViewModel

    /**
     * Two classes named CarSearchViewModel are bound: this one from app.campaign.model and one
     * from app.carsearch further down. Their distinct class keys keep both in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.campaign.model.CarSearchViewModel::class)
    abstract fun bindCarSearchViewModel(viewModel: app.campaign.model.CarSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.car.reservation.CarReservationViewModel::class)
    abstract fun bindCarReservationViewModel(viewModel: app.car.reservation.CarReservationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.car.result.CarSearchResultViewModel::class)
    abstract fun bindCarSearchResultViewModel(viewModel: app.car.result.CarSearchResultViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.carsearch.CarSearchViewModel::class)
    abstract fun bindCarSearchViewModel2(viewModel: app.carsearch.CarSearchViewModel): ViewModel

    /**
     * CheckinListViewModel sorts before CheckinViewModel because L precedes V.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.checkin.CheckinListViewModel::class)
    abstract fun bindCheckinListViewModel(viewModel: app.checkin.CheckinListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.checkin.CheckinViewModel::class)
    abstract fun bindCheckinViewModel(viewModel: app.checkin.CheckinViewModel): ViewModel

    /**
     * First of three HotelReservationViewModel classes; the others, in app.hotel.reservation and
     * app.injection.provider, are bound as bindHotelReservationViewModel2 and 3.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.checkin.HotelReservationViewModel::class)
    abstract fun bindHotelReservationViewModel(viewModel: app.checkin.HotelReservationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.checkout.scan.MrzCameraScannerViewModel::class)
    abstract fun bindMrzCameraScannerViewModel(viewModel: app.checkout.scan.MrzCameraScannerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.deeplink.DeepLinkViewModel::class)
    abstract fun bindDeepLinkViewModel(viewModel: app.deeplink.DeepLinkViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.evrarix.TimeFilterViewModel::class)
    abstract fun bindTimeFilterViewModel(viewModel: app.evrarix.TimeFilterViewModel): ViewModel

    /**
     * app.favorite.flight sorts before app.favorites because the dot comes before the letter s.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.favorite.flight.FavoriteFlightViewModel::class)
    abstract fun bindFavoriteFlightViewModel(viewModel: app.favorite.flight.FavoriteFlightViewModel): ViewModel

    /**
     * This FavoritesViewModel and the one in features.favorites.favorites share a simple name. The
     * key is the full class, so requesting one never returns the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.favorites.FavoritesViewModel::class)
    abstract fun bindFavoritesViewModel(viewModel: app.favorites.FavoritesViewModel): ViewModel

    /**
     * DurationFilterViewModel and FlightFilterViewModel share a package, and each needs its own
     * entry because the map is keyed per class, not per package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.filter.duration.DurationFilterViewModel::class)
    abstract fun bindDurationFilterViewModel(viewModel: app.filter.duration.DurationFilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.filter.duration.FlightFilterViewModel::class)
    abstract fun bindFlightFilterViewModel(viewModel: app.filter.duration.FlightFilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.flight.baggage.BaggageViewModel::class)
    abstract fun bindBaggageViewModel(viewModel: app.flight.baggage.BaggageViewModel): ViewModel

    /**
     * FlightDetailViewModel and FlightDetailsViewModel differ by one letter yet are separate keys,
     * so a lookup with the wrong class returns the other entry's ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.flightdetail.FlightDetailViewModel::class)
    abstract fun bindFlightDetailViewModel(viewModel: app.flightdetail.FlightDetailViewModel): ViewModel

    /**
     * A lookup by FlightDetailsViewModel::class lands here, and one by
     * FlightDetailViewModel::class lands on the entry above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.flightdetail.FlightDetailsViewModel::class)
    abstract fun bindFlightDetailsViewModel(viewModel: app.flightdetail.FlightDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.giftcard.viewmodel.GiftCardViewModel::class)
    abstract fun bindGiftCardViewModel(viewModel: app.giftcard.viewmodel.GiftCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.hotel.detail.HotelDetailViewModel::class)
    abstract fun bindHotelDetailViewModel(viewModel: app.hotel.detail.HotelDetailViewModel): ViewModel

    /**
     * HotelSearchViewModel sits in app.hotel.detail; SearchHotelViewModel in features.hotel.home
     * is a different key with a similar name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.hotel.detail.HotelSearchViewModel::class)
    abstract fun bindHotelSearchViewModel(viewModel: app.hotel.detail.HotelSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.hotel.detail2.FavoriteHotelsViewModel::class)
    abstract fun bindFavoriteHotelsViewModel(viewModel: app.hotel.detail2.FavoriteHotelsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.hotel.history.HotelReservationHistoryViewModel::class)
    abstract fun bindHotelReservationHistoryViewModel(viewModel: app.hotel.history.HotelReservationHistoryViewModel): ViewModel

    /**
     * Suffix 2 keeps this method name unique; its key is
     * app.hotel.reservation.HotelReservationViewModel, not the app.checkin class bound above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.hotel.reservation.HotelReservationViewModel::class)
    abstract fun bindHotelReservationViewModel2(viewModel: app.hotel.reservation.HotelReservationViewModel): ViewModel

    /**
     * First of two SearchHistoryViewModel classes; the app.search2 one is bound later as
     * bindSearchHistoryViewModel2.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.hotel.ui.SearchHistoryViewModel::class)
    abstract fun bindSearchHistoryViewModel(viewModel: app.hotel.ui.SearchHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.hotel2.AllFilterHotelViewModel::class)
    abstract fun bindAllFilterHotelViewModel(viewModel: app.hotel2.AllFilterHotelViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.imageviewer.ImageViewerViewModel::class)
    abstract fun bindImageViewerViewModel(viewModel: app.imageviewer.ImageViewerViewModel): ViewModel

    /**
     * app.inject sorts before app.injection and app.injection3 because the dot after inject
     * precedes i.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.inject.PassengerDetailViewModel::class)
    abstract fun bindPassengerDetailViewModel(viewModel: app.inject.PassengerDetailViewModel): ViewModel

    /**
     * PassengerViewModel, PassengerDetailViewModel above and PassengerInfoViewModel further down
     * are three separate keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.inject.PassengerViewModel::class)
    abstract fun bindPassengerViewModel(viewModel: app.inject.PassengerViewModel): ViewModel

    /**
     * Third HotelReservationViewModel, hence suffix 3. With three same-named classes, a plain
     * import without aliases could name only one of them, which is one reason each entry spells
     * out its package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.injection.provider.HotelReservationViewModel::class)
    abstract fun bindHotelReservationViewModel3(viewModel: app.injection.provider.HotelReservationViewModel): ViewModel

    /**
     * ReservationHistoryViewModel here and features.hotel.reservation.ReservationViewModel are
     * unrelated keys despite the shared words.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.injection.tickets.ReservationHistoryViewModel::class)
    abstract fun bindReservationHistoryViewModel(viewModel: app.injection.tickets.ReservationHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.injection.tickets.TabCountViewModel::class)
    abstract fun bindTabCountViewModel(viewModel: app.injection.tickets.TabCountViewModel): ViewModel

    /**
     * MasterPassViewModel here, MasterpassPaymentViewModel2 and MasterpassCampaignViewModel later
     * differ in spelling and package, and each is its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.injection3.MasterPassViewModel::class)
    abstract fun bindMasterPassViewModel(viewModel: app.injection3.MasterPassViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.login3.LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: app.login3.LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.loyalty.card.LoyaltyCardsViewModel::class)
    abstract fun bindLoyaltyCardsViewModel(viewModel: app.loyalty.card.LoyaltyCardsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.loyalty.card.MileCardFormViewModel::class)
    abstract fun bindMileCardFormViewModel(viewModel: app.loyalty.card.MileCardFormViewModel): ViewModel

    /**
     * DriverLicenseOtpViewModel and the wallet RefundOtpViewModel are separate keys in different
     * packages.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.otp.viewmodel.DriverLicenseOtpViewModel::class)
    abstract fun bindDriverLicenseOtpViewModel(viewModel: app.otp.viewmodel.DriverLicenseOtpViewModel): ViewModel

    /**
     * LoyaltyCardViewModel differs from app.loyalty.card.LoyaltyCardsViewModel by one letter. Each
     * class is its own key, so the wrong one at a call site yields the other ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.passenger.details.LoyaltyCardViewModel::class)
    abstract fun bindLoyaltyCardViewModel(viewModel: app.passenger.details.LoyaltyCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.passenger.details.PassportViewModel::class)
    abstract fun bindPassportViewModel(viewModel: app.passenger.details.PassportViewModel): ViewModel

    /**
     * BindingListener is bound as a ViewModel too, so it must extend ViewModel for the build to
     * pass.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.passport.BindingListener::class)
    abstract fun bindBindingListener(viewModel: app.passport.BindingListener): ViewModel

    /**
     * PassportEditViewModel and app.passenger.details.PassportViewModel are separate keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.passport.PassportEditViewModel::class)
    abstract fun bindPassportEditViewModel(viewModel: app.passport.PassportEditViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.payment.AddCardViewModel::class)
    abstract fun bindAddCardViewModel(viewModel: app.payment.AddCardViewModel): ViewModel

    /**
     * CardPaymentViewModel, AddCardViewModel above and features.payment.PaymentViewModel are all
     * distinct keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.payment.CardPaymentViewModel::class)
    abstract fun bindCardPaymentViewModel(viewModel: app.payment.CardPaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.payment.passenger.PassengerInfoViewModel::class)
    abstract fun bindPassengerInfoViewModel(viewModel: app.payment.passenger.PassengerInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.pnrrequest.PnrRequestViewModel::class)
    abstract fun bindPnrRequestViewModel(viewModel: app.pnrrequest.PnrRequestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.privira.PriviRaViewModel::class)
    abstract fun bindPriviRaViewModel(viewModel: app.privira.PriviRaViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.profile.ProfileViewModel::class)
    abstract fun bindProfileViewModel(viewModel: app.profile.ProfileViewModel): ViewModel

    /**
     * SearchBusHistoryViewModel is separate from both SearchHistoryViewModel classes.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.search2.SearchBusHistoryViewModel::class)
    abstract fun bindSearchBusHistoryViewModel(viewModel: app.search2.SearchBusHistoryViewModel): ViewModel

    /**
     * SearchBusViewModel here and app.bus.search2.BusSearchViewModel only swap word order and are
     * distinct keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.search2.SearchBusViewModel::class)
    abstract fun bindSearchBusViewModel(viewModel: app.search2.SearchBusViewModel): ViewModel

    /**
     * Example: a request for app.search2.SearchHistoryViewModel::class finds this entry, while
     * app.hotel.ui.SearchHistoryViewModel::class finds the one from bindSearchHistoryViewModel.
     * The method suffix plays no part in the lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.search2.SearchHistoryViewModel::class)
    abstract fun bindSearchHistoryViewModel2(viewModel: app.search2.SearchHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.search3.MultiSearchViewModel::class)
    abstract fun bindMultiSearchViewModel(viewModel: app.search3.MultiSearchViewModel): ViewModel

    /**
     * PaymentCallbackViewModel shares app.search3 with MultiSearchViewModel. The package matters
     * only in making the class, and so the key, distinct.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.search3.PaymentCallbackViewModel::class)
    abstract fun bindPaymentCallbackViewModel(viewModel: app.search3.PaymentCallbackViewModel): ViewModel

    /**
     * First of three TransferSearchViewModel classes, in app.transfer.search, app.transfer2 and
     * app.ui.search; each package gives a separate key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.transfer.search.TransferSearchViewModel::class)
    abstract fun bindTransferSearchViewModel(viewModel: app.transfer.search.TransferSearchViewModel): ViewModel

    /**
     * Suffix 2 only keeps the Dagger method name unique.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.transfer2.TransferSearchViewModel::class)
    abstract fun bindTransferSearchViewModel2(viewModel: app.transfer2.TransferSearchViewModel): ViewModel

    /**
     * Suffix 3 serves the same purpose; a fourth TransferSearchViewModel would need a new unique
     * method name as well as its own class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(app.ui.search.TransferSearchViewModel::class)
    abstract fun bindTransferSearchViewModel3(viewModel: app.ui.search.TransferSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(app.viewmodel.ItemListViewModel::class)
    abstract fun bindItemListViewModel(viewModel: app.viewmodel.ItemListViewModel): ViewModel

    /**
     * CardItemModel is bound as a ViewModel, so it has to subclass ViewModel regardless of the
     * Model suffix.
     */
    @Binds
    @IntoMap
    @ViewModelKey(brariNix.CardItemModel::class)
    abstract fun bindCardItemModel(viewModel: brariNix.CardItemModel): ViewModel

    /**
     * Packages outside app start here; brariNix and bus follow app because entries sort by the
     * whole qualified name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(bus.stations.BusStationSearchViewModel::class)
    abstract fun bindBusStationSearchViewModel(viewModel: bus.stations.BusStationSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(car.extraservices.CarExtraServiceAndAssuranceViewModel::class)
    abstract fun bindCarExtraServiceAndAssuranceViewModel(viewModel: car.extraservices.CarExtraServiceAndAssuranceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(car.locationsearch.CarLocationViewModel::class)
    abstract fun bindCarLocationViewModel(viewModel: car.locationsearch.CarLocationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(car.payment.CarDetailInfoSheetViewModel::class)
    abstract fun bindCarDetailInfoSheetViewModel(viewModel: car.payment.CarDetailInfoSheetViewModel): ViewModel

    /**
     * CarDetailInfoSheetViewModel above and CarPaymentInfoDialogViewModel share car.payment and
     * are keyed separately.
     */
    @Binds
    @IntoMap
    @ViewModelKey(car.payment.CarPaymentInfoDialogViewModel::class)
    abstract fun bindCarPaymentInfoDialogViewModel(viewModel: car.payment.CarPaymentInfoDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(car.search.loading.CarSearchLoadingViewModel::class)
    abstract fun bindCarSearchLoadingViewModel(viewModel: car.search.loading.CarSearchLoadingViewModel): ViewModel

    /**
     * carweb comes after the car.* packages because the dot sorts before w.
     */
    @Binds
    @IntoMap
    @ViewModelKey(carweb.CarWebPaymentViewModel::class)
    abstract fun bindCarWebPaymentViewModel(viewModel: carweb.CarWebPaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(checkout.ContactInfoViewModel::class)
    abstract fun bindContactInfoViewModel(viewModel: checkout.ContactInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(checkout.FlightBookingViewModel::class)
    abstract fun bindFlightBookingViewModel(viewModel: checkout.FlightBookingViewModel): ViewModel

    /**
     * FlightBookingViewModel, FlightPassengersViewModel and FlightReservationViewModel are three
     * keys in one package, and none stands in for another.
     */
    @Binds
    @IntoMap
    @ViewModelKey(checkout.FlightPassengersViewModel::class)
    abstract fun bindFlightPassengersViewModel(viewModel: checkout.FlightPassengersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(checkout.FlightReservationViewModel::class)
    abstract fun bindFlightReservationViewModel(viewModel: checkout.FlightReservationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(checkout.FlightSupportContentViewModel::class)
    abstract fun bindFlightSupportContentViewModel(viewModel: checkout.FlightSupportContentViewModel): ViewModel

    /**
     * This checkout.InvoiceViewModel and invoice.InvoiceViewModel are separate keys; the second is
     * bound as bindInvoiceViewModel2.
     */
    @Binds
    @IntoMap
    @ViewModelKey(checkout.InvoiceViewModel::class)
    abstract fun bindInvoiceViewModel(viewModel: checkout.InvoiceViewModel): ViewModel

    /**
     * Classes under com.pelrilio.android.dornenex.features sort between checkout and coupons.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.busfinalize.BusFinalizeViewModel2::class)
    abstract fun bindBusFinalizeViewModel2(viewModel: com.pelrilio.android.dornenex.features.busfinalize.BusFinalizeViewModel2): ViewModel

    /**
     * BusMasterpassFinalizePaymentWebViewModel and the hotel one below follow a similar naming
     * pattern but are separate classes and keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.busfinalize.BusMasterpassFinalizePaymentWebViewModel::class)
    abstract fun bindBusMasterpassFinalizePaymentWebViewModel(viewModel: com.pelrilio.android.dornenex.features.busfinalize.BusMasterpassFinalizePaymentWebViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.campaigns.EnCampaignsViewModel::class)
    abstract fun bindEnCampaignsViewModel(viewModel: com.pelrilio.android.dornenex.features.campaigns.EnCampaignsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.cards.wallet.RefundOtpViewModel::class)
    abstract fun bindRefundOtpViewModel(viewModel: com.pelrilio.android.dornenex.features.cards.wallet.RefundOtpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel::class)
    abstract fun bindWalletViewModel(viewModel: com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.favorites.favoritelist.NewFavoritesContainerViewModel::class)
    abstract fun bindNewFavoritesContainerViewModel(viewModel: com.pelrilio.android.dornenex.features.favorites.favoritelist.NewFavoritesContainerViewModel): ViewModel

    /**
     * Second FavoritesViewModel, so suffix 2; the key is this features class, not
     * app.favorites.FavoritesViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.favorites.favorites.FavoritesViewModel::class)
    abstract fun bindFavoritesViewModel2(viewModel: com.pelrilio.android.dornenex.features.favorites.favorites.FavoritesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.flights.PromotedFlightsViewModel::class)
    abstract fun bindPromotedFlightsViewModel(viewModel: com.pelrilio.android.dornenex.features.flights.PromotedFlightsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.hotel.finalize.HotelFinalizeViewModel::class)
    abstract fun bindHotelFinalizeViewModel(viewModel: com.pelrilio.android.dornenex.features.hotel.finalize.HotelFinalizeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.hotel.finalize.HotelMasterpassFinalizePaymentWebViewModel::class)
    abstract fun bindHotelMasterpassFinalizePaymentWebViewModel(viewModel: com.pelrilio.android.dornenex.features.hotel.finalize.HotelMasterpassFinalizePaymentWebViewModel): ViewModel

    /**
     * SearchHotelViewModel differs from app.hotel.detail.HotelSearchViewModel only in word order,
     * and each is a separate key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.hotel.home.SearchHotelViewModel::class)
    abstract fun bindSearchHotelViewModel(viewModel: com.pelrilio.android.dornenex.features.hotel.home.SearchHotelViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.hotel.reservation.ReservationViewModel::class)
    abstract fun bindReservationViewModel(viewModel: com.pelrilio.android.dornenex.features.hotel.reservation.ReservationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.ixnenix.editsearch.BusEditSearchViewModel::class)
    abstract fun bindBusEditSearchViewModel(viewModel: com.pelrilio.android.dornenex.features.ixnenix.editsearch.BusEditSearchViewModel): ViewModel

    /**
     * AllFilterBusViewModel and app.hotel2.AllFilterHotelViewModel are separate keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.ixnenix.filters.AllFilterBusViewModel::class)
    abstract fun bindAllFilterBusViewModel(viewModel: com.pelrilio.android.dornenex.features.ixnenix.filters.AllFilterBusViewModel): ViewModel

    /**
     * Some classes, such as BusPaymentViewModel2, carry the 2 in the class name itself, so their
     * methods need no extra suffix.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.payment.BusPaymentViewModel2::class)
    abstract fun bindBusPaymentViewModel2(viewModel: com.pelrilio.android.dornenex.features.payment.BusPaymentViewModel2): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.payment.CommonPaymentCarViewModel::class)
    abstract fun bindCommonPaymentCarViewModel(viewModel: com.pelrilio.android.dornenex.features.payment.CommonPaymentCarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.payment.CommonPaymentHotelViewModel::class)
    abstract fun bindCommonPaymentHotelViewModel(viewModel: com.pelrilio.android.dornenex.features.payment.CommonPaymentHotelViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.payment.FlightPaymentViewModel::class)
    abstract fun bindFlightPaymentViewModel(viewModel: com.pelrilio.android.dornenex.features.payment.FlightPaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.payment.MasterpassPaymentViewModel2::class)
    abstract fun bindMasterpassPaymentViewModel2(viewModel: com.pelrilio.android.dornenex.features.payment.MasterpassPaymentViewModel2): ViewModel

    /**
     * PaymentViewModel is a separate key from the product-specific payment ViewModels around it,
     * and requesting it never returns one of them.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.payment.PaymentViewModel::class)
    abstract fun bindPaymentViewModel(viewModel: com.pelrilio.android.dornenex.features.payment.PaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.payment.QualaNoViewModel::class)
    abstract fun bindQualaNoViewModel(viewModel: com.pelrilio.android.dornenex.features.payment.QualaNoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.search.PassengerCountViewModel::class)
    abstract fun bindPassengerCountViewModel(viewModel: com.pelrilio.android.dornenex.features.search.PassengerCountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.search.SearchContainerViewModel::class)
    abstract fun bindSearchContainerViewModel(viewModel: com.pelrilio.android.dornenex.features.search.SearchContainerViewModel): ViewModel

    /**
     * SearchViewModel here is distinct from the many product-specific search ViewModels; only this
     * exact class maps to this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.search.SearchViewModel::class)
    abstract fun bindSearchViewModel(viewModel: com.pelrilio.android.dornenex.features.search.SearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(com.pelrilio.android.dornenex.features.user.profile.password.ChangePasswordViewModel::class)
    abstract fun bindChangePasswordViewModel(viewModel: com.pelrilio.android.dornenex.features.user.profile.password.ChangePasswordViewModel): ViewModel

    /**
     * coupons sorts after com.pelrilio because u follows m.
     */
    @Binds
    @IntoMap
    @ViewModelKey(coupons.CouponViewModel::class)
    abstract fun bindCouponViewModel(viewModel: coupons.CouponViewModel): ViewModel

    /**
     * First of two FlightSearchViewModel classes; search.FlightSearchViewModel is bound later as
     * bindFlightSearchViewModel2.
     */
    @Binds
    @IntoMap
    @ViewModelKey(dalnolia.FlightSearchViewModel::class)
    abstract fun bindFlightSearchViewModel(viewModel: dalnolia.FlightSearchViewModel): ViewModel

    /**
     * PriceHistoryViewModel and app.callbacks.FlightPriceHistoryViewModel are separate keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(dalnolia.PriceHistoryViewModel::class)
    abstract fun bindPriceHistoryViewModel(viewModel: dalnolia.PriceHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(favorites.viewmodel.FavoriteAddBottomSheetViewModel::class)
    abstract fun bindFavoriteAddBottomSheetViewModel(viewModel: favorites.viewmodel.FavoriteAddBottomSheetViewModel): ViewModel

    /**
     * features.car and features.user are top-level packages, apart from
     * com.pelrilio.android.dornenex.features, so they sort here after favorites.
     */
    @Binds
    @IntoMap
    @ViewModelKey(features.car.deliveryInfo.CarAndDeliveryInfoViewModel::class)
    abstract fun bindCarAndDeliveryInfoViewModel(viewModel: features.car.deliveryInfo.CarAndDeliveryInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(features.user.UserViewModel::class)
    abstract fun bindUserViewModel(viewModel: features.user.UserViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(hotel.autocomplete.HotelAutoCompleteViewModel::class)
    abstract fun bindHotelAutoCompleteViewModel(viewModel: hotel.autocomplete.HotelAutoCompleteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(hotel.guests.HotelGuestsViewModel::class)
    abstract fun bindHotelGuestsViewModel(viewModel: hotel.guests.HotelGuestsViewModel): ViewModel

    /**
     * The hotel.* entries here are separate from the app.hotel.* ones near the top, and same-named
     * classes in both would still be distinct keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(hotel.loading.HotelLoadingViewModel::class)
    abstract fun bindHotelLoadingViewModel(viewModel: hotel.loading.HotelLoadingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(hotel.roomdetail.RoomDetailViewModel::class)
    abstract fun bindRoomDetailViewModel(viewModel: hotel.roomdetail.RoomDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(hotel.searchresult.HotelSearchResultContainerViewModel::class)
    abstract fun bindHotelSearchResultContainerViewModel(viewModel: hotel.searchresult.HotelSearchResultContainerViewModel): ViewModel

    /**
     * HotelSearchResultViewModel and HotelSearchResultContainerViewModel above are separate keys,
     * not one ViewModel under two names.
     */
    @Binds
    @IntoMap
    @ViewModelKey(hotel.searchresult.HotelSearchResultViewModel::class)
    abstract fun bindHotelSearchResultViewModel(viewModel: hotel.searchresult.HotelSearchResultViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(hotel.searchresult.HotelSuitabilityViewModel::class)
    abstract fun bindHotelSuitabilityViewModel(viewModel: hotel.searchresult.HotelSuitabilityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(invoice.InvoiceListViewModel::class)
    abstract fun bindInvoiceListViewModel(viewModel: invoice.InvoiceListViewModel): ViewModel

    /**
     * Suffix 2 is needed because bindInvoiceViewModel already names the checkout class's entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(invoice.InvoiceViewModel::class)
    abstract fun bindInvoiceViewModel2(viewModel: invoice.InvoiceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(masterpass.MasterpassCampaignViewModel::class)
    abstract fun bindMasterpassCampaignViewModel(viewModel: masterpass.MasterpassCampaignViewModel): ViewModel

    /**
     * NotificationsListViewModel is keyed by its class only, and the screen that uses it has no
     * bearing on the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(notification.NotificationsListViewModel::class)
    abstract fun bindNotificationsListViewModel(viewModel: notification.NotificationsListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(resetpassword.ResetPasswordViewModel::class)
    abstract fun bindResetPasswordViewModel(viewModel: resetpassword.ResetPasswordViewModel): ViewModel

    /**
     * Suffix 2; the key is search.FlightSearchViewModel, not the dalnolia class bound above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(search.FlightSearchViewModel::class)
    abstract fun bindFlightSearchViewModel2(viewModel: search.FlightSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(sessionFactories.StoryActionHandler::class)
    abstract fun bindStoryActionHandler(viewModel: sessionFactories.StoryActionHandler): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(sessionFactories.StoryViewModel::class)
    abstract fun bindStoryViewModel(viewModel: sessionFactories.StoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(settings.AppUrlSettingsViewModel::class)
    abstract fun bindAppUrlSettingsViewModel(viewModel: settings.AppUrlSettingsViewModel): ViewModel

    /**
     * FlightDetailPresenter is bound as a ViewModel as well; its type, not its Presenter name,
     * decides whether this entry compiles.
     */
    @Binds
    @IntoMap
    @ViewModelKey(thankyou.FlightDetailPresenter::class)
    abstract fun bindFlightDetailPresenter(viewModel: thankyou.FlightDetailPresenter): ViewModel

    /**
     * transfer.web.TransferWebPaymentViewModel is a different class from the three
     * TransferSearchViewModel classes and from CarWebPaymentViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(transfer.web.TransferWebPaymentViewModel::class)
    abstract fun bindTransferWebPaymentViewModel(viewModel: transfer.web.TransferWebPaymentViewModel): ViewModel

    /**
     * This is the last entry in sorted order. A class whose qualified name sorts after velvoria
     * goes below it, though placement changes nothing in the resulting map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(velvoria.VelvoRiaViewModel::class)
    abstract fun bindVelvoRiaViewModel(viewModel: velvoria.VelvoRiaViewModel): ViewModel
}
