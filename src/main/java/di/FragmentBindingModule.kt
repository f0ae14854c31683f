/*
 * Registers an injector factory with Dagger's Android support for each listed fragment, dialog and
 * bottom-sheet class. For each abstract method, the annotation processor generates a subcomponent
 * for the return type and binds its factory into a map keyed by that class; the methods themselves
 * are never called. When a listed object calls AndroidSupportInjection.inject, the nearest
 * injector holder looks up the object's exact runtime class in its map and injects the object's
 * members through a fresh subcomponent. The holder is a parent fragment, then the activity, then
 * the Application. No method names modules or a scope, so each type sees only the bindings of the
 * enclosing component.
 */
package di

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * An injector for each fragment and bottom sheet that injects itself in onAttach (AndroidSupportInjection.inject).
 * Lists the ones in the build; written by build-tools/gen_bindings.py (re-run it as screens join the build).
 */
@Module
abstract class FragmentBindingModule {
    /**
     * AndroidSupportInjection.inject walks up from this sheet. It tries each parent fragment that
     * implements HasAndroidInjector, then the host activity, then the Application. The first
     * holder it finds must dispatch from a map that holds this entry, or injection fails.
     */
    @ContributesAndroidInjector
    abstract fun contributeAuthBottomSheet(): app.auth.ui.AuthBottomSheet

    /**
     * The annotation takes a concrete class with no type parameters, so a generic screen class
     * could not be listed here as written.
     */
    @ContributesAndroidInjector
    abstract fun contributeCityListDialogFragment(): app.auth.ui.CityListDialogFragment

    /**
     * The CountryListDialog and CountryListDialog2 entries are independent. Lookup compares the
     * exact runtime class, so neither class is injected through the other's entry, whatever their
     * relation.
     */
    @ContributesAndroidInjector
    abstract fun contributeCountryListDialog(): app.auth.ui.CountryListDialog

    /**
     * Abstract methods need no module instance, so Dagger never constructs FragmentBindingModule;
     * it only reads these declarations while generating code.
     */
    @ContributesAndroidInjector
    abstract fun contributeCountryListDialog2(): app.auth.ui.CountryListDialog2

    /**
     * Injection in onAttach runs before onCreate, so the fields filled here are ready in onCreate.
     * After a configuration change, the recreated sheet is attached and injected again.
     */
    @ContributesAndroidInjector
    abstract fun contributeLoginOrRegisterBottomSheetDialog(): app.auth.ui.LoginOrRegisterBottomSheetDialog

    @ContributesAndroidInjector
    abstract fun contributeTownListDialog(): app.auth.ui.TownListDialog

    @ContributesAndroidInjector
    abstract fun contributeBradaRoDialogFragment(): app.bradaro.BradaRoDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeBusStorageCardsFragment(): app.bus.BusStorageCardsFragment

    /**
     * Every inject call builds a new subcomponent, so unscoped dependencies are new objects for
     * each fragment instance. Objects the enclosing component holds as singletons are shared with
     * other screens.
     */
    @ContributesAndroidInjector
    abstract fun contributeBusThankYouFragment(): app.bus.BusThankYouFragment

    /**
     * When PriceChangeSheetFragment attaches, the map lookup uses PriceChangeSheetFragment's class
     * as the key. A subclass shown instead would miss this entry, and inject would throw
     * IllegalArgumentException.
     */
    @ContributesAndroidInjector
    abstract fun contributePriceChangeSheetFragment(): app.car.reservation.PriceChangeSheetFragment

    /**
     * When the system recreates this dialog after process death, it is attached and injected the
     * same way as a new one, so it uses this entry without any extra step.
     */
    @ContributesAndroidInjector
    abstract fun contributeCelebrityEventDialog(): app.celebrity.CelebrityEventDialog

    /**
     * Dagger names the generated module after this method:
     * FragmentBindingModule_ContributeDocumentScanBottomSheetFragment. Renaming the method renames
     * that class, which matters only to code that refers to it by name.
     */
    @ContributesAndroidInjector
    abstract fun contributeDocumentScanBottomSheetFragment(): app.checkout.scan.DocumentScanBottomSheetFragment

    /**
     * Every dependency the sheet injects directly is built during the inject call in onAttach,
     * unless it is wrapped in Lazy or Provider, so a slow constructor delays the attach.
     */
    @ContributesAndroidInjector
    abstract fun contributeMrzCameraScannerBottomSheet(): app.checkout.scan.MrzCameraScannerBottomSheet

    /**
     * This is app.dialog.InfoDialogFragment. The class with the same simple name in app.popup has
     * its own entry further down under a suffixed method name, because the map key is the full
     * class.
     */
    @ContributesAndroidInjector
    abstract fun contributeInfoDialogFragment(): app.dialog.InfoDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeItemPickerDialog(): app.dialog.ItemPickerDialog

    /**
     * Dialogs and sheets are injected the same way as full fragments, as long as they extend
     * androidx.fragment.app.Fragment, the argument type that AndroidSupportInjection.inject
     * requires.
     */
    @ContributesAndroidInjector
    abstract fun contributeMessageDialog(): app.dialog.MessageDialog

    /**
     * If no parent fragment, the activity or the Application implements HasAndroidInjector, inject
     * throws IllegalArgumentException before any field is set.
     */
    @ContributesAndroidInjector
    abstract fun contributeSelectionBottomSheet(): app.dialog.SelectionBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeWebPageFragment(): app.dialog.WebPageFragment

    /**
     * Removing an entry still compiles, because the class only calls
     * AndroidSupportInjection.inject with itself. The failure appears at run time, when the sheet
     * attaches.
     */
    @ContributesAndroidInjector
    abstract fun contributeDeleteListBottomSheetFragment(): app.favorites.DeleteListBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun contributeFavoriteAddAndUpdateListBottomSheetFragment(): app.favorites.FavoriteAddAndUpdateListBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun contributeFavoriteAddBottomSheetFragment(): app.favorites.FavoriteAddBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun contributeFavoriteLoginBottomSheetFragment(): app.favorites.FavoriteLoginBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun contributeShareFavoriteBottomSheetFragment(): app.favorites.ShareFavoriteBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun contributeHotelDeleteBottomSheetFragment(): app.favorites.ui.HotelDeleteBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun contributeHotelSearchEditDialog(): app.hotel.detail.HotelSearchEditDialog

    @ContributesAndroidInjector
    abstract fun contributeHotelGuestSelectionDialog(): app.hotel.guests.HotelGuestSelectionDialog

    /**
     * No modules are listed. To give only this dialog an extra binding, one would add modules =
     * [...] to this annotation, and the binding would then exist only inside its subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun contributeApproveDialog(): app.injection3.ApproveDialog

    @ContributesAndroidInjector
    abstract fun contributeOtpDialog(): app.injection3.OtpDialog

    @ContributesAndroidInjector
    abstract fun contributeLoyaltyCardDetailFragment(): app.loyalty.card.LoyaltyCardDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeHesCodeDialog(): app.passenger.details.HesCodeDialog

    @ContributesAndroidInjector
    abstract fun contributeLoyaltyCardDialogFragment(): app.passenger.details.LoyaltyCardDialogFragment

    /**
     * If this fragment is nested inside another fragment whose class implements
     * HasAndroidInjector, that parent's injector is asked first, and its map must contain this
     * entry.
     */
    @ContributesAndroidInjector
    abstract fun contributePassportEditFragment(): app.passenger.details.PassportEditFragment

    @ContributesAndroidInjector
    abstract fun contributePassportCardDialog(): app.passport.PassportCardDialog

    @ContributesAndroidInjector
    abstract fun contributeActionSheetFragment(): app.popup.ActionSheetFragment

    /**
     * Kotlin rejects two parameterless functions with the same name in one class, so this binding
     * for app.popup.InfoDialogFragment carries a suffix. The map is keyed by class, so it does not
     * clash with app.dialog.InfoDialogFragment above.
     */
    @ContributesAndroidInjector
    abstract fun contributeInfoDialogFragment2(): app.popup.InfoDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeServiceSelectionDialog(): app.ralnonex.ServiceSelectionDialog

    @ContributesAndroidInjector
    abstract fun contributeCampaignDetailFragment2(): app.ui.campaign.CampaignDetailFragment2

    @ContributesAndroidInjector
    abstract fun contributeCarDetailInfoSheet(): car.payment.CarDetailInfoSheet

    @ContributesAndroidInjector
    abstract fun contributeCarPaymentInfoDialogFragment(): car.payment.CarPaymentInfoDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeAdditionalProductFragment(): checkout.AdditionalProductFragment

    /**
     * Adding a scope annotation to this method would make its subcomponent keep one instance of
     * each binding with that scope. Because each inject creates its own subcomponent, that
     * instance would last for a single fragment instance.
     */
    @ContributesAndroidInjector
    abstract fun contributeBusFinalizeSheetFragment(): com.pelrilio.android.dornenex.features.busfinalize.BusFinalizeSheetFragment

    @ContributesAndroidInjector
    abstract fun contributeCarJuzdanNavigateFragment(): com.pelrilio.android.dornenex.features.car.payment.CarJuzdanNavigateFragment

    @ContributesAndroidInjector
    abstract fun contributeRefundOtpFragment(): com.pelrilio.android.dornenex.features.cards.wallet.RefundOtpFragment

    @ContributesAndroidInjector
    abstract fun contributeLoyaltyCardListDialog(): com.pelrilio.android.dornenex.features.checkout.LoyaltyCardListDialog

    /**
     * For FlightAncillaryBottomDialog, inject passes the dialog to the holder's androidInjector().
     * The dispatcher then finds this factory by the dialog's class name, creates the subcomponent
     * with the dialog and calls its inject.
     */
    @ContributesAndroidInjector
    abstract fun contributeFlightAncillaryBottomDialog(): com.pelrilio.android.dornenex.features.checkout.ancillary.FlightAncillaryBottomDialog

    @ContributesAndroidInjector
    abstract fun contributeTicketsResultDialogFragment(): com.pelrilio.android.dornenex.features.checkoutbus.TicketsResultDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeFilterListFragment(): com.pelrilio.android.dornenex.features.common.flightfilters.FilterListFragment

    /**
     * A sheet shown again as a new instance is injected afresh; nothing this entry generates keeps
     * field values from the earlier instance.
     */
    @ContributesAndroidInjector
    abstract fun contributeCouponCodeBottomSheet(): com.pelrilio.android.dornenex.features.coupons.CouponCodeBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeFavoriteOptionsBottomSheetFragment(): com.pelrilio.android.dornenex.features.favorites.favorites.FavoriteOptionsBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun contributeCardRegistrationHandler(): com.pelrilio.android.dornenex.features.flights.CardRegistrationHandler

    @ContributesAndroidInjector
    abstract fun contributeFlightDatesFragment(): com.pelrilio.android.dornenex.features.flights.FlightDatesFragment

    /**
     * FlightDetailDialog, FlightDetailPageFragment and FlightDetailFragment (further down) are
     * separate keys. Each is looked up only when an instance of that exact class attaches.
     */
    @ContributesAndroidInjector
    abstract fun contributeFlightDetailDialog(): com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailDialog

    @ContributesAndroidInjector
    abstract fun contributeFlightDetailPageFragment(): com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailPageFragment

    /**
     * Two methods that return the same class fail the build with a duplicate map key. The
     * namesakes in this module differ only in package, and the key includes the package.
     */
    @ContributesAndroidInjector
    abstract fun contributeMultiOptionBottomSheetFragment(): com.pelrilio.android.dornenex.features.flights.quickFilter.MultiOptionBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun contributeTimeSlotBottomSheetFragment(): com.pelrilio.android.dornenex.features.flights.quickFilter.TimeSlotBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun contributeGiftCardShareFragment(): com.pelrilio.android.dornenex.features.giftcard.GiftCardShareFragment

    @ContributesAndroidInjector
    abstract fun contributeHotelDetailFacilityAllFeaturesBottomSheet(): com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailFacilityAllFeaturesBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeHotelDetailReviewBottomSheet(): com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailReviewBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeHotelDetailSuitabilitiesBottomSheet(): com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailSuitabilitiesBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeHotelFacilitiesBottomSheet(): com.pelrilio.android.dornenex.features.hotel.detail.HotelFacilitiesBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeHotelMapBottomSheet(): com.pelrilio.android.dornenex.features.hotel.detail.HotelMapBottomSheet

    /**
     * HotelMapBottomSheet, HotelMapDialogFragment and hotel.detail.map.HotelMapFragment are three
     * keys, so showing the map in any of these forms uses only that form's entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeHotelMapDialogFragment(): com.pelrilio.android.dornenex.features.hotel.detail.HotelMapDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeHotelSearchDialog(): com.pelrilio.android.dornenex.features.hotel.detail.HotelSearchDialog

    @ContributesAndroidInjector
    abstract fun contributeInfoBottomSheet(): com.pelrilio.android.dornenex.features.hotel.detail.InfoBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeHotelFilterOrderFragment(): com.pelrilio.android.dornenex.features.hotel.filters.order.HotelFilterOrderFragment

    /**
     * If this fragment injects HotelDataStore, it receives whatever instance the enclosing
     * component provides. Only a single shared instance lets it see values that other hotel
     * screens stored.
     */
    @ContributesAndroidInjector
    abstract fun contributeHotelReservationFragment(): com.pelrilio.android.dornenex.features.hotel.reservation.HotelReservationFragment

    @ContributesAndroidInjector
    abstract fun contributeHotelCovidInfoDialog(): com.pelrilio.android.dornenex.features.hotel.searchresult.HotelCovidInfoDialog

    @ContributesAndroidInjector
    abstract fun contributeBusStopsBottomSheet(): com.pelrilio.android.dornenex.features.ixnenix.BusStopsBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeSelectBusSeatFragment(): com.pelrilio.android.dornenex.features.ixnenix.SelectBusSeatFragment

    @ContributesAndroidInjector
    abstract fun contributeBusEditSearchDialogFragment(): com.pelrilio.android.dornenex.features.ixnenix.editsearch.BusEditSearchDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeFilterOrderFragment(): com.pelrilio.android.dornenex.features.ixnenix.filters.FilterOrderFragment

    @ContributesAndroidInjector
    abstract fun contributePriceFilterFragment(): com.pelrilio.android.dornenex.features.ixnenix.filters.PriceFilterFragment

    @ContributesAndroidInjector
    abstract fun contributeBusJuzdanNavigateActivity(): com.pelrilio.android.dornenex.features.payment.BusJuzdanNavigateActivity

    @ContributesAndroidInjector
    abstract fun contributeCustomDialogFragment(): com.pelrilio.android.dornenex.features.payment.CustomDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeHotelJuzdanNavigateDialog(): com.pelrilio.android.dornenex.features.payment.HotelJuzdanNavigateDialog

    @ContributesAndroidInjector
    abstract fun contributeJuzdanNavigateActivity(): com.pelrilio.android.dornenex.features.payment.JuzdanNavigateActivity

    @ContributesAndroidInjector
    abstract fun contributePaymentBackInfoDialog(): com.pelrilio.android.dornenex.features.payment.PaymentBackInfoDialog

    @ContributesAndroidInjector
    abstract fun contributePaymentSummaryDialog(): com.pelrilio.android.dornenex.features.payment.PaymentSummaryDialog

    @ContributesAndroidInjector
    abstract fun contributePriceBottomSheetDialog(): com.pelrilio.android.dornenex.features.payment.PriceBottomSheetDialog

    @ContributesAndroidInjector
    abstract fun contributePriceMismatchMessageDialog(): com.pelrilio.android.dornenex.features.payment.PriceMismatchMessageDialog

    @ContributesAndroidInjector
    abstract fun contributePassengerCountDialogFragment(): com.pelrilio.android.dornenex.features.search.PassengerCountDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeFlightEditSearchDialogFragment(): com.pelrilio.android.dornenex.features.search.editsearch.FlightEditSearchDialogFragment

    /**
     * When injected through the same holder as VelvoRiaFragment, this picker gets its subcomponent
     * from the same enclosing component, so any singleton objects it injects are the ones that
     * fragment sees.
     */
    @ContributesAndroidInjector
    abstract fun contributeMonthlyPickerFragment(): com.pelrilio.android.dornenex.features.search.velvoria.MonthlyPickerFragment

    @ContributesAndroidInjector
    abstract fun contributeVelvoRiaFilterBottomSheetFragment(): com.pelrilio.android.dornenex.features.search.velvoria.VelvoRiaFilterBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun contributeCrossAppRedirectionFragment(): com.pelrilio.android.dornenex.features.user.account.CrossAppRedirectionFragment

    @ContributesAndroidInjector
    abstract fun contributeDeleteAccountDialogFragment(): com.pelrilio.android.dornenex.features.user.profile.DeleteAccountDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileBottomSheetFragment(): com.pelrilio.android.dornenex.features.user.profile.ProfileBottomSheetFragment

    /**
     * Classes from several package roots (composables, hotel, installment, provider and others)
     * are bound in one module. The package has no effect on injection; only the class object does.
     */
    @ContributesAndroidInjector
    abstract fun contributeMasterpassCampaignBottomSheet(): composables.masterpass.MasterpassCampaignBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeHotelMapFragment(): hotel.detail.map.HotelMapFragment

    @ContributesAndroidInjector
    abstract fun contributeAccessibilityFacilitiesDialog(): hotel.facility.AccessibilityFacilitiesDialog

    @ContributesAndroidInjector
    abstract fun contributeHotelFacilityDialog(): hotel.facility2.HotelFacilityDialog

    @ContributesAndroidInjector
    abstract fun contributeCancellationPolicyDialog(): hotel.roomdetail.CancellationPolicyDialog

    @ContributesAndroidInjector
    abstract fun contributeHotelDetailDialog(): hotel.roomdetail.HotelDetailDialog

    @ContributesAndroidInjector
    abstract fun contributeHotelRoomDetailDialogFragment2(): hotel.roomdetail.HotelRoomDetailDialogFragment2

    @ContributesAndroidInjector
    abstract fun contributePoliciesBottomSheet(): hotel.roomdetail.PoliciesBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeBindingSheetFragment(): installment.binding.BindingSheetFragment

    @ContributesAndroidInjector
    abstract fun contributePelteViaBottomSheetFragment(): peltevia.PelteViaBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun contributeProviderPackageSheet(): provider.packages.ProviderPackageSheet

    @ContributesAndroidInjector
    abstract fun contributeResetPasswordDialog(): resetpassword.ResetPasswordDialog

    @ContributesAndroidInjector
    abstract fun contributeTravelsOptionsBottomSheet(): travel.options.TravelsOptionsBottomSheet

    /**
     * From here the classes run through the same package roots again. The split into runs changes
     * nothing, since each method adds an independent map entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeSignUpFragment(): app.auth.SignUpFragment

    @ContributesAndroidInjector
    abstract fun contributeBradaRoCreatedFragment(): app.bradaro.BradaRoCreatedFragment

    @ContributesAndroidInjector
    abstract fun contributeBradaRoFragment(): app.bradaro.BradaRoFragment

    /**
     * This is app.bus.search2.MyTicketsFragment2. The class with the same simple name in
     * app.injection.tickets is bound below through contributeMyTicketsFragment22.
     */
    @ContributesAndroidInjector
    abstract fun contributeMyTicketsFragment2(): app.bus.search2.MyTicketsFragment2

    @ContributesAndroidInjector
    abstract fun contributeCarSearchHistoryFragment(): app.carsearch.CarSearchHistoryFragment

    @ContributesAndroidInjector
    abstract fun contributeFavoriteFlightFragment(): app.favorite.flight.FavoriteFlightFragment

    /**
     * This is app.hotel.detail2.HotelDetailFragment. The hotel detail classes under
     * features.hotel.detail are different keys, so an entry for one does not inject the other.
     */
    @ContributesAndroidInjector
    abstract fun contributeHotelDetailFragment(): app.hotel.detail2.HotelDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeHotelSearchFragment(): app.hotel.ui.HotelSearchFragment

    /**
     * This is app.hotel.ui.WebViewFragment2. Its namesake in the mobilewebview package is bound
     * further down as contributeWebViewFragment22.
     */
    @ContributesAndroidInjector
    abstract fun contributeWebViewFragment2(): app.hotel.ui.WebViewFragment2

    /**
     * The double suffix keeps this Kotlin function name apart from contributeMyTicketsFragment2.
     * Dagger derives the generated module name,
     * FragmentBindingModule_ContributeMyTicketsFragment22, from it.
     */
    @ContributesAndroidInjector
    abstract fun contributeMyTicketsFragment22(): app.injection.tickets.MyTicketsFragment2

    @ContributesAndroidInjector
    abstract fun contributeLoginFragment(): app.login3.LoginFragment

    @ContributesAndroidInjector
    abstract fun contributeMileCardListFragment(): app.loyalty.card.MileCardListFragment

    @ContributesAndroidInjector
    abstract fun contributePassportListFragment(): app.passport.PassportListFragment

    @ContributesAndroidInjector
    abstract fun contributeCarTicketsFragment(): app.privira.CarTicketsFragment

    @ContributesAndroidInjector
    abstract fun contributePassengerSelectionFragment(): app.search2.PassengerSelectionFragment

    @ContributesAndroidInjector
    abstract fun contributeTabChipFragment(): app.tabs.TabChipFragment

    @ContributesAndroidInjector
    abstract fun contributeTransferSearchFragment(): app.transfer.search.TransferSearchFragment

    @ContributesAndroidInjector
    abstract fun contributeTransferSearchHistoryFragment(): app.transfer2.TransferSearchHistoryFragment

    @ContributesAndroidInjector
    abstract fun contributeAboutFragment(): com.pelrilio.android.dornenex.features.about.AboutFragment

    @ContributesAndroidInjector
    abstract fun contributeBusFinalizePaymentWebViewActivity(): com.pelrilio.android.dornenex.features.busfinalize.BusFinalizePaymentWebViewActivity

    @ContributesAndroidInjector
    abstract fun contributeBusPaymentWebviewActivity(): com.pelrilio.android.dornenex.features.buswebpayment.BusPaymentWebviewActivity

    @ContributesAndroidInjector
    abstract fun contributeCampaignsFragment(): com.pelrilio.android.dornenex.features.campaigns.CampaignsFragment

    @ContributesAndroidInjector
    abstract fun contributeAllCampaignsFragment(): com.pelrilio.android.dornenex.features.campaigns.alllist.AllCampaignsFragment

    @ContributesAndroidInjector
    abstract fun contributeCarFinalizePaymentWebViewFragment(): com.pelrilio.android.dornenex.features.car.finalize.CarFinalizePaymentWebViewFragment

    @ContributesAndroidInjector
    abstract fun contributeCarMasterpassFinalizePaymentFragment(): com.pelrilio.android.dornenex.features.car.finalize.CarMasterpassFinalizePaymentFragment

    /**
     * WalletFragment and WalletHistoryFragment each build their own subcomponent. Any state they
     * share has to come from a binding the enclosing component scopes, not from these entries.
     */
    @ContributesAndroidInjector
    abstract fun contributeWalletFragment(): com.pelrilio.android.dornenex.features.cards.wallet.WalletFragment

    @ContributesAndroidInjector
    abstract fun contributeWalletHistoryFragment(): com.pelrilio.android.dornenex.features.cards.wallet.WalletHistoryFragment

    @ContributesAndroidInjector
    abstract fun contributeCheckinFragment(): com.pelrilio.android.dornenex.features.checkin.CheckinFragment

    @ContributesAndroidInjector
    abstract fun contributeCheckinListFragment(): com.pelrilio.android.dornenex.features.checkin.CheckinListFragment

    @ContributesAndroidInjector
    abstract fun contributeBaggageChoicesFragment(): com.pelrilio.android.dornenex.features.checkout.BaggageChoicesFragment

    @ContributesAndroidInjector
    abstract fun contributePassengerChooserFragment(): com.pelrilio.android.dornenex.features.checkout.PassengerChooserFragment

    @ContributesAndroidInjector
    abstract fun contributeAllFilterFlightFragment(): com.pelrilio.android.dornenex.features.common.flightfilters.AllFilterFlightFragment

    @ContributesAndroidInjector
    abstract fun contributeCouponFragment(): com.pelrilio.android.dornenex.features.coupons.CouponFragment

    @ContributesAndroidInjector
    abstract fun contributeCouponListFragment(): com.pelrilio.android.dornenex.features.coupons.CouponListFragment

    @ContributesAndroidInjector
    abstract fun contributeFavoritesContainerFragment(): com.pelrilio.android.dornenex.features.favorites.FavoritesContainerFragment

    @ContributesAndroidInjector
    abstract fun contributeBradaRoListFragment(): com.pelrilio.android.dornenex.features.flights.bradaro.BradaRoListFragment

    @ContributesAndroidInjector
    abstract fun contributeFlightDetailFragment(): com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeMyTicketsFragment(): com.pelrilio.android.dornenex.features.flights.tickets.MyTicketsFragment

    @ContributesAndroidInjector
    abstract fun contributeGiftCardFragment(): com.pelrilio.android.dornenex.features.giftcard.GiftCardFragment

    @ContributesAndroidInjector
    abstract fun contributeHistoryContainerFragment(): com.pelrilio.android.dornenex.features.history.HistoryContainerFragment

    @ContributesAndroidInjector
    abstract fun contributeHistoryFragment(): com.pelrilio.android.dornenex.features.history.HistoryFragment

    /**
     * If this gallery injects HotelDataStore, it sees the images passed to
     * HotelDataStore.setImages only when the enclosing component hands out a single store
     * instance. A newly created store would have null images and viewer items.
     */
    @ContributesAndroidInjector
    abstract fun contributeHotelGalleryFragment(): com.pelrilio.android.dornenex.features.hotel.detail.gallery.HotelGalleryFragment

    @ContributesAndroidInjector
    abstract fun contributeAllFilterHotelActivity(): com.pelrilio.android.dornenex.features.hotel.filters.all.AllFilterHotelActivity

    @ContributesAndroidInjector
    abstract fun contributeHotelReservationHistoryFragment(): com.pelrilio.android.dornenex.features.hotel.reservationhistory.HotelReservationHistoryFragment

    /**
     * Each IntroPageFragment instance, however many are shown, runs its own inject and gets its
     * own subcomponent when it attaches.
     */
    @ContributesAndroidInjector
    abstract fun contributeIntroPageFragment(): com.pelrilio.android.dornenex.features.intro.IntroPageFragment

    @ContributesAndroidInjector
    abstract fun contributeCorporateInvoiceListFragment(): com.pelrilio.android.dornenex.features.invoice.CorporateInvoiceListFragment

    @ContributesAndroidInjector
    abstract fun contributeIndividualInvoiceListFragment(): com.pelrilio.android.dornenex.features.invoice.IndividualInvoiceListFragment

    @ContributesAndroidInjector
    abstract fun contributeBusCampaignFragment(): com.pelrilio.android.dornenex.features.ixnenix.BusCampaignFragment

    @ContributesAndroidInjector
    abstract fun contributeIxneNixSearchResultsFragment(): com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment

    @ContributesAndroidInjector
    abstract fun contributeAllFilterBusActivity(): com.pelrilio.android.dornenex.features.ixnenix.filters.AllFilterBusActivity

    /**
     * This is WebViewFragment2 from the mobilewebview package. It carries a doubled suffix because
     * contributeWebViewFragment2 already names the app.hotel.ui class.
     */
    @ContributesAndroidInjector
    abstract fun contributeWebViewFragment22(): com.pelrilio.android.dornenex.features.mobilewebview.WebViewFragment2

    @ContributesAndroidInjector
    abstract fun contributeNotificationsListFragment(): com.pelrilio.android.dornenex.features.notification.NotificationsListFragment

    @ContributesAndroidInjector
    abstract fun contributePassengersFragment(): com.pelrilio.android.dornenex.features.passenger.PassengersFragment

    @ContributesAndroidInjector
    abstract fun contributeCommonPaymentBusActivity(): com.pelrilio.android.dornenex.features.payment.CommonPaymentBusActivity

    @ContributesAndroidInjector
    abstract fun contributeCommonPaymentCarFragment(): com.pelrilio.android.dornenex.features.payment.CommonPaymentCarFragment

    /**
     * If this payment fragment injects FlightDataStore, it reads the flight detail and
     * payment-start answer that earlier screens stored. That requires the enclosing component to
     * provide one store instance.
     */
    @ContributesAndroidInjector
    abstract fun contributeCommonPaymentFlightFragment(): com.pelrilio.android.dornenex.features.payment.CommonPaymentFlightFragment

    @ContributesAndroidInjector
    abstract fun contributeCommonPaymentHotelFragment(): com.pelrilio.android.dornenex.features.payment.CommonPaymentHotelFragment

    @ContributesAndroidInjector
    abstract fun contributeFinalizePaymentWebViewFragment(): com.pelrilio.android.dornenex.features.payment.FinalizePaymentWebViewFragment

    @ContributesAndroidInjector
    abstract fun contributeMasterpassFinalizePaymentWebViewFragment(): com.pelrilio.android.dornenex.features.payment.MasterpassFinalizePaymentWebViewFragment

    @ContributesAndroidInjector
    abstract fun contributePaymentSuccessActivity(): com.pelrilio.android.dornenex.features.payment.PaymentSuccessActivity

    /**
     * If this screen reads FlightDataStore.getCarSearchRequestId, the value is an empty string,
     * not null, whenever the stored search answer or its id is missing.
     */
    @ContributesAndroidInjector
    abstract fun contributeFlightThankYouFragment(): com.pelrilio.android.dornenex.features.payment.thankyou.FlightThankYouFragment

    @ContributesAndroidInjector
    abstract fun contributeThankYouPassportDetailFragment(): com.pelrilio.android.dornenex.features.payment.thankyou.ThankYouPassportDetailFragment

    @ContributesAndroidInjector
    abstract fun contributePnrFragment(): com.pelrilio.android.dornenex.features.pnr.PnrFragment

    @ContributesAndroidInjector
    abstract fun contributePnrRequestFragment(): com.pelrilio.android.dornenex.features.pnr.PnrRequestFragment

    @ContributesAndroidInjector
    abstract fun contributeBusSearchHistoryFragment(): com.pelrilio.android.dornenex.features.search.BusSearchHistoryFragment

    @ContributesAndroidInjector
    abstract fun contributeSearchFormFragment(): com.pelrilio.android.dornenex.features.search.SearchFormFragment

    @ContributesAndroidInjector
    abstract fun contributeSearchHistoryFragment(): com.pelrilio.android.dornenex.features.search.SearchHistoryFragment

    @ContributesAndroidInjector
    abstract fun contributeFragmentAppUrlSettings(): com.pelrilio.android.dornenex.features.settings.FragmentAppUrlSettings

    @ContributesAndroidInjector
    abstract fun contributeStoryFragment(): com.pelrilio.android.dornenex.features.story.StoryFragment

    @ContributesAndroidInjector
    abstract fun contributeTravelGuideFragment(): com.pelrilio.android.dornenex.features.travelguide.TravelGuideFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileFragment(): com.pelrilio.android.dornenex.features.user.profile.ProfileFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileGeneralFragment(): com.pelrilio.android.dornenex.features.user.profile.ProfileGeneralFragment

    @ContributesAndroidInjector
    abstract fun contributeCollapsableWebviewFragment(): com.pelrilio.android.dornenex.ui.common.CollapsableWebviewFragment

    @ContributesAndroidInjector
    abstract fun contributeWebViewFragment(): com.pelrilio.android.dornenex.ui.common.WebViewFragment

    @ContributesAndroidInjector
    abstract fun contributeDalnoLiaFragment(): dalnolia.DalnoLiaFragment

    @ContributesAndroidInjector
    abstract fun contributeSectionItem(): dalnolia.SectionItem

    @ContributesAndroidInjector
    abstract fun contributeInvoiceFragment(): invoice.InvoiceFragment

    @ContributesAndroidInjector
    abstract fun contributeInvoiceInfoFragment(): invoice.InvoiceInfoFragment

    @ContributesAndroidInjector
    abstract fun contributePriceGraphFragment(): app.callbacks.PriceGraphFragment

    @ContributesAndroidInjector
    abstract fun contributeCarSearchFragment(): app.campaign.model.CarSearchFragment

    @ContributesAndroidInjector
    abstract fun contributeSearchMultiDestinationFragment(): app.search3.SearchMultiDestinationFragment

    @ContributesAndroidInjector
    abstract fun contributeAirportsActivity(): com.pelrilio.android.dornenex.features.airports.AirportsActivity

    @ContributesAndroidInjector
    abstract fun contributeBraleZoFragment(): com.pelrilio.android.dornenex.features.bralezo.BraleZoFragment

    @ContributesAndroidInjector
    abstract fun contributeBusMasterpassFinalizePaymentWebViewActivity(): com.pelrilio.android.dornenex.features.busfinalize.BusMasterpassFinalizePaymentWebViewActivity

    @ContributesAndroidInjector
    abstract fun contributeBusStationsActivity(): com.pelrilio.android.dornenex.features.busstations.BusStationsActivity

    @ContributesAndroidInjector
    abstract fun contributeBusThankyouActivity(): com.pelrilio.android.dornenex.features.busthankyou.BusThankyouActivity

    @ContributesAndroidInjector
    abstract fun contributeCampaignDetailFragment(): com.pelrilio.android.dornenex.features.campaigns.detail.CampaignDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeCarAndDeliveryInfoFragment(): com.pelrilio.android.dornenex.features.car.deliveryInfo.CarAndDeliveryInfoFragment

    @ContributesAndroidInjector
    abstract fun contributeCarExtraServiceAndAssuranceFragment(): com.pelrilio.android.dornenex.features.car.extraServices.CarExtraServiceAndAssuranceFragment

    @ContributesAndroidInjector
    abstract fun contributeCarReservationFragment(): com.pelrilio.android.dornenex.features.car.reservation.CarReservationFragment

    @ContributesAndroidInjector
    abstract fun contributeCarSearchLoadingFragment(): com.pelrilio.android.dornenex.features.car.search.loading.CarSearchLoadingFragment

    @ContributesAndroidInjector
    abstract fun contributeCarSearchResultFragment(): com.pelrilio.android.dornenex.features.car.search.result.CarSearchResultFragment

    @ContributesAndroidInjector
    abstract fun contributeCarWebPaymentActivity(): com.pelrilio.android.dornenex.features.car.web.CarWebPaymentActivity

    @ContributesAndroidInjector
    abstract fun contributeAddCardsFragment(): com.pelrilio.android.dornenex.features.cards.AddCardsFragment

    @ContributesAndroidInjector
    abstract fun contributeCardsFragment(): com.pelrilio.android.dornenex.features.cards.CardsFragment

    /**
     * If this passenger screen injects FlightDataStore, the search parameters and detail it reads
     * are whatever the last setter stored, since the store keeps values until they are
     * overwritten.
     */
    @ContributesAndroidInjector
    abstract fun contributeFlightPassengersFragment(): com.pelrilio.android.dornenex.features.checkout.FlightPassengersFragment

    @ContributesAndroidInjector
    abstract fun contributeBusPassengersActivity(): com.pelrilio.android.dornenex.features.checkoutbus.BusPassengersActivity

    @ContributesAndroidInjector
    abstract fun contributeNotificationSettingsFragment(): com.pelrilio.android.dornenex.features.common.notification.NotificationSettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeNewFavoritesContainerFragment(): com.pelrilio.android.dornenex.features.favorites.favoritelist.NewFavoritesContainerFragment

    @ContributesAndroidInjector
    abstract fun contributeFavoritesFragment(): com.pelrilio.android.dornenex.features.favorites.favorites.FavoritesFragment

    @ContributesAndroidInjector
    abstract fun contributeFlightItemSearchResultsFragment(): com.pelrilio.android.dornenex.features.flights.FlightItemSearchResultsFragment

    /**
     * An entry injects nothing until its class calls AndroidSupportInjection.inject. The loading
     * screen and the result fragments after it are each injected as they attach.
     */
    @ContributesAndroidInjector
    abstract fun contributeFragmentFlightLoading(): com.pelrilio.android.dornenex.features.flights.FragmentFlightLoading

    @ContributesAndroidInjector
    abstract fun contributeOneWaySearchResultsFragment(): com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment

    @ContributesAndroidInjector
    abstract fun contributePromotedFragments(): com.pelrilio.android.dornenex.features.flights.PromotedFragments

    /**
     * OneWaySearchResultsFragment and TwoWaySearchResultsFragment are separate keys, so a results
     * fragment of either kind is injected only through its own entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeTwoWaySearchResultsFragment(): com.pelrilio.android.dornenex.features.flights.TwoWaySearchResultsFragment

    @ContributesAndroidInjector
    abstract fun contributeMultiWebPaymentActivity(): com.pelrilio.android.dornenex.features.flights.multidestinations.MultiWebPaymentActivity

    @ContributesAndroidInjector
    abstract fun contributeHotelAutocompleteActivity(): com.pelrilio.android.dornenex.features.hotel.autocomplete.HotelAutocompleteActivity

    @ContributesAndroidInjector
    abstract fun contributeHotelDetailActivity(): com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailActivity

    @ContributesAndroidInjector
    abstract fun contributeHotelRoomsFragment(): com.pelrilio.android.dornenex.features.hotel.detail.rooms.HotelRoomsFragment

    @ContributesAndroidInjector
    abstract fun contributeHotelFinalizePaymentWebViewActivity(): com.pelrilio.android.dornenex.features.hotel.finalize.HotelFinalizePaymentWebViewActivity

    @ContributesAndroidInjector
    abstract fun contributeHotelMasterpassFinalizePaymentWebViewActivity(): com.pelrilio.android.dornenex.features.hotel.finalize.HotelMasterpassFinalizePaymentWebViewActivity

    @ContributesAndroidInjector
    abstract fun contributeSearchHotelFragment(): com.pelrilio.android.dornenex.features.hotel.home.SearchHotelFragment

    @ContributesAndroidInjector
    abstract fun contributeFragmentHotelLoading(): com.pelrilio.android.dornenex.features.hotel.loading.FragmentHotelLoading

    @ContributesAndroidInjector
    abstract fun contributeHotelReservationActivity(): com.pelrilio.android.dornenex.features.hotel.reservation.HotelReservationActivity

    @ContributesAndroidInjector
    abstract fun contributeHotelSearchResultActivity(): com.pelrilio.android.dornenex.features.hotel.searchresult.HotelSearchResultActivity

    @ContributesAndroidInjector
    abstract fun contributeHotelThankyouActivity(): com.pelrilio.android.dornenex.features.hotel.thankyou.HotelThankyouActivity

    @ContributesAndroidInjector
    abstract fun contributeInvoiceDetailFragment(): com.pelrilio.android.dornenex.features.invoice.InvoiceDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeInvoicesFragment(): com.pelrilio.android.dornenex.features.invoice.InvoicesFragment

    @ContributesAndroidInjector
    abstract fun contributeFragmentBusLoading(): com.pelrilio.android.dornenex.features.ixnenix.FragmentBusLoading

    @ContributesAndroidInjector
    abstract fun contributePaymentWebViewActivity(): com.pelrilio.android.dornenex.features.payment.PaymentWebViewActivity

    @ContributesAndroidInjector
    abstract fun contributeReservationWebViewActivity(): com.pelrilio.android.dornenex.features.payment.ReservationWebViewActivity

    @ContributesAndroidInjector
    abstract fun contributeSearchBusFragment(): com.pelrilio.android.dornenex.features.search.SearchBusFragment

    @ContributesAndroidInjector
    abstract fun contributeSearchContainerFragment(): com.pelrilio.android.dornenex.features.search.SearchContainerFragment

    /**
     * SearchContainerFragment, SearchFragment and SearchBusFragment are three keys. A child
     * fragment of the container first asks the container for an injector if the container
     * implements HasAndroidInjector.
     */
    @ContributesAndroidInjector
    abstract fun contributeSearchFragment(): com.pelrilio.android.dornenex.features.search.SearchFragment

    @ContributesAndroidInjector
    abstract fun contributeFragmentSearchInterim(): com.pelrilio.android.dornenex.features.search.interim.FragmentSearchInterim

    /**
     * This is the VelvoRiaFragment whose picker and filter sheets are bound earlier. Placement
     * aside, the three are independent keys.
     */
    @ContributesAndroidInjector
    abstract fun contributeVelvoRiaFragment(): com.pelrilio.android.dornenex.features.search.velvoria.VelvoRiaFragment

    @ContributesAndroidInjector
    abstract fun contributeSisterActivity(): com.pelrilio.android.dornenex.features.sisters.SisterActivity

    @ContributesAndroidInjector
    abstract fun contributeTransferWebPaymentActivity(): com.pelrilio.android.dornenex.features.transfer.web.TransferWebPaymentActivity

    @ContributesAndroidInjector
    abstract fun contributeAccountFragment(): com.pelrilio.android.dornenex.features.user.account.AccountFragment

    /**
     * A new screen class that calls AndroidSupportInjection.inject needs its own method like this
     * one. Because the header says the binding script writes the list, an entry added by hand may
     * be lost when the script runs again.
     */
    @ContributesAndroidInjector
    abstract fun contributeChangePasswordFragment(): com.pelrilio.android.dornenex.features.user.profile.password.ChangePasswordFragment
}
