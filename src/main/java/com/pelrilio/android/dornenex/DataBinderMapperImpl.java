package com.pelrilio.android.dornenex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.AaEnBtnLayoutBindingImpl;
import databinding.AaEnButtonBindingImpl;
import databinding.AaEnTablayoutRowBindingImpl;
import databinding.AaHotelDetailDateEditLayoutBindingImpl;
import app.databinding.HotelImageViewerBinding;
import app.databinding.HotelDetailImpl;
import databinding.AaaItemHotelDetailRoomsBindingImpl;
import databinding.AaaaItemHotelDetailRoomOfferBindingImpl;
import databinding.ActivityAccessRefusedBindingImpl;
import databinding.ActivityAirportsBindingImpl;
import databinding.ActivityAllFilterFlightBindingImpl;
import databinding.ActivityAllFilterHotelBindingImpl;
import databinding.ActivityBrowserBindingImpl;
import app.databinding.WebViewBinding;
import databinding.ActivityBusMasterpassFinalizePaymentBindingImpl;
import app.databinding.PaymentFragmentBinding;
import databinding.ActivityBusStationsBindingImpl;
import databinding.ActivityBusThankyouBindingImpl;
import databinding.ActivityCarFinalizePaymentBindingImpl;
import databinding.ActivityCarLocationBindingImpl;
import databinding.ActivityCarMasterpassFinalizeBindingImpl;
import databinding.ActivityCarWebPaymentBindingImpl;
import databinding.ActivityCommontWebBrowserBindingImpl;
import databinding.ActivityFilterBindingImpl;
import app.databinding.WebPageBinding2;
import databinding.ActivityFlightPassengersBindingImpl;
import databinding.ActivityFlightsOverviewBindingImpl;
import databinding.ActivityGiftPaymentBrowserBindingImpl;
import databinding.ActivityHomeBindingImpl;
import app.databinding.SearchFilterListBinding;
import databinding.ActivityHotelDetailBindingImpl;
import databinding.ActivityHotelDetailMapBindingImpl;
import app.databinding.HotelDetailBinding3;
import databinding.ActivityHotelFinalizePaymentWebViewBindingImpl;
import databinding.ActivityHotelHuaweiMapViewerBindingImpl;
import databinding.ActivityHotelMasterpassFinalizePaymentWebViewBindingImpl;
import databinding.ActivityHotelPaymentBindingImpl;
import databinding.ActivityHotelReservationBindingImpl;
import databinding.ActivityHotelSearchResultBindingImpl;
import databinding.ActivityHotelThankyouBindingImpl;
import databinding.ActivityImageViewerBindingImpl;
import databinding.ActivityInternetConnectionErrorBindingImpl;
import app.databinding.IntroBinding2;
import databinding.ActivityInvoiceDetailBindingImpl;
import databinding.ActivityInvoiceDetailTestBindingImpl;
import databinding.ActivityInvoicesBindingImpl;
import databinding.ActivityJuzdanNavigatorBindingImpl;
import databinding.ActivityLoginBindingImpl;
import databinding.ActivityLoginFromMenuBindingImpl;
import databinding.ActivityMainBindingImpl;
import app.databinding.MasterPassBinding3;
import app.databinding.ToolbarLayoutBinding2;
import app.databinding.PassengerDetailBinding2;
import app.databinding.FlightDetailBinding4;
import app.databinding.PaymentResultBindingImpl;
import app.databinding.FlightToolbarBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ToolbarButtonBinding;
import app.databinding.FlightDetailBindingImpl;
import app.databinding.SearchResultsBinding;
import app.databinding.CampaignHtmlBinding;
import app.databinding.BusTripFiltersBinding2;
import app.databinding.WebViewBinding6;
import app.databinding.TwoLineBinding;
import app.databinding.ButtonsBinding;
import app.databinding.AllPriceSliderBinding;
import app.databinding.CampaignCardBinding;
import app.databinding.WebViewBinding8;
import app.databinding.ImageDetailBinding;
import app.databinding.FrameBinding;
import app.databinding.ProfileBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SeeAllListBinding;
import app.databinding.FilterBinding2;
import app.databinding.WebContentBinding7;
import app.databinding.CategoryRowBinding;
import app.databinding.CardHeaderBinding2;
import app.databinding.TabPagerBinding2;
import app.databinding.TextInputBinding;
import app.databinding.ImageRowBinding;
import app.databinding.ButtonLayoutBinding3;
import app.databinding.SliderBinding3;
import app.databinding.IconButtonFrameBinding;
import app.databinding.SearchResultBinding4;
import app.databinding.CardViewBinding;
import app.databinding.SeekBarBindingImpl;
import app.databinding.ContentMainBinding;
import app.databinding.ActionButtonsBinding5;
import app.databinding.IconTextBinding8;
import app.databinding.FlightSummaryBinding7;
import app.databinding.ViewPagerBindingImpl;
import app.databinding.ListBinding2;
import app.databinding.TitleBinding2;
import app.databinding.FlightPassengersBinding3;
import app.databinding.ToolbarLayoutBinding4;
import app.databinding.WebToolbarBinding2;
import app.databinding.PagerIndicatorBinding;
import app.databinding.TicketInfoBinding;
import app.databinding.SummaryItemBinding;
import app.databinding.WebButtonBinding;
import app.databinding.AddCardsFragmentBinding;
import app.databinding.AirlineFormBinding;
import app.databinding.CardImageBinding;
import app.databinding.CardSummaryBinding2;
import app.databinding.CheckboxRowBinding;
import app.databinding.ChipGroupBinding;
import app.databinding.FilterButtonsBinding;
import app.databinding.FilterItemBinding3;
import app.databinding.FilterOptionBinding;
import app.databinding.FlightDetailBinding13;
import app.databinding.FlightInfoBinding4;
import app.databinding.FlightInfoBindingImpl;
import app.databinding.FlightInfoItemBinding;
import app.databinding.FlightInfoItemBinding3;
import app.databinding.FlightListItemBinding;
import app.databinding.FlightPriceBinding;
import app.databinding.FlightSelectTimeBinding;
import app.databinding.FlightSummaryBindingImpl;
import app.databinding.FlightSummaryBinding9;
import app.databinding.HotelGuestBinding;
import app.databinding.IconTextBinding2;
import app.databinding.InfoRowBinding;
import app.databinding.InvoiceDetailBindingImpl;
import app.databinding.ItemSelectionBinding;
import app.databinding.NewPassengerRadioBinding;
import app.databinding.PassengerGenderBinding;
import app.databinding.PassengerListBinding;
import app.databinding.PassengerSectionsBinding;
import app.databinding.PassengerSelectionBinding;
import app.databinding.PriceRangeBinding;
import app.databinding.RadioItemBinding3;
import app.databinding.RadioRowBinding;
import app.databinding.RecyclerListBinding8;
import app.databinding.ResultsToolbarBinding;
import app.databinding.SearchBarBinding2;
import app.databinding.SearchFieldsBinding;
import app.databinding.SearchFormBinding4;
import app.databinding.SearchHeaderBinding;
import app.databinding.SearchInputBinding3;
import app.databinding.SearchResultBinding3;
import app.databinding.SettingsFormBinding;
import app.databinding.SimpleTextBindingImpl;
import app.databinding.SliderBinding;
import app.databinding.SortOptionsBinding;
import app.databinding.StatusBadgeBinding2;
import app.databinding.SummaryBindingImpl;
import app.databinding.ThankyouItemBinding;
import app.databinding.TitleTextBinding;
import app.databinding.ToolbarBinding4;
import app.databinding.TwoPanelLayoutBinding;
import app.databinding.ActionListBinding;
import app.databinding.AirlineSearchBinding;
import app.databinding.AppBarLayoutBinding;
import app.databinding.BusEditSearchBinding;
import app.databinding.BusPaymentBinding;
import app.databinding.IxneNixSearchResultsBinding2;
import app.databinding.CampaignHeaderBinding;
import app.databinding.CarSearchBinding;
import app.databinding.CarSearchBinding2;
import app.databinding.ChangePasswordBinding2;
import app.databinding.CheckinListBinding2;
import app.databinding.CollapsibleHomeBinding;
import app.databinding.CollapsingFormBinding2;
import app.databinding.CollapsingFormBinding3;
import app.databinding.CollapsingTabBinding;
import app.databinding.CollapsingTabsBinding3;
import app.databinding.ComposeContainerBinding10;
import app.databinding.ComposeContainerBinding2;
import app.databinding.ComposeContainerBinding4;
import app.databinding.ComposeContainerBinding6;
import app.databinding.ComposeContainerBinding8;
import app.databinding.ComposeFrameBinding;
import app.databinding.ComposeScreenBinding2;
import app.databinding.CountryFieldsBinding;
import app.databinding.DetailScreenBinding;
import app.databinding.FareListBinding;
import app.databinding.FlightResultBindingImpl;
import app.databinding.FrameBinding3;
import app.databinding.InvoiceFormBinding2;
import app.databinding.ListContainerBinding2;
import app.databinding.LoadingBinding;
import app.databinding.LoginFormBinding2;
import app.databinding.MainScreenBinding;
import app.databinding.MasterPassFragmentBinding;
import app.databinding.NestedListBinding;
import app.databinding.PaymentFormBinding9;
import app.databinding.RecyclerConstraintBinding;
import app.databinding.RecyclerContainerBinding3;
import app.databinding.ScrollContentBinding2;
import app.databinding.ScrollRecyclerItemBinding;
import app.databinding.SearchResultsBinding13;
import app.databinding.SearchResultsBinding8;
import app.databinding.SectionListBinding;
import app.databinding.SisterFragmentBinding;
import app.databinding.SummaryCardBinding;
import app.databinding.TabPagerBindingImpl;
import app.databinding.ToggleScrollBinding;
import app.databinding.ToolbarButtonsBindingImpl;
import app.databinding.TripSummaryBinding2;
import app.databinding.WebContentBinding9;
import app.databinding.SelectionListBinding;
import app.databinding.ScrollBinding;
import app.databinding.InfoPanelListBinding;
import app.databinding.SearchFilterBinding2;
import app.databinding.PaymentBinding;
import app.databinding.FragmentGiftCardBinding;
import app.databinding.WebViewBinding5;
import app.databinding.WebContentBinding3;
import app.databinding.FlightAdditionalProductsBinding2;
import app.databinding.TermsBodyBinding;
import app.databinding.GiftCardBinding2;
import app.databinding.SingleLayoutBinding;
import app.databinding.WebPageBinding;
import app.databinding.RadioGroupBinding2;
import app.databinding.ProgressCardBinding2;
import app.databinding.PagerIndicatorBindingImpl;
import app.databinding.InvoiceFormBinding;
import app.databinding.CardRecyclerBinding;
import app.databinding.HotelSearchResultBinding;
import app.databinding.CollapsingTabsBindingImpl;
import app.databinding.ToolbarContainerBindingImpl;
import app.databinding.PaymentSummaryBinding;
import app.databinding.FlightDetailBinding8;
import app.databinding.HorizontalListBinding;
import app.databinding.WebContentBinding6;
import app.databinding.ItemDetailBinding2;
import app.databinding.SeekBarPanelBinding;
import app.databinding.SummaryBinding2;
import app.databinding.FlightResultDetailBinding;
import app.databinding.FlightEditSearchBinding2;
import app.databinding.TextInputFormBinding3;
import app.databinding.HotelHomeBinding2;
import app.databinding.SearchListBinding4;
import app.databinding.ComposeHostBinding4;
import app.databinding.FlightCardBinding5;
import app.databinding.HotelDetailBinding6;
import app.databinding.CollapsingTabsBinding2;
import app.databinding.LinearTextBinding;
import app.databinding.SupportTextBinding;
import app.databinding.HotelSearchSummaryBinding;
import app.databinding.PaymentSummaryBinding2;
import app.databinding.BottomSheetBinding;
import app.databinding.HotelDetailOfferBinding;
import app.databinding.PriceFilterBinding3;
import app.databinding.BottomSheetBinding2;
import app.databinding.CarouselBinding5;
import app.databinding.ReservationSummaryBinding;
import app.databinding.ListBindingImpl;
import app.databinding.BottomSheetBindingImpl;
import app.databinding.TextValueBinding;
import app.databinding.IconBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.CollapsingSearchBinding;
import app.databinding.DetailBinding;
import app.databinding.CollapsingToolbarBinding;
import app.databinding.LoginFormBinding;
import app.databinding.ListScreenBinding2;
import app.databinding.ButtonListBinding7;
import app.databinding.TextInputBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.CollapsingToolbarBinding3;
import app.databinding.CollapsingChipListBinding;
import app.databinding.SearchBusFragmentBinding;
import app.databinding.ComposeScreenBinding;
import app.databinding.CarRentalBinding;
import app.databinding.FlightSummaryBinding2;
import app.databinding.SearchFilterBinding3;
import app.databinding.SearchFormRangeBindingImpl;
import app.databinding.PaymentBinding2;
import app.databinding.SearchContainerBinding2;
import app.databinding.WebViewBinding11;
import app.databinding.FragmentSearchBinding;
import app.databinding.WebContentBinding8;
import app.databinding.SeekBarSummaryBinding;
import app.databinding.LottieEmptyStateBinding;
import app.databinding.SearchOptionsBinding;
import app.databinding.CollapsingToolbarBinding5;
import app.databinding.ListFooterBinding;
import app.databinding.EmptyListBinding;
import app.databinding.SearchFormBinding2;
import app.databinding.ProfileEditBinding2;
import app.databinding.ButtonsRecyclerBinding;
import app.databinding.AppBarViewPagerBinding;
import app.databinding.TabPagerBinding5;
import app.databinding.PaymentBinding3;
import app.databinding.ScrollTextBinding;
import app.databinding.CollapsingHeaderBinding;
import app.databinding.PaymentFormBinding11;
import app.databinding.BraleZoBindingImpl;
import app.databinding.ScrollFormBindingImpl;
import app.databinding.CardActionBindingImpl;
import app.databinding.DetailScrollBinding2;
import app.databinding.FlightsFilterBinding;
import app.databinding.PriceGraphBinding;
import app.databinding.FlightPriceGraphBinding;
import app.databinding.PassengerCounterBinding;
import app.databinding.SearchFilterBinding7;
import app.databinding.DialogBinding;
import app.databinding.LottieButtonBinding2;
import app.databinding.PriceSummaryBinding2;
import app.databinding.HotelDetailBinding;
import app.databinding.RelativeCardBinding;
import app.databinding.PieChartBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.WalletSearchBinding;
import app.databinding.WalletFragmentBinding2;
import app.databinding.TitleLayoutBinding;
import app.databinding.EvraRixBinding;
import app.databinding.HotelFacilityBinding2;
import app.databinding.WebViewToolbarBinding;
import app.databinding.SwipeRevealBinding;
import app.databinding.StatusCardBindingImpl;
import app.databinding.SignupBinding;
import app.databinding.WebViewBinding9;
import app.databinding.ConstraintDetailBinding;
import app.databinding.VideoHeaderBinding;
import app.databinding.CollapsingToolbarBinding4;
import app.databinding.RecyclerItemBinding;
import app.databinding.CheckoutSheetBinding;
import app.databinding.PaymentOptionsBinding;
import app.databinding.InfoRowBinding3;
import app.databinding.ButtonLayoutBinding2;
import app.databinding.SwipeSearchBinding;
import app.databinding.ItemStatusBinding;
import app.databinding.PriceInfoBinding;
import app.databinding.FragmentHotelHomeBinding;
import app.databinding.ResultCardBinding2;
import app.databinding.RoundtripBinding;
import app.databinding.ComposeContainerBinding7;
import app.databinding.HotelFilterPriceBinding;
import app.databinding.HotelHomeBinding4;
import app.databinding.CollapsingToolbarBinding7;
import app.databinding.FlightRoundTripBinding;
import app.databinding.SpannedTextBinding;
import app.databinding.SearchResultsBinding11;
import databinding.MainTabsBinding;
import app.databinding.IconButtonBinding7;
import app.databinding.HistoryDatePickerBinding;
import app.databinding.TwoWaySearchResultsBinding;
import app.databinding.CampaignWidgetsBinding;
import app.databinding.SearchSummaryBinding;
import app.databinding.RecyclerCardBinding2;
import app.databinding.WalletFragmentBinding3;
import app.databinding.ImageTextBinding11;
import app.databinding.FlightInfoBindingImpl2;
import app.databinding.CardGridBindingImpl;
import app.databinding.ItemDetailBinding4;
import app.databinding.ChartListBinding;
import app.databinding.ImageTextBinding12;
import databinding.ItemHavaistProductBindingImpl;
import databinding.ItemHotelDetailAllReviewsBindingImpl;
import databinding.ItemHotelDetailCampaignBindingImpl;
import databinding.ItemHotelDetailCelebrityEventBindingImpl;
import databinding.ItemHotelDetailCertificateBindingImpl;
import databinding.ItemHotelDetailHeaderBindingImpl;
import databinding.ItemHotelDetailHeaderRewiewBindingImpl;
import databinding.ItemHotelDetailNearbyHotelBindingImpl;
import databinding.ItemHotelDetailOfferCancellationBindingImpl;
import databinding.ItemHotelDetailOfferCannotBeChangedBindingImpl;
import databinding.ItemHotelDetailOfferInfoBindingImpl;
import databinding.ItemHotelDetailOfferMessagesBindingImpl;
import databinding.ItemHotelDetailRecommendedHotelBindingImpl;
import databinding.ItemHotelDetailReviewBindingImpl;
import databinding.ItemHotelDetailReviewRatingBindingImpl;
import databinding.ItemHotelDetailRoomOfferBindingImpl;
import databinding.ItemHotelDetailRoomOfferNewBindingImpl;
import databinding.ItemHotelDetailRoomOfferSelectedRoomBindingImpl;
import databinding.ItemHotelDetailRoomsBindingImpl;
import databinding.ItemHotelDetailRoomsLoaderBindingImpl;
import databinding.ItemHotelDetailSuitabilityBindingImpl;
import databinding.ItemHotelFacilityFeatureBindingImpl;
import databinding.ItemHotelFacilityFeatureBottomSheetBindingImpl;
import databinding.ItemHotelFilterResetBannerBindingImpl;
import databinding.ItemHotelQuickFilterBindingImpl;
import databinding.ItemHotelSuggestionBannerBindingImpl;
import databinding.ItemInvoiceInfoBindingImpl;
import databinding.ItemInvoiceTypeRadioButtonBindingImpl;
import databinding.ItemPassengerInfoBindingImpl;
import databinding.ItemPaymentOptionsBindingImpl;
import databinding.ItemPaymentOptionsDetailBindingImpl;
import databinding.ItemPaymentSavedCardsWarningBindingImpl;
import databinding.ItemPricebreakDownBindingImpl;
import databinding.ItemPromotedFlightsListBindingImpl;
import databinding.ItemRoomFilterChipBindingImpl;
import databinding.ItemServiceOptionBindingImpl;
import databinding.ItemSupportContentBindingImpl;
import databinding.LayoutAddBaggageBindingImpl;
import databinding.LayoutAdditionalBaggageItemBindingImpl;
import databinding.LayoutAppLauncherBindingImpl;
import databinding.LayoutBaggageItemBindingImpl;
import databinding.LayoutBusCampaignSrpDesignBindingImpl;
import databinding.LayoutBusCampaignSrpDesignSingleBindingImpl;
import databinding.LayoutBusSisterItemDateBindingImpl;
import databinding.LayoutBusSisterItemFlightTripsBindingImpl;
import databinding.LayoutBusSisterItemNearestBindingImpl;
import databinding.LayoutBusSisterItemOrBindingImpl;
import databinding.LayoutBusSisterItemTripsBindingImpl;
import databinding.LayoutBusSisterItemWarningBindingImpl;
import databinding.LayoutBusUseEnWalletPointsBindingImpl;
import app.databinding.ConstraintButtonBinding;
import app.databinding.CardInfoBindingImpl;
import app.databinding.PaymentFormBinding2;
import app.databinding.DatePickerCarsBinding;
import app.databinding.DetailCardBinding2;
import app.databinding.CarExtraServicesBinding;
import app.databinding.TitleCardBinding;
import app.databinding.RadioItemBinding2;
import app.databinding.FlightSummaryBinding4;
import app.databinding.CardTextBinding6;
import app.databinding.TwoTextItemBinding;
import app.databinding.ShimmerLayoutBinding;
import app.databinding.ComposeBinding3;
import app.databinding.TwoFrameBinding;
import app.databinding.PriceSummaryBinding;
import app.databinding.InfoTextBindingImpl;
import app.databinding.TextDetailBinding;
import app.databinding.ItemPriceSummaryBinding;
import app.databinding.ItemSummaryBinding2;
import app.databinding.PaymentFormBinding7;
import app.databinding.InputFormBinding3;
import app.databinding.FormInputsBinding;
import app.databinding.ContainerBindingImpl;
import app.databinding.FeaturedFlightsBinding;
import app.databinding.FlightInsuranceItemBinding;
import app.databinding.FlightDetailBinding5;
import app.databinding.FlightSummaryBinding3;
import app.databinding.ItemFlightSearchBinding;
import app.databinding.ToolbarTitleBinding;
import app.databinding.CustomInfoBinding;
import app.databinding.MaskedInputBinding4;
import app.databinding.PassengerDetailBinding9;
import app.databinding.RecyclerHeaderBinding2;
import app.databinding.SearchButtonsBinding2;
import app.databinding.TextBinding3;
import app.databinding.SummaryRowBinding;
import app.databinding.TextPairBinding2;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.CheckoutBinding;
import app.databinding.HotelDiscountNewBinding;
import app.databinding.ToolbarLayoutBinding3;
import app.databinding.ListBinding;
import app.databinding.HotelSpecialCampaignCardBinding;
import app.databinding.PasswordFieldBindingImpl;
import app.databinding.ContactFormBinding;
import app.databinding.ToggleIconBinding;
import app.databinding.ContentHeaderBinding;
import app.databinding.PaymentFormBinding4;
import app.databinding.IconTextBinding5;
import app.databinding.ItemTabBinding;
import app.databinding.ActionButtonsBinding2;
import app.databinding.AirlineLogoBinding;
import app.databinding.BaggageItemBinding;
import app.databinding.ButtonFrameBinding;
import app.databinding.CabinBaggageBinding;
import app.databinding.CardImageBinding2;
import app.databinding.CheckBoxBinding;
import app.databinding.CheckBoxBinding2;
import app.databinding.CheckBoxBinding5;
import app.databinding.CheckBoxBindingImpl;
import app.databinding.CheckboxRowBindingImpl;
import app.databinding.ComposeBindingImpl;
import app.databinding.ContainerTextBinding;
import app.databinding.CounterBinding3;
import app.databinding.DrawableImageBinding;
import app.databinding.ExpandableRadioBinding;
import app.databinding.FilterButtonBinding2;
import app.databinding.FilterPanelBindingImpl;
import app.databinding.FlightAssuranceBinding;
import app.databinding.FlightBaggageOptionBinding;
import app.databinding.FlightCardBinding2;
import app.databinding.FlightDetailBinding6;
import app.databinding.FlightSearchLayoutBinding;
import app.databinding.InfoRowBinding2;
import app.databinding.ItemCardBinding2;
import app.databinding.ItemTextBindingImpl;
import app.databinding.LinearInfoBinding;
import app.databinding.LinearTextBinding2;
import app.databinding.LottieMessageBinding;
import app.databinding.PassengerCheckboxBinding;
import app.databinding.PassengerDetailBinding6;
import app.databinding.PassengerDetailBindingImpl;
import app.databinding.PassengerFormBinding;
import app.databinding.PaymentCheckboxBinding;
import app.databinding.PaymentMethodBinding;
import app.databinding.PriceCardBinding;
import app.databinding.ResultCardBinding;
import app.databinding.SearchFormBinding5;
import app.databinding.SingleTextBindingImpl;
import app.databinding.TextImageBinding;
import app.databinding.TextLinearBindingImpl;
import app.databinding.TextPairBinding;
import app.databinding.TextPairBinding3;
import app.databinding.TextItemBinding3;
import app.databinding.TitleImageBinding;
import app.databinding.ToggleButtonBinding;
import app.databinding.ToggleTitleBinding;
import app.databinding.TripCardBinding;
import app.databinding.BusSavedCardsBindingImpl;
import app.databinding.BusStorageCardBinding3;
import app.databinding.PassengerCardBinding;
import app.databinding.SeeAllListBindingImpl;
import app.databinding.CardTabsBinding;
import app.databinding.HotelFacilityBinding;
import app.databinding.FlightSearchBinding;
import app.databinding.GuestRoomBinding;
import app.databinding.LabelBinding;
import app.databinding.PassengerCheckBinding;
import app.databinding.CardInfoBinding;
import app.databinding.CardItemBindingImpl;
import app.databinding.ItemSummaryBinding;
import app.databinding.FlightPassengersBinding;
import app.databinding.CarouselBinding2;
import app.databinding.SwipeItemBinding3;
import app.databinding.IconRowBinding;
import app.databinding.ListItemBinding;
import app.databinding.LottieLoaderBinding;
import app.databinding.FilterItemBinding2;
import app.databinding.FlightOptionBinding;
import app.databinding.RecyclerBinding4;
import app.databinding.CheckinItemBinding2;
import app.databinding.RadioOptionBinding;
import app.databinding.FlightDetailItemBinding3;
import app.databinding.ListPanelBinding3;
import app.databinding.CityItemBinding2;
import app.databinding.FilterOptionBinding2;
import app.databinding.FlightDetailBinding9;
import app.databinding.ProfileHeaderBinding;
import app.databinding.PhoneNumberFormBinding;
import app.databinding.FlightDetailBinding11;
import app.databinding.IconButtonBinding4;
import app.databinding.SwipeRevealCardBinding;
import app.databinding.CountryItemBinding;
import app.databinding.SpannableTextBinding2;
import app.databinding.GiftCardItemBinding;
import app.databinding.ExpandableSwitchCardBinding;
import app.databinding.CountryNameBinding;
import app.databinding.RoundTripCardBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.CardDetailBinding3;
import app.databinding.CountryBindingImpl;
import app.databinding.FlightCardBindingImpl;
import app.databinding.ToggleRowBinding;
import app.databinding.InvoiceDetailsBindingImpl;
import app.databinding.CardLayoutBinding2;
import app.databinding.FlightInfoBinding11;
import app.databinding.ThankyouHotelBinding2;
import app.databinding.RadioOptionItemBinding;
import app.databinding.FlightSearchListItemParentBinding;
import app.databinding.SectionListBinding2;
import app.databinding.ExpandableCardBinding3;
import app.databinding.InputFormBinding4;
import app.databinding.HotelRulesBindingImpl;
import app.databinding.FlightSearchItemBinding;
import app.databinding.LoadingBindingImpl;
import app.databinding.ShimmerBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.FlightInsuranceBinding2;
import app.databinding.ItemInvoiceBinding;
import app.databinding.InvoiceItemBinding2;
import app.databinding.InvoiceTypeBinding;
import app.databinding.StyledLabelBindingImpl;
import app.databinding.ListItemLandingAllWorldBinding;
import app.databinding.LoyaltyCardItemBinding;
import app.databinding.LoyaltyCardBinding;
import app.databinding.PassengerItemBinding3;
import app.databinding.IconButtonBindingImpl;
import app.databinding.LoadingButtonItemBinding;
import app.databinding.NotificationItemBinding2;
import app.databinding.PaymentCountryBinding;
import app.databinding.PassengerItemBindingImpl;
import app.databinding.SwipeRevealBinding2;
import app.databinding.PassengerChooserBinding2;
import app.databinding.PassengerChooserItemBinding;
import app.databinding.PassengerDetailBinding10;
import app.databinding.ThankYouFlightBinding;
import app.databinding.PassportItemBinding;
import app.databinding.PassengerDetailBinding3;
import app.databinding.PassportInfoBinding;
import app.databinding.PaymentMethodBindingImpl;
import app.databinding.BradaRoItemBinding2;
import app.databinding.FlightPriceItemBinding;
import app.databinding.FlightPriceBinding2;
import app.databinding.PackageItemBinding;
import app.databinding.FlightPriceCardBinding;
import app.databinding.ReservationCardBinding;
import app.databinding.ContainerBinding;
import app.databinding.TextCardBinding;
import app.databinding.ImageViewerItemBinding3;
import app.databinding.ImageBannerBinding;
import app.databinding.StoredCardItemBinding2;
import app.databinding.SavedCardListBinding;
import app.databinding.IconTextBinding3;
import app.databinding.SearchHistoryItemBinding;
import app.databinding.HotelSearchItemBinding2;
import app.databinding.RecyclerContainerBinding2;
import app.databinding.FlightDetailItemBinding4;
import app.databinding.StringItemBinding;
import app.databinding.StoryItemBinding2;
import app.databinding.PassengerCardBinding2;
import app.databinding.AirportSelectionBindingImpl;
import app.databinding.BadgeItemBinding;
import app.databinding.ButtonListBinding5;
import app.databinding.CardLayoutBinding;
import app.databinding.CardListBinding3;
import app.databinding.CheckBoxBinding4;
import app.databinding.CheckableCardBinding;
import app.databinding.CoordinatorContentBinding;
import app.databinding.CounterBinding;
import app.databinding.CounterBinding2;
import app.databinding.FlightDetailItemBinding2;
import app.databinding.FlightSummaryBinding5;
import app.databinding.FrameBinding4;
import app.databinding.FrameImageBinding;
import app.databinding.GiftCardBindingImpl;
import app.databinding.GuidelineLayoutBinding;
import app.databinding.IconicsButtonBindingImpl;
import app.databinding.ImageTextBinding10;
import app.databinding.ImageTextItemBinding4;
import app.databinding.LinearBinding2;
import app.databinding.LinearTextImageBinding;
import app.databinding.MaskedInputBinding2;
import app.databinding.NightCountBinding;
import app.databinding.PassengerResultBindingImpl;
import app.databinding.PaymentActionBinding;
import app.databinding.PaymentFormBinding6;
import app.databinding.BradaRoItemBindingImpl;
import app.databinding.PriceChartBinding;
import app.databinding.RelativeLayoutBindingImpl;
import app.databinding.SearchFormBindingImpl;
import app.databinding.SearchInputBinding;
import app.databinding.StateTintBinding;
import app.databinding.StatusBadgeBinding;
import app.databinding.SwipeItemBinding4;
import app.databinding.TabbedPagerBinding3;
import app.databinding.TextConstraintBinding;
import app.databinding.TextInputFormBinding2;
import app.databinding.ThankYouPassportFormBinding;
import app.databinding.TitleTextBinding2;
import app.databinding.ToggleBinding;
import app.databinding.ToggleButtonsBinding;
import app.databinding.ToggleIconBinding2;
import app.databinding.ToolbarButtonBinding2;
import app.databinding.TownItemBinding;
import app.databinding.WalletCardBinding2;
import app.databinding.WalletCardBinding3;
import app.databinding.WalletCardImpl;
import app.databinding.WebViewBinding17;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a layout index into its binding class. Each index has one case that checks the root view's
 * tag, then either builds the matching binding or throws when the tag disagrees.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes run from 1 to 50 with no gaps and no zero. An index of 0 matches no case and falls
   * through to the default.
   */
  private static final int LAYOUT_AAENBTNLAYOUT = 1;

  private static final int LAYOUT_AAENBUTTON = 2;

  private static final int LAYOUT_AAENTABLAYOUTROW = 3;

  private static final int LAYOUT_AAHOTELDETAILDATEEDITLAYOUT = 4;

  private static final int LAYOUT_AAHOTELDETAILIMAGESRECYCLER = 5;

  private static final int LAYOUT_AALISTITEMHOTELDETAILMAP = 6;

  private static final int LAYOUT_AAAITEMHOTELDETAILROOMS = 7;

  private static final int LAYOUT_AAAAITEMHOTELDETAILROOMOFFER = 8;

  private static final int LAYOUT_ACTIVITYACCESSREFUSED = 9;

  private static final int LAYOUT_ACTIVITYAIRPORTS = 10;

  private static final int LAYOUT_ACTIVITYALLFILTERFLIGHT = 11;

  private static final int LAYOUT_ACTIVITYALLFILTERHOTEL = 12;

  private static final int LAYOUT_ACTIVITYBROWSER = 13;

  private static final int LAYOUT_ACTIVITYBUSFINALIZEPAYMENT = 14;

  private static final int LAYOUT_ACTIVITYBUSMASTERPASSFINALIZEPAYMENT = 15;

  private static final int LAYOUT_ACTIVITYBUSPASSENGERS = 16;

  private static final int LAYOUT_ACTIVITYBUSSTATIONS = 17;

  private static final int LAYOUT_ACTIVITYBUSTHANKYOU = 18;

  private static final int LAYOUT_ACTIVITYCARFINALIZEPAYMENT = 19;

  private static final int LAYOUT_ACTIVITYCARLOCATION = 20;

  private static final int LAYOUT_ACTIVITYCARMASTERPASSFINALIZE = 21;

  private static final int LAYOUT_ACTIVITYCARWEBPAYMENT = 22;

  private static final int LAYOUT_ACTIVITYCOMMONTWEBBROWSER = 23;

  private static final int LAYOUT_ACTIVITYFILTER = 24;

  private static final int LAYOUT_ACTIVITYFINALIZEPAYMENT = 25;

  private static final int LAYOUT_ACTIVITYFLIGHTPASSENGERS = 26;

  private static final int LAYOUT_ACTIVITYFLIGHTSOVERVIEW = 27;

  private static final int LAYOUT_ACTIVITYGIFTPAYMENTBROWSER = 28;

  private static final int LAYOUT_ACTIVITYHOME = 29;

  private static final int LAYOUT_ACTIVITYHOTELAUTOCOMPLETE = 30;

  private static final int LAYOUT_ACTIVITYHOTELDETAIL = 31;

  private static final int LAYOUT_ACTIVITYHOTELDETAILMAP = 32;

  private static final int LAYOUT_ACTIVITYHOTELDETAILNEW = 33;

  private static final int LAYOUT_ACTIVITYHOTELFINALIZEPAYMENTWEBVIEW = 34;

  private static final int LAYOUT_ACTIVITYHOTELHUAWEIMAPVIEWER = 35;

  private static final int LAYOUT_ACTIVITYHOTELMASTERPASSFINALIZEPAYMENTWEBVIEW = 36;

  private static final int LAYOUT_ACTIVITYHOTELPAYMENT = 37;

  private static final int LAYOUT_ACTIVITYHOTELRESERVATION = 38;

  private static final int LAYOUT_ACTIVITYHOTELSEARCHRESULT = 39;

  private static final int LAYOUT_ACTIVITYHOTELTHANKYOU = 40;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 41;

  private static final int LAYOUT_ACTIVITYINTERNETCONNECTIONERROR = 42;

  private static final int LAYOUT_ACTIVITYINTRO = 43;

  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 44;

  private static final int LAYOUT_ACTIVITYINVOICEDETAILTEST = 45;

  private static final int LAYOUT_ACTIVITYINVOICES = 46;

  private static final int LAYOUT_ACTIVITYJUZDANNAVIGATOR = 47;

  private static final int LAYOUT_ACTIVITYLOGIN = 48;

  private static final int LAYOUT_ACTIVITYLOGINFROMMENU = 49;

  private static final int LAYOUT_ACTIVITYMAIN = 50;

  /**
   * This initializer runs before the static block below because Java runs static initializers in
   * source order. If the block were moved above this declaration, any use of the array from the
   * register methods would see null. 648 is only the starting capacity, and the array grows if
   * more keys are put.
   */
  private static final SparseIntArray layoutIdArray = new SparseIntArray(648);

  static {
    // Both calls run once, in this order, when the class is first initialized. An exception from
    // either surfaces as ExceptionInInitializerError, and any later use of the class then fails
    // with NoClassDefFoundError.
    populateLayoutIdMap();
    initIdCodes();
  }

  /**
   * Maps each layout resource id to a dense internal binding index. Every index is at least 1, and
   * SparseIntArray.get returns 0 for a key that was never put, so a lookup result of 0 reliably
   * means "this layout has no entry here". Any new entry must keep that rule and must not use 0 as
   * an index.
   */
    /**
     * Fills the shared static table with 500 pairs, indexes 1 through 500, one per put.
     * SparseIntArray is not synchronized, so this must finish before any other thread reads the
     * table. Running it a second time writes the same key and value pairs again, so the table ends
     * up unchanged. Each put replaces any earlier value for the same key, so a repeated id would
     * keep only its last index. Each key must therefore appear once.
     */
    private static void populateLayoutIdMap() {
        // The local refers to the same object as the static field, so every put below lands in the
        // one shared table that lookups read.
        SparseIntArray layoutIdArray = DataBinderMapperImpl.layoutIdArray;
        // Keys are listed in strictly ascending order. SparseIntArray keeps its keys sorted and
        // finds the slot by binary search, so ascending puts append at the end and never shift
        // existing entries. Reordering these lines would give the same table, only built more
        // slowly. Indexes follow the listing order, so an entry inserted in the middle would
        // change the index of every entry after it.
        layoutIdArray.put(R.layout.aa_en_btn_layout, 1);
        layoutIdArray.put(R.layout.aa_en_button, 2);
        // Gaps in the ids do not leave gaps in the indexes. 2131558402 is skipped, so the ids
        // 2131558401 and 2131558403 get the adjacent indexes 2 and 3. A lookup of 2131558402
        // returns 0.
        layoutIdArray.put(R.layout.aa_en_tablayout_row, 3);
        layoutIdArray.put(R.layout.aa_hotel_detail_date_edit_layout, 4);
        layoutIdArray.put(R.layout.aa_hotel_detail_images_recycler, 5);
        layoutIdArray.put(R.layout.aa_list_item_hotel_detail_map, 6);
        layoutIdArray.put(R.layout.aaa_item_hotel_detail_rooms, 7);
        layoutIdArray.put(R.layout.aaaa_item_hotel_detail_room_offer, 8);
        // A large jump in ids still advances the index by exactly one. 2131558409 maps to 8 and
        // 2131558438 maps to 9, and every id between them is absent from the table.
        layoutIdArray.put(R.layout.activity_access_refused, 9);
        layoutIdArray.put(R.layout.activity_airports, 10);
        layoutIdArray.put(R.layout.activity_all_filter_flight, 11);
        layoutIdArray.put(R.layout.activity_all_filter_hotel, 12);
        layoutIdArray.put(R.layout.activity_browser, 13);
        layoutIdArray.put(R.layout.activity_bus_finalize_payment, 14);
        layoutIdArray.put(R.layout.activity_bus_masterpass_finalize_payment, 15);
        layoutIdArray.put(R.layout.activity_bus_passengers, 16);
        layoutIdArray.put(R.layout.activity_bus_stations, 17);
        layoutIdArray.put(R.layout.activity_bus_thankyou, 18);
        layoutIdArray.put(R.layout.activity_car_finalize_payment, 19);
        layoutIdArray.put(R.layout.activity_car_location, 20);
        layoutIdArray.put(R.layout.activity_car_masterpass_finalize, 21);
        layoutIdArray.put(R.layout.activity_car_web_payment, 22);
        layoutIdArray.put(R.layout.activity_commont_web_browser, 23);
        layoutIdArray.put(R.layout.activity_filter, 24);
        layoutIdArray.put(R.layout.activity_finalize_payment, 25);
        layoutIdArray.put(R.layout.activity_flight_passengers, 26);
        layoutIdArray.put(R.layout.activity_flights_overview, 27);
        layoutIdArray.put(R.layout.activity_gift_payment_browser, 28);
        layoutIdArray.put(R.layout.activity_home, 29);
        layoutIdArray.put(R.layout.activity_hotel_autocomplete, 30);
        layoutIdArray.put(R.layout.activity_hotel_detail, 31);
        layoutIdArray.put(R.layout.activity_hotel_detail_map, 32);
        layoutIdArray.put(R.layout.activity_hotel_detail_new, 33);
        layoutIdArray.put(R.layout.activity_hotel_finalize_payment_web_view, 34);
        layoutIdArray.put(R.layout.activity_hotel_huawei_map_viewer, 35);
        layoutIdArray.put(R.layout.activity_hotel_masterpass_finalize_payment_web_view, 36);
        layoutIdArray.put(R.layout.activity_hotel_payment, 37);
        layoutIdArray.put(R.layout.activity_hotel_reservation, 38);
        layoutIdArray.put(R.layout.activity_hotel_search_result, 39);
        layoutIdArray.put(R.layout.activity_hotel_thankyou, 40);
        layoutIdArray.put(R.layout.activity_image_viewer, 41);
        layoutIdArray.put(R.layout.activity_internet_connection_error, 42);
        layoutIdArray.put(R.layout.activity_intro, 43);
        layoutIdArray.put(R.layout.activity_invoice_detail, 44);
        layoutIdArray.put(R.layout.activity_invoice_detail_test, 45);
        layoutIdArray.put(R.layout.activity_invoices, 46);
        layoutIdArray.put(R.layout.activity_juzdan_navigator, 47);
        layoutIdArray.put(R.layout.activity_login, 48);
        layoutIdArray.put(R.layout.activity_login_from_menu, 49);
        layoutIdArray.put(R.layout.activity_main, 50);
        layoutIdArray.put(R.layout.activity_masterpass_finalize_payment, 51);
        layoutIdArray.put(R.layout.activity_multi_web_payment, 52);
        layoutIdArray.put(R.layout.activity_passenger_detail, 53);
        layoutIdArray.put(R.layout.activity_payment, 54);
        layoutIdArray.put(R.layout.activity_payment_success, 55);
        layoutIdArray.put(R.layout.activity_price_alarm_list, 56);
        layoutIdArray.put(R.layout.activity_reservation_result, 57);
        layoutIdArray.put(R.layout.activity_reservation_web_view, 58);
        layoutIdArray.put(R.layout.activity_reset_password, 59);
        layoutIdArray.put(R.layout.activity_service_not_available, 60);
        layoutIdArray.put(R.layout.activity_sister, 61);
        layoutIdArray.put(R.layout.activity_story, 62);
        layoutIdArray.put(R.layout.activity_story_navigation_container, 63);
        layoutIdArray.put(R.layout.activity_thank_you, 64);
        layoutIdArray.put(R.layout.activity_thank_you_passport_detail, 65);
        layoutIdArray.put(R.layout.activity_transfer_location, 66);
        layoutIdArray.put(R.layout.activity_web_view, 67);
        layoutIdArray.put(R.layout.all_filter_price_slider_holder, 68);
        layoutIdArray.put(R.layout.bus_before_after_day_container, 69);
        layoutIdArray.put(R.layout.bus_gender_selection, 70);
        layoutIdArray.put(R.layout.bus_search_history_fragment, 71);
        layoutIdArray.put(R.layout.button_secondary, 72);
        layoutIdArray.put(R.layout.campaign_actual, 73);
        layoutIdArray.put(R.layout.campaign_all_slider, 74);
        layoutIdArray.put(R.layout.campaign_custom_tab_layout, 75);
        layoutIdArray.put(R.layout.campaign_html_content_item, 76);
        layoutIdArray.put(R.layout.campaign_html_content_item_info_row, 77);
        layoutIdArray.put(R.layout.campaign_item_card, 78);
        layoutIdArray.put(R.layout.campaign_item_content, 79);
        layoutIdArray.put(R.layout.campaign_last_two_days, 80);
        layoutIdArray.put(R.layout.campaign_slider_item, 81);
        layoutIdArray.put(R.layout.campaign_use_button, 82);
        layoutIdArray.put(R.layout.card_missed_promoted_flight, 83);
        layoutIdArray.put(R.layout.custom_dialog_with_multiple_button, 84);
        layoutIdArray.put(R.layout.dialog_bottom_custom_list, 85);
        layoutIdArray.put(R.layout.dialog_image, 86);
        layoutIdArray.put(R.layout.dialog_message, 87);
        layoutIdArray.put(R.layout.dialog_payment_bus_info, 88);
        layoutIdArray.put(R.layout.dialog_price_mismatch_message, 89);
        layoutIdArray.put(R.layout.dialog_webview, 90);
        layoutIdArray.put(R.layout.divide_view, 91);
        layoutIdArray.put(R.layout.en_activity_all_filter, 92);
        layoutIdArray.put(R.layout.en_activity_invoice_detail, 93);
        layoutIdArray.put(R.layout.en_all_price_filter, 94);
        layoutIdArray.put(R.layout.en_all_price_range_filter, 95);
        layoutIdArray.put(R.layout.en_baggage_container, 96);
        layoutIdArray.put(R.layout.en_baggage_container_passenger, 97);
        layoutIdArray.put(R.layout.en_baggage_tittle_layout, 98);
        layoutIdArray.put(R.layout.en_filter_btn, 99);
        layoutIdArray.put(R.layout.en_filter_daily_range_holder, 100);
        layoutIdArray.put(R.layout.en_filter_daily_range_holder_flight, 101);
        layoutIdArray.put(R.layout.en_filter_row_type_chipgroup, 102);
        layoutIdArray.put(R.layout.en_fragment_flight_duration_filter, 103);
        layoutIdArray.put(R.layout.en_fragment_select_time_button, 104);
        layoutIdArray.put(R.layout.en_fragment_select_time_button_flight, 105);
        layoutIdArray.put(R.layout.en_gender_selection_flight, 106);
        layoutIdArray.put(R.layout.en_gender_selection_passenger_detail, 107);
        layoutIdArray.put(R.layout.en_hotel_filter_price, 108);
        layoutIdArray.put(R.layout.en_layout_flight_summary_return, 109);
        layoutIdArray.put(R.layout.en_layout_flight_summary_return_passenger, 110);
        layoutIdArray.put(R.layout.en_layout_flight_support, 111);
        layoutIdArray.put(R.layout.en_list_bottom_filter_item, 112);
        layoutIdArray.put(R.layout.en_list_item_flight_priority_support, 113);
        layoutIdArray.put(R.layout.en_list_item_flight_standard_support, 114);
        layoutIdArray.put(R.layout.en_list_item_flight_suggestion_support, 115);
        layoutIdArray.put(R.layout.en_list_item_mile_cards, 116);
        layoutIdArray.put(R.layout.en_list_layout, 117);
        layoutIdArray.put(R.layout.en_passenger_item, 118);
        layoutIdArray.put(R.layout.en_passenger_item_flight, 119);
        layoutIdArray.put(R.layout.en_passenger_item_hotel, 120);
        layoutIdArray.put(R.layout.en_range_slider, 121);
        layoutIdArray.put(R.layout.en_return_fragment_select_time_button_flight, 122);
        layoutIdArray.put(R.layout.en_room_hotel_date_edit_layout, 123);
        layoutIdArray.put(R.layout.en_search_toolbar, 124);
        layoutIdArray.put(R.layout.en_slider, 125);
        layoutIdArray.put(R.layout.en_tabitem_invoice, 126);
        layoutIdArray.put(R.layout.en_textview_global, 127);
        layoutIdArray.put(R.layout.en_toolbar_edit_layout, 128);
        layoutIdArray.put(R.layout.en_toolbar_hotel_detail, 129);
        layoutIdArray.put(R.layout.en_two_way_bottom_item, 130);
        layoutIdArray.put(R.layout.en_user_logout_login_info, 131);
        layoutIdArray.put(R.layout.filter_chip_new, 132);
        layoutIdArray.put(R.layout.filter_list_indeterminate_item, 133);
        layoutIdArray.put(R.layout.filter_toolbar_layout_new, 134);
        layoutIdArray.put(R.layout.flight_before_after_day_container, 135);
        layoutIdArray.put(R.layout.flight_filter_container, 136);
        layoutIdArray.put(R.layout.flight_filter_container_international, 137);
        layoutIdArray.put(R.layout.flight_matrix_item_top_2, 138);
        layoutIdArray.put(R.layout.flight_search_list_item_parent_item_1, 139);
        layoutIdArray.put(R.layout.flight_search_list_item_parent_item_2, 140);
        layoutIdArray.put(R.layout.flight_search_list_item_parent_item_2_variant_2, 141);
        layoutIdArray.put(R.layout.flight_search_list_item_parent_item_3, 142);
        layoutIdArray.put(R.layout.flight_search_list_item_parent_item_3_variant_2, 143);
        layoutIdArray.put(R.layout.flight_summary_departure_container, 144);
        layoutIdArray.put(R.layout.fragment_about, 145);
        layoutIdArray.put(R.layout.fragment_accessibility_detail_bottom_sheet, 146);
        layoutIdArray.put(R.layout.fragment_account, 147);
        layoutIdArray.put(R.layout.fragment_add_card, 148);
        layoutIdArray.put(R.layout.fragment_add_hes_code, 149);
        layoutIdArray.put(R.layout.fragment_add_mil_cards_bottom_sheet, 150);
        layoutIdArray.put(R.layout.fragment_add_mile_card, 151);
        layoutIdArray.put(R.layout.fragment_add_passport, 152);
        layoutIdArray.put(R.layout.fragment_add_passport_cards_bottom_sheet, 153);
        layoutIdArray.put(R.layout.fragment_additional_baggage_choices, 154);
        layoutIdArray.put(R.layout.fragment_all_campaigns, 155);
        layoutIdArray.put(R.layout.fragment_alternative_airports, 156);
        layoutIdArray.put(R.layout.fragment_alternative_dates, 157);
        layoutIdArray.put(R.layout.fragment_ancillary_upgrade_dialog, 158);
        layoutIdArray.put(R.layout.fragment_app_url_settings, 159);
        layoutIdArray.put(R.layout.fragment_baggage_choices, 160);
        layoutIdArray.put(R.layout.fragment_bottom_message_new_dialog, 161);
        layoutIdArray.put(R.layout.fragment_bus_company_filter, 162);
        layoutIdArray.put(R.layout.fragment_bus_credit_card_payment, 163);
        layoutIdArray.put(R.layout.fragment_bus_edit_search_dialog, 164);
        layoutIdArray.put(R.layout.fragment_bus_finalize_bottom_sheet, 165);
        layoutIdArray.put(R.layout.fragment_bus_loading, 166);
        layoutIdArray.put(R.layout.fragment_bus_saved_cards, 167);
        layoutIdArray.put(R.layout.fragment_bus_service_selector_bottom_sheet, 168);
        layoutIdArray.put(R.layout.fragment_bus_sister, 169);
        layoutIdArray.put(R.layout.fragment_bus_stops_filter, 170);
        layoutIdArray.put(R.layout.fragment_bus_ticket, 171);
        layoutIdArray.put(R.layout.fragment_bus_trips_search_results, 172);
        layoutIdArray.put(R.layout.fragment_campaign_content, 173);
        layoutIdArray.put(R.layout.fragment_campaign_detail_bottom_sheet, 174);
        layoutIdArray.put(R.layout.fragment_campaign_detail_dialog, 175);
        layoutIdArray.put(R.layout.fragment_campaigns, 176);
        layoutIdArray.put(R.layout.fragment_campaigns_detail, 177);
        layoutIdArray.put(R.layout.fragment_cancellation_info_dialog, 178);
        layoutIdArray.put(R.layout.fragment_car_additional_product_and_assurance, 179);
        layoutIdArray.put(R.layout.fragment_car_and_delivery_info, 180);
        layoutIdArray.put(R.layout.fragment_car_back_info_dialog, 181);
        layoutIdArray.put(R.layout.fragment_car_detail_info_dialog, 182);
        layoutIdArray.put(R.layout.fragment_car_reservation, 183);
        layoutIdArray.put(R.layout.fragment_car_search_edit_dialog, 184);
        layoutIdArray.put(R.layout.fragment_car_search_loading, 185);
        layoutIdArray.put(R.layout.fragment_car_search_result, 186);
        layoutIdArray.put(R.layout.fragment_car_thank_you, 187);
        layoutIdArray.put(R.layout.fragment_car_tickets, 188);
        layoutIdArray.put(R.layout.fragment_cards, 189);
        layoutIdArray.put(R.layout.fragment_change_password, 190);
        layoutIdArray.put(R.layout.fragment_checkin, 191);
        layoutIdArray.put(R.layout.fragment_checkin_list, 192);
        layoutIdArray.put(R.layout.fragment_checkin_loggedin, 193);
        layoutIdArray.put(R.layout.fragment_collapsable_list, 194);
        layoutIdArray.put(R.layout.fragment_consent_dialog, 195);
        layoutIdArray.put(R.layout.fragment_corporate_invoice, 196);
        layoutIdArray.put(R.layout.fragment_corporate_invoice_list, 197);
        layoutIdArray.put(R.layout.fragment_country_list_bottom_dialog, 198);
        layoutIdArray.put(R.layout.fragment_coupon, 199);
        layoutIdArray.put(R.layout.fragment_coupon_dialog, 200);
        layoutIdArray.put(R.layout.fragment_credit_card_payment, 201);
        layoutIdArray.put(R.layout.fragment_deep_link_hotel_info_dialog, 202);
        layoutIdArray.put(R.layout.fragment_delete_bottom_sheet, 203);
        layoutIdArray.put(R.layout.fragment_dynamic_typed_payment, 204);
        layoutIdArray.put(R.layout.fragment_fast_operations_dialog, 205);
        layoutIdArray.put(R.layout.fragment_favorites, 206);
        layoutIdArray.put(R.layout.fragment_favorites_container, 207);
        layoutIdArray.put(R.layout.fragment_fibank_payment, 208);
        layoutIdArray.put(R.layout.fragment_filter_dialog, 209);
        layoutIdArray.put(R.layout.fragment_filter_list, 210);
        layoutIdArray.put(R.layout.fragment_filter_order, 211);
        layoutIdArray.put(R.layout.fragment_flight_additional, 212);
        layoutIdArray.put(R.layout.fragment_flight_class, 213);
        layoutIdArray.put(R.layout.fragment_flight_detail, 214);
        layoutIdArray.put(R.layout.fragment_flight_detail_dialog, 215);
        layoutIdArray.put(R.layout.fragment_flight_duration_filter, 216);
        layoutIdArray.put(R.layout.fragment_flight_edit_search_dialog, 217);
        layoutIdArray.put(R.layout.fragment_flight_loading, 218);
        layoutIdArray.put(R.layout.fragment_flight_price_detail, 219);
        layoutIdArray.put(R.layout.fragment_flight_proivder_package_dialog, 220);
        layoutIdArray.put(R.layout.fragment_flight_proivder_package_dialog_two_way, 221);
        layoutIdArray.put(R.layout.fragment_flight_support_content_dialog, 222);
        layoutIdArray.put(R.layout.fragment_flight_ticket, 223);
        layoutIdArray.put(R.layout.fragment_gift_card, 224);
        layoutIdArray.put(R.layout.fragment_gift_card_theme_dialog, 225);
        layoutIdArray.put(R.layout.fragment_gift_package, 226);
        layoutIdArray.put(R.layout.fragment_history_container, 227);
        layoutIdArray.put(R.layout.fragment_hotel_covid_info_dialog, 228);
        layoutIdArray.put(R.layout.fragment_hotel_detail_dialog, 229);
        layoutIdArray.put(R.layout.fragment_hotel_detail_edit_search_dialog, 230);
        layoutIdArray.put(R.layout.fragment_hotel_detail_edit_search_dialog_test, 231);
        layoutIdArray.put(R.layout.fragment_hotel_detail_simple_facility_bottom_sheet, 232);
        layoutIdArray.put(R.layout.fragment_hotel_detail_suitabilities_bottom_sheet, 233);
        layoutIdArray.put(R.layout.fragment_hotel_facility_dialog, 234);
        layoutIdArray.put(R.layout.fragment_hotel_filter_order, 235);
        layoutIdArray.put(R.layout.fragment_hotel_important_dialog, 236);
        layoutIdArray.put(R.layout.fragment_hotel_loading, 237);
        layoutIdArray.put(R.layout.fragment_hotel_map_with_nearby_hotels, 238);
        layoutIdArray.put(R.layout.fragment_hotel_payment_options_dialog, 239);
        layoutIdArray.put(R.layout.fragment_hotel_price_dialog, 240);
        layoutIdArray.put(R.layout.fragment_hotel_price_filter, 241);
        layoutIdArray.put(R.layout.fragment_hotel_reservation_history, 242);
        layoutIdArray.put(R.layout.fragment_hotel_room_detail_dialog, 243);
        layoutIdArray.put(R.layout.fragment_hotel_rooms, 244);
        layoutIdArray.put(R.layout.fragment_hotel_rules_dialog, 245);
        layoutIdArray.put(R.layout.fragment_hotel_score_calculation_dialog, 246);
        layoutIdArray.put(R.layout.fragment_hotel_webview, 247);
        layoutIdArray.put(R.layout.fragment_html_bottom_sheet, 248);
        layoutIdArray.put(R.layout.fragment_individual_invoice, 249);
        layoutIdArray.put(R.layout.fragment_individual_invoice_list, 250);
        layoutIdArray.put(R.layout.fragment_info_bottom, 251);
        layoutIdArray.put(R.layout.fragment_intro, 252);
        layoutIdArray.put(R.layout.fragment_invoices, 253);
        layoutIdArray.put(R.layout.fragment_invoices_dialog, 254);
        layoutIdArray.put(R.layout.fragment_journey_bus_stops, 255);
        layoutIdArray.put(R.layout.fragment_juzdan_payment, 256);
        layoutIdArray.put(R.layout.fragment_linkto_masterpass, 257);
        layoutIdArray.put(R.layout.fragment_list, 258);
        layoutIdArray.put(R.layout.fragment_login, 259);
        layoutIdArray.put(R.layout.fragment_login_signup_dialog, 260);
        layoutIdArray.put(R.layout.fragment_map_explorer, 261);
        layoutIdArray.put(R.layout.fragment_map_monthly_picker, 262);
        layoutIdArray.put(R.layout.fragment_mobile_web_view, 263);
        layoutIdArray.put(R.layout.fragment_my_mil_cards, 264);
        layoutIdArray.put(R.layout.fragment_my_passports, 265);
        layoutIdArray.put(R.layout.fragment_my_tickets, 266);
        layoutIdArray.put(R.layout.fragment_my_travels, 267);
        layoutIdArray.put(R.layout.fragment_new_favorites_container, 268);
        layoutIdArray.put(R.layout.fragment_new_saved_card, 269);
        layoutIdArray.put(R.layout.fragment_notification_permission, 270);
        layoutIdArray.put(R.layout.fragment_notifications_list, 271);
        layoutIdArray.put(R.layout.fragment_notifications_settings, 272);
        layoutIdArray.put(R.layout.fragment_one_way_search_result, 273);
        layoutIdArray.put(R.layout.fragment_other_payment, 274);
        layoutIdArray.put(R.layout.fragment_otp_masterpass, 275);
        layoutIdArray.put(R.layout.fragment_passenger_chooser, 276);
        layoutIdArray.put(R.layout.fragment_passenger_count, 277);
        layoutIdArray.put(R.layout.fragment_passenger_selection, 278);
        layoutIdArray.put(R.layout.fragment_passengers_list, 279);
        layoutIdArray.put(R.layout.fragment_payment_flight_detail_dialog, 280);
        layoutIdArray.put(R.layout.fragment_pnr, 281);
        layoutIdArray.put(R.layout.fragment_price_alarm_created, 282);
        layoutIdArray.put(R.layout.fragment_price_alarm_dialog, 283);
        layoutIdArray.put(R.layout.fragment_price_alarm_list, 284);
        layoutIdArray.put(R.layout.fragment_price_alarm_main, 285);
        layoutIdArray.put(R.layout.fragment_price_bottom_sheet_dialog, 286);
        layoutIdArray.put(R.layout.fragment_price_filter, 287);
        layoutIdArray.put(R.layout.fragment_price_graph, 288);
        layoutIdArray.put(R.layout.fragment_price_graph_dialog, 289);
        layoutIdArray.put(R.layout.fragment_profile, 290);
        layoutIdArray.put(R.layout.fragment_profile_general, 291);
        layoutIdArray.put(R.layout.fragment_promoted_flights, 292);
        layoutIdArray.put(R.layout.fragment_quick_operations, 293);
        layoutIdArray.put(R.layout.fragment_reservation, 294);
        layoutIdArray.put(R.layout.fragment_reset_password, 295);
        layoutIdArray.put(R.layout.fragment_search_bus, 296);
        layoutIdArray.put(R.layout.fragment_search_car, 297);
        layoutIdArray.put(R.layout.fragment_search_container, 298);
        layoutIdArray.put(R.layout.fragment_search_flight, 299);
        layoutIdArray.put(R.layout.fragment_search_flight_multi_destination, 300);
        layoutIdArray.put(R.layout.fragment_search_hotel, 301);
        layoutIdArray.put(R.layout.fragment_search_hotel_edit_sheet_dailog, 302);
        layoutIdArray.put(R.layout.fragment_search_interim, 303);
        layoutIdArray.put(R.layout.fragment_search_transfer, 304);
        layoutIdArray.put(R.layout.fragment_seat_type_filter, 305);
        layoutIdArray.put(R.layout.fragment_select_bus_seat, 306);
        layoutIdArray.put(R.layout.fragment_select_time_buttons, 307);
        layoutIdArray.put(R.layout.fragment_select_time_filter_dialog, 308);
        layoutIdArray.put(R.layout.fragment_signup, 309);
        layoutIdArray.put(R.layout.fragment_story_page, 310);
        layoutIdArray.put(R.layout.fragment_support_package_dialog, 311);
        layoutIdArray.put(R.layout.fragment_tickets, 312);
        layoutIdArray.put(R.layout.fragment_tickets_result_dialog, 313);
        layoutIdArray.put(R.layout.fragment_travel_guide, 314);
        layoutIdArray.put(R.layout.fragment_two_way_date_picker_dialog, 315);
        layoutIdArray.put(R.layout.fragment_two_way_search_results, 316);
        layoutIdArray.put(R.layout.fragment_wallet, 317);
        layoutIdArray.put(R.layout.fragment_wallet_iclude, 318);
        layoutIdArray.put(R.layout.fragment_wallet_new, 319);
        layoutIdArray.put(R.layout.fragment_wallet_test, 320);
        layoutIdArray.put(R.layout.fragment_web_cancel_ticket, 321);
        layoutIdArray.put(R.layout.fragment_webview, 322);
        layoutIdArray.put(R.layout.fragment_webview_collapsable, 323);
        layoutIdArray.put(R.layout.gender_selection_profile, 324);
        layoutIdArray.put(R.layout.hotel_edit_layout, 325);
        layoutIdArray.put(R.layout.hotel_filter_price_holder, 326);
        layoutIdArray.put(R.layout.hotel_important, 327);
        layoutIdArray.put(R.layout.hotel_map_dialog, 328);
        layoutIdArray.put(R.layout.hotel_rules, 329);
        layoutIdArray.put(R.layout.hotel_search_filter, 330);
        layoutIdArray.put(R.layout.hotel_search_toolbar, 331);
        // Same rule for the widest jump in this list. 2131558881 maps to 331 and 2131558907 maps
        // to 332.
        layoutIdArray.put(R.layout.international_return_flight_date_edit, 332);
        layoutIdArray.put(R.layout.item_accessibility_facility, 333);
        layoutIdArray.put(R.layout.item_add_baggage_radio, 334);
        layoutIdArray.put(R.layout.item_bus_info_featured_trips, 335);
        layoutIdArray.put(R.layout.item_bus_payment_saved_cards_warning, 336);
        layoutIdArray.put(R.layout.item_bus_sister_date, 337);
        layoutIdArray.put(R.layout.item_bus_sister_trips, 338);
        layoutIdArray.put(R.layout.item_bus_sister_trips_test, 339);
        layoutIdArray.put(R.layout.item_cabin_baggage, 340);
        layoutIdArray.put(R.layout.item_campaign, 341);
        layoutIdArray.put(R.layout.item_campaign_horizontal, 342);
        layoutIdArray.put(R.layout.item_campaign_rule, 343);
        layoutIdArray.put(R.layout.item_cancellation_info_list, 344);
        layoutIdArray.put(R.layout.item_car_extra_service, 345);
        layoutIdArray.put(R.layout.item_car_search_history, 346);
        layoutIdArray.put(R.layout.item_car_suggestion, 347);
        layoutIdArray.put(R.layout.item_detail_facility_more_button, 348);
        layoutIdArray.put(R.layout.item_facility_evaluation, 349);
        layoutIdArray.put(R.layout.item_flight_reservation_baggage, 350);
        layoutIdArray.put(R.layout.item_havaist_product, 351);
        layoutIdArray.put(R.layout.item_hotel_detail_all_reviews, 352);
        layoutIdArray.put(R.layout.item_hotel_detail_campaign, 353);
        layoutIdArray.put(R.layout.item_hotel_detail_celebrity_event, 354);
        layoutIdArray.put(R.layout.item_hotel_detail_certificate, 355);
        layoutIdArray.put(R.layout.item_hotel_detail_header, 356);
        layoutIdArray.put(R.layout.item_hotel_detail_header_rewiew, 357);
        layoutIdArray.put(R.layout.item_hotel_detail_nearby_hotel, 358);
        layoutIdArray.put(R.layout.item_hotel_detail_offer_cancellation, 359);
        layoutIdArray.put(R.layout.item_hotel_detail_offer_cannot_be_changed, 360);
        layoutIdArray.put(R.layout.item_hotel_detail_offer_info, 361);
        layoutIdArray.put(R.layout.item_hotel_detail_offer_messages, 362);
        layoutIdArray.put(R.layout.item_hotel_detail_recommended_hotel, 363);
        layoutIdArray.put(R.layout.item_hotel_detail_review, 364);
        layoutIdArray.put(R.layout.item_hotel_detail_review_rating, 365);
        layoutIdArray.put(R.layout.item_hotel_detail_room_offer, 366);
        layoutIdArray.put(R.layout.item_hotel_detail_room_offer_new, 367);
        layoutIdArray.put(R.layout.item_hotel_detail_room_offer_selected_room, 368);
        layoutIdArray.put(R.layout.item_hotel_detail_rooms, 369);
        layoutIdArray.put(R.layout.item_hotel_detail_rooms_loader, 370);
        layoutIdArray.put(R.layout.item_hotel_detail_suitability, 371);
        layoutIdArray.put(R.layout.item_hotel_facility_feature, 372);
        layoutIdArray.put(R.layout.item_hotel_facility_feature_bottom_sheet, 373);
        layoutIdArray.put(R.layout.item_hotel_filter_reset_banner, 374);
        layoutIdArray.put(R.layout.item_hotel_quick_filter, 375);
        layoutIdArray.put(R.layout.item_hotel_suggestion_banner, 376);
        layoutIdArray.put(R.layout.item_invoice_info, 377);
        layoutIdArray.put(R.layout.item_invoice_type_radio_button, 378);
        layoutIdArray.put(R.layout.item_passenger_info, 379);
        layoutIdArray.put(R.layout.item_payment_options, 380);
        layoutIdArray.put(R.layout.item_payment_options_detail, 381);
        layoutIdArray.put(R.layout.item_payment_saved_cards_warning, 382);
        layoutIdArray.put(R.layout.item_pricebreak_down, 383);
        layoutIdArray.put(R.layout.item_promoted_flights_list, 384);
        layoutIdArray.put(R.layout.item_room_filter_chip, 385);
        layoutIdArray.put(R.layout.item_service_option, 386);
        layoutIdArray.put(R.layout.item_support_content, 387);
        layoutIdArray.put(R.layout.layout_add_baggage, 388);
        layoutIdArray.put(R.layout.layout_additional_baggage_item, 389);
        layoutIdArray.put(R.layout.layout_app_launcher, 390);
        layoutIdArray.put(R.layout.layout_baggage_item, 391);
        layoutIdArray.put(R.layout.layout_bus_campaign_srp_design, 392);
        layoutIdArray.put(R.layout.layout_bus_campaign_srp_design_single, 393);
        layoutIdArray.put(R.layout.layout_bus_sister_item_date, 394);
        layoutIdArray.put(R.layout.layout_bus_sister_item_flight_trips, 395);
        layoutIdArray.put(R.layout.layout_bus_sister_item_nearest, 396);
        layoutIdArray.put(R.layout.layout_bus_sister_item_or, 397);
        layoutIdArray.put(R.layout.layout_bus_sister_item_trips, 398);
        layoutIdArray.put(R.layout.layout_bus_sister_item_warning, 399);
        layoutIdArray.put(R.layout.layout_bus_use_en_wallet_points, 400);
        layoutIdArray.put(R.layout.layout_call_center, 401);
        layoutIdArray.put(R.layout.layout_car_analyze, 402);
        layoutIdArray.put(R.layout.layout_car_date_picker, 403);
        layoutIdArray.put(R.layout.layout_car_driver_summary, 404);
        layoutIdArray.put(R.layout.layout_car_extra_services, 405);
        layoutIdArray.put(R.layout.layout_car_location_selector, 406);
        layoutIdArray.put(R.layout.layout_car_passenger_item, 407);
        layoutIdArray.put(R.layout.layout_car_price_info, 408);
        layoutIdArray.put(R.layout.layout_car_price_section, 409);
        layoutIdArray.put(R.layout.layout_car_thank_you_warning, 410);
        layoutIdArray.put(R.layout.layout_common_pay_price_key_value_root, 411);
        layoutIdArray.put(R.layout.layout_common_pay_price_key_value_sub, 412);
        layoutIdArray.put(R.layout.layout_compose_view, 413);
        layoutIdArray.put(R.layout.layout_container, 414);
        layoutIdArray.put(R.layout.layout_date_picker, 415);
        layoutIdArray.put(R.layout.layout_date_picker_car, 416);
        layoutIdArray.put(R.layout.layout_date_picker_car_monthly, 417);
        layoutIdArray.put(R.layout.layout_date_picker_multi_destination, 418);
        layoutIdArray.put(R.layout.layout_date_picker_transfer, 419);
        layoutIdArray.put(R.layout.layout_discount_coupon, 420);
        layoutIdArray.put(R.layout.layout_email_password, 421);
        layoutIdArray.put(R.layout.layout_email_password_signup, 422);
        layoutIdArray.put(R.layout.layout_facility_container, 423);
        layoutIdArray.put(R.layout.layout_featured_flights, 424);
        layoutIdArray.put(R.layout.layout_flight_passenger_insurance_item, 425);
        layoutIdArray.put(R.layout.layout_flight_summary, 426);
        layoutIdArray.put(R.layout.layout_flight_summary_passenger, 427);
        layoutIdArray.put(R.layout.layout_flight_support, 428);
        layoutIdArray.put(R.layout.layout_flight_toolbar, 429);
        layoutIdArray.put(R.layout.layout_havaist_banner, 430);
        layoutIdArray.put(R.layout.layout_health_code, 431);
        layoutIdArray.put(R.layout.layout_hes_code, 432);
        layoutIdArray.put(R.layout.layout_horizontal_history, 433);
        layoutIdArray.put(R.layout.layout_hotel_banner, 434);
        layoutIdArray.put(R.layout.layout_hotel_calendar_selected_date, 435);
        layoutIdArray.put(R.layout.layout_hotel_certificate_item, 436);
        layoutIdArray.put(R.layout.layout_hotel_detail_price_info, 437);
        layoutIdArray.put(R.layout.layout_hotel_detail_toolbar, 438);
        layoutIdArray.put(R.layout.layout_hotel_discount, 439);
        layoutIdArray.put(R.layout.layout_hotel_discount_new, 440);
        layoutIdArray.put(R.layout.layout_hotel_reservation_toolbar, 441);
        layoutIdArray.put(R.layout.layout_hotel_search_filter, 442);
        layoutIdArray.put(R.layout.layout_hotel_special_campaign_card, 443);
        layoutIdArray.put(R.layout.layout_installement_combo, 444);
        layoutIdArray.put(R.layout.layout_installment_options, 445);
        layoutIdArray.put(R.layout.layout_item_bus_date_passenger, 446);
        layoutIdArray.put(R.layout.layout_item_reservation, 447);
        layoutIdArray.put(R.layout.layout_masterpass_credit_card, 448);
        layoutIdArray.put(R.layout.layout_masterpass_warning, 449);
        layoutIdArray.put(R.layout.layout_passenger_default_card_item, 450);
        layoutIdArray.put(R.layout.layout_passenger_info, 451);
        layoutIdArray.put(R.layout.layout_passenger_mile_card, 452);
        layoutIdArray.put(R.layout.layout_passenger_passport, 453);
        layoutIdArray.put(R.layout.layout_payment_user_agreement, 454);
        layoutIdArray.put(R.layout.layout_payment_virtual_interlining_agreement, 455);
        layoutIdArray.put(R.layout.layout_price_key_value, 456);
        layoutIdArray.put(R.layout.layout_price_key_value_bold, 457);
        layoutIdArray.put(R.layout.layout_register_masterpass, 458);
        layoutIdArray.put(R.layout.layout_row_segment, 459);
        layoutIdArray.put(R.layout.layout_row_title_value, 460);
        layoutIdArray.put(R.layout.layout_search_result_toolbar, 461);
        layoutIdArray.put(R.layout.layout_search_results_filter_menu, 462);
        layoutIdArray.put(R.layout.layout_see_all, 463);
        layoutIdArray.put(R.layout.layout_two_way_search_result_toolbar, 464);
        layoutIdArray.put(R.layout.layout_use_card_point, 465);
        layoutIdArray.put(R.layout.layout_use_en_wallet_points, 466);
        layoutIdArray.put(R.layout.layout_vertical_seperator_with_image, 467);
        layoutIdArray.put(R.layout.layout_virtual_interlining, 468);
        layoutIdArray.put(R.layout.list_bottom_filter_clear_item, 469);
        layoutIdArray.put(R.layout.list_bottom_filter_item, 470);
        layoutIdArray.put(R.layout.list_bus_featured_trips_item, 471);
        layoutIdArray.put(R.layout.list_bus_indeterminate_item, 472);
        layoutIdArray.put(R.layout.list_bus_stops_filter_item, 473);
        layoutIdArray.put(R.layout.list_company_filter_item, 474);
        layoutIdArray.put(R.layout.list_filter_item, 475);
        layoutIdArray.put(R.layout.list_hotel_bottom_filter_item, 476);
        layoutIdArray.put(R.layout.list_item_add_ancillary_horizontal_container, 477);
        layoutIdArray.put(R.layout.list_item_add_ancillary_item, 478);
        layoutIdArray.put(R.layout.list_item_airline, 479);
        layoutIdArray.put(R.layout.list_item_airline_icon, 480);
        layoutIdArray.put(R.layout.list_item_airline_name, 481);
        layoutIdArray.put(R.layout.list_item_alternative_airports_departure, 482);
        layoutIdArray.put(R.layout.list_item_alternative_dates_departure, 483);
        layoutIdArray.put(R.layout.list_item_alternative_dates_return, 484);
        layoutIdArray.put(R.layout.list_item_assurance, 485);
        layoutIdArray.put(R.layout.list_item_auto_complete, 486);
        layoutIdArray.put(R.layout.list_item_autocomplete_title, 487);
        layoutIdArray.put(R.layout.list_item_baggage_info, 488);
        layoutIdArray.put(R.layout.list_item_basic, 489);
        layoutIdArray.put(R.layout.list_item_basic_check_icon, 490);
        layoutIdArray.put(R.layout.list_item_bus, 491);
        layoutIdArray.put(R.layout.list_item_bus_coupon, 492);
        layoutIdArray.put(R.layout.list_item_bus_info, 493);
        layoutIdArray.put(R.layout.list_item_bus_info_test, 494);
        layoutIdArray.put(R.layout.list_item_bus_night_journey_banner, 495);
        layoutIdArray.put(R.layout.list_item_bus_passenger_title, 496);
        layoutIdArray.put(R.layout.list_item_bus_passengers_next_button, 497);
        layoutIdArray.put(R.layout.list_item_bus_payment_type, 498);
        layoutIdArray.put(R.layout.list_item_bus_saved_card_wrapped, 499);
        // This is the 500th and last pair, and it holds the highest id and the highest index. The
        // table was created with an initial capacity of 648, which is above these 500 entries, so
        // none of these puts has to grow the backing arrays.
        layoutIdArray.put(R.layout.list_item_bus_saved_cards, 500);
    }

  /**
   * Keys must be unique: a second put for the same key would overwrite the internal id.
   */
  private static void initIdCodes() {
    android.util.SparseIntArray layoutIds = layoutIdArray;
    layoutIds.put(R.layout.list_item_bus_ticket, 501);
    layoutIds.put(R.layout.list_item_campaign_slider_preview, 502);
    layoutIds.put(R.layout.list_item_campaigns_slider, 503);
    layoutIds.put(R.layout.list_item_car_tickets, 504);
    layoutIds.put(R.layout.list_item_card, 505);
    layoutIds.put(R.layout.list_item_checked, 506);
    layoutIds.put(R.layout.list_item_checkin, 507);
    layoutIds.put(R.layout.list_item_city, 508);
    layoutIds.put(R.layout.list_item_contact_info, 509);
    layoutIds.put(R.layout.list_item_country, 510);
    layoutIds.put(R.layout.list_item_country_dialog, 511);
    layoutIds.put(R.layout.list_item_country_name, 512);
    layoutIds.put(R.layout.list_item_coupon, 513);
    layoutIds.put(R.layout.list_item_credit_payment, 514);
    layoutIds.put(R.layout.list_item_detail_facility, 515);
    layoutIds.put(R.layout.list_item_detail_facility_item, 516);
    layoutIds.put(R.layout.list_item_detail_facility_title, 517);
    layoutIds.put(R.layout.list_item_filter, 518);
    layoutIds.put(R.layout.list_item_filter_item, 519);
    layoutIds.put(R.layout.list_item_filter_order, 520);
    layoutIds.put(R.layout.list_item_filter_type, 521);
    layoutIds.put(R.layout.list_item_flight_detail, 522);
    layoutIds.put(R.layout.list_item_flight_duration, 523);
    layoutIds.put(R.layout.list_item_flight_favorite_search, 524);
    layoutIds.put(R.layout.list_item_flight_favorites_new, 525);
    layoutIds.put(R.layout.list_item_flight_info, 526);
    layoutIds.put(R.layout.list_item_flight_info_one_way_temp, 527);
    layoutIds.put(R.layout.list_item_flight_matrix, 528);
    layoutIds.put(R.layout.list_item_flight_priority_opportunity, 529);
    layoutIds.put(R.layout.list_item_flight_priority_support, 530);
    layoutIds.put(R.layout.list_item_flight_standard_support, 531);
    layoutIds.put(R.layout.list_item_flight_tag, 532);
    layoutIds.put(R.layout.list_item_flight_ticket, 533);
    layoutIds.put(R.layout.list_item_flight_to_bus, 534);
    layoutIds.put(R.layout.list_item_gift_card, 535);
    layoutIds.put(R.layout.list_item_history, 536);
    layoutIds.put(R.layout.list_item_hotel, 537);
    layoutIds.put(R.layout.list_item_hotel_all_filters, 538);
    layoutIds.put(R.layout.list_item_hotel_detail_celebrity_events, 539);
    layoutIds.put(R.layout.list_item_hotel_detail_check_in_check_out_date, 540);
    layoutIds.put(R.layout.list_item_hotel_detail_map, 541);
    layoutIds.put(R.layout.list_item_hotel_detail_nearby_hotels, 542);
    layoutIds.put(R.layout.list_item_hotel_detail_offer_warning, 543);
    layoutIds.put(R.layout.list_item_hotel_detail_recommended_hotels, 544);
    layoutIds.put(R.layout.list_item_hotel_detail_suitabilities, 545);
    layoutIds.put(R.layout.list_item_hotel_facility_features, 546);
    layoutIds.put(R.layout.list_item_hotel_favorites, 547);
    layoutIds.put(R.layout.list_item_hotel_honey_moon, 548);
    layoutIds.put(R.layout.list_item_hotel_reservation_history, 549);
    layoutIds.put(R.layout.list_item_hotel_reservation_invoice, 550);
    layoutIds.put(R.layout.list_item_hotel_reservation_policy, 551);
    layoutIds.put(R.layout.list_item_hotel_reservation_user_request, 552);
    layoutIds.put(R.layout.list_item_hotel_rules, 553);
    layoutIds.put(R.layout.list_item_hotel_search_result, 554);
    layoutIds.put(R.layout.list_item_image, 555);
    layoutIds.put(R.layout.list_item_image_viewer_image, 556);
    layoutIds.put(R.layout.list_item_image_viewer_name, 557);
    layoutIds.put(R.layout.list_item_insurance_option, 558);
    layoutIds.put(R.layout.list_item_invoice, 559);
    layoutIds.put(R.layout.list_item_invoice_dialog, 560);
    layoutIds.put(R.layout.list_item_invoice_info, 561);
    layoutIds.put(R.layout.list_item_journey_bus_stop, 562);
    layoutIds.put(R.layout.list_item_landing_all_world, 563);
    layoutIds.put(R.layout.list_item_mile_card, 564);
    layoutIds.put(R.layout.list_item_mile_card_profile, 565);
    layoutIds.put(R.layout.list_item_mile_cards, 566);
    layoutIds.put(R.layout.list_item_next_button, 567);
    layoutIds.put(R.layout.list_item_no_record, 568);
    layoutIds.put(R.layout.list_item_notification, 569);
    layoutIds.put(R.layout.list_item_other_payment_type, 570);
    layoutIds.put(R.layout.list_item_passenger, 571);
    layoutIds.put(R.layout.list_item_passenger_hes_code, 572);
    layoutIds.put(R.layout.list_item_passenger_simple, 573);
    layoutIds.put(R.layout.list_item_passenger_simple_new, 574);
    layoutIds.put(R.layout.list_item_passengers_payment, 575);
    layoutIds.put(R.layout.list_item_passengers_thank_you, 576);
    layoutIds.put(R.layout.list_item_passport, 577);
    layoutIds.put(R.layout.list_item_passport_card, 578);
    layoutIds.put(R.layout.list_item_passport_card_profile, 579);
    layoutIds.put(R.layout.list_item_payment_type, 580);
    layoutIds.put(R.layout.list_item_price_alarm, 581);
    layoutIds.put(R.layout.list_item_provider_package, 582);
    layoutIds.put(R.layout.list_item_provider_package_a, 583);
    layoutIds.put(R.layout.list_item_provider_package_two_way, 584);
    layoutIds.put(R.layout.list_item_provider_package_two_way_a, 585);
    layoutIds.put(R.layout.list_item_reservation, 586);
    layoutIds.put(R.layout.list_item_reservation_all_warnings, 587);
    layoutIds.put(R.layout.list_item_reservation_warning, 588);
    layoutIds.put(R.layout.list_item_room_detail_image_viewer_image, 589);
    layoutIds.put(R.layout.list_item_room_slider_image, 590);
    layoutIds.put(R.layout.list_item_saved_card, 591);
    layoutIds.put(R.layout.list_item_saved_card_wrapped, 592);
    layoutIds.put(R.layout.list_item_search_banner, 593);
    layoutIds.put(R.layout.list_item_search_history, 594);
    layoutIds.put(R.layout.list_item_search_hotel_history, 595);
    layoutIds.put(R.layout.list_item_search_populars, 596);
    layoutIds.put(R.layout.list_item_segment_attribute, 597);
    layoutIds.put(R.layout.list_item_sister_flight_to_bus, 598);
    layoutIds.put(R.layout.list_item_story_thumbnail, 599);
    layoutIds.put(R.layout.list_item_thank_you_passaport, 600);
    layoutIds.put(R.layout.list_item_thank_you_passport_detail, 601);
    layoutIds.put(R.layout.list_item_ticket_result, 602);
    layoutIds.put(R.layout.list_item_town, 603);
    layoutIds.put(R.layout.list_item_transit, 604);
    layoutIds.put(R.layout.list_item_travel_guide, 605);
    layoutIds.put(R.layout.list_item_traveller_introducing, 606);
    layoutIds.put(R.layout.list_item_users_reviews_more_button, 607);
    layoutIds.put(R.layout.list_item_wallet, 608);
    layoutIds.put(R.layout.list_layout, 609);
    layoutIds.put(R.layout.list_layout_bus_saved_cards, 610);
    layoutIds.put(R.layout.list_popular_item, 611);
    layoutIds.put(R.layout.list_seat_type_filter_item, 612);
    layoutIds.put(R.layout.list_select_bus_corridor_item, 613);
    layoutIds.put(R.layout.list_select_bus_door_item, 614);
    layoutIds.put(R.layout.list_select_bus_seat_item, 615);
    layoutIds.put(R.layout.list_select_time_filter, 616);
    layoutIds.put(R.layout.list_selected_bus_seat_item, 617);
    layoutIds.put(R.layout.list_wallet_history_item, 618);
    layoutIds.put(R.layout.multi_destination_route_item, 619);
    layoutIds.put(R.layout.new_layout_discount_coupon, 620);
    layoutIds.put(R.layout.pnr_request_fragment, 621);
    layoutIds.put(R.layout.promoted_flights_filter, 622);
    layoutIds.put(R.layout.room_hotel_date_edit_layout_new, 623);
    layoutIds.put(R.layout.search_and_filter_item, 624);
    layoutIds.put(R.layout.search_flight_deep_link_bottom_view, 625);
    layoutIds.put(R.layout.search_hotel_deep_link_bottom_view, 626);
    layoutIds.put(R.layout.slider_item_campaing, 627);
    layoutIds.put(R.layout.testtttttt_silinecek, 628);
    layoutIds.put(R.layout.toolbar_main, 629);
    layoutIds.put(R.layout.transfer_search_history_fragment, 630);
    layoutIds.put(R.layout.view_amount_v_bar_chart, 631);
    layoutIds.put(R.layout.view_bottom_price, 632);
    layoutIds.put(R.layout.view_bottom_price_no_arrow, 633);
    layoutIds.put(R.layout.view_bus_round_trip, 634);
    layoutIds.put(R.layout.view_counter, 635);
    layoutIds.put(R.layout.view_custom_filter_button, 636);
    layoutIds.put(R.layout.view_flight_search_history_rountrip, 637);
    layoutIds.put(R.layout.view_flights_roundtrip, 638);
    layoutIds.put(R.layout.view_flights_roundtrip_new_design, 639);
    layoutIds.put(R.layout.view_phone_number, 640);
    layoutIds.put(R.layout.view_phone_number_input, 641);
    layoutIds.put(R.layout.view_preview_gift_card, 642);
    layoutIds.put(R.layout.view_price_graph_tab_bar, 643);
    layoutIds.put(R.layout.view_warning, 644);
    layoutIds.put(R.layout.view_week_date_selection, 645);
    layoutIds.put(R.layout.wallet_balance_filter_item, 646);
    layoutIds.put(R.layout.wallet_balance_item, 647);
    layoutIds.put(R.layout.wallet_toolbar, 648);
  }

  // Creates the binding for a layout index after checking the root view's tag.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutIndex, Object tag) {
    // Each case label is one of the constants above, and duplicate case labels do not compile, so
    // every constant must stay unique. Adding a layout takes a new constant, a new case here and a
    // tag string that matches it exactly.
    switch(layoutIndex) {
      case LAYOUT_AAENBTNLAYOUT: {
        // The literal is the receiver of equals, so a view with no tag takes the throw path with
        // "Received: null" instead of raising a NullPointerException. The match is exact and
        // case-sensitive, including the "layout/" prefix and the "_0" suffix, so a tag with any
        // other suffix is rejected here.
        if (!"layout/aa_en_btn_layout_0".equals(tag)) {
          // The message names the expected layout and echoes the tag actually received, which
          // shows both sides of a mismatch.
          throw new IllegalArgumentException("The tag for aa_en_btn_layout is invalid. Received: " + tag);
        }
        // The binding is built only after the tag matched, so a view whose tag names another
        // layout never reaches this constructor.
        return new AaEnBtnLayoutBindingImpl(component, view);
      }
      case LAYOUT_AAENBUTTON: {
        if (!"layout/aa_en_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for aa_en_button is invalid. Received: " + tag);
        }
        return new AaEnButtonBindingImpl(component, view);
      }
      case LAYOUT_AAENTABLAYOUTROW: {
        if (!"layout/aa_en_tablayout_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for aa_en_tablayout_row is invalid. Received: " + tag);
        }
        return new AaEnTablayoutRowBindingImpl(component, view);
      }
      case LAYOUT_AAHOTELDETAILDATEEDITLAYOUT: {
        if (!"layout/aa_hotel_detail_date_edit_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for aa_hotel_detail_date_edit_layout is invalid. Received: " + tag);
        }
        return new AaHotelDetailDateEditLayoutBindingImpl(component, view);
      }
      case LAYOUT_AAHOTELDETAILIMAGESRECYCLER: {
        if (!"layout/aa_hotel_detail_images_recycler_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for aa_hotel_detail_images_recycler is invalid. Received: " + tag);
        }
        return new HotelImageViewerBinding(component, view);
      }
      case LAYOUT_AALISTITEMHOTELDETAILMAP: {
        if (!"layout/aa_list_item_hotel_detail_map_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for aa_list_item_hotel_detail_map is invalid. Received: " + tag);
        }
        return new HotelDetailImpl(component, view);
      }
      case LAYOUT_AAAITEMHOTELDETAILROOMS: {
        if (!"layout/aaa_item_hotel_detail_rooms_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for aaa_item_hotel_detail_rooms is invalid. Received: " + tag);
        }
        return new AaaItemHotelDetailRoomsBindingImpl(component, view);
      }
      case LAYOUT_AAAAITEMHOTELDETAILROOMOFFER: {
        if (!"layout/aaaa_item_hotel_detail_room_offer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for aaaa_item_hotel_detail_room_offer is invalid. Received: " + tag);
        }
        return new AaaaItemHotelDetailRoomOfferBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYACCESSREFUSED: {
        if (!"layout/activity_access_refused_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_access_refused is invalid. Received: " + tag);
        }
        return new ActivityAccessRefusedBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYAIRPORTS: {
        if (!"layout/activity_airports_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_airports is invalid. Received: " + tag);
        }
        return new ActivityAirportsBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYALLFILTERFLIGHT: {
        if (!"layout/activity_all_filter_flight_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_all_filter_flight is invalid. Received: " + tag);
        }
        return new ActivityAllFilterFlightBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYALLFILTERHOTEL: {
        if (!"layout/activity_all_filter_hotel_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_all_filter_hotel is invalid. Received: " + tag);
        }
        return new ActivityAllFilterHotelBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYBROWSER: {
        if (!"layout/activity_browser_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        return new ActivityBrowserBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYBUSFINALIZEPAYMENT: {
        if (!"layout/activity_bus_finalize_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_bus_finalize_payment is invalid. Received: " + tag);
        }
        return new WebViewBinding(component, view);
      }
      case LAYOUT_ACTIVITYBUSMASTERPASSFINALIZEPAYMENT: {
        if (!"layout/activity_bus_masterpass_finalize_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_bus_masterpass_finalize_payment is invalid. Received: " + tag);
        }
        return new ActivityBusMasterpassFinalizePaymentBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYBUSPASSENGERS: {
        if (!"layout/activity_bus_passengers_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_bus_passengers is invalid. Received: " + tag);
        }
        return new PaymentFragmentBinding(component, view);
      }
      case LAYOUT_ACTIVITYBUSSTATIONS: {
        if (!"layout/activity_bus_stations_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_bus_stations is invalid. Received: " + tag);
        }
        return new ActivityBusStationsBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYBUSTHANKYOU: {
        if (!"layout/activity_bus_thankyou_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_bus_thankyou is invalid. Received: " + tag);
        }
        return new ActivityBusThankyouBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYCARFINALIZEPAYMENT: {
        if (!"layout/activity_car_finalize_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_car_finalize_payment is invalid. Received: " + tag);
        }
        return new ActivityCarFinalizePaymentBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYCARLOCATION: {
        if (!"layout/activity_car_location_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_car_location is invalid. Received: " + tag);
        }
        return new ActivityCarLocationBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYCARMASTERPASSFINALIZE: {
        if (!"layout/activity_car_masterpass_finalize_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_car_masterpass_finalize is invalid. Received: " + tag);
        }
        return new ActivityCarMasterpassFinalizeBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYCARWEBPAYMENT: {
        if (!"layout/activity_car_web_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_car_web_payment is invalid. Received: " + tag);
        }
        return new ActivityCarWebPaymentBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYCOMMONTWEBBROWSER: {
        // The tag string must keep the layout name spelled exactly as written here ("commont").
        // Changing the spelling on one side alone makes every call for this index throw.
        if (!"layout/activity_commont_web_browser_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_commont_web_browser is invalid. Received: " + tag);
        }
        return new ActivityCommontWebBrowserBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYFILTER: {
        if (!"layout/activity_filter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        return new ActivityFilterBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYFINALIZEPAYMENT: {
        if (!"layout/activity_finalize_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_finalize_payment is invalid. Received: " + tag);
        }
        return new WebPageBinding2(component, view);
      }
      case LAYOUT_ACTIVITYFLIGHTPASSENGERS: {
        if (!"layout/activity_flight_passengers_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_flight_passengers is invalid. Received: " + tag);
        }
        return new ActivityFlightPassengersBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYFLIGHTSOVERVIEW: {
        if (!"layout/activity_flights_overview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_flights_overview is invalid. Received: " + tag);
        }
        return new ActivityFlightsOverviewBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYGIFTPAYMENTBROWSER: {
        if (!"layout/activity_gift_payment_browser_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_gift_payment_browser is invalid. Received: " + tag);
        }
        return new ActivityGiftPaymentBrowserBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOME: {
        if (!"layout/activity_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        return new ActivityHomeBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELAUTOCOMPLETE: {
        if (!"layout/activity_hotel_autocomplete_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_autocomplete is invalid. Received: " + tag);
        }
        return new SearchFilterListBinding(component, view);
      }
      case LAYOUT_ACTIVITYHOTELDETAIL: {
        if (!"layout/activity_hotel_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_detail is invalid. Received: " + tag);
        }
        return new ActivityHotelDetailBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELDETAILMAP: {
        if (!"layout/activity_hotel_detail_map_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_detail_map is invalid. Received: " + tag);
        }
        return new ActivityHotelDetailMapBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELDETAILNEW: {
        if (!"layout/activity_hotel_detail_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_detail_new is invalid. Received: " + tag);
        }
        return new HotelDetailBinding3(component, view);
      }
      case LAYOUT_ACTIVITYHOTELFINALIZEPAYMENTWEBVIEW: {
        if (!"layout/activity_hotel_finalize_payment_web_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_finalize_payment_web_view is invalid. Received: " + tag);
        }
        return new ActivityHotelFinalizePaymentWebViewBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELHUAWEIMAPVIEWER: {
        if (!"layout/activity_hotel_huawei_map_viewer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_huawei_map_viewer is invalid. Received: " + tag);
        }
        return new ActivityHotelHuaweiMapViewerBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELMASTERPASSFINALIZEPAYMENTWEBVIEW: {
        if (!"layout/activity_hotel_masterpass_finalize_payment_web_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_masterpass_finalize_payment_web_view is invalid. Received: " + tag);
        }
        return new ActivityHotelMasterpassFinalizePaymentWebViewBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELPAYMENT: {
        if (!"layout/activity_hotel_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_payment is invalid. Received: " + tag);
        }
        return new ActivityHotelPaymentBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELRESERVATION: {
        if (!"layout/activity_hotel_reservation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_reservation is invalid. Received: " + tag);
        }
        return new app.databinding.HotelReservationBinding2(component, view); // the form's binding (PaymentFormBinding8)
      }
      case LAYOUT_ACTIVITYHOTELSEARCHRESULT: {
        if (!"layout/activity_hotel_search_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_search_result is invalid. Received: " + tag);
        }
        return new ActivityHotelSearchResultBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYHOTELTHANKYOU: {
        if (!"layout/activity_hotel_thankyou_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_hotel_thankyou is invalid. Received: " + tag);
        }
        return new ActivityHotelThankyouBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYIMAGEVIEWER: {
        if (!"layout/activity_image_viewer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        return new ActivityImageViewerBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYINTERNETCONNECTIONERROR: {
        if (!"layout/activity_internet_connection_error_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_internet_connection_error is invalid. Received: " + tag);
        }
        return new ActivityInternetConnectionErrorBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYINTRO: {
        if (!"layout/activity_intro_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        return new IntroBinding2(component, view);
      }
      case LAYOUT_ACTIVITYINVOICEDETAIL: {
        if (!"layout/activity_invoice_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
        }
        return new ActivityInvoiceDetailBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYINVOICEDETAILTEST: {
        if (!"layout/activity_invoice_detail_test_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_invoice_detail_test is invalid. Received: " + tag);
        }
        return new ActivityInvoiceDetailTestBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYINVOICES: {
        if (!"layout/activity_invoices_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_invoices is invalid. Received: " + tag);
        }
        return new ActivityInvoicesBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYJUZDANNAVIGATOR: {
        if (!"layout/activity_juzdan_navigator_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_juzdan_navigator is invalid. Received: " + tag);
        }
        return new ActivityJuzdanNavigatorBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if (!"layout/activity_login_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        return new ActivityLoginBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYLOGINFROMMENU: {
        if (!"layout/activity_login_from_menu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_login_from_menu is invalid. Received: " + tag);
        }
        return new ActivityLoginFromMenuBindingImpl(component, view);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if (!"layout/activity_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        return new ActivityMainBindingImpl(component, view);
      }
      // Any index outside 1 to 50, including 0 and negatives, returns null rather than throwing,
      // so callers must check the result before using it.
      default:
        return null;
    }
  }

  /**
   * Maps a layout id and the tag stored on the inflated root view to a new binding object. Only ids
   * 51 to 100 are handled here; every other id falls through to a null result.
   */
  // Creates the binding for layout ids 51 to 100 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinder(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case accepts exactly one tag string, compared with equals, so the "layout/" prefix and
    // the "_0" suffix must match character for character. A null tag never equals the literal, so
    // it ends in the exception below rather than a NullPointerException.
    switch(localizedLayoutId) {
        // The binding class built in a case does not follow the layout name. Only the case number
        // and the tag literal decide it, so renaming a layout means updating both the tag literal
        // and the exception text, and swapping a class means editing the case body.
        case  51: {
          if ("layout/activity_masterpass_finalize_payment_0".equals(tag)) {
            return new MasterPassBinding3(component, view);
          }
          // A tag mismatch throws instead of returning null. A view inflated from a different
          // layout, or a layout whose tag changed, fails here, and the received tag goes into the
          // message; a null tag prints as "Received: null".
          throw new IllegalArgumentException("The tag for activity_masterpass_finalize_payment is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_multi_web_payment_0".equals(tag)) {
            return new WebToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_web_payment is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_passenger_detail_0".equals(tag)) {
            return new PassengerDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passenger_detail is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new FlightDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_payment_success_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_success is invalid. Received: " + tag);
        }
        // Each call constructs a fresh binding and nothing is cached. Calling this twice for the
        // same view and id yields two separate binding objects over that view.
        case  56: {
          if ("layout/activity_price_alarm_list_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_price_alarm_list is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_reservation_result_0".equals(tag)) {
            return new ToolbarLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservation_result is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_reservation_web_view_0".equals(tag)) {
            return new WebContentBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservation_web_view is invalid. Received: " + tag);
        }
        // The exception text names the layout without the "layout/" prefix and "_0" suffix. The
        // check itself still compares the full tag, so tags like "activity_reset_password" or
        // "layout/activity_reset_password" are both rejected.
        case  59: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new TextInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/activity_service_not_available_0".equals(tag)) {
            return new IconButtonFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_not_available is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_sister_0".equals(tag)) {
            return new ContentMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sister is invalid. Received: " + tag);
        }
        // activity_story and activity_story_navigation_container (case 63) share a prefix. Because
        // matching is exact, neither tag is accepted by the other case, and each resolves to its
        // own binding class.
        case  62: {
          if ("layout/activity_story_0".equals(tag)) {
            return new ViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_story_navigation_container_0".equals(tag)) {
            return new ToolbarLayoutBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story_navigation_container is invalid. Received: " + tag);
        }
        // activity_thank_you and activity_thank_you_passport_detail (case 65) differ only by a
        // suffix. The exact comparison keeps them apart, so adding a similarly named layout needs
        // its own case and id, never a looser match.
        case  64: {
          if ("layout/activity_thank_you_0".equals(tag)) {
            return new PaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thank_you is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/activity_thank_you_passport_detail_0".equals(tag)) {
            return new FlightToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thank_you_passport_detail is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/activity_transfer_location_0".equals(tag)) {
            return new SearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_location is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/all_filter_price_slider_holder_0".equals(tag)) {
            return new AllPriceSliderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for all_filter_price_slider_holder is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/bus_before_after_day_container_0".equals(tag)) {
            return new CategoryRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_before_after_day_container is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/bus_gender_selection_0".equals(tag)) {
            return new ImageRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_gender_selection is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/bus_search_history_fragment_0".equals(tag)) {
            return new SearchResultBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_search_history_fragment is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/button_secondary_0".equals(tag)) {
            return new IconTextBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for button_secondary is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/campaign_actual_0".equals(tag)) {
            return new ListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_actual is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/campaign_all_slider_0".equals(tag)) {
            return new PagerIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_all_slider is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/campaign_custom_tab_layout_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_custom_tab_layout is invalid. Received: " + tag);
        }
        // The content item layout and its info row (case 77) are related by name but build
        // unrelated binding classes. A row view passed with this id still fails the tag check.
        case  76: {
          if ("layout/campaign_html_content_item_0".equals(tag)) {
            return new CampaignHtmlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_html_content_item is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/campaign_html_content_item_info_row_0".equals(tag)) {
            return new TwoLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_html_content_item_info_row is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/campaign_item_card_0".equals(tag)) {
            return new CampaignCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_item_card is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/campaign_item_content_0".equals(tag)) {
            return new ImageDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_item_content is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/campaign_last_two_days_0".equals(tag)) {
            return new SeeAllListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_last_two_days is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/campaign_slider_item_0".equals(tag)) {
            return new CardHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_slider_item is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/campaign_use_button_0".equals(tag)) {
            return new ButtonLayoutBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_use_button is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/card_missed_promoted_flight_0".equals(tag)) {
            return new CardViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_missed_promoted_flight is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/custom_dialog_with_multiple_button_0".equals(tag)) {
            return new ActionButtonsBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_with_multiple_button is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/dialog_bottom_custom_list_0".equals(tag)) {
            return new TitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_custom_list is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/dialog_image_0".equals(tag)) {
            return new TicketInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new WebButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/dialog_payment_bus_info_0".equals(tag)) {
            return new FlightDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_bus_info is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/dialog_price_mismatch_message_0".equals(tag)) {
            return new ButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_price_mismatch_message is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/dialog_webview_0".equals(tag)) {
            return new WebViewBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_webview is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/divide_view_0".equals(tag)) {
            return new SimpleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for divide_view is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/en_activity_all_filter_0".equals(tag)) {
            return new FilterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for en_activity_all_filter is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/en_activity_invoice_detail_0".equals(tag)) {
            return new TabPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for en_activity_invoice_detail is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/en_all_price_filter_0".equals(tag)) {
            return new SliderBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for en_all_price_filter is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/en_all_price_range_filter_0".equals(tag)) {
            return new SeekBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for en_all_price_range_filter is invalid. Received: " + tag);
        }
        // en_baggage_container and en_baggage_container_passenger (case 97) are told apart only by
        // their ids and full tag strings. The shorter tag does not also accept the longer one.
        case  96: {
          if ("layout/en_baggage_container_0".equals(tag)) {
            return new FlightSummaryBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for en_baggage_container is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/en_baggage_container_passenger_0".equals(tag)) {
            return new FlightPassengersBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for en_baggage_container_passenger is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/en_baggage_tittle_layout_0".equals(tag)) {
            return new SummaryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for en_baggage_tittle_layout is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/en_filter_btn_0".equals(tag)) {
            return new ToolbarButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for en_filter_btn is invalid. Received: " + tag);
        }
        // This is the last id handled in this method. An id above 100, or below 51, never reaches
        // any tag check.
        case  100: {
          if ("layout/en_filter_daily_range_holder_0".equals(tag)) {
            return new BusTripFiltersBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for en_filter_daily_range_holder is invalid. Received: " + tag);
        }
    }
    // Null here means the id is not handled by this method at all, which is distinct from a wrong
    // tag: the cases above throw on a mismatch and never return null.
    return null;
  }

  /**
   * Maps a layout id, together with the tag on the layout's root view, to its ViewDataBinding. Every
   * binding here is constructed from the component and the root view alone.
   */
  // Creates the binding for internal layout ids 101 to 150 after checking the view's tag.
  private final ViewDataBinding getBindingForLayouts101To150(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // The braces only scope each case body.
    switch(layoutId) {
      case 101: {
        // Calling equals on the constant means a null or non-String tag raises no
        // NullPointerException. Such a tag just fails the match, and the case throws
        // IllegalArgumentException whose message ends in "Received: null" or the object's string
        // form.
        if ("layout/en_filter_daily_range_holder_flight_0".equals(tag)) {
          // A new binding object is built on every call, and nothing is cached in this class. Two
          // calls for the same view give two separate bindings.
          return new FlightSelectTimeBinding(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix. For
        // example, a bad tag under id 101 is reported against en_filter_daily_range_holder_flight.
        throw new IllegalArgumentException("The tag for en_filter_daily_range_holder_flight is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/en_filter_row_type_chipgroup_0".equals(tag)) {
          return new ChipGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_filter_row_type_chipgroup is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/en_fragment_flight_duration_filter_0".equals(tag)) {
          return new PassengerSectionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_fragment_flight_duration_filter is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/en_fragment_select_time_button_0".equals(tag)) {
          return new FilterItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for en_fragment_select_time_button is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/en_fragment_select_time_button_flight_0".equals(tag)) {
          return new ItemSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_fragment_select_time_button_flight is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/en_gender_selection_flight_0".equals(tag)) {
          return new PassengerGenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_gender_selection_flight is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/en_gender_selection_passenger_detail_0".equals(tag)) {
          return new PassengerSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_gender_selection_passenger_detail is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/en_hotel_filter_price_0".equals(tag)) {
          return new SearchFieldsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_hotel_filter_price is invalid. Received: " + tag);
      }
      case 109: {
        // The match is exact, so the longer tag
        // "layout/en_layout_flight_summary_return_passenger_0" never satisfies this case and only
        // matches under id 110. The same holds for ids 104 and 105, 136 and 137, 140 and 141, and
        // 142 and 143, where one tag extends the other.
        if ("layout/en_layout_flight_summary_return_0".equals(tag)) {
          return new FlightSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for en_layout_flight_summary_return is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/en_layout_flight_summary_return_passenger_0".equals(tag)) {
          return new FlightSummaryBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for en_layout_flight_summary_return_passenger is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/en_layout_flight_support_0".equals(tag)) {
          return new FlightDetailBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for en_layout_flight_support is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/en_list_bottom_filter_item_0".equals(tag)) {
          return new InfoRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_list_bottom_filter_item is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/en_list_item_flight_priority_support_0".equals(tag)) {
          return new FilterOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_list_item_flight_priority_support is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/en_list_item_flight_standard_support_0".equals(tag)) {
          return new RadioRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_list_item_flight_standard_support is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/en_list_item_flight_suggestion_support_0".equals(tag)) {
          return new SettingsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_list_item_flight_suggestion_support is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/en_list_item_mile_cards_0".equals(tag)) {
          return new CardImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_list_item_mile_cards is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/en_list_layout_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_list_layout is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/en_passenger_item_0".equals(tag)) {
          return new HotelGuestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_passenger_item is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/en_passenger_item_flight_0".equals(tag)) {
          return new NewPassengerRadioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_passenger_item_flight is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/en_passenger_item_hotel_0".equals(tag)) {
          return new RadioItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for en_passenger_item_hotel is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/en_range_slider_0".equals(tag)) {
          return new PriceRangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_range_slider is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/en_return_fragment_select_time_button_flight_0".equals(tag)) {
          return new StatusBadgeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for en_return_fragment_select_time_button_flight is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/en_room_hotel_date_edit_layout_0".equals(tag)) {
          return new ThankyouItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_room_hotel_date_edit_layout is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/en_search_toolbar_0".equals(tag)) {
          return new ResultsToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_search_toolbar is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/en_slider_0".equals(tag)) {
          return new SliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_slider is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/en_tabitem_invoice_0".equals(tag)) {
          return new SortOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_tabitem_invoice is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/en_textview_global_0".equals(tag)) {
          return new IconTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for en_textview_global is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/en_toolbar_edit_layout_0".equals(tag)) {
          return new SummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for en_toolbar_edit_layout is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/en_toolbar_hotel_detail_0".equals(tag)) {
          return new ToolbarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for en_toolbar_hotel_detail is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/en_two_way_bottom_item_0".equals(tag)) {
          return new FlightPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for en_two_way_bottom_item is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/en_user_logout_login_info_0".equals(tag)) {
          return new CardSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for en_user_logout_login_info is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/filter_chip_new_0".equals(tag)) {
          return new SimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_chip_new is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/filter_list_indeterminate_item_0".equals(tag)) {
          return new CheckboxRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_list_indeterminate_item is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/filter_toolbar_layout_new_0".equals(tag)) {
          return new SearchBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_toolbar_layout_new is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/flight_before_after_day_container_0".equals(tag)) {
          return new SearchFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_before_after_day_container is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/flight_filter_container_0".equals(tag)) {
          return new FilterButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_filter_container is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/flight_filter_container_international_0".equals(tag)) {
          return new SearchHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_filter_container_international is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/flight_matrix_item_top_2_0".equals(tag)) {
          return new TwoPanelLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_matrix_item_top_2 is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/flight_search_list_item_parent_item_1_0".equals(tag)) {
          return new FlightListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_search_list_item_parent_item_1 is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/flight_search_list_item_parent_item_2_0".equals(tag)) {
          return new FlightInfoBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_search_list_item_parent_item_2 is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/flight_search_list_item_parent_item_2_variant_2_0".equals(tag)) {
          return new FlightInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_search_list_item_parent_item_2_variant_2 is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/flight_search_list_item_parent_item_3_0".equals(tag)) {
          return new FlightInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_search_list_item_parent_item_3 is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/flight_search_list_item_parent_item_3_variant_2_0".equals(tag)) {
          return new FlightInfoItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_search_list_item_parent_item_3_variant_2 is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/flight_summary_departure_container_0".equals(tag)) {
          return new SearchResultBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_summary_departure_container is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new InvoiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_accessibility_detail_bottom_sheet_0".equals(tag)) {
          return new RecyclerListBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accessibility_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new PassengerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_add_card_0".equals(tag)) {
          return new AddCardsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_add_hes_code_0".equals(tag)) {
          return new SearchInputBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_hes_code is invalid. Received: " + tag);
      }
      case 150: {
        // Id 150 is the highest id this method handles. Id 151 and above fall out of the switch
        // and return null.
        if ("layout/fragment_add_mil_cards_bottom_sheet_0".equals(tag)) {
          return new AirlineFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_mil_cards_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 reach this line and get null instead of an exception. So an unknown
    // id is silent, while a known id whose view carries the wrong tag always throws.
    return null;
  }

  /**
   * Maps a layout id and a tag to the binding class created for that layout. A wrong tag for a
   * covered id is rejected rather than bound.
   */
    // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
    private final ViewDataBinding createBinding4(final DataBindingComponent component,
            final View view, final int layoutId, final Object tag) {
        // Every case body ends in a return or a throw, so no case falls through into the next. A
        // new case must keep that shape. Otherwise a mismatched tag would run the following case's
        // check and throw with the wrong layout name. Case labels must stay unique and within 151
        // to 200, the range this method covers.
        switch (layoutId) {
            case 151: {
                // The literal is the receiver of equals, so a null or non-String tag fails the
                // match instead of throwing NullPointerException. It then ends in the
                // IllegalArgumentException below. The match is exact and case-sensitive, including
                // the "layout/" prefix and the "_0" suffix.
                if ("layout/fragment_add_mile_card_0".equals(tag)) {
                    // The binding class for each layout is fixed by its case, not derived from the
                    // layout name. Here fragment_add_mile_card yields AirlineSearchBinding. Look
                    // up the case before assuming which class a layout gets.
                    return new AirlineSearchBinding(component, view);
                }
                // Reached only when the id is covered but the tag differs. String concatenation
                // turns a null tag into "null", so "Received: null" in the message means no tag
                // was passed.
                throw new IllegalArgumentException("The tag for fragment_add_mile_card is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/fragment_add_passport_0".equals(tag)) {
                    return new CountryFieldsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_passport is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/fragment_add_passport_cards_bottom_sheet_0".equals(tag)) {
                    return new LoginFormBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_passport_cards_bottom_sheet is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/fragment_additional_baggage_choices_0".equals(tag)) {
                    return new TabPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_additional_baggage_choices is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/fragment_all_campaigns_0".equals(tag)) {
                    return new AppBarLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_campaigns is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/fragment_alternative_airports_0".equals(tag)) {
                    return new SectionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_alternative_airports is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/fragment_alternative_dates_0".equals(tag)) {
                    return new SisterFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_alternative_dates is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/fragment_ancillary_upgrade_dialog_0".equals(tag)) {
                    return new FlightResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ancillary_upgrade_dialog is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/fragment_app_url_settings_0".equals(tag)) {
                    return new CollapsingFormBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_url_settings is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/fragment_baggage_choices_0".equals(tag)) {
                    return new LoadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_baggage_choices is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/fragment_bottom_message_new_dialog_0".equals(tag)) {
                    return new WebContentBinding9(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bottom_message_new_dialog is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/fragment_bus_company_filter_0".equals(tag)) {
                    return new ActionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_company_filter is invalid. Received: " + tag);
            }
            case 163: {
                if ("layout/fragment_bus_credit_card_payment_0".equals(tag)) {
                    return new PaymentFormBinding9(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_credit_card_payment is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/fragment_bus_edit_search_dialog_0".equals(tag)) {
                    return new BusEditSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_edit_search_dialog is invalid. Received: " + tag);
            }
            case 165: {
                if ("layout/fragment_bus_finalize_bottom_sheet_0".equals(tag)) {
                    return new SummaryCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_finalize_bottom_sheet is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/fragment_bus_loading_0".equals(tag)) {
                    return new TripSummaryBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_loading is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/fragment_bus_saved_cards_0".equals(tag)) {
                    return new BusPaymentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_saved_cards is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/fragment_bus_service_selector_bottom_sheet_0".equals(tag)) {
                    return new ScrollRecyclerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_service_selector_bottom_sheet is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/fragment_bus_sister_0".equals(tag)) {
                    return new ListContainerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_sister is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/fragment_bus_stops_filter_0".equals(tag)) {
                    return new FareListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_stops_filter is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/fragment_bus_ticket_0".equals(tag)) {
                    return new SearchResultsBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_ticket is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/fragment_bus_trips_search_results_0".equals(tag)) {
                    return new IxneNixSearchResultsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bus_trips_search_results is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/fragment_campaign_content_0".equals(tag)) {
                    return new RecyclerContainerBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_campaign_content is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/fragment_campaign_detail_bottom_sheet_0".equals(tag)) {
                    return new DetailScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_campaign_detail_bottom_sheet is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/fragment_campaign_detail_dialog_0".equals(tag)) {
                    return new ScrollContentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_campaign_detail_dialog is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/fragment_campaigns_0".equals(tag)) {
                    return new MainScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_campaigns is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/fragment_campaigns_detail_0".equals(tag)) {
                    return new CampaignHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_campaigns_detail is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/fragment_cancellation_info_dialog_0".equals(tag)) {
                    return new NestedListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cancellation_info_dialog is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/fragment_car_additional_product_and_assurance_0".equals(tag)) {
                    return new ComposeContainerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_additional_product_and_assurance is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/fragment_car_and_delivery_info_0".equals(tag)) {
                    return new ComposeFrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_and_delivery_info is invalid. Received: " + tag);
            }
            case 181: {
                if ("layout/fragment_car_back_info_dialog_0".equals(tag)) {
                    return new ComposeScreenBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_back_info_dialog is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/fragment_car_detail_info_dialog_0".equals(tag)) {
                    return new ComposeContainerBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_detail_info_dialog is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/fragment_car_reservation_0".equals(tag)) {
                    return new ComposeContainerBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_reservation is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/fragment_car_search_edit_dialog_0".equals(tag)) {
                    return new CarSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_search_edit_dialog is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/fragment_car_search_loading_0".equals(tag)) {
                    return new CarSearchBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_search_loading is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/fragment_car_search_result_0".equals(tag)) {
                    return new ComposeContainerBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_search_result is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/fragment_car_thank_you_0".equals(tag)) {
                    return new ComposeContainerBinding10(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_thank_you is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/fragment_car_tickets_0".equals(tag)) {
                    return new SearchResultsBinding13(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_tickets is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/fragment_cards_0".equals(tag)) {
                    return new MasterPassFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cards is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/fragment_change_password_0".equals(tag)) {
                    return new ChangePasswordBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/fragment_checkin_0".equals(tag)) {
                    return new CollapsingFormBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkin is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/fragment_checkin_list_0".equals(tag)) {
                    return new CheckinListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkin_list is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/fragment_checkin_loggedin_0".equals(tag)) {
                    return new CollapsingTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkin_loggedin is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/fragment_collapsable_list_0".equals(tag)) {
                    return new CollapsibleHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collapsable_list is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/fragment_consent_dialog_0".equals(tag)) {
                    return new ToggleScrollBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_consent_dialog is invalid. Received: " + tag);
            }
            case 196: {
                if ("layout/fragment_corporate_invoice_0".equals(tag)) {
                    return new InvoiceFormBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corporate_invoice is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/fragment_corporate_invoice_list_0".equals(tag)) {
                    return new RecyclerConstraintBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corporate_invoice_list is invalid. Received: " + tag);
            }
            case 198: {
                if ("layout/fragment_country_list_bottom_dialog_0".equals(tag)) {
                    return new FrameBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_country_list_bottom_dialog is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/fragment_coupon_0".equals(tag)) {
                    return new CollapsingTabsBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
            }
            case 200: {
                if ("layout/fragment_coupon_dialog_0".equals(tag)) {
                    return new ToolbarButtonsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon_dialog is invalid. Received: " + tag);
            }
        }
        // Ids outside the cases above leave the switch and yield null rather than an exception. A
        // caller must handle null for an id this method does not cover. Only a covered id with a
        // mismatched tag throws.
        return null;
    }

  /**
   * Maps a localized layout id and the tag read from a view to the generated ViewDataBinding for
   * that layout. Each case pairs one id with exactly one tag string and one binding class. The case
   * id and the tag string, not the class name, decide which binding is built. Adding or renaming a
   * layout means keeping the id, the tag literal and the error text in step.
   */
  // Creates the binding for layout ids 201 to 250 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent pooled, View view,
      int localizedLayoutId, Object tag) {
    // Ids run without gaps from 201 to 250, one case per id. Any other id skips every case and
    // reaches the final return, so this method never throws for an id it does not own.
    switch(localizedLayoutId) {
          // Every case follows the same pattern: compare the tag, build the binding on a match,
          // otherwise throw. The view and the pooled component go to the constructor unchanged.
          case 201: {
            // The literal sits on the left of equals, so a null tag compares false and reaches the
            // throw instead of causing a NullPointerException. Only the variant ending in "_0" is
            // accepted. A view tagged with any other suffix for this layout is rejected here.
            if ("layout/fragment_credit_card_payment_0".equals(tag)) {
              // The binding class need not echo the layout name. Here fragment_credit_card_payment
              // yields PaymentBinding, and further down fragment_delete_bottom_sheet yields
              // WebPageBinding.
              return new PaymentBinding(pooled, view);
            }
            // A known id with a wrong tag throws rather than returning null. Null is left to mean
            // only that the id is outside this range. String concatenation turns a null tag into
            // the word "null", so the message still shows what was received.
            throw new IllegalArgumentException("The tag for fragment_credit_card_payment is invalid. Received: " + tag);
          }
          case 202: {
            if ("layout/fragment_deep_link_hotel_info_dialog_0".equals(tag)) {
              return new WebContentBinding3(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_deep_link_hotel_info_dialog is invalid. Received: " + tag);
          }
          case 203: {
            if ("layout/fragment_delete_bottom_sheet_0".equals(tag)) {
              // The bottom sheet layout is bound through WebPageBinding. Because the pairing is by
              // id and tag, swapping classes between cases would still compile but would produce
              // the wrong binding type for the view.
              return new WebPageBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_delete_bottom_sheet is invalid. Received: " + tag);
          }
          case 204: {
            if ("layout/fragment_dynamic_typed_payment_0".equals(tag)) {
              return new PaymentSummaryBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dynamic_typed_payment is invalid. Received: " + tag);
          }
          case 205: {
            if ("layout/fragment_fast_operations_dialog_0".equals(tag)) {
              return new ItemDetailBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fast_operations_dialog is invalid. Received: " + tag);
          }
          case 206: {
            if ("layout/fragment_favorites_0".equals(tag)) {
              return new ComposeHostBinding4(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
          }
          case 207: {
            if ("layout/fragment_favorites_container_0".equals(tag)) {
              return new CollapsingTabsBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_favorites_container is invalid. Received: " + tag);
          }
          case 208: {
            if ("layout/fragment_fibank_payment_0".equals(tag)) {
              return new PaymentSummaryBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fibank_payment is invalid. Received: " + tag);
          }
          case 209: {
            if ("layout/fragment_filter_dialog_0".equals(tag)) {
              return new PriceFilterBinding3(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter_dialog is invalid. Received: " + tag);
          }
          case 210: {
            if ("layout/fragment_filter_list_0".equals(tag)) {
              return new ListBindingImpl(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter_list is invalid. Received: " + tag);
          }
          case 211: {
            if ("layout/fragment_filter_order_0".equals(tag)) {
              return new InfoPanelListBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter_order is invalid. Received: " + tag);
          }
          case 212: {
            if ("layout/fragment_flight_additional_0".equals(tag)) {
              return new FlightAdditionalProductsBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_additional is invalid. Received: " + tag);
          }
          case 213: {
            if ("layout/fragment_flight_class_0".equals(tag)) {
              return new RadioGroupBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_class is invalid. Received: " + tag);
          }
          case 214: {
            if ("layout/fragment_flight_detail_0".equals(tag)) {
              return new CardRecyclerBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_detail is invalid. Received: " + tag);
          }
          case 215: {
            if ("layout/fragment_flight_detail_dialog_0".equals(tag)) {
              return new FlightDetailBinding8(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_detail_dialog is invalid. Received: " + tag);
          }
          case 216: {
            if ("layout/fragment_flight_duration_filter_0".equals(tag)) {
              return new SeekBarPanelBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_duration_filter is invalid. Received: " + tag);
          }
          case 217: {
            if ("layout/fragment_flight_edit_search_dialog_0".equals(tag)) {
              return new FlightEditSearchBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_edit_search_dialog is invalid. Received: " + tag);
          }
          case 218: {
            if ("layout/fragment_flight_loading_0".equals(tag)) {
              return new FlightCardBinding5(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_loading is invalid. Received: " + tag);
          }
          case 219: {
            if ("layout/fragment_flight_price_detail_0".equals(tag)) {
              return new LinearTextBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_price_detail is invalid. Received: " + tag);
          }
          case 220: {
            if ("layout/fragment_flight_proivder_package_dialog_0".equals(tag)) {
              // The one-way and two-way provider package dialogs are separate layouts with
              // separate tags. They map to BottomSheetBinding and BottomSheetBinding2, so neither
              // binding can be built from the other's view.
              return new BottomSheetBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_proivder_package_dialog is invalid. Received: " + tag);
          }
          case 221: {
            // This tag must match the layout resource name character for character. A renamed
            // resource would need this literal changed too, or every inflation of it would throw.
            if ("layout/fragment_flight_proivder_package_dialog_two_way_0".equals(tag)) {
              return new BottomSheetBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_proivder_package_dialog_two_way is invalid. Received: " + tag);
          }
          case 222: {
            if ("layout/fragment_flight_support_content_dialog_0".equals(tag)) {
              // BottomSheetBindingImpl is a third, distinct class from the two provider dialog
              // bindings above, even though all three are bottom sheets.
              return new BottomSheetBindingImpl(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_support_content_dialog is invalid. Received: " + tag);
          }
          case 223: {
            if ("layout/fragment_flight_ticket_0".equals(tag)) {
              return new SearchFilterBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_flight_ticket is invalid. Received: " + tag);
          }
          case 224: {
            if ("layout/fragment_gift_card_0".equals(tag)) {
              return new FragmentGiftCardBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gift_card is invalid. Received: " + tag);
          }
          case 225: {
            if ("layout/fragment_gift_card_theme_dialog_0".equals(tag)) {
              return new GiftCardBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gift_card_theme_dialog is invalid. Received: " + tag);
          }
          case 226: {
            if ("layout/fragment_gift_package_0".equals(tag)) {
              return new PagerIndicatorBindingImpl(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gift_package is invalid. Received: " + tag);
          }
          case 227: {
            if ("layout/fragment_history_container_0".equals(tag)) {
              // Two gift card layouts follow, each with its own class: FragmentGiftCardBinding for
              // the screen and GiftCardBinding2 for the theme dialog.
              return new CollapsingTabsBindingImpl(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_container is invalid. Received: " + tag);
          }
          case 228: {
            if ("layout/fragment_hotel_covid_info_dialog_0".equals(tag)) {
              return new WebContentBinding6(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_covid_info_dialog is invalid. Received: " + tag);
          }
          case 229: {
            if ("layout/fragment_hotel_detail_dialog_0".equals(tag)) {
              return new FlightResultDetailBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_detail_dialog is invalid. Received: " + tag);
          }
          case 230: {
            if ("layout/fragment_hotel_detail_edit_search_dialog_0".equals(tag)) {
              // The edit search dialog and its "_test" layout are two separate ids and tags. The
              // plain layout builds HotelHomeBinding2 and the test layout builds
              // HotelDetailBinding6, so one cannot stand in for the other.
              return new HotelHomeBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_detail_edit_search_dialog is invalid. Received: " + tag);
          }
          case 231: {
            if ("layout/fragment_hotel_detail_edit_search_dialog_test_0".equals(tag)) {
              // The "_test" suffix is part of the layout name, not a variant index. Only
              // "fragment_hotel_detail_edit_search_dialog_test_0" matches this case.
              return new HotelDetailBinding6(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_detail_edit_search_dialog_test is invalid. Received: " + tag);
          }
          case 232: {
            if ("layout/fragment_hotel_detail_simple_facility_bottom_sheet_0".equals(tag)) {
              return new SupportTextBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_detail_simple_facility_bottom_sheet is invalid. Received: " + tag);
          }
          case 233: {
            if ("layout/fragment_hotel_detail_suitabilities_bottom_sheet_0".equals(tag)) {
              return new TextValueBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_detail_suitabilities_bottom_sheet is invalid. Received: " + tag);
          }
          case 234: {
            if ("layout/fragment_hotel_facility_dialog_0".equals(tag)) {
              return new CarouselBinding5(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_facility_dialog is invalid. Received: " + tag);
          }
          case 235: {
            if ("layout/fragment_hotel_filter_order_0".equals(tag)) {
              return new SelectionListBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_filter_order is invalid. Received: " + tag);
          }
          case 236: {
            if ("layout/fragment_hotel_important_dialog_0".equals(tag)) {
              return new TermsBodyBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_important_dialog is invalid. Received: " + tag);
          }
          case 237: {
            if ("layout/fragment_hotel_loading_0".equals(tag)) {
              return new ProgressCardBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_loading is invalid. Received: " + tag);
          }
          case 238: {
            if ("layout/fragment_hotel_map_with_nearby_hotels_0".equals(tag)) {
              return new HotelSearchResultBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_map_with_nearby_hotels is invalid. Received: " + tag);
          }
          case 239: {
            if ("layout/fragment_hotel_payment_options_dialog_0".equals(tag)) {
              return new HorizontalListBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_payment_options_dialog is invalid. Received: " + tag);
          }
          case 240: {
            if ("layout/fragment_hotel_price_dialog_0".equals(tag)) {
              return new SummaryBinding2(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_price_dialog is invalid. Received: " + tag);
          }
          case 241: {
            if ("layout/fragment_hotel_price_filter_0".equals(tag)) {
              return new TextInputFormBinding3(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_price_filter is invalid. Received: " + tag);
          }
          case 242: {
            if ("layout/fragment_hotel_reservation_history_0".equals(tag)) {
              return new SearchListBinding4(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_reservation_history is invalid. Received: " + tag);
          }
          case 243: {
            if ("layout/fragment_hotel_room_detail_dialog_0".equals(tag)) {
              return new HotelSearchSummaryBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_room_detail_dialog is invalid. Received: " + tag);
          }
          case 244: {
            if ("layout/fragment_hotel_rooms_0".equals(tag)) {
              return new HotelDetailOfferBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_rooms is invalid. Received: " + tag);
          }
          case 245: {
            if ("layout/fragment_hotel_rules_dialog_0".equals(tag)) {
              return new ReservationSummaryBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_rules_dialog is invalid. Received: " + tag);
          }
          case 246: {
            if ("layout/fragment_hotel_score_calculation_dialog_0".equals(tag)) {
              return new ScrollBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_score_calculation_dialog is invalid. Received: " + tag);
          }
          case 247: {
            if ("layout/fragment_hotel_webview_0".equals(tag)) {
              return new WebViewBinding5(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hotel_webview is invalid. Received: " + tag);
          }
          case 248: {
            if ("layout/fragment_html_bottom_sheet_0".equals(tag)) {
              return new SingleLayoutBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_html_bottom_sheet is invalid. Received: " + tag);
          }
          case 249: {
            if ("layout/fragment_individual_invoice_0".equals(tag)) {
              return new InvoiceFormBinding(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_individual_invoice is invalid. Received: " + tag);
          }
          case 250: {
            if ("layout/fragment_individual_invoice_list_0".equals(tag)) {
              // The last id in this range. An id of 251 or above is handled nowhere in this method
              // and falls through to null.
              return new ToolbarContainerBindingImpl(pooled, view);
            }
            throw new IllegalArgumentException("The tag for fragment_individual_invoice_list is invalid. Received: " + tag);
          }
    }
    // Returned for every id outside 201 to 250, including zero and negative ids. A null here means
    // "not handled by this range". It never signals a bad tag, because a bad tag throws above.
    return null;
  }

  /**
   * Maps a layout id plus the tag found on that layout's root view to the generated binding class
   * for that layout. The root view's tag is what confirms the id really belongs to this view before
   * a binding is built.
   */
  // Creates the binding for layout ids 251-300 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // No case can fall through to the next one even without a break, because every case either
    // returns a binding or throws. The ids run from 251 to 300 in alphabetical order of layout
    // name (fragment_info_bottom first, fragment_search_flight_multi_destination last). Each id
    // stays paired with its tag and binding class, so moving one line of a pair to another case
    // would check the wrong tag.
    switch(internalId) {
      case  251: {
        // The literal is the receiver of equals, so a null tag is simply unequal and reaches the
        // throw below rather than causing a NullPointerException. The match is exact, including
        // the "layout/" prefix and the "_0" suffix. Any other spelling, such as a different folder
        // prefix or suffix number, is rejected.
        if ("layout/fragment_info_bottom_0".equals(tag)) {
          return new WebViewBinding11(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix and appends
        // the tag actually received. A null tag prints as "null". If the layout name in the tag
        // check changes, this text needs the same change to stay accurate.
        throw new IllegalArgumentException("The tag for fragment_info_bottom is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new LottieEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/fragment_invoices_0".equals(tag)) {
          return new CollapsingToolbarBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoices is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/fragment_invoices_dialog_0".equals(tag)) {
          return new EmptyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoices_dialog is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/fragment_journey_bus_stops_0".equals(tag)) {
          return new ButtonsRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey_bus_stops is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_juzdan_payment_0".equals(tag)) {
          return new PaymentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_juzdan_payment is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/fragment_linkto_masterpass_0".equals(tag)) {
          return new CardActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linkto_masterpass is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new IconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/fragment_login_signup_dialog_0".equals(tag)) {
          return new TabbedPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_signup_dialog is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/fragment_map_explorer_0".equals(tag)) {
          return new ComposeScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_explorer is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/fragment_map_monthly_picker_0".equals(tag)) {
          return new SearchFormRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_monthly_picker is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/fragment_mobile_web_view_0".equals(tag)) {
          return new WebContentBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_web_view is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/fragment_my_mil_cards_0".equals(tag)) {
          return new ListFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_mil_cards is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/fragment_my_passports_0".equals(tag)) {
          return new ButtonListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_passports is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/fragment_my_tickets_0".equals(tag)) {
          return new AppBarViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_tickets is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/fragment_my_travels_0".equals(tag)) {
          return new ScrollTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_travels is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/fragment_new_favorites_container_0".equals(tag)) {
          return new CollapsingHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_favorites_container is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/fragment_new_saved_card_0".equals(tag)) {
          return new PaymentFormBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_saved_card is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/fragment_notification_permission_0".equals(tag)) {
          return new LottieButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_permission is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/fragment_notifications_list_0".equals(tag)) {
          return new ListScreenBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_list is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/fragment_notifications_settings_0".equals(tag)) {
          return new CollapsingToolbarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_settings is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/fragment_one_way_search_result_0".equals(tag)) {
          return new FlightSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_way_search_result is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/fragment_other_payment_0".equals(tag)) {
          return new PaymentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_payment is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_otp_masterpass_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_masterpass is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/fragment_passenger_chooser_0".equals(tag)) {
          return new CollapsingSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passenger_chooser is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_passenger_count_0".equals(tag)) {
          return new PassengerCounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passenger_count is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_passenger_selection_0".equals(tag)) {
          return new SearchFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passenger_selection is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/fragment_passengers_list_0".equals(tag)) {
          return new SearchFilterBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passengers_list is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_payment_flight_detail_dialog_0".equals(tag)) {
          return new DetailScrollBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_flight_detail_dialog is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/fragment_pnr_0".equals(tag)) {
          return new ScrollFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pnr is invalid. Received: " + tag);
      }
      // This is the first id handled in this method. Any id below 251 falls past the switch and
      // returns null.
      case  282: {
        if ("layout/fragment_price_alarm_created_0".equals(tag)) {
          // fragment_invoices, fragment_notifications_settings (272) and fragment_reservation
          // (294) use CollapsingToolbarBinding5, CollapsingToolbarBinding3 and
          // CollapsingToolbarBinding respectively. These are three separate classes, so the
          // numeric suffixes must not be swapped between cases.
          return new DetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_alarm_created is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_price_alarm_dialog_0".equals(tag)) {
          return new ButtonBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_alarm_dialog is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_price_alarm_list_0".equals(tag)) {
          return new CollapsingChipListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_alarm_list is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/fragment_price_alarm_main_0".equals(tag)) {
          return new SearchFilterBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_alarm_main is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/fragment_price_bottom_sheet_dialog_0".equals(tag)) {
          return new PriceSummaryBinding2(component, view);
        }
        // fragment_passengers_list takes SearchFilterBinding7, while fragment_price_alarm_main
        // (285) takes SearchFilterBinding3. Each layout is tied to exactly one of these classes.
        throw new IllegalArgumentException("The tag for fragment_price_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/fragment_price_filter_0".equals(tag)) {
          return new SeekBarSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_filter is invalid. Received: " + tag);
      }
      case  288: {
        // fragment_price_graph and fragment_price_graph_dialog (289) have similar names but map to
        // different classes: FlightPriceGraphBinding here, PriceGraphBinding for the dialog.
        if ("layout/fragment_price_graph_0".equals(tag)) {
          return new FlightPriceGraphBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_graph is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/fragment_price_graph_dialog_0".equals(tag)) {
          return new PriceGraphBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_graph_dialog is invalid. Received: " + tag);
      }
      case  290: {
        // This is the last id handled in this method. Any id above 300 falls past the switch and
        // returns null.
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/fragment_profile_general_0".equals(tag)) {
          return new TabPagerBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_general is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/fragment_promoted_flights_0".equals(tag)) {
          return new FlightsFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promoted_flights is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/fragment_quick_operations_0".equals(tag)) {
          return new BraleZoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_operations is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/fragment_reservation_0".equals(tag)) {
          return new CollapsingToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new TextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/fragment_search_bus_0".equals(tag)) {
          return new SearchBusFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_bus is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/fragment_search_car_0".equals(tag)) {
          return new CarRentalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_car is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/fragment_search_container_0".equals(tag)) {
          return new SearchContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_container is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/fragment_search_flight_0".equals(tag)) {
          return new FragmentSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_flight is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/fragment_search_flight_multi_destination_0".equals(tag)) {
          return new SearchOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_flight_multi_destination is invalid. Received: " + tag);
      }
    }
    // An id outside 251-300 yields null instead of an exception. A known id with a wrong tag
    // throws, but an unknown id only gets no binding, so callers must treat null as "not handled
    // here".
    return null;
  }

  /**
   * Maps data-binding layout ids to their binding classes. This part covers ids 301 to 350. Each id
   * accepts exactly one layout tag and builds exactly one binding class. Ids outside the range
   * produce no binding here.
   */
  // Creates the binding for layout ids 301-350 once the view's layout tag has been checked.
  private final ViewDataBinding createLayoutBinder(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next. A
    // new binding object is built on each call; nothing is cached or reused between views.
    switch (layoutId) {
        // A layout id and its tag string form a pair. If a layout is renamed or its id moves, the
        // case number and the tag literal must change together. Otherwise every inflation of that
        // layout throws.
        case 301: {
          // The literal is the receiver of equals, so a null tag does not cause a
          // NullPointerException. It fails the match and throws IllegalArgumentException, with
          // "Received: null" in the message.
          if ("layout/fragment_search_hotel_0".equals(tag)) {
            return new FragmentHotelHomeBinding(component, view);
          }
          // The match is exact, so only the "_0" form of the tag is accepted. For example, id 301
          // with tag "layout/fragment_search_hotel_0" builds FragmentHotelHomeBinding. The same id
          // with "layout/fragment_search_hotel_1" throws here, as does any other variant of the
          // name.
          throw new IllegalArgumentException("The tag for fragment_search_hotel is invalid. Received: " + tag);
        }
        case 302: {
          // The tag literal spells the layout name exactly as the resource does, including
          // "dailog". Changing the spelling here alone would break the match.
          if ("layout/fragment_search_hotel_edit_sheet_dailog_0".equals(tag)) {
            return new HotelHomeBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_hotel_edit_sheet_dailog is invalid. Received: " + tag);
        }
        case 303: {
          if ("layout/fragment_search_interim_0".equals(tag)) {
            return new SearchResultsBinding11(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_interim is invalid. Received: " + tag);
        }
        case 304: {
          if ("layout/fragment_search_transfer_0".equals(tag)) {
            return new HistoryDatePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_transfer is invalid. Received: " + tag);
        }
        case 305: {
          if ("layout/fragment_seat_type_filter_0".equals(tag)) {
            return new RecyclerCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seat_type_filter is invalid. Received: " + tag);
        }
        case 306: {
          if ("layout/fragment_select_bus_seat_0".equals(tag)) {
            return new ItemDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_bus_seat is invalid. Received: " + tag);
        }
        case 307: {
          if ("layout/fragment_select_time_buttons_0".equals(tag)) {
            return new RelativeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_time_buttons is invalid. Received: " + tag);
        }
        case 308: {
          if ("layout/fragment_select_time_filter_dialog_0".equals(tag)) {
            return new EvraRixBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_time_filter_dialog is invalid. Received: " + tag);
        }
        case 309: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new SignupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case 310: {
          if ("layout/fragment_story_page_0".equals(tag)) {
            return new VideoHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_page is invalid. Received: " + tag);
        }
        case 311: {
          if ("layout/fragment_support_package_dialog_0".equals(tag)) {
            return new CheckoutSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_package_dialog is invalid. Received: " + tag);
        }
        case 312: {
          if ("layout/fragment_tickets_0".equals(tag)) {
            return new SwipeSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets is invalid. Received: " + tag);
        }
        case 313: {
          if ("layout/fragment_tickets_result_dialog_0".equals(tag)) {
            return new ResultCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets_result_dialog is invalid. Received: " + tag);
        }
        case 314: {
          if ("layout/fragment_travel_guide_0".equals(tag)) {
            return new CollapsingToolbarBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_guide is invalid. Received: " + tag);
        }
        // This binding and the one for id 340 come from the databinding package, not
        // app.databinding. Moving either class means changing its import, not just this case.
        case 315: {
          if ("layout/fragment_two_way_date_picker_dialog_0".equals(tag)) {
            return new MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_way_date_picker_dialog is invalid. Received: " + tag);
        }
        case 316: {
          if ("layout/fragment_two_way_search_results_0".equals(tag)) {
            return new TwoWaySearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_way_search_results is invalid. Received: " + tag);
        }
        case 317: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new WalletFragmentBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        // Ids 317 to 320 are four separate wallet layouts, each with its own binding class. A view
        // tagged for one of them is rejected under any of the other three ids.
        case 318: {
          if ("layout/fragment_wallet_iclude_0".equals(tag)) {
            // The tag keeps the layout's spelling "iclude". It must match the resource name
            // character for character.
            return new ChartListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_iclude is invalid. Received: " + tag);
        }
        case 319: {
          if ("layout/fragment_wallet_new_0".equals(tag)) {
            return new PieChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_new is invalid. Received: " + tag);
        }
        case 320: {
          if ("layout/fragment_wallet_test_0".equals(tag)) {
            return new WalletFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_test is invalid. Received: " + tag);
        }
        case 321: {
          if ("layout/fragment_web_cancel_ticket_0".equals(tag)) {
            return new WebViewToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_cancel_ticket is invalid. Received: " + tag);
        }
        case 322: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new WebViewBinding9(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case 323: {
          if ("layout/fragment_webview_collapsable_0".equals(tag)) {
            return new CollapsingToolbarBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_collapsable is invalid. Received: " + tag);
        }
        case 324: {
          if ("layout/gender_selection_profile_0".equals(tag)) {
            return new PaymentOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gender_selection_profile is invalid. Received: " + tag);
        }
        case 325: {
          if ("layout/hotel_edit_layout_0".equals(tag)) {
            return new PriceInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_edit_layout is invalid. Received: " + tag);
        }
        case 326: {
          if ("layout/hotel_filter_price_holder_0".equals(tag)) {
            return new HotelFilterPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_filter_price_holder is invalid. Received: " + tag);
        }
        case 327: {
          if ("layout/hotel_important_0".equals(tag)) {
            return new SpannedTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_important is invalid. Received: " + tag);
        }
        case 328: {
          if ("layout/hotel_map_dialog_0".equals(tag)) {
            return new IconButtonBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_map_dialog is invalid. Received: " + tag);
        }
        case 329: {
          if ("layout/hotel_rules_0".equals(tag)) {
            return new SearchSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_rules is invalid. Received: " + tag);
        }
        case 330: {
          if ("layout/hotel_search_filter_0".equals(tag)) {
            return new CardGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_search_filter is invalid. Received: " + tag);
        }
        case 331: {
          if ("layout/hotel_search_toolbar_0".equals(tag)) {
            return new HotelDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_search_toolbar is invalid. Received: " + tag);
        }
        case 332: {
          if ("layout/international_return_flight_date_edit_0".equals(tag)) {
            return new WalletSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for international_return_flight_date_edit is invalid. Received: " + tag);
        }
        case 333: {
          if ("layout/item_accessibility_facility_0".equals(tag)) {
            return new HotelFacilityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accessibility_facility is invalid. Received: " + tag);
        }
        case 334: {
          if ("layout/item_add_baggage_radio_0".equals(tag)) {
            return new StatusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_baggage_radio is invalid. Received: " + tag);
        }
        case 335: {
          if ("layout/item_bus_info_featured_trips_0".equals(tag)) {
            return new RecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_info_featured_trips is invalid. Received: " + tag);
        }
        case 336: {
          if ("layout/item_bus_payment_saved_cards_warning_0".equals(tag)) {
            return new InfoRowBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_payment_saved_cards_warning is invalid. Received: " + tag);
        }
        case 337: {
          if ("layout/item_bus_sister_date_0".equals(tag)) {
            return new ItemStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_sister_date is invalid. Received: " + tag);
        }
        case 338: {
          if ("layout/item_bus_sister_trips_0".equals(tag)) {
            return new RoundtripBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_sister_trips is invalid. Received: " + tag);
        }
        // The "_test" layout has its own id and its own binding class, separate from id 338. A
        // view inflated from one layout cannot be bound through the other id.
        case 339: {
          if ("layout/item_bus_sister_trips_test_0".equals(tag)) {
            return new FlightRoundTripBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_sister_trips_test is invalid. Received: " + tag);
        }
        case 340: {
          if ("layout/item_cabin_baggage_0".equals(tag)) {
            return new databinding.FilterOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cabin_baggage is invalid. Received: " + tag);
        }
        case 341: {
          if ("layout/item_campaign_0".equals(tag)) {
            return new CampaignWidgetsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign is invalid. Received: " + tag);
        }
        case 342: {
          if ("layout/item_campaign_horizontal_0".equals(tag)) {
            return new ImageTextBinding11(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_horizontal is invalid. Received: " + tag);
        }
        case 343: {
          if ("layout/item_campaign_rule_0".equals(tag)) {
            return new ImageTextBinding12(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_rule is invalid. Received: " + tag);
        }
        case 344: {
          if ("layout/item_cancellation_info_list_0".equals(tag)) {
            return new ImageTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancellation_info_list is invalid. Received: " + tag);
        }
        case 345: {
          if ("layout/item_car_extra_service_0".equals(tag)) {
            return new TitleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_extra_service is invalid. Received: " + tag);
        }
        case 346: {
          if ("layout/item_car_search_history_0".equals(tag)) {
            return new SwipeRevealBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_search_history is invalid. Received: " + tag);
        }
        case 347: {
          if ("layout/item_car_suggestion_0".equals(tag)) {
            return new ConstraintDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_suggestion is invalid. Received: " + tag);
        }
        case 348: {
          if ("layout/item_detail_facility_more_button_0".equals(tag)) {
            return new ButtonLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_facility_more_button is invalid. Received: " + tag);
        }
        case 349: {
          if ("layout/item_facility_evaluation_0".equals(tag)) {
            return new ComposeContainerBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for item_facility_evaluation is invalid. Received: " + tag);
        }
        case 350: {
          if ("layout/item_flight_reservation_baggage_0".equals(tag)) {
            return new FlightInfoBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_reservation_baggage is invalid. Received: " + tag);
        }
      // Any id without a case here, in or out of the 301 to 350 range, leaves the switch without
      // throwing.
      default:
        break;
    }
    // A null return means "no binding for this id", not a tag mismatch, because mismatches throw
    // above. Callers must check for null before using the result.
    return null;
  }

  /**
   * Resolves a ViewDataBinding from a layout id and the tag on the view passed in. This method
   * covers only ids 351 to 400. Each of those ids maps to exactly one binding class and one tag, and
   * the binding is built from the given component and view with nothing else.
   */
  // Creates the binding for internal layout ids 351 to 400 after checking the view's tag.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Each case accepts exactly one tag string, compared with equals. The match is case-sensitive
    // and must include the "layout/" prefix and the "_0" suffix. A tag with any other suffix for
    // the same layout is rejected. Case numbers and tag strings are paired only in this switch.
    // Moving a layout to another number means moving its whole case, or its views will hit the
    // exception.
    switch(localizedLayoutId) {
      // 351 is the lowest id handled here. An id just below it goes to default and yields null,
      // not an exception.
      case  351: {
        // The literal is the receiver of equals, so a null tag never throws a NullPointerException
        // here. It fails the match and reaches the throw, whose message then reads "Received:
        // null".
        if ("layout/item_havaist_product_0".equals(tag)) {
          return new ItemHavaistProductBindingImpl(bindingComponent, view);
        }
        // Reached when the id is in range but the view's tag names another layout or is missing.
        // Throwing stops a binding class from being attached to a view hierarchy it does not fit.
        // Returning null here would look the same as an id this method does not handle.
        throw new IllegalArgumentException("The tag for item_havaist_product is invalid. Received: " + tag);
      }
      // Every case ends in a return or a throw, so no case can fall through into the next one. The
      // braces give each case its own scope.
      case  352: {
        if ("layout/item_hotel_detail_all_reviews_0".equals(tag)) {
          return new ItemHotelDetailAllReviewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_all_reviews is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/item_hotel_detail_campaign_0".equals(tag)) {
          return new ItemHotelDetailCampaignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_campaign is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/item_hotel_detail_celebrity_event_0".equals(tag)) {
          return new ItemHotelDetailCelebrityEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_celebrity_event is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/item_hotel_detail_certificate_0".equals(tag)) {
          return new ItemHotelDetailCertificateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_certificate is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/item_hotel_detail_header_0".equals(tag)) {
          return new ItemHotelDetailHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_header is invalid. Received: " + tag);
      }
      case  357: {
        // This layout's name is spelled "rewiew" in the tag, in the error text and in the binding
        // class name. All three must stay identical. Changing the spelling in only one of them
        // makes every view of this layout fail the tag check.
        if ("layout/item_hotel_detail_header_rewiew_0".equals(tag)) {
          return new ItemHotelDetailHeaderRewiewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_header_rewiew is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/item_hotel_detail_nearby_hotel_0".equals(tag)) {
          return new ItemHotelDetailNearbyHotelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_nearby_hotel is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/item_hotel_detail_offer_cancellation_0".equals(tag)) {
          return new ItemHotelDetailOfferCancellationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_offer_cancellation is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/item_hotel_detail_offer_cannot_be_changed_0".equals(tag)) {
          return new ItemHotelDetailOfferCannotBeChangedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_offer_cannot_be_changed is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/item_hotel_detail_offer_info_0".equals(tag)) {
          return new ItemHotelDetailOfferInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_offer_info is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/item_hotel_detail_offer_messages_0".equals(tag)) {
          return new ItemHotelDetailOfferMessagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_offer_messages is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/item_hotel_detail_recommended_hotel_0".equals(tag)) {
          return new ItemHotelDetailRecommendedHotelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_recommended_hotel is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/item_hotel_detail_review_0".equals(tag)) {
          return new ItemHotelDetailReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_review is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/item_hotel_detail_review_rating_0".equals(tag)) {
          return new ItemHotelDetailReviewRatingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_review_rating is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/item_hotel_detail_room_offer_0".equals(tag)) {
          return new ItemHotelDetailRoomOfferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_room_offer is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/item_hotel_detail_room_offer_new_0".equals(tag)) {
          return new ItemHotelDetailRoomOfferNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_room_offer_new is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/item_hotel_detail_room_offer_selected_room_0".equals(tag)) {
          return new ItemHotelDetailRoomOfferSelectedRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_room_offer_selected_room is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/item_hotel_detail_rooms_0".equals(tag)) {
          return new app.databinding.HotelRoomBinding2(bindingComponent, view); // the layout's fuller binding (the rooms page's rows)
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_rooms is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/item_hotel_detail_rooms_loader_0".equals(tag)) {
          return new ItemHotelDetailRoomsLoaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_rooms_loader is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/item_hotel_detail_suitability_0".equals(tag)) {
          return new ItemHotelDetailSuitabilityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_suitability is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/item_hotel_facility_feature_0".equals(tag)) {
          return new ItemHotelFacilityFeatureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_facility_feature is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/item_hotel_facility_feature_bottom_sheet_0".equals(tag)) {
          return new ItemHotelFacilityFeatureBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_facility_feature_bottom_sheet is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/item_hotel_filter_reset_banner_0".equals(tag)) {
          return new ItemHotelFilterResetBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_filter_reset_banner is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/item_hotel_quick_filter_0".equals(tag)) {
          return new ItemHotelQuickFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_quick_filter is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/item_hotel_suggestion_banner_0".equals(tag)) {
          return new ItemHotelSuggestionBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_suggestion_banner is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/item_invoice_info_0".equals(tag)) {
          return new ItemInvoiceInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_info is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/item_invoice_type_radio_button_0".equals(tag)) {
          return new ItemInvoiceTypeRadioButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_type_radio_button is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/item_passenger_info_0".equals(tag)) {
          return new ItemPassengerInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_info is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/item_payment_options_0".equals(tag)) {
          return new ItemPaymentOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_options is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/item_payment_options_detail_0".equals(tag)) {
          return new ItemPaymentOptionsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_options_detail is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/item_payment_saved_cards_warning_0".equals(tag)) {
          return new ItemPaymentSavedCardsWarningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_saved_cards_warning is invalid. Received: " + tag);
      }
      case  383: {
        // The binding class name is the layout name in camel case, so item_pricebreak_down gives
        // ItemPricebreakDownBindingImpl. Renaming the layout changes the tag and the class
        // together, and both must be updated here.
        if ("layout/item_pricebreak_down_0".equals(tag)) {
          return new ItemPricebreakDownBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pricebreak_down is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/item_promoted_flights_list_0".equals(tag)) {
          return new ItemPromotedFlightsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_promoted_flights_list is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/item_room_filter_chip_0".equals(tag)) {
          return new ItemRoomFilterChipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_room_filter_chip is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/item_service_option_0".equals(tag)) {
          return new ItemServiceOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_service_option is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/item_support_content_0".equals(tag)) {
          return new ItemSupportContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_support_content is invalid. Received: " + tag);
      }
      case  388: {
        // Layouts whose names start with "layout_" follow the same rule: layout_add_baggage gives
        // the tag "layout/layout_add_baggage_0" and the class LayoutAddBaggageBindingImpl.
        if ("layout/layout_add_baggage_0".equals(tag)) {
          return new LayoutAddBaggageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_baggage is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/layout_additional_baggage_item_0".equals(tag)) {
          return new LayoutAdditionalBaggageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_additional_baggage_item is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/layout_app_launcher_0".equals(tag)) {
          return new LayoutAppLauncherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_launcher is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/layout_baggage_item_0".equals(tag)) {
          return new LayoutBaggageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_baggage_item is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/layout_bus_campaign_srp_design_0".equals(tag)) {
          return new LayoutBusCampaignSrpDesignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_campaign_srp_design is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/layout_bus_campaign_srp_design_single_0".equals(tag)) {
          return new LayoutBusCampaignSrpDesignSingleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_campaign_srp_design_single is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/layout_bus_sister_item_date_0".equals(tag)) {
          return new LayoutBusSisterItemDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_sister_item_date is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/layout_bus_sister_item_flight_trips_0".equals(tag)) {
          return new LayoutBusSisterItemFlightTripsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_sister_item_flight_trips is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/layout_bus_sister_item_nearest_0".equals(tag)) {
          return new LayoutBusSisterItemNearestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_sister_item_nearest is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/layout_bus_sister_item_or_0".equals(tag)) {
          return new LayoutBusSisterItemOrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_sister_item_or is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/layout_bus_sister_item_trips_0".equals(tag)) {
          return new LayoutBusSisterItemTripsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_sister_item_trips is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/layout_bus_sister_item_warning_0".equals(tag)) {
          return new LayoutBusSisterItemWarningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_sister_item_warning is invalid. Received: " + tag);
      }
      // 400 is the highest id handled here. A layout given a number after it needs its own case in
      // this switch, or its binding comes back as null.
      case  400: {
        if ("layout/layout_bus_use_en_wallet_points_0".equals(tag)) {
          return new LayoutBusUseEnWalletPointsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bus_use_en_wallet_points is invalid. Received: " + tag);
      }
      // Ids outside 351 to 400 return null instead of throwing, so a caller can tell "not handled
      // here" apart from "handled, but the tag is wrong". Any use of the result has to check for
      // null first.
      default:
        return null;
    }
  }

  /**
   * Creates the binding for a layout id in the 401 to 450 range after checking
   * the tag of the given view.
   */
    /**
     * Maps layout id i to its binding after checking the view's tag o against the one tag that id
     * accepts. paymentFlowType is passed unchanged to every binding constructor. For any id from
     * 401 to 450 the result is either a new binding or an IllegalArgumentException, never null.
     * Only ids outside that range return null.
     */
    private final ViewDataBinding createLayoutBinding5(DataBindingComponent paymentFlowType, View view, int i, Object o) {
        // Ids are tested one after another in ascending order, so id 450 is reached only after 49
        // failed comparisons. The choice of binding depends on the id alone, and each id appears
        // exactly once in the chain.
        if (i == 401) {
            // The string constant is the receiver of equals, so a null tag gives false instead of
            // a NullPointerException and ends in the exception below. A tag that is not a String
            // never matches. The match is exact and case-sensitive: "layout/layout_call_center"
            // without the "_0" suffix is rejected just like any other string.
            if (!"layout/layout_call_center_0".equals(o)) {
                // String concatenation prints a null tag as "null", so the message can still be
                // built when the view has no tag.
                throw new IllegalArgumentException("The tag for layout_call_center is invalid. Received: " + o);
            }
            // A binding is constructed only after the tag has matched, so a view tagged for
            // another layout never reaches a constructor. The class is paired with the id, not
            // derived from the layout name: layout_call_center builds CardInfoBindingImpl. The id,
            // the tag and the class must be changed together.
            return new CardInfoBindingImpl(paymentFlowType, view);
        } else if (i == 402) {
            if (!"layout/layout_car_analyze_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_analyze is invalid. Received: " + o);
            }
            return new PaymentFormBinding2(paymentFlowType, view);
        } else if (i == 403) {
            if (!"layout/layout_car_date_picker_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_date_picker is invalid. Received: " + o);
            }
            return new DatePickerCarsBinding(paymentFlowType, view);
        } else if (i == 404) {
            if (!"layout/layout_car_driver_summary_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_driver_summary is invalid. Received: " + o);
            }
            return new DetailCardBinding2(paymentFlowType, view);
        } else if (i == 405) {
            if (!"layout/layout_car_extra_services_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_extra_services is invalid. Received: " + o);
            }
            return new CarExtraServicesBinding(paymentFlowType, view);
        } else if (i == 406) {
            if (!"layout/layout_car_location_selector_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_location_selector is invalid. Received: " + o);
            }
            return new TitleCardBinding(paymentFlowType, view);
        } else if (i == 407) {
            if (!"layout/layout_car_passenger_item_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_passenger_item is invalid. Received: " + o);
            }
            return new RadioItemBinding2(paymentFlowType, view);
        } else if (i == 408) {
            if (!"layout/layout_car_price_info_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_price_info is invalid. Received: " + o);
            }
            return new FlightSummaryBinding4(paymentFlowType, view);
        } else if (i == 409) {
            if (!"layout/layout_car_price_section_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_price_section is invalid. Received: " + o);
            }
            return new ConstraintButtonBinding(paymentFlowType, view);
        } else if (i == 410) {
            if (!"layout/layout_car_thank_you_warning_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_car_thank_you_warning is invalid. Received: " + o);
            }
            return new CardTextBinding6(paymentFlowType, view);
        } else if (i == 411) {
            if (!"layout/layout_common_pay_price_key_value_root_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_common_pay_price_key_value_root is invalid. Received: " + o);
            }
            return new TwoTextItemBinding(paymentFlowType, view);
        } else if (i == 412) {
            if (!"layout/layout_common_pay_price_key_value_sub_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_common_pay_price_key_value_sub is invalid. Received: " + o);
            }
            return new ShimmerLayoutBinding(paymentFlowType, view);
        } else if (i == 413) {
            if (!"layout/layout_compose_view_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_compose_view is invalid. Received: " + o);
            }
            return new ComposeBinding3(paymentFlowType, view);
        } else if (i == 414) {
            if (!"layout/layout_container_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_container is invalid. Received: " + o);
            }
            return new TwoFrameBinding(paymentFlowType, view);
        } else if (i == 415) {
            if (!"layout/layout_date_picker_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_date_picker is invalid. Received: " + o);
            }
            return new PriceSummaryBinding(paymentFlowType, view);
        } else if (i == 416) {
            if (!"layout/layout_date_picker_car_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_date_picker_car is invalid. Received: " + o);
            }
            return new InfoTextBindingImpl(paymentFlowType, view);
        } else if (i == 417) {
            if (!"layout/layout_date_picker_car_monthly_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_date_picker_car_monthly is invalid. Received: " + o);
            }
            return new TextDetailBinding(paymentFlowType, view);
        } else if (i == 418) {
            if (!"layout/layout_date_picker_multi_destination_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_date_picker_multi_destination is invalid. Received: " + o);
            }
            return new ItemPriceSummaryBinding(paymentFlowType, view);
        } else if (i == 419) {
            if (!"layout/layout_date_picker_transfer_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_date_picker_transfer is invalid. Received: " + o);
            }
            return new ItemSummaryBinding2(paymentFlowType, view);
        } else if (i == 420) {
            if (!"layout/layout_discount_coupon_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_discount_coupon is invalid. Received: " + o);
            }
            return new PaymentFormBinding7(paymentFlowType, view);
        } else if (i == 421) {
            if (!"layout/layout_email_password_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_email_password is invalid. Received: " + o);
            }
            return new InputFormBinding3(paymentFlowType, view);
        } else if (i == 422) {
            if (!"layout/layout_email_password_signup_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_email_password_signup is invalid. Received: " + o);
            }
            return new FormInputsBinding(paymentFlowType, view);
        } else if (i == 423) {
            if (!"layout/layout_facility_container_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_facility_container is invalid. Received: " + o);
            }
            return new ContainerBindingImpl(paymentFlowType, view);
        } else if (i == 424) {
            if (!"layout/layout_featured_flights_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_featured_flights is invalid. Received: " + o);
            }
            return new FeaturedFlightsBinding(paymentFlowType, view);
        } else if (i == 425) {
            if (!"layout/layout_flight_passenger_insurance_item_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_flight_passenger_insurance_item is invalid. Received: " + o);
            }
            return new FlightInsuranceItemBinding(paymentFlowType, view);
        } else if (i == 426) {
            if (!"layout/layout_flight_summary_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_flight_summary is invalid. Received: " + o);
            }
            return new FlightDetailBinding5(paymentFlowType, view);
        } else if (i == 427) {
            if (!"layout/layout_flight_summary_passenger_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_flight_summary_passenger is invalid. Received: " + o);
            }
            return new FlightSummaryBinding3(paymentFlowType, view);
        } else if (i == 428) {
            if (!"layout/layout_flight_support_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_flight_support is invalid. Received: " + o);
            }
            return new ItemFlightSearchBinding(paymentFlowType, view);
        } else if (i == 429) {
            if (!"layout/layout_flight_toolbar_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_flight_toolbar is invalid. Received: " + o);
            }
            return new ToolbarTitleBinding(paymentFlowType, view);
        } else if (i == 430) {
            if (!"layout/layout_havaist_banner_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_havaist_banner is invalid. Received: " + o);
            }
            return new CustomInfoBinding(paymentFlowType, view);
        } else if (i == 431) {
            if (!"layout/layout_health_code_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_health_code is invalid. Received: " + o);
            }
            return new MaskedInputBinding4(paymentFlowType, view);
        } else if (i == 432) {
            if (!"layout/layout_hes_code_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hes_code is invalid. Received: " + o);
            }
            return new PassengerDetailBinding9(paymentFlowType, view);
        } else if (i == 433) {
            if (!"layout/layout_horizontal_history_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_horizontal_history is invalid. Received: " + o);
            }
            return new RecyclerHeaderBinding2(paymentFlowType, view);
        } else if (i == 434) {
            if (!"layout/layout_hotel_banner_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_banner is invalid. Received: " + o);
            }
            return new SearchButtonsBinding2(paymentFlowType, view);
        } else if (i == 435) {
            if (!"layout/layout_hotel_calendar_selected_date_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_calendar_selected_date is invalid. Received: " + o);
            }
            return new TextBinding3(paymentFlowType, view);
        } else if (i == 436) {
            if (!"layout/layout_hotel_certificate_item_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_certificate_item is invalid. Received: " + o);
            }
            return new SummaryRowBinding(paymentFlowType, view);
        } else if (i == 437) {
            if (!"layout/layout_hotel_detail_price_info_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_detail_price_info is invalid. Received: " + o);
            }
            return new TextPairBinding2(paymentFlowType, view);
        } else if (i == 438) {
            if (!"layout/layout_hotel_detail_toolbar_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_detail_toolbar is invalid. Received: " + o);
            }
            return new ToolbarLayoutBinding(paymentFlowType, view);
        } else if (i == 439) {
            if (!"layout/layout_hotel_discount_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_discount is invalid. Received: " + o);
            }
            return new CheckoutBinding(paymentFlowType, view);
        } else if (i == 440) {
            if (!"layout/layout_hotel_discount_new_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_discount_new is invalid. Received: " + o);
            }
            return new HotelDiscountNewBinding(paymentFlowType, view);
        } else if (i == 441) {
            if (!"layout/layout_hotel_reservation_toolbar_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_reservation_toolbar is invalid. Received: " + o);
            }
            return new ToolbarLayoutBinding3(paymentFlowType, view);
        } else if (i == 442) {
            if (!"layout/layout_hotel_search_filter_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_search_filter is invalid. Received: " + o);
            }
            return new ListBinding(paymentFlowType, view);
        } else if (i == 443) {
            if (!"layout/layout_hotel_special_campaign_card_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_hotel_special_campaign_card is invalid. Received: " + o);
            }
            return new HotelSpecialCampaignCardBinding(paymentFlowType, view);
        } else if (i == 444) {
            if (!"layout/layout_installement_combo_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_installement_combo is invalid. Received: " + o);
            }
            // The expected tag keeps the layout name exactly as spelled,
            // "layout_installement_combo". Changing the spelling in this string alone would make
            // every view of id 444 fail the check.
            return new PasswordFieldBindingImpl(paymentFlowType, view);
        } else if (i == 445) {
            if (!"layout/layout_installment_options_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_installment_options is invalid. Received: " + o);
            }
            return new ContactFormBinding(paymentFlowType, view);
        } else if (i == 446) {
            if (!"layout/layout_item_bus_date_passenger_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_item_bus_date_passenger is invalid. Received: " + o);
            }
            return new ToggleIconBinding(paymentFlowType, view);
        } else if (i == 447) {
            if (!"layout/layout_item_reservation_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_item_reservation is invalid. Received: " + o);
            }
            return new ContentHeaderBinding(paymentFlowType, view);
        } else if (i == 448) {
            if (!"layout/layout_masterpass_credit_card_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_masterpass_credit_card is invalid. Received: " + o);
            }
            return new PaymentFormBinding4(paymentFlowType, view);
        } else if (i == 449) {
            if (!"layout/layout_masterpass_warning_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_masterpass_warning is invalid. Received: " + o);
            }
            return new IconTextBinding5(paymentFlowType, view);
        } else if (i != 450) {
            return null;
        } else {
            // This is reached only for an id of exactly 450. The same exact-match rule applies, so
            // a null or mismatched tag throws here as well and does not fall back to null.
            if (!"layout/layout_passenger_default_card_item_0".equals(o)) {
                throw new IllegalArgumentException("The tag for layout_passenger_default_card_item is invalid. Received: " + o);
            }
            return new ItemTabBinding(paymentFlowType, view);
        }
    }

  /**
   * This mapper turns a layout id plus the tag on that layout's root view into the matching
   * ViewDataBinding. Each binding constructor receives the same component and view that were passed
   * in. No other state is read or kept.
   */
    // Creates the binding for layout ids 451..500 after checking the root view's tag.
    private final ViewDataBinding createLayoutBinding6(DataBindingComponent bindingComponent, View view, int id,
            Object tag) {
      // Every case ends in a return or a throw, so no case falls through into the next and no
      // break is needed. A new case should keep that shape: one id, one exact tag string, one
      // binding class, and a throw naming the layout.
      switch(id) {
        case  451: {
          // The literal goes on the left so that a null tag makes equals return false instead of
          // throwing NullPointerException. A null tag therefore reaches the throw below, and the
          // message reads "Received: null". The match is exact and case-sensitive, so a tag for
          // the same layout with any other prefix or suffix is also rejected.
          if ("layout/layout_passenger_info_0".equals(tag)) {
            return new PassengerFormBinding(bindingComponent, view);
          }
          // The message gives the layout name without the "layout/" prefix and "_0" suffix that
          // the check above requires. It therefore names the layout but not the exact tag string
          // expected.
          throw new IllegalArgumentException("The tag for layout_passenger_info is invalid. Received: " + tag);
        }
        case  452: {
          if ("layout/layout_passenger_mile_card_0".equals(tag)) {
            return new PassengerDetailBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_passenger_mile_card is invalid. Received: " + tag);
        }
        case  453: {
          if ("layout/layout_passenger_passport_0".equals(tag)) {
            return new PassengerDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_passenger_passport is invalid. Received: " + tag);
        }
        case  454: {
          if ("layout/layout_payment_user_agreement_0".equals(tag)) {
            return new TextLinearBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_user_agreement is invalid. Received: " + tag);
        }
        case  455: {
          if ("layout/layout_payment_virtual_interlining_agreement_0".equals(tag)) {
            return new CheckBoxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_virtual_interlining_agreement is invalid. Received: " + tag);
        }
        case  456: {
          if ("layout/layout_price_key_value_0".equals(tag)) {
            return new CounterBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_price_key_value is invalid. Received: " + tag);
        }
        case  457: {
          if ("layout/layout_price_key_value_bold_0".equals(tag)) {
            return new TextPairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_price_key_value_bold is invalid. Received: " + tag);
        }
        case  458: {
          if ("layout/layout_register_masterpass_0".equals(tag)) {
            return new PaymentMethodBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_register_masterpass is invalid. Received: " + tag);
        }
        case  459: {
          if ("layout/layout_row_segment_0".equals(tag)) {
            return new TitleImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_segment is invalid. Received: " + tag);
        }
        case  460: {
          if ("layout/layout_row_title_value_0".equals(tag)) {
            return new TextPairBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_title_value is invalid. Received: " + tag);
        }
        case  461: {
          if ("layout/layout_search_result_toolbar_0".equals(tag)) {
            return new FlightSearchLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_result_toolbar is invalid. Received: " + tag);
        }
        case  462: {
          if ("layout/layout_search_results_filter_menu_0".equals(tag)) {
            return new ActionButtonsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_results_filter_menu is invalid. Received: " + tag);
        }
        case  463: {
          if ("layout/layout_see_all_0".equals(tag)) {
            return new LinearInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_see_all is invalid. Received: " + tag);
        }
        case  464: {
          if ("layout/layout_two_way_search_result_toolbar_0".equals(tag)) {
            return new SearchFormBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_two_way_search_result_toolbar is invalid. Received: " + tag);
        }
        case  465: {
          if ("layout/layout_use_card_point_0".equals(tag)) {
            return new PaymentCheckboxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_use_card_point is invalid. Received: " + tag);
        }
        case  466: {
          if ("layout/layout_use_en_wallet_points_0".equals(tag)) {
            return new CheckBoxBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_use_en_wallet_points is invalid. Received: " + tag);
        }
        case  467: {
          if ("layout/layout_vertical_seperator_with_image_0".equals(tag)) {
            return new DrawableImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_vertical_seperator_with_image is invalid. Received: " + tag);
        }
        case  468: {
          if ("layout/layout_virtual_interlining_0".equals(tag)) {
            return new ToggleButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_virtual_interlining is invalid. Received: " + tag);
        }
        case  469: {
          if ("layout/list_bottom_filter_clear_item_0".equals(tag)) {
            return new InfoRowBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_bottom_filter_clear_item is invalid. Received: " + tag);
        }
        case  470: {
          if ("layout/list_bottom_filter_item_0".equals(tag)) {
            return new FilterButtonBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_bottom_filter_item is invalid. Received: " + tag);
        }
        case  471: {
          if ("layout/list_bus_featured_trips_item_0".equals(tag)) {
            return new TripCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_bus_featured_trips_item is invalid. Received: " + tag);
        }
        case  472: {
          if ("layout/list_bus_indeterminate_item_0".equals(tag)) {
            return new CheckBoxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_bus_indeterminate_item is invalid. Received: " + tag);
        }
        case  473: {
          if ("layout/list_bus_stops_filter_item_0".equals(tag)) {
            return new CheckBoxBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_bus_stops_filter_item is invalid. Received: " + tag);
        }
        case  474: {
          if ("layout/list_company_filter_item_0".equals(tag)) {
            return new PassengerCheckboxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_company_filter_item is invalid. Received: " + tag);
        }
        case  475: {
          if ("layout/list_filter_item_0".equals(tag)) {
            return new CheckboxRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_filter_item is invalid. Received: " + tag);
        }
        case  476: {
          if ("layout/list_hotel_bottom_filter_item_0".equals(tag)) {
            return new ToggleTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_hotel_bottom_filter_item is invalid. Received: " + tag);
        }
        case  477: {
          if ("layout/list_item_add_ancillary_horizontal_container_0".equals(tag)) {
            return new CabinBaggageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_add_ancillary_horizontal_container is invalid. Received: " + tag);
        }
        case  478: {
          if ("layout/list_item_add_ancillary_item_0".equals(tag)) {
            return new FlightBaggageOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_add_ancillary_item is invalid. Received: " + tag);
        }
        case  479: {
          if ("layout/list_item_airline_0".equals(tag)) {
            return new TextImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_airline is invalid. Received: " + tag);
        }
        case  480: {
          if ("layout/list_item_airline_icon_0".equals(tag)) {
            return new AirlineLogoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_airline_icon is invalid. Received: " + tag);
        }
        case  481: {
          if ("layout/list_item_airline_name_0".equals(tag)) {
            return new SingleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_airline_name is invalid. Received: " + tag);
        }
        case  482: {
          if ("layout/list_item_alternative_airports_departure_0".equals(tag)) {
            return new FlightDetailBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_alternative_airports_departure is invalid. Received: " + tag);
        }
        case  483: {
          if ("layout/list_item_alternative_dates_departure_0".equals(tag)) {
            return new ResultCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_alternative_dates_departure is invalid. Received: " + tag);
        }
        case  484: {
          if ("layout/list_item_alternative_dates_return_0".equals(tag)) {
            return new PriceCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_alternative_dates_return is invalid. Received: " + tag);
        }
        case  485: {
          if ("layout/list_item_assurance_0".equals(tag)) {
            return new FlightAssuranceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_assurance is invalid. Received: " + tag);
        }
        case  486: {
          if ("layout/list_item_auto_complete_0".equals(tag)) {
            return new ItemTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_auto_complete is invalid. Received: " + tag);
        }
        case  487: {
          if ("layout/list_item_autocomplete_title_0".equals(tag)) {
            return new ContainerTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_autocomplete_title is invalid. Received: " + tag);
        }
        case  488: {
          if ("layout/list_item_baggage_info_0".equals(tag)) {
            return new BaggageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_baggage_info is invalid. Received: " + tag);
        }
        case  489: {
          if ("layout/list_item_basic_0".equals(tag)) {
            return new LottieMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_basic is invalid. Received: " + tag);
        }
        case  490: {
          if ("layout/list_item_basic_check_icon_0".equals(tag)) {
            return new LinearTextBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_basic_check_icon is invalid. Received: " + tag);
        }
        case  491: {
          if ("layout/list_item_bus_0".equals(tag)) {
            return new FilterPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus is invalid. Received: " + tag);
        }
        case  492: {
          if ("layout/list_item_bus_coupon_0".equals(tag)) {
            return new ComposeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_coupon is invalid. Received: " + tag);
        }
        case  493: {
          if ("layout/list_item_bus_info_0".equals(tag)) {
            return new FlightCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_info is invalid. Received: " + tag);
        }
        case  494: {
          if ("layout/list_item_bus_info_test_0".equals(tag)) {
            return new ItemCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_info_test is invalid. Received: " + tag);
        }
        case  495: {
          if ("layout/list_item_bus_night_journey_banner_0".equals(tag)) {
            return new CardImageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_night_journey_banner is invalid. Received: " + tag);
        }
        case  496: {
          if ("layout/list_item_bus_passenger_title_0".equals(tag)) {
            return new TextItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_passenger_title is invalid. Received: " + tag);
        }
        case  497: {
          if ("layout/list_item_bus_passengers_next_button_0".equals(tag)) {
            return new ButtonFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_passengers_next_button is invalid. Received: " + tag);
        }
        case  498: {
          if ("layout/list_item_bus_payment_type_0".equals(tag)) {
            return new ExpandableRadioBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_payment_type is invalid. Received: " + tag);
        }
        case  499: {
          if ("layout/list_item_bus_saved_card_wrapped_0".equals(tag)) {
            return new BusSavedCardsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_saved_card_wrapped is invalid. Received: " + tag);
        }
        case  500: {
          if ("layout/list_item_bus_saved_cards_0".equals(tag)) {
            return new BusStorageCardBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bus_saved_cards is invalid. Received: " + tag);
        }
      }
      // Only an id outside 451..500 gets here. Null means this switch does not handle the id. That
      // differs from a listed id with a wrong tag, which always throws and never returns null.
      return null;
    }

  /**
   * The binding class names do not mirror the layout names, so the pairing for each id is fixed only
   * by its own case. Changing a class in one case never affects another id.
   */
  // Builds the binding for layout ids 501..550, checking the root view's tag first.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each internal id maps to exactly one expected tag and one binding class. Java rejects
    // duplicate case labels at compile time, so two layouts can never share an id here, and the
    // order of the cases has no effect on the result.
    switch(internalId) {
      // Each case sits in its own block and ends in return or throw, so none falls through into
      // the next. A new case must keep that shape, or a view with a valid tag would run on into
      // the following layout's check.
      case  501: {
        // The literal is the receiver of equals, so a null tag counts as a mismatch and goes to
        // the throw below instead of raising NullPointerException. Every case in this switch
        // relies on the same pattern.
        if ("layout/list_item_bus_ticket_0".equals(tag)) {
          return new PassengerCardBinding(component, view);
        }
        // String concatenation prints a null tag as "null", so a view with no tag yields "The tag
        // for list_item_bus_ticket is invalid. Received: null". The name in the message drops the
        // "layout/" prefix and "_0" suffix that the check above requires, and it has to be kept in
        // step with that check by hand.
        throw new IllegalArgumentException("The tag for list_item_bus_ticket is invalid. Received: " + tag);
      }
      case  502: {
        // list_item_campaign_slider_preview and list_item_campaigns_slider (503) differ only
        // slightly. A tag meant for one always throws under the other's id.
        if ("layout/list_item_campaign_slider_preview_0".equals(tag)) {
          return new SeeAllListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_campaign_slider_preview is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/list_item_campaigns_slider_0".equals(tag)) {
          return new CardTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_campaigns_slider is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/list_item_car_tickets_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_car_tickets is invalid. Received: " + tag);
      }
      // Worked example: id 505 with tag "layout/list_item_card_0" returns a SwipeItemBinding3. The
      // tag "layout/list_item_card_1" fails the exact match and throws "The tag for list_item_card
      // is invalid. Received: layout/list_item_card_1".
      case  505: {
        if ("layout/list_item_card_0".equals(tag)) {
          return new SwipeItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_card is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/list_item_checked_0".equals(tag)) {
          return new LottieLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_checked is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/list_item_checkin_0".equals(tag)) {
          return new CheckinItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_checkin is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/list_item_city_0".equals(tag)) {
          return new CityItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_city is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/list_item_contact_info_0".equals(tag)) {
          return new PhoneNumberFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_contact_info is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/list_item_country_0".equals(tag)) {
          return new CountryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_country is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/list_item_country_dialog_0".equals(tag)) {
          return new CountryNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_country_dialog is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/list_item_country_name_0".equals(tag)) {
          return new CountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_country_name is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/list_item_coupon_0".equals(tag)) {
          return new CardLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_coupon is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/list_item_credit_payment_0".equals(tag)) {
          return new RadioOptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_credit_payment is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/list_item_detail_facility_0".equals(tag)) {
          return new HotelFacilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_facility is invalid. Received: " + tag);
      }
      case  516: {
        // The match is exact, not a prefix match. "layout/list_item_detail_facility_0" (id 515) is
        // rejected here, and this tag is rejected by 515 and 517, even though the three names
        // share a stem.
        if ("layout/list_item_detail_facility_item_0".equals(tag)) {
          return new LabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_facility_item is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/list_item_detail_facility_title_0".equals(tag)) {
          return new ItemSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_facility_title is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/list_item_filter_0".equals(tag)) {
          return new IconRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/list_item_filter_item_0".equals(tag)) {
          return new FilterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_item is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/list_item_filter_order_0".equals(tag)) {
          return new RadioOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_order is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/list_item_filter_type_0".equals(tag)) {
          return new FilterOptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_type is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/list_item_flight_detail_0".equals(tag)) {
          return new FlightDetailBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_detail is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/list_item_flight_duration_0".equals(tag)) {
          return new SpannableTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_duration is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/list_item_flight_favorite_search_0".equals(tag)) {
          return new RoundTripCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_favorite_search is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/list_item_flight_favorites_new_0".equals(tag)) {
          return new FlightCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_favorites_new is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/list_item_flight_info_0".equals(tag)) {
          return new FlightInfoBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_info is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/list_item_flight_info_one_way_temp_0".equals(tag)) {
          return new FlightSearchListItemParentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_info_one_way_temp is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/list_item_flight_matrix_0".equals(tag)) {
          return new FlightSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_matrix is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/list_item_flight_priority_opportunity_0".equals(tag)) {
          return new PassengerCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_priority_opportunity is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/list_item_flight_priority_support_0".equals(tag)) {
          return new FlightPassengersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_priority_support is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/list_item_flight_standard_support_0".equals(tag)) {
          return new FlightOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_standard_support is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/list_item_flight_tag_0".equals(tag)) {
          return new FlightDetailItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_tag is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/list_item_flight_ticket_0".equals(tag)) {
          return new FlightDetailBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_ticket is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/list_item_flight_to_bus_0".equals(tag)) {
          return new IconButtonBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flight_to_bus is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/list_item_gift_card_0".equals(tag)) {
          return new GiftCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gift_card is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/list_item_history_0".equals(tag)) {
          return new HistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/list_item_hotel_0".equals(tag)) {
          return new ThankyouHotelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/list_item_hotel_all_filters_0".equals(tag)) {
          return new ToggleRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_all_filters is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/list_item_hotel_detail_celebrity_events_0".equals(tag)) {
          return new SectionListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_detail_celebrity_events is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/list_item_hotel_detail_check_in_check_out_date_0".equals(tag)) {
          return new GuestRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_detail_check_in_check_out_date is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/list_item_hotel_detail_map_0".equals(tag)) {
          return new CardInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_detail_map is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/list_item_hotel_detail_nearby_hotels_0".equals(tag)) {
          return new CarouselBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_detail_nearby_hotels is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/list_item_hotel_detail_offer_warning_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_detail_offer_warning is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/list_item_hotel_detail_recommended_hotels_0".equals(tag)) {
          return new RecyclerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_detail_recommended_hotels is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/list_item_hotel_detail_suitabilities_0".equals(tag)) {
          return new ListPanelBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_detail_suitabilities is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/list_item_hotel_facility_features_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_facility_features is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/list_item_hotel_favorites_0".equals(tag)) {
          return new SwipeRevealCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_favorites is invalid. Received: " + tag);
      }
      case  548: {
        if ("layout/list_item_hotel_honey_moon_0".equals(tag)) {
          return new ExpandableSwitchCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_honey_moon is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/list_item_hotel_reservation_history_0".equals(tag)) {
          return new CardDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_reservation_history is invalid. Received: " + tag);
      }
      // This is the upper end of the range this method covers. An id of 551 or above skips every
      // case and returns null.
      case  550: {
        if ("layout/list_item_hotel_reservation_invoice_0".equals(tag)) {
          return new InvoiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_reservation_invoice is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 501..550, because every case above either returns
    // a binding or throws. Returning null rather than throwing keeps an id this method does not
    // handle apart from a known id whose tag is wrong.
    return null;
  }

  /**
   * Maps one view to its binding when parent_id is between 551 and 600. The id selects both the
   * tag the view must carry and the binding class to build. An id outside that range returns null.
   * An id inside it with the wrong tag throws instead, so the two failures look different to the
   * caller.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view, int parent_id,
      Object tag_message) {
    // Each case is its own block that either returns or throws, so no case falls through into the
    // next. A new id needs its own case with both the match branch and the throw.
    switch(parent_id)  {
      // 551 is the lowest id handled here, so any smaller id falls through to the null return.
      case  551: {
        // With the literal on the left of equals, a null tag_message gives false instead of a
        // NullPointerException, so it reaches the throw below and reports "Received: null". Since
        // tag_message is an Object, only a String with exactly this text matches, including the
        // "layout/" prefix and the "_0" suffix.
        if ("layout/list_item_hotel_reservation_policy_0".equals(tag_message)) {
          // A fresh binding is constructed on every call and nothing is cached here. This case is
          // the only place the tag is tied to this class, so the tag string, the message text and
          // the class have to be changed together.
          return new ExpandableCardBinding3(bindingComponent, view);
        }
        // The message includes the received value so a view with an unexpected tag can be traced.
        // Its layout name leaves out the "layout/" prefix and "_0" suffix that the check above
        // requires, so the message cannot be copied back into the check as is.
        throw new IllegalArgumentException("The tag for list_item_hotel_reservation_policy is invalid. Received: " + tag_message);
      }
      case  552: {
        if ("layout/list_item_hotel_reservation_user_request_0".equals(tag_message)) {
          return new InputFormBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_reservation_user_request is invalid. Received: " + tag_message);
      }
      case  553: {
        if ("layout/list_item_hotel_rules_0".equals(tag_message)) {
          return new HotelRulesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_rules is invalid. Received: " + tag_message);
      }
      case  554: {
        if ("layout/list_item_hotel_search_result_0".equals(tag_message)) {
          // The class built here is fixed by this case alone and does not follow from the tag
          // text. Renaming either one without the other makes inflation of this layout throw.
          return new FlightSearchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotel_search_result is invalid. Received: " + tag_message);
      }
      case  555: {
        if ("layout/list_item_image_0".equals(tag_message)) {
          return new LoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image is invalid. Received: " + tag_message);
      }
      case  556: {
        if ("layout/list_item_image_viewer_image_0".equals(tag_message)) {
          return new ShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image_viewer_image is invalid. Received: " + tag_message);
      }
      case  557: {
        if ("layout/list_item_image_viewer_name_0".equals(tag_message)) {
          return new SingleTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image_viewer_name is invalid. Received: " + tag_message);
      }
      case  558: {
        if ("layout/list_item_insurance_option_0".equals(tag_message)) {
          return new FlightInsuranceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_insurance_option is invalid. Received: " + tag_message);
      }
      case  559: {
        if ("layout/list_item_invoice_0".equals(tag_message)) {
          return new ItemInvoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_invoice is invalid. Received: " + tag_message);
      }
      case  560: {
        if ("layout/list_item_invoice_dialog_0".equals(tag_message)) {
          return new InvoiceItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_invoice_dialog is invalid. Received: " + tag_message);
      }
      case  561: {
        if ("layout/list_item_invoice_info_0".equals(tag_message)) {
          return new InvoiceTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_invoice_info is invalid. Received: " + tag_message);
      }
      case  562: {
        if ("layout/list_item_journey_bus_stop_0".equals(tag_message)) {
          return new StyledLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_journey_bus_stop is invalid. Received: " + tag_message);
      }
      case  563: {
        if ("layout/list_item_landing_all_world_0".equals(tag_message)) {
          return new ListItemLandingAllWorldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_landing_all_world is invalid. Received: " + tag_message);
      }
      case  564: {
        if ("layout/list_item_mile_card_0".equals(tag_message)) {
          return new LoyaltyCardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mile_card is invalid. Received: " + tag_message);
      }
      case  565: {
        if ("layout/list_item_mile_card_profile_0".equals(tag_message)) {
          return new LoyaltyCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mile_card_profile is invalid. Received: " + tag_message);
      }
      case  566: {
        if ("layout/list_item_mile_cards_0".equals(tag_message)) {
          return new PassengerItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mile_cards is invalid. Received: " + tag_message);
      }
      case  567: {
        if ("layout/list_item_next_button_0".equals(tag_message)) {
          return new IconButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_next_button is invalid. Received: " + tag_message);
      }
      case  568: {
        if ("layout/list_item_no_record_0".equals(tag_message)) {
          return new LoadingButtonItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_no_record is invalid. Received: " + tag_message);
      }
      case  569: {
        if ("layout/list_item_notification_0".equals(tag_message)) {
          return new NotificationItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag_message);
      }
      case  570: {
        if ("layout/list_item_other_payment_type_0".equals(tag_message)) {
          return new PaymentCountryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_other_payment_type is invalid. Received: " + tag_message);
      }
      case  571: {
        if ("layout/list_item_passenger_0".equals(tag_message)) {
          return new PassengerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passenger is invalid. Received: " + tag_message);
      }
      case  572: {
        if ("layout/list_item_passenger_hes_code_0".equals(tag_message)) {
          return new SwipeRevealBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passenger_hes_code is invalid. Received: " + tag_message);
      }
      case  573: {
        if ("layout/list_item_passenger_simple_0".equals(tag_message)) {
          return new PassengerChooserBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passenger_simple is invalid. Received: " + tag_message);
      }
      case  574: {
        if ("layout/list_item_passenger_simple_new_0".equals(tag_message)) {
          return new PassengerChooserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passenger_simple_new is invalid. Received: " + tag_message);
      }
      case  575: {
        if ("layout/list_item_passengers_payment_0".equals(tag_message)) {
          return new PassengerDetailBinding10(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passengers_payment is invalid. Received: " + tag_message);
      }
      case  576: {
        if ("layout/list_item_passengers_thank_you_0".equals(tag_message)) {
          return new ThankYouFlightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passengers_thank_you is invalid. Received: " + tag_message);
      }
      case  577: {
        if ("layout/list_item_passport_0".equals(tag_message)) {
          return new PassportItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passport is invalid. Received: " + tag_message);
      }
      case  578: {
        if ("layout/list_item_passport_card_0".equals(tag_message)) {
          return new PassengerDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passport_card is invalid. Received: " + tag_message);
      }
      case  579: {
        if ("layout/list_item_passport_card_profile_0".equals(tag_message)) {
          return new PassportInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_passport_card_profile is invalid. Received: " + tag_message);
      }
      case  580: {
        if ("layout/list_item_payment_type_0".equals(tag_message)) {
          return new PaymentMethodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_type is invalid. Received: " + tag_message);
      }
      case  581: {
        if ("layout/list_item_price_alarm_0".equals(tag_message)) {
          return new BradaRoItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_price_alarm is invalid. Received: " + tag_message);
      }
      case  582: {
        if ("layout/list_item_provider_package_0".equals(tag_message)) {
          return new FlightPriceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_provider_package is invalid. Received: " + tag_message);
      }
      case  583: {
        if ("layout/list_item_provider_package_a_0".equals(tag_message)) {
          return new FlightPriceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_provider_package_a is invalid. Received: " + tag_message);
      }
      case  584: {
        if ("layout/list_item_provider_package_two_way_0".equals(tag_message)) {
          return new PackageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_provider_package_two_way is invalid. Received: " + tag_message);
      }
      case  585: {
        if ("layout/list_item_provider_package_two_way_a_0".equals(tag_message)) {
          return new FlightPriceCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_provider_package_two_way_a is invalid. Received: " + tag_message);
      }
      case  586: {
        if ("layout/list_item_reservation_0".equals(tag_message)) {
          return new ReservationCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reservation is invalid. Received: " + tag_message);
      }
      case  587: {
        if ("layout/list_item_reservation_all_warnings_0".equals(tag_message)) {
          // A tag that matches a neighbouring case's text still throws here, because each case
          // compares against exactly one string. The id and the tag must both point at the same
          // layout.
          return new ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reservation_all_warnings is invalid. Received: " + tag_message);
      }
      case  588: {
        if ("layout/list_item_reservation_warning_0".equals(tag_message)) {
          return new TextCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reservation_warning is invalid. Received: " + tag_message);
      }
      case  589: {
        if ("layout/list_item_room_detail_image_viewer_image_0".equals(tag_message)) {
          return new ImageViewerItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_detail_image_viewer_image is invalid. Received: " + tag_message);
      }
      case  590: {
        if ("layout/list_item_room_slider_image_0".equals(tag_message)) {
          return new ImageBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_slider_image is invalid. Received: " + tag_message);
      }
      case  591: {
        if ("layout/list_item_saved_card_0".equals(tag_message)) {
          return new StoredCardItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_saved_card is invalid. Received: " + tag_message);
      }
      case  592: {
        if ("layout/list_item_saved_card_wrapped_0".equals(tag_message)) {
          return new SavedCardListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_saved_card_wrapped is invalid. Received: " + tag_message);
      }
      case  593: {
        if ("layout/list_item_search_banner_0".equals(tag_message)) {
          return new IconTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_banner is invalid. Received: " + tag_message);
      }
      case  594: {
        if ("layout/list_item_search_history_0".equals(tag_message)) {
          return new SearchHistoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_history is invalid. Received: " + tag_message);
      }
      case  595: {
        if ("layout/list_item_search_hotel_history_0".equals(tag_message)) {
          return new HotelSearchItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_hotel_history is invalid. Received: " + tag_message);
      }
      case  596: {
        if ("layout/list_item_search_populars_0".equals(tag_message)) {
          return new RecyclerContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_populars is invalid. Received: " + tag_message);
      }
      case  597: {
        if ("layout/list_item_segment_attribute_0".equals(tag_message)) {
          return new FlightDetailItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_segment_attribute is invalid. Received: " + tag_message);
      }
      case  598: {
        if ("layout/list_item_sister_flight_to_bus_0".equals(tag_message)) {
          return new StringItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sister_flight_to_bus is invalid. Received: " + tag_message);
      }
      case  599: {
        if ("layout/list_item_story_thumbnail_0".equals(tag_message)) {
          return new StoryItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_story_thumbnail is invalid. Received: " + tag_message);
      }
      // 600 is the highest id handled here, so any larger id falls through to the null return.
      case  600: {
        if ("layout/list_item_thank_you_passaport_0".equals(tag_message)) {
          return new PassengerCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_thank_you_passaport is invalid. Received: " + tag_message);
      }
    }
    // This is reached only for a parent_id outside 551..600, because every case either returns or
    // throws. Callers must read null as "not handled here", not as a failed tag check.
    return null;
  }

  /**
   * Each layout id here is tied to exactly one expected tag string and one binding class, and the
   * pairing is made by id alone. Binding class names need not match layout names: for example, id
   * 608 (list_item_wallet) yields WalletCardImpl. Changing the id, tag or class of an entry on its
   * own breaks the pairing for that layout.
   */
  // Maps layout ids 601 to 648 to the matching generated binding, checking the view tag
  // for each layout and returning null for other ids.
  private final ViewDataBinding getDataBinderForListAndViewLayouts(DataBindingComponent componentRef, View view, int layoutId, Object tag) {
    // No case uses break, because each body ends in return or throw. A new case must end the same
    // way, or control would fall into the next case's tag check.
    switch(layoutId) {
      case 601: {
        // The string literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException and falls through to the throw below. The match is exact and
        // case-sensitive, so the tag text must stay in step with the layout name used in the
        // message.
        if ("layout/list_item_thank_you_passport_detail_0".equals(tag)) {
          // A new binding is created on every call for the given view and componentRef. Nothing is
          // cached here, so two calls for the same view return two separate instances.
          return new ThankYouPassportFormBinding(componentRef, view);
        }
        // A known id with the wrong tag is treated as an error and throws, while an unknown id
        // quietly returns null. For example, id 601 with a null tag throws, and "Received: null"
        // is appended to the message.
        throw new IllegalArgumentException("The tag for list_item_thank_you_passport_detail is invalid. Received: " + tag);
      }
      case 602: {
        if ("layout/list_item_ticket_result_0".equals(tag)) {
          return new PassengerResultBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ticket_result is invalid. Received: " + tag);
      }
      case 603: {
        if ("layout/list_item_town_0".equals(tag)) {
          return new TownItemBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_item_town is invalid. Received: " + tag);
      }
      case 604: {
        if ("layout/list_item_transit_0".equals(tag)) {
          return new FlightDetailItemBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_item_transit is invalid. Received: " + tag);
      }
      case 605: {
        if ("layout/list_item_travel_guide_0".equals(tag)) {
          return new CardLayoutBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_item_travel_guide is invalid. Received: " + tag);
      }
      case 606: {
        if ("layout/list_item_traveller_introducing_0".equals(tag)) {
          return new IconicsButtonBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_item_traveller_introducing is invalid. Received: " + tag);
      }
      case 607: {
        if ("layout/list_item_users_reviews_more_button_0".equals(tag)) {
          return new ImageTextItemBinding4(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_item_users_reviews_more_button is invalid. Received: " + tag);
      }
      case 608: {
        if ("layout/list_item_wallet_0".equals(tag)) {
          return new WalletCardImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wallet is invalid. Received: " + tag);
      }
      case 609: {
        if ("layout/list_layout_0".equals(tag)) {
          return new SearchInputBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_layout is invalid. Received: " + tag);
      }
      case 610: {
        if ("layout/list_layout_bus_saved_cards_0".equals(tag)) {
          return new ButtonListBinding5(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_layout_bus_saved_cards is invalid. Received: " + tag);
      }
      case 611: {
        if ("layout/list_popular_item_0".equals(tag)) {
          return new TextConstraintBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_popular_item is invalid. Received: " + tag);
      }
      case 612: {
        if ("layout/list_seat_type_filter_item_0".equals(tag)) {
          return new CheckBoxBinding4(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_seat_type_filter_item is invalid. Received: " + tag);
      }
      case 613: {
        if ("layout/list_select_bus_corridor_item_0".equals(tag)) {
          return new FrameBinding4(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_select_bus_corridor_item is invalid. Received: " + tag);
      }
      case 614: {
        if ("layout/list_select_bus_door_item_0".equals(tag)) {
          return new RelativeLayoutBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_select_bus_door_item is invalid. Received: " + tag);
      }
      case 615: {
        if ("layout/list_select_bus_seat_item_0".equals(tag)) {
          return new BadgeItemBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_select_bus_seat_item is invalid. Received: " + tag);
      }
      case 616: {
        if ("layout/list_select_time_filter_0".equals(tag)) {
          return new StatusBadgeBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_select_time_filter is invalid. Received: " + tag);
      }
      case 617: {
        if ("layout/list_selected_bus_seat_item_0".equals(tag)) {
          return new FrameImageBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_selected_bus_seat_item is invalid. Received: " + tag);
      }
      case 618: {
        if ("layout/list_wallet_history_item_0".equals(tag)) {
          return new BradaRoItemBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for list_wallet_history_item is invalid. Received: " + tag);
      }
      case 619: {
        if ("layout/multi_destination_route_item_0".equals(tag)) {
          return new AirportSelectionBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for multi_destination_route_item is invalid. Received: " + tag);
      }
      case 620: {
        if ("layout/new_layout_discount_coupon_0".equals(tag)) {
          return new PaymentFormBinding6(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for new_layout_discount_coupon is invalid. Received: " + tag);
      }
      case 621: {
        if ("layout/pnr_request_fragment_0".equals(tag)) {
          return new TabbedPagerBinding3(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for pnr_request_fragment is invalid. Received: " + tag);
      }
      case 622: {
        if ("layout/promoted_flights_filter_0".equals(tag)) {
          return new CardListBinding3(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for promoted_flights_filter is invalid. Received: " + tag);
      }
      case 623: {
        if ("layout/room_hotel_date_edit_layout_new_0".equals(tag)) {
          return new NightCountBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for room_hotel_date_edit_layout_new is invalid. Received: " + tag);
      }
      case 624: {
        if ("layout/search_and_filter_item_0".equals(tag)) {
          return new LinearTextImageBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for search_and_filter_item is invalid. Received: " + tag);
      }
      case 625: {
        if ("layout/search_flight_deep_link_bottom_view_0".equals(tag)) {
          return new LinearBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for search_flight_deep_link_bottom_view is invalid. Received: " + tag);
      }
      case 626: {
        if ("layout/search_hotel_deep_link_bottom_view_0".equals(tag)) {
          return new WebViewBinding17(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for search_hotel_deep_link_bottom_view is invalid. Received: " + tag);
      }
      case 627: {
        if ("layout/slider_item_campaing_0".equals(tag)) {
          return new CounterBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for slider_item_campaing is invalid. Received: " + tag);
      }
      case 628: {
        if ("layout/testtttttt_silinecek_0".equals(tag)) {
          return new ToggleButtonsBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for testtttttt_silinecek is invalid. Received: " + tag);
      }
      case 629: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new GuidelineLayoutBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
      case 630: {
        if ("layout/transfer_search_history_fragment_0".equals(tag)) {
          return new SwipeItemBinding4(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for transfer_search_history_fragment is invalid. Received: " + tag);
      }
      case 631: {
        if ("layout/view_amount_v_bar_chart_0".equals(tag)) {
          return new PriceChartBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_amount_v_bar_chart is invalid. Received: " + tag);
      }
      case 632: {
        if ("layout/view_bottom_price_0".equals(tag)) {
          return new PaymentActionBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_price is invalid. Received: " + tag);
      }
      case 633: {
        if ("layout/view_bottom_price_no_arrow_0".equals(tag)) {
          return new FlightSummaryBinding5(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_price_no_arrow is invalid. Received: " + tag);
      }
      case 634: {
        if ("layout/view_bus_round_trip_0".equals(tag)) {
          return new CheckableCardBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_bus_round_trip is invalid. Received: " + tag);
      }
      case 635: {
        if ("layout/view_counter_0".equals(tag)) {
          // Unlike most cases, CounterBinding2 is built from an array of root views, so the single
          // view is wrapped in a one-element array before it is passed in.
          return new CounterBinding2(componentRef, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_counter is invalid. Received: " + tag);
      }
      case 636: {
        if ("layout/view_custom_filter_button_0".equals(tag)) {
          return new ImageTextBinding10(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_filter_button is invalid. Received: " + tag);
      }
      case 637: {
        if ("layout/view_flight_search_history_rountrip_0".equals(tag)) {
          return new ToggleIconBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_flight_search_history_rountrip is invalid. Received: " + tag);
      }
      case 638: {
        if ("layout/view_flights_roundtrip_0".equals(tag)) {
          return new StateTintBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_flights_roundtrip is invalid. Received: " + tag);
      }
      case 639: {
        if ("layout/view_flights_roundtrip_new_design_0".equals(tag)) {
          return new ToggleBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_flights_roundtrip_new_design is invalid. Received: " + tag);
      }
      case 640: {
        if ("layout/view_phone_number_0".equals(tag)) {
          // MaskedInputBinding2 also takes an array of root views, as in case 635, so the view is
          // wrapped the same way instead of being passed alone.
          return new MaskedInputBinding2(componentRef, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_phone_number is invalid. Received: " + tag);
      }
      case 641: {
        if ("layout/view_phone_number_input_0".equals(tag)) {
          return new TextInputFormBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_phone_number_input is invalid. Received: " + tag);
      }
      case 642: {
        if ("layout/view_preview_gift_card_0".equals(tag)) {
          return new GiftCardBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_preview_gift_card is invalid. Received: " + tag);
      }
      case 643: {
        if ("layout/view_price_graph_tab_bar_0".equals(tag)) {
          return new SearchFormBindingImpl(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_price_graph_tab_bar is invalid. Received: " + tag);
      }
      case 644: {
        if ("layout/view_warning_0".equals(tag)) {
          return new CoordinatorContentBinding(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_warning is invalid. Received: " + tag);
      }
      case 645: {
        if ("layout/view_week_date_selection_0".equals(tag)) {
          return new TitleTextBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for view_week_date_selection is invalid. Received: " + tag);
      }
      case 646: {
        if ("layout/wallet_balance_filter_item_0".equals(tag)) {
          return new WalletCardBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for wallet_balance_filter_item is invalid. Received: " + tag);
      }
      case 647: {
        if ("layout/wallet_balance_item_0".equals(tag)) {
          return new WalletCardBinding3(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for wallet_balance_item is invalid. Received: " + tag);
      }
      case 648: {
        if ("layout/wallet_toolbar_0".equals(tag)) {
          return new ToolbarButtonBinding2(componentRef, view);
        }
        throw new IllegalArgumentException("The tag for wallet_toolbar is invalid. Received: " + tag);
      }
    }
    // Only ids outside 601 to 648 reach this return, because every case above ends by either
    // returning a binding or throwing.
    return null;
  }

  /**
   * Java runs this static initializer only on first access to layoutIds, so the tag table is built
   * on the first getLayoutId call rather than when the outer class loads.
   */
  private static class LayoutIdHolder {

    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(648);

    static {
      registerLayoutIds();
      fillLayoutIds();
    }

    /**
     * Fills layoutIds with one entry per layout, 500 in all, in this listing. Each line is a plain
     * HashMap.put, so a key that appears twice keeps only the id of its later line, with no error.
     * For the same reason, a second run of this method leaves the contents unchanged, since every
     * put writes the same value again. The map is not cleared first, so entries put by anything
     * else stay in place. HashMap is not synchronized: this method has to finish before other
     * threads read layoutIds, or those reads need their own ordering.
     */
    private static void registerLayoutIds() {
      // Every key has the form "layout/" + layout file name + "_0", and its value is the R.layout
      // field of that same name. For example, "layout/aa_en_btn_layout_0" pairs with
      // R.layout.aa_en_btn_layout. Lookups compare with String.equals, so a key must match the tag
      // exactly, case and underscores included. A key whose name part differs from its value's
      // name would send that tag to another layout's id. Listing order means nothing to a HashMap;
      // it only makes a key or a duplicate easier to find.
      LayoutIdHolder.layoutIds.put("layout/aa_en_btn_layout_0", R.layout.aa_en_btn_layout);
      LayoutIdHolder.layoutIds.put("layout/aa_en_button_0", R.layout.aa_en_button);
      LayoutIdHolder.layoutIds.put("layout/aa_en_tablayout_row_0", R.layout.aa_en_tablayout_row);
      LayoutIdHolder.layoutIds.put("layout/aa_hotel_detail_date_edit_layout_0", R.layout.aa_hotel_detail_date_edit_layout);
      LayoutIdHolder.layoutIds.put("layout/aa_hotel_detail_images_recycler_0", R.layout.aa_hotel_detail_images_recycler);
      LayoutIdHolder.layoutIds.put("layout/aa_list_item_hotel_detail_map_0", R.layout.aa_list_item_hotel_detail_map);
      // "aa_", "aaa_" and "aaaa_" are separate prefixes that yield separate keys.
      // "aaa_item_hotel_detail_rooms" here and "item_hotel_detail_rooms" further down are two
      // layouts with two ids, and neither entry stands in for the other.
      LayoutIdHolder.layoutIds.put("layout/aaa_item_hotel_detail_rooms_0", R.layout.aaa_item_hotel_detail_rooms);
      LayoutIdHolder.layoutIds.put("layout/aaaa_item_hotel_detail_room_offer_0", R.layout.aaaa_item_hotel_detail_room_offer);
      LayoutIdHolder.layoutIds.put("layout/activity_access_refused_0", R.layout.activity_access_refused);
      LayoutIdHolder.layoutIds.put("layout/activity_airports_0", R.layout.activity_airports);
      LayoutIdHolder.layoutIds.put("layout/activity_all_filter_flight_0", R.layout.activity_all_filter_flight);
      LayoutIdHolder.layoutIds.put("layout/activity_all_filter_hotel_0", R.layout.activity_all_filter_hotel);
      LayoutIdHolder.layoutIds.put("layout/activity_browser_0", R.layout.activity_browser);
      LayoutIdHolder.layoutIds.put("layout/activity_bus_finalize_payment_0", R.layout.activity_bus_finalize_payment);
      LayoutIdHolder.layoutIds.put("layout/activity_bus_masterpass_finalize_payment_0", R.layout.activity_bus_masterpass_finalize_payment);
      LayoutIdHolder.layoutIds.put("layout/activity_bus_passengers_0", R.layout.activity_bus_passengers);
      LayoutIdHolder.layoutIds.put("layout/activity_bus_stations_0", R.layout.activity_bus_stations);
      LayoutIdHolder.layoutIds.put("layout/activity_bus_thankyou_0", R.layout.activity_bus_thankyou);
      LayoutIdHolder.layoutIds.put("layout/activity_car_finalize_payment_0", R.layout.activity_car_finalize_payment);
      LayoutIdHolder.layoutIds.put("layout/activity_car_location_0", R.layout.activity_car_location);
      LayoutIdHolder.layoutIds.put("layout/activity_car_masterpass_finalize_0", R.layout.activity_car_masterpass_finalize);
      LayoutIdHolder.layoutIds.put("layout/activity_car_web_payment_0", R.layout.activity_car_web_payment);
      // The name part is spelled exactly as the layout file, "activity_commont_web_browser". The
      // R.layout field follows the file name, so renaming the file changes the field, and the key
      // text has to change with it in the same edit.
      LayoutIdHolder.layoutIds.put("layout/activity_commont_web_browser_0", R.layout.activity_commont_web_browser);
      LayoutIdHolder.layoutIds.put("layout/activity_filter_0", R.layout.activity_filter);
      LayoutIdHolder.layoutIds.put("layout/activity_finalize_payment_0", R.layout.activity_finalize_payment);
      LayoutIdHolder.layoutIds.put("layout/activity_flight_passengers_0", R.layout.activity_flight_passengers);
      LayoutIdHolder.layoutIds.put("layout/activity_flights_overview_0", R.layout.activity_flights_overview);
      LayoutIdHolder.layoutIds.put("layout/activity_gift_payment_browser_0", R.layout.activity_gift_payment_browser);
      // A short name like "activity_home" still needs the full prefix and suffix,
      // "layout/activity_home_0". A bare "activity_home" would never be found.
      LayoutIdHolder.layoutIds.put("layout/activity_home_0", R.layout.activity_home);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_autocomplete_0", R.layout.activity_hotel_autocomplete);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_detail_0", R.layout.activity_hotel_detail);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_detail_map_0", R.layout.activity_hotel_detail_map);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_detail_new_0", R.layout.activity_hotel_detail_new);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_finalize_payment_web_view_0", R.layout.activity_hotel_finalize_payment_web_view);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_huawei_map_viewer_0", R.layout.activity_hotel_huawei_map_viewer);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_masterpass_finalize_payment_web_view_0", R.layout.activity_hotel_masterpass_finalize_payment_web_view);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_payment_0", R.layout.activity_hotel_payment);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_reservation_0", R.layout.activity_hotel_reservation);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_search_result_0", R.layout.activity_hotel_search_result);
      LayoutIdHolder.layoutIds.put("layout/activity_hotel_thankyou_0", R.layout.activity_hotel_thankyou);
      LayoutIdHolder.layoutIds.put("layout/activity_image_viewer_0", R.layout.activity_image_viewer);
      LayoutIdHolder.layoutIds.put("layout/activity_internet_connection_error_0", R.layout.activity_internet_connection_error);
      LayoutIdHolder.layoutIds.put("layout/activity_intro_0", R.layout.activity_intro);
      LayoutIdHolder.layoutIds.put("layout/activity_invoice_detail_0", R.layout.activity_invoice_detail);
      // A "_test" ending is part of the name like any other text. This layout gets its own key and
      // id, separate from "activity_invoice_detail" on the line above.
      LayoutIdHolder.layoutIds.put("layout/activity_invoice_detail_test_0", R.layout.activity_invoice_detail_test);
      LayoutIdHolder.layoutIds.put("layout/activity_invoices_0", R.layout.activity_invoices);
      LayoutIdHolder.layoutIds.put("layout/activity_juzdan_navigator_0", R.layout.activity_juzdan_navigator);
      LayoutIdHolder.layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      LayoutIdHolder.layoutIds.put("layout/activity_login_from_menu_0", R.layout.activity_login_from_menu);
      LayoutIdHolder.layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      LayoutIdHolder.layoutIds.put("layout/activity_masterpass_finalize_payment_0", R.layout.activity_masterpass_finalize_payment);
      LayoutIdHolder.layoutIds.put("layout/activity_multi_web_payment_0", R.layout.activity_multi_web_payment);
      LayoutIdHolder.layoutIds.put("layout/activity_passenger_detail_0", R.layout.activity_passenger_detail);
      LayoutIdHolder.layoutIds.put("layout/activity_payment_0", R.layout.activity_payment);
      LayoutIdHolder.layoutIds.put("layout/activity_payment_success_0", R.layout.activity_payment_success);
      LayoutIdHolder.layoutIds.put("layout/activity_price_alarm_list_0", R.layout.activity_price_alarm_list);
      LayoutIdHolder.layoutIds.put("layout/activity_reservation_result_0", R.layout.activity_reservation_result);
      LayoutIdHolder.layoutIds.put("layout/activity_reservation_web_view_0", R.layout.activity_reservation_web_view);
      LayoutIdHolder.layoutIds.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      LayoutIdHolder.layoutIds.put("layout/activity_service_not_available_0", R.layout.activity_service_not_available);
      LayoutIdHolder.layoutIds.put("layout/activity_sister_0", R.layout.activity_sister);
      LayoutIdHolder.layoutIds.put("layout/activity_story_0", R.layout.activity_story);
      LayoutIdHolder.layoutIds.put("layout/activity_story_navigation_container_0", R.layout.activity_story_navigation_container);
      LayoutIdHolder.layoutIds.put("layout/activity_thank_you_0", R.layout.activity_thank_you);
      LayoutIdHolder.layoutIds.put("layout/activity_thank_you_passport_detail_0", R.layout.activity_thank_you_passport_detail);
      LayoutIdHolder.layoutIds.put("layout/activity_transfer_location_0", R.layout.activity_transfer_location);
      LayoutIdHolder.layoutIds.put("layout/activity_web_view_0", R.layout.activity_web_view);
      LayoutIdHolder.layoutIds.put("layout/all_filter_price_slider_holder_0", R.layout.all_filter_price_slider_holder);
      LayoutIdHolder.layoutIds.put("layout/bus_before_after_day_container_0", R.layout.bus_before_after_day_container);
      LayoutIdHolder.layoutIds.put("layout/bus_gender_selection_0", R.layout.bus_gender_selection);
      LayoutIdHolder.layoutIds.put("layout/bus_search_history_fragment_0", R.layout.bus_search_history_fragment);
      LayoutIdHolder.layoutIds.put("layout/button_secondary_0", R.layout.button_secondary);
      LayoutIdHolder.layoutIds.put("layout/campaign_actual_0", R.layout.campaign_actual);
      LayoutIdHolder.layoutIds.put("layout/campaign_all_slider_0", R.layout.campaign_all_slider);
      LayoutIdHolder.layoutIds.put("layout/campaign_custom_tab_layout_0", R.layout.campaign_custom_tab_layout);
      LayoutIdHolder.layoutIds.put("layout/campaign_html_content_item_0", R.layout.campaign_html_content_item);
      LayoutIdHolder.layoutIds.put("layout/campaign_html_content_item_info_row_0", R.layout.campaign_html_content_item_info_row);
      LayoutIdHolder.layoutIds.put("layout/campaign_item_card_0", R.layout.campaign_item_card);
      LayoutIdHolder.layoutIds.put("layout/campaign_item_content_0", R.layout.campaign_item_content);
      LayoutIdHolder.layoutIds.put("layout/campaign_last_two_days_0", R.layout.campaign_last_two_days);
      LayoutIdHolder.layoutIds.put("layout/campaign_slider_item_0", R.layout.campaign_slider_item);
      LayoutIdHolder.layoutIds.put("layout/campaign_use_button_0", R.layout.campaign_use_button);
      LayoutIdHolder.layoutIds.put("layout/card_missed_promoted_flight_0", R.layout.card_missed_promoted_flight);
      LayoutIdHolder.layoutIds.put("layout/custom_dialog_with_multiple_button_0", R.layout.custom_dialog_with_multiple_button);
      LayoutIdHolder.layoutIds.put("layout/dialog_bottom_custom_list_0", R.layout.dialog_bottom_custom_list);
      LayoutIdHolder.layoutIds.put("layout/dialog_image_0", R.layout.dialog_image);
      LayoutIdHolder.layoutIds.put("layout/dialog_message_0", R.layout.dialog_message);
      LayoutIdHolder.layoutIds.put("layout/dialog_payment_bus_info_0", R.layout.dialog_payment_bus_info);
      LayoutIdHolder.layoutIds.put("layout/dialog_price_mismatch_message_0", R.layout.dialog_price_mismatch_message);
      LayoutIdHolder.layoutIds.put("layout/dialog_webview_0", R.layout.dialog_webview);
      LayoutIdHolder.layoutIds.put("layout/divide_view_0", R.layout.divide_view);
      LayoutIdHolder.layoutIds.put("layout/en_activity_all_filter_0", R.layout.en_activity_all_filter);
      LayoutIdHolder.layoutIds.put("layout/en_activity_invoice_detail_0", R.layout.en_activity_invoice_detail);
      LayoutIdHolder.layoutIds.put("layout/en_all_price_filter_0", R.layout.en_all_price_filter);
      LayoutIdHolder.layoutIds.put("layout/en_all_price_range_filter_0", R.layout.en_all_price_range_filter);
      LayoutIdHolder.layoutIds.put("layout/en_baggage_container_0", R.layout.en_baggage_container);
      LayoutIdHolder.layoutIds.put("layout/en_baggage_container_passenger_0", R.layout.en_baggage_container_passenger);
      // The key keeps the file's own spelling, "en_baggage_tittle_layout". Matching is exact, so a
      // key spelled any other way would miss the tag.
      LayoutIdHolder.layoutIds.put("layout/en_baggage_tittle_layout_0", R.layout.en_baggage_tittle_layout);
      LayoutIdHolder.layoutIds.put("layout/en_filter_btn_0", R.layout.en_filter_btn);
      LayoutIdHolder.layoutIds.put("layout/en_filter_daily_range_holder_0", R.layout.en_filter_daily_range_holder);
      LayoutIdHolder.layoutIds.put("layout/en_filter_daily_range_holder_flight_0", R.layout.en_filter_daily_range_holder_flight);
      LayoutIdHolder.layoutIds.put("layout/en_filter_row_type_chipgroup_0", R.layout.en_filter_row_type_chipgroup);
      LayoutIdHolder.layoutIds.put("layout/en_fragment_flight_duration_filter_0", R.layout.en_fragment_flight_duration_filter);
      LayoutIdHolder.layoutIds.put("layout/en_fragment_select_time_button_0", R.layout.en_fragment_select_time_button);
      LayoutIdHolder.layoutIds.put("layout/en_fragment_select_time_button_flight_0", R.layout.en_fragment_select_time_button_flight);
      LayoutIdHolder.layoutIds.put("layout/en_gender_selection_flight_0", R.layout.en_gender_selection_flight);
      LayoutIdHolder.layoutIds.put("layout/en_gender_selection_passenger_detail_0", R.layout.en_gender_selection_passenger_detail);
      LayoutIdHolder.layoutIds.put("layout/en_hotel_filter_price_0", R.layout.en_hotel_filter_price);
      LayoutIdHolder.layoutIds.put("layout/en_layout_flight_summary_return_0", R.layout.en_layout_flight_summary_return);
      LayoutIdHolder.layoutIds.put("layout/en_layout_flight_summary_return_passenger_0", R.layout.en_layout_flight_summary_return_passenger);
      LayoutIdHolder.layoutIds.put("layout/en_layout_flight_support_0", R.layout.en_layout_flight_support);
      LayoutIdHolder.layoutIds.put("layout/en_list_bottom_filter_item_0", R.layout.en_list_bottom_filter_item);
      LayoutIdHolder.layoutIds.put("layout/en_list_item_flight_priority_support_0", R.layout.en_list_item_flight_priority_support);
      LayoutIdHolder.layoutIds.put("layout/en_list_item_flight_standard_support_0", R.layout.en_list_item_flight_standard_support);
      LayoutIdHolder.layoutIds.put("layout/en_list_item_flight_suggestion_support_0", R.layout.en_list_item_flight_suggestion_support);
      LayoutIdHolder.layoutIds.put("layout/en_list_item_mile_cards_0", R.layout.en_list_item_mile_cards);
      LayoutIdHolder.layoutIds.put("layout/en_list_layout_0", R.layout.en_list_layout);
      LayoutIdHolder.layoutIds.put("layout/en_passenger_item_0", R.layout.en_passenger_item);
      LayoutIdHolder.layoutIds.put("layout/en_passenger_item_flight_0", R.layout.en_passenger_item_flight);
      LayoutIdHolder.layoutIds.put("layout/en_passenger_item_hotel_0", R.layout.en_passenger_item_hotel);
      LayoutIdHolder.layoutIds.put("layout/en_range_slider_0", R.layout.en_range_slider);
      LayoutIdHolder.layoutIds.put("layout/en_return_fragment_select_time_button_flight_0", R.layout.en_return_fragment_select_time_button_flight);
      LayoutIdHolder.layoutIds.put("layout/en_room_hotel_date_edit_layout_0", R.layout.en_room_hotel_date_edit_layout);
      LayoutIdHolder.layoutIds.put("layout/en_search_toolbar_0", R.layout.en_search_toolbar);
      LayoutIdHolder.layoutIds.put("layout/en_slider_0", R.layout.en_slider);
      LayoutIdHolder.layoutIds.put("layout/en_tabitem_invoice_0", R.layout.en_tabitem_invoice);
      LayoutIdHolder.layoutIds.put("layout/en_textview_global_0", R.layout.en_textview_global);
      LayoutIdHolder.layoutIds.put("layout/en_toolbar_edit_layout_0", R.layout.en_toolbar_edit_layout);
      LayoutIdHolder.layoutIds.put("layout/en_toolbar_hotel_detail_0", R.layout.en_toolbar_hotel_detail);
      LayoutIdHolder.layoutIds.put("layout/en_two_way_bottom_item_0", R.layout.en_two_way_bottom_item);
      LayoutIdHolder.layoutIds.put("layout/en_user_logout_login_info_0", R.layout.en_user_logout_login_info);
      LayoutIdHolder.layoutIds.put("layout/filter_chip_new_0", R.layout.filter_chip_new);
      LayoutIdHolder.layoutIds.put("layout/filter_list_indeterminate_item_0", R.layout.filter_list_indeterminate_item);
      LayoutIdHolder.layoutIds.put("layout/filter_toolbar_layout_new_0", R.layout.filter_toolbar_layout_new);
      LayoutIdHolder.layoutIds.put("layout/flight_before_after_day_container_0", R.layout.flight_before_after_day_container);
      LayoutIdHolder.layoutIds.put("layout/flight_filter_container_0", R.layout.flight_filter_container);
      LayoutIdHolder.layoutIds.put("layout/flight_filter_container_international_0", R.layout.flight_filter_container_international);
      // Only the final "_0" is the tag suffix. The "_2" before it belongs to the layout name,
      // which is "flight_matrix_item_top_2". Cutting the key at its first digit would give the
      // wrong name.
      LayoutIdHolder.layoutIds.put("layout/flight_matrix_item_top_2_0", R.layout.flight_matrix_item_top_2);
      // Worked example: "layout/flight_search_list_item_parent_item_1_0" minus the 7-character
      // prefix "layout/" and the 2-character suffix "_0" leaves
      // "flight_search_list_item_parent_item_1". That is exactly the R.layout field used as the
      // value.
      LayoutIdHolder.layoutIds.put("layout/flight_search_list_item_parent_item_1_0", R.layout.flight_search_list_item_parent_item_1);
      LayoutIdHolder.layoutIds.put("layout/flight_search_list_item_parent_item_2_0", R.layout.flight_search_list_item_parent_item_2);
      // This key ends in "_2_variant_2_0" and the one above in "_2_0". They are distinct strings,
      // so each variant resolves to its own id, and one never overwrites the other.
      LayoutIdHolder.layoutIds.put("layout/flight_search_list_item_parent_item_2_variant_2_0", R.layout.flight_search_list_item_parent_item_2_variant_2);
      LayoutIdHolder.layoutIds.put("layout/flight_search_list_item_parent_item_3_0", R.layout.flight_search_list_item_parent_item_3);
      LayoutIdHolder.layoutIds.put("layout/flight_search_list_item_parent_item_3_variant_2_0", R.layout.flight_search_list_item_parent_item_3_variant_2);
      LayoutIdHolder.layoutIds.put("layout/flight_summary_departure_container_0", R.layout.flight_summary_departure_container);
      LayoutIdHolder.layoutIds.put("layout/fragment_about_0", R.layout.fragment_about);
      LayoutIdHolder.layoutIds.put("layout/fragment_accessibility_detail_bottom_sheet_0", R.layout.fragment_accessibility_detail_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_account_0", R.layout.fragment_account);
      LayoutIdHolder.layoutIds.put("layout/fragment_add_card_0", R.layout.fragment_add_card);
      LayoutIdHolder.layoutIds.put("layout/fragment_add_hes_code_0", R.layout.fragment_add_hes_code);
      // "fragment_add_mil_cards_bottom_sheet" and "fragment_add_mile_card" on the next line differ
      // by a single letter and are two entries. Merging or respelling either one changes which
      // layout its tag reaches.
      LayoutIdHolder.layoutIds.put("layout/fragment_add_mil_cards_bottom_sheet_0", R.layout.fragment_add_mil_cards_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_add_mile_card_0", R.layout.fragment_add_mile_card);
      LayoutIdHolder.layoutIds.put("layout/fragment_add_passport_0", R.layout.fragment_add_passport);
      LayoutIdHolder.layoutIds.put("layout/fragment_add_passport_cards_bottom_sheet_0", R.layout.fragment_add_passport_cards_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_additional_baggage_choices_0", R.layout.fragment_additional_baggage_choices);
      LayoutIdHolder.layoutIds.put("layout/fragment_all_campaigns_0", R.layout.fragment_all_campaigns);
      LayoutIdHolder.layoutIds.put("layout/fragment_alternative_airports_0", R.layout.fragment_alternative_airports);
      LayoutIdHolder.layoutIds.put("layout/fragment_alternative_dates_0", R.layout.fragment_alternative_dates);
      LayoutIdHolder.layoutIds.put("layout/fragment_ancillary_upgrade_dialog_0", R.layout.fragment_ancillary_upgrade_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_app_url_settings_0", R.layout.fragment_app_url_settings);
      LayoutIdHolder.layoutIds.put("layout/fragment_baggage_choices_0", R.layout.fragment_baggage_choices);
      LayoutIdHolder.layoutIds.put("layout/fragment_bottom_message_new_dialog_0", R.layout.fragment_bottom_message_new_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_company_filter_0", R.layout.fragment_bus_company_filter);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_credit_card_payment_0", R.layout.fragment_bus_credit_card_payment);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_edit_search_dialog_0", R.layout.fragment_bus_edit_search_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_finalize_bottom_sheet_0", R.layout.fragment_bus_finalize_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_loading_0", R.layout.fragment_bus_loading);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_saved_cards_0", R.layout.fragment_bus_saved_cards);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_service_selector_bottom_sheet_0", R.layout.fragment_bus_service_selector_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_sister_0", R.layout.fragment_bus_sister);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_stops_filter_0", R.layout.fragment_bus_stops_filter);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_ticket_0", R.layout.fragment_bus_ticket);
      LayoutIdHolder.layoutIds.put("layout/fragment_bus_trips_search_results_0", R.layout.fragment_bus_trips_search_results);
      LayoutIdHolder.layoutIds.put("layout/fragment_campaign_content_0", R.layout.fragment_campaign_content);
      LayoutIdHolder.layoutIds.put("layout/fragment_campaign_detail_bottom_sheet_0", R.layout.fragment_campaign_detail_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_campaign_detail_dialog_0", R.layout.fragment_campaign_detail_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_campaigns_0", R.layout.fragment_campaigns);
      LayoutIdHolder.layoutIds.put("layout/fragment_campaigns_detail_0", R.layout.fragment_campaigns_detail);
      LayoutIdHolder.layoutIds.put("layout/fragment_cancellation_info_dialog_0", R.layout.fragment_cancellation_info_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_additional_product_and_assurance_0", R.layout.fragment_car_additional_product_and_assurance);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_and_delivery_info_0", R.layout.fragment_car_and_delivery_info);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_back_info_dialog_0", R.layout.fragment_car_back_info_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_detail_info_dialog_0", R.layout.fragment_car_detail_info_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_reservation_0", R.layout.fragment_car_reservation);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_search_edit_dialog_0", R.layout.fragment_car_search_edit_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_search_loading_0", R.layout.fragment_car_search_loading);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_search_result_0", R.layout.fragment_car_search_result);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_thank_you_0", R.layout.fragment_car_thank_you);
      LayoutIdHolder.layoutIds.put("layout/fragment_car_tickets_0", R.layout.fragment_car_tickets);
      LayoutIdHolder.layoutIds.put("layout/fragment_cards_0", R.layout.fragment_cards);
      LayoutIdHolder.layoutIds.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      LayoutIdHolder.layoutIds.put("layout/fragment_checkin_0", R.layout.fragment_checkin);
      LayoutIdHolder.layoutIds.put("layout/fragment_checkin_list_0", R.layout.fragment_checkin_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_checkin_loggedin_0", R.layout.fragment_checkin_loggedin);
      LayoutIdHolder.layoutIds.put("layout/fragment_collapsable_list_0", R.layout.fragment_collapsable_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_consent_dialog_0", R.layout.fragment_consent_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_corporate_invoice_0", R.layout.fragment_corporate_invoice);
      LayoutIdHolder.layoutIds.put("layout/fragment_corporate_invoice_list_0", R.layout.fragment_corporate_invoice_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_country_list_bottom_dialog_0", R.layout.fragment_country_list_bottom_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      LayoutIdHolder.layoutIds.put("layout/fragment_coupon_dialog_0", R.layout.fragment_coupon_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_credit_card_payment_0", R.layout.fragment_credit_card_payment);
      LayoutIdHolder.layoutIds.put("layout/fragment_deep_link_hotel_info_dialog_0", R.layout.fragment_deep_link_hotel_info_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_delete_bottom_sheet_0", R.layout.fragment_delete_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_dynamic_typed_payment_0", R.layout.fragment_dynamic_typed_payment);
      LayoutIdHolder.layoutIds.put("layout/fragment_fast_operations_dialog_0", R.layout.fragment_fast_operations_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      LayoutIdHolder.layoutIds.put("layout/fragment_favorites_container_0", R.layout.fragment_favorites_container);
      LayoutIdHolder.layoutIds.put("layout/fragment_fibank_payment_0", R.layout.fragment_fibank_payment);
      LayoutIdHolder.layoutIds.put("layout/fragment_filter_dialog_0", R.layout.fragment_filter_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_filter_list_0", R.layout.fragment_filter_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_filter_order_0", R.layout.fragment_filter_order);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_additional_0", R.layout.fragment_flight_additional);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_class_0", R.layout.fragment_flight_class);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_detail_0", R.layout.fragment_flight_detail);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_detail_dialog_0", R.layout.fragment_flight_detail_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_duration_filter_0", R.layout.fragment_flight_duration_filter);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_edit_search_dialog_0", R.layout.fragment_flight_edit_search_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_loading_0", R.layout.fragment_flight_loading);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_price_detail_0", R.layout.fragment_flight_price_detail);
      // "proivder" is the file's own spelling, shared by this key and the "_two_way" one below.
      // Both keys and both R.layout fields must agree letter for letter.
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_proivder_package_dialog_0", R.layout.fragment_flight_proivder_package_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_proivder_package_dialog_two_way_0", R.layout.fragment_flight_proivder_package_dialog_two_way);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_support_content_dialog_0", R.layout.fragment_flight_support_content_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_flight_ticket_0", R.layout.fragment_flight_ticket);
      LayoutIdHolder.layoutIds.put("layout/fragment_gift_card_0", R.layout.fragment_gift_card);
      LayoutIdHolder.layoutIds.put("layout/fragment_gift_card_theme_dialog_0", R.layout.fragment_gift_card_theme_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_gift_package_0", R.layout.fragment_gift_package);
      LayoutIdHolder.layoutIds.put("layout/fragment_history_container_0", R.layout.fragment_history_container);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_covid_info_dialog_0", R.layout.fragment_hotel_covid_info_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_detail_dialog_0", R.layout.fragment_hotel_detail_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_detail_edit_search_dialog_0", R.layout.fragment_hotel_detail_edit_search_dialog);
      // The "_test" layout sits beside "fragment_hotel_detail_edit_search_dialog" as a separate
      // key. Removing one leaves the other's mapping intact.
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_detail_edit_search_dialog_test_0", R.layout.fragment_hotel_detail_edit_search_dialog_test);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_detail_simple_facility_bottom_sheet_0", R.layout.fragment_hotel_detail_simple_facility_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_detail_suitabilities_bottom_sheet_0", R.layout.fragment_hotel_detail_suitabilities_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_facility_dialog_0", R.layout.fragment_hotel_facility_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_filter_order_0", R.layout.fragment_hotel_filter_order);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_important_dialog_0", R.layout.fragment_hotel_important_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_loading_0", R.layout.fragment_hotel_loading);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_map_with_nearby_hotels_0", R.layout.fragment_hotel_map_with_nearby_hotels);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_payment_options_dialog_0", R.layout.fragment_hotel_payment_options_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_price_dialog_0", R.layout.fragment_hotel_price_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_price_filter_0", R.layout.fragment_hotel_price_filter);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_reservation_history_0", R.layout.fragment_hotel_reservation_history);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_room_detail_dialog_0", R.layout.fragment_hotel_room_detail_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_rooms_0", R.layout.fragment_hotel_rooms);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_rules_dialog_0", R.layout.fragment_hotel_rules_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_score_calculation_dialog_0", R.layout.fragment_hotel_score_calculation_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_hotel_webview_0", R.layout.fragment_hotel_webview);
      LayoutIdHolder.layoutIds.put("layout/fragment_html_bottom_sheet_0", R.layout.fragment_html_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/fragment_individual_invoice_0", R.layout.fragment_individual_invoice);
      LayoutIdHolder.layoutIds.put("layout/fragment_individual_invoice_list_0", R.layout.fragment_individual_invoice_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_info_bottom_0", R.layout.fragment_info_bottom);
      LayoutIdHolder.layoutIds.put("layout/fragment_intro_0", R.layout.fragment_intro);
      LayoutIdHolder.layoutIds.put("layout/fragment_invoices_0", R.layout.fragment_invoices);
      LayoutIdHolder.layoutIds.put("layout/fragment_invoices_dialog_0", R.layout.fragment_invoices_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_journey_bus_stops_0", R.layout.fragment_journey_bus_stops);
      LayoutIdHolder.layoutIds.put("layout/fragment_juzdan_payment_0", R.layout.fragment_juzdan_payment);
      LayoutIdHolder.layoutIds.put("layout/fragment_linkto_masterpass_0", R.layout.fragment_linkto_masterpass);
      LayoutIdHolder.layoutIds.put("layout/fragment_list_0", R.layout.fragment_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_login_0", R.layout.fragment_login);
      LayoutIdHolder.layoutIds.put("layout/fragment_login_signup_dialog_0", R.layout.fragment_login_signup_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_map_explorer_0", R.layout.fragment_map_explorer);
      LayoutIdHolder.layoutIds.put("layout/fragment_map_monthly_picker_0", R.layout.fragment_map_monthly_picker);
      LayoutIdHolder.layoutIds.put("layout/fragment_mobile_web_view_0", R.layout.fragment_mobile_web_view);
      LayoutIdHolder.layoutIds.put("layout/fragment_my_mil_cards_0", R.layout.fragment_my_mil_cards);
      LayoutIdHolder.layoutIds.put("layout/fragment_my_passports_0", R.layout.fragment_my_passports);
      LayoutIdHolder.layoutIds.put("layout/fragment_my_tickets_0", R.layout.fragment_my_tickets);
      LayoutIdHolder.layoutIds.put("layout/fragment_my_travels_0", R.layout.fragment_my_travels);
      LayoutIdHolder.layoutIds.put("layout/fragment_new_favorites_container_0", R.layout.fragment_new_favorites_container);
      LayoutIdHolder.layoutIds.put("layout/fragment_new_saved_card_0", R.layout.fragment_new_saved_card);
      LayoutIdHolder.layoutIds.put("layout/fragment_notification_permission_0", R.layout.fragment_notification_permission);
      LayoutIdHolder.layoutIds.put("layout/fragment_notifications_list_0", R.layout.fragment_notifications_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_notifications_settings_0", R.layout.fragment_notifications_settings);
      LayoutIdHolder.layoutIds.put("layout/fragment_one_way_search_result_0", R.layout.fragment_one_way_search_result);
      LayoutIdHolder.layoutIds.put("layout/fragment_other_payment_0", R.layout.fragment_other_payment);
      LayoutIdHolder.layoutIds.put("layout/fragment_otp_masterpass_0", R.layout.fragment_otp_masterpass);
      LayoutIdHolder.layoutIds.put("layout/fragment_passenger_chooser_0", R.layout.fragment_passenger_chooser);
      LayoutIdHolder.layoutIds.put("layout/fragment_passenger_count_0", R.layout.fragment_passenger_count);
      LayoutIdHolder.layoutIds.put("layout/fragment_passenger_selection_0", R.layout.fragment_passenger_selection);
      LayoutIdHolder.layoutIds.put("layout/fragment_passengers_list_0", R.layout.fragment_passengers_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_payment_flight_detail_dialog_0", R.layout.fragment_payment_flight_detail_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_pnr_0", R.layout.fragment_pnr);
      LayoutIdHolder.layoutIds.put("layout/fragment_price_alarm_created_0", R.layout.fragment_price_alarm_created);
      LayoutIdHolder.layoutIds.put("layout/fragment_price_alarm_dialog_0", R.layout.fragment_price_alarm_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_price_alarm_list_0", R.layout.fragment_price_alarm_list);
      LayoutIdHolder.layoutIds.put("layout/fragment_price_alarm_main_0", R.layout.fragment_price_alarm_main);
      LayoutIdHolder.layoutIds.put("layout/fragment_price_bottom_sheet_dialog_0", R.layout.fragment_price_bottom_sheet_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_price_filter_0", R.layout.fragment_price_filter);
      LayoutIdHolder.layoutIds.put("layout/fragment_price_graph_0", R.layout.fragment_price_graph);
      LayoutIdHolder.layoutIds.put("layout/fragment_price_graph_dialog_0", R.layout.fragment_price_graph_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_profile_0", R.layout.fragment_profile);
      LayoutIdHolder.layoutIds.put("layout/fragment_profile_general_0", R.layout.fragment_profile_general);
      LayoutIdHolder.layoutIds.put("layout/fragment_promoted_flights_0", R.layout.fragment_promoted_flights);
      LayoutIdHolder.layoutIds.put("layout/fragment_quick_operations_0", R.layout.fragment_quick_operations);
      LayoutIdHolder.layoutIds.put("layout/fragment_reservation_0", R.layout.fragment_reservation);
      LayoutIdHolder.layoutIds.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      LayoutIdHolder.layoutIds.put("layout/fragment_search_bus_0", R.layout.fragment_search_bus);
      LayoutIdHolder.layoutIds.put("layout/fragment_search_car_0", R.layout.fragment_search_car);
      LayoutIdHolder.layoutIds.put("layout/fragment_search_container_0", R.layout.fragment_search_container);
      LayoutIdHolder.layoutIds.put("layout/fragment_search_flight_0", R.layout.fragment_search_flight);
      LayoutIdHolder.layoutIds.put("layout/fragment_search_flight_multi_destination_0", R.layout.fragment_search_flight_multi_destination);
      LayoutIdHolder.layoutIds.put("layout/fragment_search_hotel_0", R.layout.fragment_search_hotel);
      // The key carries "dailog" exactly as the layout file does. A tag spelled "dialog" would
      // find no entry here.
      LayoutIdHolder.layoutIds.put("layout/fragment_search_hotel_edit_sheet_dailog_0", R.layout.fragment_search_hotel_edit_sheet_dailog);
      LayoutIdHolder.layoutIds.put("layout/fragment_search_interim_0", R.layout.fragment_search_interim);
      LayoutIdHolder.layoutIds.put("layout/fragment_search_transfer_0", R.layout.fragment_search_transfer);
      LayoutIdHolder.layoutIds.put("layout/fragment_seat_type_filter_0", R.layout.fragment_seat_type_filter);
      LayoutIdHolder.layoutIds.put("layout/fragment_select_bus_seat_0", R.layout.fragment_select_bus_seat);
      LayoutIdHolder.layoutIds.put("layout/fragment_select_time_buttons_0", R.layout.fragment_select_time_buttons);
      LayoutIdHolder.layoutIds.put("layout/fragment_select_time_filter_dialog_0", R.layout.fragment_select_time_filter_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_signup_0", R.layout.fragment_signup);
      LayoutIdHolder.layoutIds.put("layout/fragment_story_page_0", R.layout.fragment_story_page);
      LayoutIdHolder.layoutIds.put("layout/fragment_support_package_dialog_0", R.layout.fragment_support_package_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_tickets_0", R.layout.fragment_tickets);
      LayoutIdHolder.layoutIds.put("layout/fragment_tickets_result_dialog_0", R.layout.fragment_tickets_result_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_travel_guide_0", R.layout.fragment_travel_guide);
      LayoutIdHolder.layoutIds.put("layout/fragment_two_way_date_picker_dialog_0", R.layout.fragment_two_way_date_picker_dialog);
      LayoutIdHolder.layoutIds.put("layout/fragment_two_way_search_results_0", R.layout.fragment_two_way_search_results);
      LayoutIdHolder.layoutIds.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      // "fragment_wallet_iclude" is its own layout, not an alias of "fragment_wallet". It keeps a
      // separate key like the "_new" and "_test" wallet entries around it.
      LayoutIdHolder.layoutIds.put("layout/fragment_wallet_iclude_0", R.layout.fragment_wallet_iclude);
      LayoutIdHolder.layoutIds.put("layout/fragment_wallet_new_0", R.layout.fragment_wallet_new);
      LayoutIdHolder.layoutIds.put("layout/fragment_wallet_test_0", R.layout.fragment_wallet_test);
      LayoutIdHolder.layoutIds.put("layout/fragment_web_cancel_ticket_0", R.layout.fragment_web_cancel_ticket);
      LayoutIdHolder.layoutIds.put("layout/fragment_webview_0", R.layout.fragment_webview);
      LayoutIdHolder.layoutIds.put("layout/fragment_webview_collapsable_0", R.layout.fragment_webview_collapsable);
      LayoutIdHolder.layoutIds.put("layout/gender_selection_profile_0", R.layout.gender_selection_profile);
      LayoutIdHolder.layoutIds.put("layout/hotel_edit_layout_0", R.layout.hotel_edit_layout);
      LayoutIdHolder.layoutIds.put("layout/hotel_filter_price_holder_0", R.layout.hotel_filter_price_holder);
      LayoutIdHolder.layoutIds.put("layout/hotel_important_0", R.layout.hotel_important);
      LayoutIdHolder.layoutIds.put("layout/hotel_map_dialog_0", R.layout.hotel_map_dialog);
      LayoutIdHolder.layoutIds.put("layout/hotel_rules_0", R.layout.hotel_rules);
      LayoutIdHolder.layoutIds.put("layout/hotel_search_filter_0", R.layout.hotel_search_filter);
      LayoutIdHolder.layoutIds.put("layout/hotel_search_toolbar_0", R.layout.hotel_search_toolbar);
      LayoutIdHolder.layoutIds.put("layout/international_return_flight_date_edit_0", R.layout.international_return_flight_date_edit);
      LayoutIdHolder.layoutIds.put("layout/item_accessibility_facility_0", R.layout.item_accessibility_facility);
      LayoutIdHolder.layoutIds.put("layout/item_add_baggage_radio_0", R.layout.item_add_baggage_radio);
      LayoutIdHolder.layoutIds.put("layout/item_bus_info_featured_trips_0", R.layout.item_bus_info_featured_trips);
      LayoutIdHolder.layoutIds.put("layout/item_bus_payment_saved_cards_warning_0", R.layout.item_bus_payment_saved_cards_warning);
      LayoutIdHolder.layoutIds.put("layout/item_bus_sister_date_0", R.layout.item_bus_sister_date);
      LayoutIdHolder.layoutIds.put("layout/item_bus_sister_trips_0", R.layout.item_bus_sister_trips);
      LayoutIdHolder.layoutIds.put("layout/item_bus_sister_trips_test_0", R.layout.item_bus_sister_trips_test);
      LayoutIdHolder.layoutIds.put("layout/item_cabin_baggage_0", R.layout.item_cabin_baggage);
      LayoutIdHolder.layoutIds.put("layout/item_campaign_0", R.layout.item_campaign);
      LayoutIdHolder.layoutIds.put("layout/item_campaign_horizontal_0", R.layout.item_campaign_horizontal);
      LayoutIdHolder.layoutIds.put("layout/item_campaign_rule_0", R.layout.item_campaign_rule);
      LayoutIdHolder.layoutIds.put("layout/item_cancellation_info_list_0", R.layout.item_cancellation_info_list);
      LayoutIdHolder.layoutIds.put("layout/item_car_extra_service_0", R.layout.item_car_extra_service);
      LayoutIdHolder.layoutIds.put("layout/item_car_search_history_0", R.layout.item_car_search_history);
      LayoutIdHolder.layoutIds.put("layout/item_car_suggestion_0", R.layout.item_car_suggestion);
      LayoutIdHolder.layoutIds.put("layout/item_detail_facility_more_button_0", R.layout.item_detail_facility_more_button);
      LayoutIdHolder.layoutIds.put("layout/item_facility_evaluation_0", R.layout.item_facility_evaluation);
      LayoutIdHolder.layoutIds.put("layout/item_flight_reservation_baggage_0", R.layout.item_flight_reservation_baggage);
      LayoutIdHolder.layoutIds.put("layout/item_havaist_product_0", R.layout.item_havaist_product);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_all_reviews_0", R.layout.item_hotel_detail_all_reviews);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_campaign_0", R.layout.item_hotel_detail_campaign);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_celebrity_event_0", R.layout.item_hotel_detail_celebrity_event);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_certificate_0", R.layout.item_hotel_detail_certificate);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_header_0", R.layout.item_hotel_detail_header);
      // "rewiew" matches the file name "item_hotel_detail_header_rewiew" and must stay in step
      // with it.
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_header_rewiew_0", R.layout.item_hotel_detail_header_rewiew);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_nearby_hotel_0", R.layout.item_hotel_detail_nearby_hotel);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_offer_cancellation_0", R.layout.item_hotel_detail_offer_cancellation);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_offer_cannot_be_changed_0", R.layout.item_hotel_detail_offer_cannot_be_changed);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_offer_info_0", R.layout.item_hotel_detail_offer_info);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_offer_messages_0", R.layout.item_hotel_detail_offer_messages);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_recommended_hotel_0", R.layout.item_hotel_detail_recommended_hotel);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_review_0", R.layout.item_hotel_detail_review);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_review_rating_0", R.layout.item_hotel_detail_review_rating);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_room_offer_0", R.layout.item_hotel_detail_room_offer);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_room_offer_new_0", R.layout.item_hotel_detail_room_offer_new);
      // Three room-offer layouts ("", "_new", "_selected_room") share one stem but give three keys
      // and three ids. Each tag resolves only to its own layout.
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_room_offer_selected_room_0", R.layout.item_hotel_detail_room_offer_selected_room);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_rooms_0", R.layout.item_hotel_detail_rooms);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_rooms_loader_0", R.layout.item_hotel_detail_rooms_loader);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_detail_suitability_0", R.layout.item_hotel_detail_suitability);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_facility_feature_0", R.layout.item_hotel_facility_feature);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_facility_feature_bottom_sheet_0", R.layout.item_hotel_facility_feature_bottom_sheet);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_filter_reset_banner_0", R.layout.item_hotel_filter_reset_banner);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_quick_filter_0", R.layout.item_hotel_quick_filter);
      LayoutIdHolder.layoutIds.put("layout/item_hotel_suggestion_banner_0", R.layout.item_hotel_suggestion_banner);
      LayoutIdHolder.layoutIds.put("layout/item_invoice_info_0", R.layout.item_invoice_info);
      LayoutIdHolder.layoutIds.put("layout/item_invoice_type_radio_button_0", R.layout.item_invoice_type_radio_button);
      LayoutIdHolder.layoutIds.put("layout/item_passenger_info_0", R.layout.item_passenger_info);
      LayoutIdHolder.layoutIds.put("layout/item_payment_options_0", R.layout.item_payment_options);
      LayoutIdHolder.layoutIds.put("layout/item_payment_options_detail_0", R.layout.item_payment_options_detail);
      LayoutIdHolder.layoutIds.put("layout/item_payment_saved_cards_warning_0", R.layout.item_payment_saved_cards_warning);
      LayoutIdHolder.layoutIds.put("layout/item_pricebreak_down_0", R.layout.item_pricebreak_down);
      LayoutIdHolder.layoutIds.put("layout/item_promoted_flights_list_0", R.layout.item_promoted_flights_list);
      LayoutIdHolder.layoutIds.put("layout/item_room_filter_chip_0", R.layout.item_room_filter_chip);
      LayoutIdHolder.layoutIds.put("layout/item_service_option_0", R.layout.item_service_option);
      LayoutIdHolder.layoutIds.put("layout/item_support_content_0", R.layout.item_support_content);
      LayoutIdHolder.layoutIds.put("layout/layout_add_baggage_0", R.layout.layout_add_baggage);
      LayoutIdHolder.layoutIds.put("layout/layout_additional_baggage_item_0", R.layout.layout_additional_baggage_item);
      LayoutIdHolder.layoutIds.put("layout/layout_app_launcher_0", R.layout.layout_app_launcher);
      LayoutIdHolder.layoutIds.put("layout/layout_baggage_item_0", R.layout.layout_baggage_item);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_campaign_srp_design_0", R.layout.layout_bus_campaign_srp_design);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_campaign_srp_design_single_0", R.layout.layout_bus_campaign_srp_design_single);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_sister_item_date_0", R.layout.layout_bus_sister_item_date);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_sister_item_flight_trips_0", R.layout.layout_bus_sister_item_flight_trips);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_sister_item_nearest_0", R.layout.layout_bus_sister_item_nearest);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_sister_item_or_0", R.layout.layout_bus_sister_item_or);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_sister_item_trips_0", R.layout.layout_bus_sister_item_trips);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_sister_item_warning_0", R.layout.layout_bus_sister_item_warning);
      LayoutIdHolder.layoutIds.put("layout/layout_bus_use_en_wallet_points_0", R.layout.layout_bus_use_en_wallet_points);
      LayoutIdHolder.layoutIds.put("layout/layout_call_center_0", R.layout.layout_call_center);
      LayoutIdHolder.layoutIds.put("layout/layout_car_analyze_0", R.layout.layout_car_analyze);
      LayoutIdHolder.layoutIds.put("layout/layout_car_date_picker_0", R.layout.layout_car_date_picker);
      LayoutIdHolder.layoutIds.put("layout/layout_car_driver_summary_0", R.layout.layout_car_driver_summary);
      LayoutIdHolder.layoutIds.put("layout/layout_car_extra_services_0", R.layout.layout_car_extra_services);
      LayoutIdHolder.layoutIds.put("layout/layout_car_location_selector_0", R.layout.layout_car_location_selector);
      LayoutIdHolder.layoutIds.put("layout/layout_car_passenger_item_0", R.layout.layout_car_passenger_item);
      LayoutIdHolder.layoutIds.put("layout/layout_car_price_info_0", R.layout.layout_car_price_info);
      LayoutIdHolder.layoutIds.put("layout/layout_car_price_section_0", R.layout.layout_car_price_section);
      LayoutIdHolder.layoutIds.put("layout/layout_car_thank_you_warning_0", R.layout.layout_car_thank_you_warning);
      LayoutIdHolder.layoutIds.put("layout/layout_common_pay_price_key_value_root_0", R.layout.layout_common_pay_price_key_value_root);
      LayoutIdHolder.layoutIds.put("layout/layout_common_pay_price_key_value_sub_0", R.layout.layout_common_pay_price_key_value_sub);
      // A layout that hosts a compose view is registered the same way as the rest. The map only
      // pairs the tag string with the resource id and holds nothing about the layout's contents.
      LayoutIdHolder.layoutIds.put("layout/layout_compose_view_0", R.layout.layout_compose_view);
      LayoutIdHolder.layoutIds.put("layout/layout_container_0", R.layout.layout_container);
      LayoutIdHolder.layoutIds.put("layout/layout_date_picker_0", R.layout.layout_date_picker);
      LayoutIdHolder.layoutIds.put("layout/layout_date_picker_car_0", R.layout.layout_date_picker_car);
      LayoutIdHolder.layoutIds.put("layout/layout_date_picker_car_monthly_0", R.layout.layout_date_picker_car_monthly);
      LayoutIdHolder.layoutIds.put("layout/layout_date_picker_multi_destination_0", R.layout.layout_date_picker_multi_destination);
      LayoutIdHolder.layoutIds.put("layout/layout_date_picker_transfer_0", R.layout.layout_date_picker_transfer);
      LayoutIdHolder.layoutIds.put("layout/layout_discount_coupon_0", R.layout.layout_discount_coupon);
      LayoutIdHolder.layoutIds.put("layout/layout_email_password_0", R.layout.layout_email_password);
      LayoutIdHolder.layoutIds.put("layout/layout_email_password_signup_0", R.layout.layout_email_password_signup);
      LayoutIdHolder.layoutIds.put("layout/layout_facility_container_0", R.layout.layout_facility_container);
      LayoutIdHolder.layoutIds.put("layout/layout_featured_flights_0", R.layout.layout_featured_flights);
      LayoutIdHolder.layoutIds.put("layout/layout_flight_passenger_insurance_item_0", R.layout.layout_flight_passenger_insurance_item);
      LayoutIdHolder.layoutIds.put("layout/layout_flight_summary_0", R.layout.layout_flight_summary);
      LayoutIdHolder.layoutIds.put("layout/layout_flight_summary_passenger_0", R.layout.layout_flight_summary_passenger);
      LayoutIdHolder.layoutIds.put("layout/layout_flight_support_0", R.layout.layout_flight_support);
      LayoutIdHolder.layoutIds.put("layout/layout_flight_toolbar_0", R.layout.layout_flight_toolbar);
      LayoutIdHolder.layoutIds.put("layout/layout_havaist_banner_0", R.layout.layout_havaist_banner);
      LayoutIdHolder.layoutIds.put("layout/layout_health_code_0", R.layout.layout_health_code);
      LayoutIdHolder.layoutIds.put("layout/layout_hes_code_0", R.layout.layout_hes_code);
      LayoutIdHolder.layoutIds.put("layout/layout_horizontal_history_0", R.layout.layout_horizontal_history);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_banner_0", R.layout.layout_hotel_banner);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_calendar_selected_date_0", R.layout.layout_hotel_calendar_selected_date);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_certificate_item_0", R.layout.layout_hotel_certificate_item);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_detail_price_info_0", R.layout.layout_hotel_detail_price_info);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_detail_toolbar_0", R.layout.layout_hotel_detail_toolbar);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_discount_0", R.layout.layout_hotel_discount);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_discount_new_0", R.layout.layout_hotel_discount_new);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_reservation_toolbar_0", R.layout.layout_hotel_reservation_toolbar);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_search_filter_0", R.layout.layout_hotel_search_filter);
      LayoutIdHolder.layoutIds.put("layout/layout_hotel_special_campaign_card_0", R.layout.layout_hotel_special_campaign_card);
      // "installement" here and "installment" on the next line are two different files and two
      // keys. Each keeps its own spelling.
      LayoutIdHolder.layoutIds.put("layout/layout_installement_combo_0", R.layout.layout_installement_combo);
      LayoutIdHolder.layoutIds.put("layout/layout_installment_options_0", R.layout.layout_installment_options);
      LayoutIdHolder.layoutIds.put("layout/layout_item_bus_date_passenger_0", R.layout.layout_item_bus_date_passenger);
      LayoutIdHolder.layoutIds.put("layout/layout_item_reservation_0", R.layout.layout_item_reservation);
      LayoutIdHolder.layoutIds.put("layout/layout_masterpass_credit_card_0", R.layout.layout_masterpass_credit_card);
      LayoutIdHolder.layoutIds.put("layout/layout_masterpass_warning_0", R.layout.layout_masterpass_warning);
      LayoutIdHolder.layoutIds.put("layout/layout_passenger_default_card_item_0", R.layout.layout_passenger_default_card_item);
      LayoutIdHolder.layoutIds.put("layout/layout_passenger_info_0", R.layout.layout_passenger_info);
      LayoutIdHolder.layoutIds.put("layout/layout_passenger_mile_card_0", R.layout.layout_passenger_mile_card);
      LayoutIdHolder.layoutIds.put("layout/layout_passenger_passport_0", R.layout.layout_passenger_passport);
      LayoutIdHolder.layoutIds.put("layout/layout_payment_user_agreement_0", R.layout.layout_payment_user_agreement);
      LayoutIdHolder.layoutIds.put("layout/layout_payment_virtual_interlining_agreement_0", R.layout.layout_payment_virtual_interlining_agreement);
      LayoutIdHolder.layoutIds.put("layout/layout_price_key_value_0", R.layout.layout_price_key_value);
      LayoutIdHolder.layoutIds.put("layout/layout_price_key_value_bold_0", R.layout.layout_price_key_value_bold);
      LayoutIdHolder.layoutIds.put("layout/layout_register_masterpass_0", R.layout.layout_register_masterpass);
      LayoutIdHolder.layoutIds.put("layout/layout_row_segment_0", R.layout.layout_row_segment);
      LayoutIdHolder.layoutIds.put("layout/layout_row_title_value_0", R.layout.layout_row_title_value);
      LayoutIdHolder.layoutIds.put("layout/layout_search_result_toolbar_0", R.layout.layout_search_result_toolbar);
      LayoutIdHolder.layoutIds.put("layout/layout_search_results_filter_menu_0", R.layout.layout_search_results_filter_menu);
      LayoutIdHolder.layoutIds.put("layout/layout_see_all_0", R.layout.layout_see_all);
      LayoutIdHolder.layoutIds.put("layout/layout_two_way_search_result_toolbar_0", R.layout.layout_two_way_search_result_toolbar);
      LayoutIdHolder.layoutIds.put("layout/layout_use_card_point_0", R.layout.layout_use_card_point);
      LayoutIdHolder.layoutIds.put("layout/layout_use_en_wallet_points_0", R.layout.layout_use_en_wallet_points);
      // The key keeps the file's spelling "seperator". The exact-match rule applies as for every
      // other entry.
      LayoutIdHolder.layoutIds.put("layout/layout_vertical_seperator_with_image_0", R.layout.layout_vertical_seperator_with_image);
      LayoutIdHolder.layoutIds.put("layout/layout_virtual_interlining_0", R.layout.layout_virtual_interlining);
      LayoutIdHolder.layoutIds.put("layout/list_bottom_filter_clear_item_0", R.layout.list_bottom_filter_clear_item);
      LayoutIdHolder.layoutIds.put("layout/list_bottom_filter_item_0", R.layout.list_bottom_filter_item);
      LayoutIdHolder.layoutIds.put("layout/list_bus_featured_trips_item_0", R.layout.list_bus_featured_trips_item);
      LayoutIdHolder.layoutIds.put("layout/list_bus_indeterminate_item_0", R.layout.list_bus_indeterminate_item);
      LayoutIdHolder.layoutIds.put("layout/list_bus_stops_filter_item_0", R.layout.list_bus_stops_filter_item);
      LayoutIdHolder.layoutIds.put("layout/list_company_filter_item_0", R.layout.list_company_filter_item);
      LayoutIdHolder.layoutIds.put("layout/list_filter_item_0", R.layout.list_filter_item);
      LayoutIdHolder.layoutIds.put("layout/list_hotel_bottom_filter_item_0", R.layout.list_hotel_bottom_filter_item);
      LayoutIdHolder.layoutIds.put("layout/list_item_add_ancillary_horizontal_container_0", R.layout.list_item_add_ancillary_horizontal_container);
      LayoutIdHolder.layoutIds.put("layout/list_item_add_ancillary_item_0", R.layout.list_item_add_ancillary_item);
      LayoutIdHolder.layoutIds.put("layout/list_item_airline_0", R.layout.list_item_airline);
      LayoutIdHolder.layoutIds.put("layout/list_item_airline_icon_0", R.layout.list_item_airline_icon);
      LayoutIdHolder.layoutIds.put("layout/list_item_airline_name_0", R.layout.list_item_airline_name);
      LayoutIdHolder.layoutIds.put("layout/list_item_alternative_airports_departure_0", R.layout.list_item_alternative_airports_departure);
      LayoutIdHolder.layoutIds.put("layout/list_item_alternative_dates_departure_0", R.layout.list_item_alternative_dates_departure);
      LayoutIdHolder.layoutIds.put("layout/list_item_alternative_dates_return_0", R.layout.list_item_alternative_dates_return);
      LayoutIdHolder.layoutIds.put("layout/list_item_assurance_0", R.layout.list_item_assurance);
      LayoutIdHolder.layoutIds.put("layout/list_item_auto_complete_0", R.layout.list_item_auto_complete);
      LayoutIdHolder.layoutIds.put("layout/list_item_autocomplete_title_0", R.layout.list_item_autocomplete_title);
      LayoutIdHolder.layoutIds.put("layout/list_item_baggage_info_0", R.layout.list_item_baggage_info);
      LayoutIdHolder.layoutIds.put("layout/list_item_basic_0", R.layout.list_item_basic);
      LayoutIdHolder.layoutIds.put("layout/list_item_basic_check_icon_0", R.layout.list_item_basic_check_icon);
      // "list_item_bus" is a separate key from "list_item_bus_coupon" and the other longer names
      // that start with it. HashMap matches whole strings, never prefixes.
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_0", R.layout.list_item_bus);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_coupon_0", R.layout.list_item_bus_coupon);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_info_0", R.layout.list_item_bus_info);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_info_test_0", R.layout.list_item_bus_info_test);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_night_journey_banner_0", R.layout.list_item_bus_night_journey_banner);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_passenger_title_0", R.layout.list_item_bus_passenger_title);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_passengers_next_button_0", R.layout.list_item_bus_passengers_next_button);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_payment_type_0", R.layout.list_item_bus_payment_type);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_saved_card_wrapped_0", R.layout.list_item_bus_saved_card_wrapped);
      LayoutIdHolder.layoutIds.put("layout/list_item_bus_saved_cards_0", R.layout.list_item_bus_saved_cards);
    }

        /** Registers the layout resource id for each binding layout tag. */
        private static void fillLayoutIds() {
            // Local alias of the shared static map. Every put below mutates that one instance, so
            // calling this method twice just rewrites the same values.
            HashMap<String, Integer> layoutIds = LayoutIdHolder.layoutIds;
            // The int literals are autoboxed to Integer. Values this large fall outside the
            // Integer.valueOf cache (-128..127), so read ids with equals() or unbox them; == on
            // two boxed copies can be false.
            layoutIds.put("layout/list_item_bus_ticket_0", R.layout.list_item_bus_ticket);
            layoutIds.put("layout/list_item_campaign_slider_preview_0", R.layout.list_item_campaign_slider_preview);
            layoutIds.put("layout/list_item_campaigns_slider_0", R.layout.list_item_campaigns_slider);
            layoutIds.put("layout/list_item_car_tickets_0", R.layout.list_item_car_tickets);
            layoutIds.put("layout/list_item_card_0", R.layout.list_item_card);
            layoutIds.put("layout/list_item_checked_0", R.layout.list_item_checked);
            layoutIds.put("layout/list_item_checkin_0", R.layout.list_item_checkin);
            layoutIds.put("layout/list_item_city_0", R.layout.list_item_city);
            layoutIds.put("layout/list_item_contact_info_0", R.layout.list_item_contact_info);
            layoutIds.put("layout/list_item_country_0", R.layout.list_item_country);
            layoutIds.put("layout/list_item_country_dialog_0", R.layout.list_item_country_dialog);
            layoutIds.put("layout/list_item_country_name_0", R.layout.list_item_country_name);
            layoutIds.put("layout/list_item_coupon_0", R.layout.list_item_coupon);
            layoutIds.put("layout/list_item_credit_payment_0", R.layout.list_item_credit_payment);
            layoutIds.put("layout/list_item_detail_facility_0", R.layout.list_item_detail_facility);
            layoutIds.put("layout/list_item_detail_facility_item_0", R.layout.list_item_detail_facility_item);
            layoutIds.put("layout/list_item_detail_facility_title_0", R.layout.list_item_detail_facility_title);
            layoutIds.put("layout/list_item_filter_0", R.layout.list_item_filter);
            layoutIds.put("layout/list_item_filter_item_0", R.layout.list_item_filter_item);
            layoutIds.put("layout/list_item_filter_order_0", R.layout.list_item_filter_order);
            layoutIds.put("layout/list_item_filter_type_0", R.layout.list_item_filter_type);
            layoutIds.put("layout/list_item_flight_detail_0", R.layout.list_item_flight_detail);
            layoutIds.put("layout/list_item_flight_duration_0", R.layout.list_item_flight_duration);
            layoutIds.put("layout/list_item_flight_favorite_search_0", R.layout.list_item_flight_favorite_search);
            layoutIds.put("layout/list_item_flight_favorites_new_0", R.layout.list_item_flight_favorites_new);
            layoutIds.put("layout/list_item_flight_info_0", R.layout.list_item_flight_info);
            layoutIds.put("layout/list_item_flight_info_one_way_temp_0", R.layout.list_item_flight_info_one_way_temp);
            layoutIds.put("layout/list_item_flight_matrix_0", R.layout.list_item_flight_matrix);
            layoutIds.put("layout/list_item_flight_priority_opportunity_0", R.layout.list_item_flight_priority_opportunity);
            layoutIds.put("layout/list_item_flight_priority_support_0", R.layout.list_item_flight_priority_support);
            layoutIds.put("layout/list_item_flight_standard_support_0", R.layout.list_item_flight_standard_support);
            layoutIds.put("layout/list_item_flight_tag_0", R.layout.list_item_flight_tag);
            layoutIds.put("layout/list_item_flight_ticket_0", R.layout.list_item_flight_ticket);
            layoutIds.put("layout/list_item_flight_to_bus_0", R.layout.list_item_flight_to_bus);
            layoutIds.put("layout/list_item_gift_card_0", R.layout.list_item_gift_card);
            layoutIds.put("layout/list_item_history_0", R.layout.list_item_history);
            layoutIds.put("layout/list_item_hotel_0", R.layout.list_item_hotel);
            layoutIds.put("layout/list_item_hotel_all_filters_0", R.layout.list_item_hotel_all_filters);
            layoutIds.put("layout/list_item_hotel_detail_celebrity_events_0", R.layout.list_item_hotel_detail_celebrity_events);
            layoutIds.put("layout/list_item_hotel_detail_check_in_check_out_date_0", R.layout.list_item_hotel_detail_check_in_check_out_date);
            layoutIds.put("layout/list_item_hotel_detail_map_0", R.layout.list_item_hotel_detail_map);
            layoutIds.put("layout/list_item_hotel_detail_nearby_hotels_0", R.layout.list_item_hotel_detail_nearby_hotels);
            layoutIds.put("layout/list_item_hotel_detail_offer_warning_0", R.layout.list_item_hotel_detail_offer_warning);
            layoutIds.put("layout/list_item_hotel_detail_recommended_hotels_0", R.layout.list_item_hotel_detail_recommended_hotels);
            layoutIds.put("layout/list_item_hotel_detail_suitabilities_0", R.layout.list_item_hotel_detail_suitabilities);
            layoutIds.put("layout/list_item_hotel_facility_features_0", R.layout.list_item_hotel_facility_features);
            layoutIds.put("layout/list_item_hotel_favorites_0", R.layout.list_item_hotel_favorites);
            layoutIds.put("layout/list_item_hotel_honey_moon_0", R.layout.list_item_hotel_honey_moon);
            layoutIds.put("layout/list_item_hotel_reservation_history_0", R.layout.list_item_hotel_reservation_history);
            layoutIds.put("layout/list_item_hotel_reservation_invoice_0", R.layout.list_item_hotel_reservation_invoice);
            layoutIds.put("layout/list_item_hotel_reservation_policy_0", R.layout.list_item_hotel_reservation_policy);
            layoutIds.put("layout/list_item_hotel_reservation_user_request_0", R.layout.list_item_hotel_reservation_user_request);
            layoutIds.put("layout/list_item_hotel_rules_0", R.layout.list_item_hotel_rules);
            layoutIds.put("layout/list_item_hotel_search_result_0", R.layout.list_item_hotel_search_result);
            layoutIds.put("layout/list_item_image_0", R.layout.list_item_image);
            layoutIds.put("layout/list_item_image_viewer_image_0", R.layout.list_item_image_viewer_image);
            layoutIds.put("layout/list_item_image_viewer_name_0", R.layout.list_item_image_viewer_name);
            layoutIds.put("layout/list_item_insurance_option_0", R.layout.list_item_insurance_option);
            layoutIds.put("layout/list_item_invoice_0", R.layout.list_item_invoice);
            layoutIds.put("layout/list_item_invoice_dialog_0", R.layout.list_item_invoice_dialog);
            layoutIds.put("layout/list_item_invoice_info_0", R.layout.list_item_invoice_info);
            layoutIds.put("layout/list_item_journey_bus_stop_0", R.layout.list_item_journey_bus_stop);
            layoutIds.put("layout/list_item_landing_all_world_0", R.layout.list_item_landing_all_world);
            layoutIds.put("layout/list_item_mile_card_0", R.layout.list_item_mile_card);
            layoutIds.put("layout/list_item_mile_card_profile_0", R.layout.list_item_mile_card_profile);
            layoutIds.put("layout/list_item_mile_cards_0", R.layout.list_item_mile_cards);
            layoutIds.put("layout/list_item_next_button_0", R.layout.list_item_next_button);
            layoutIds.put("layout/list_item_no_record_0", R.layout.list_item_no_record);
            layoutIds.put("layout/list_item_notification_0", R.layout.list_item_notification);
            layoutIds.put("layout/list_item_other_payment_type_0", R.layout.list_item_other_payment_type);
            layoutIds.put("layout/list_item_passenger_0", R.layout.list_item_passenger);
            layoutIds.put("layout/list_item_passenger_hes_code_0", R.layout.list_item_passenger_hes_code);
            layoutIds.put("layout/list_item_passenger_simple_0", R.layout.list_item_passenger_simple);
            layoutIds.put("layout/list_item_passenger_simple_new_0", R.layout.list_item_passenger_simple_new);
            layoutIds.put("layout/list_item_passengers_payment_0", R.layout.list_item_passengers_payment);
            layoutIds.put("layout/list_item_passengers_thank_you_0", R.layout.list_item_passengers_thank_you);
            layoutIds.put("layout/list_item_passport_0", R.layout.list_item_passport);
            layoutIds.put("layout/list_item_passport_card_0", R.layout.list_item_passport_card);
            layoutIds.put("layout/list_item_passport_card_profile_0", R.layout.list_item_passport_card_profile);
            layoutIds.put("layout/list_item_payment_type_0", R.layout.list_item_payment_type);
            layoutIds.put("layout/list_item_price_alarm_0", R.layout.list_item_price_alarm);
            layoutIds.put("layout/list_item_provider_package_0", R.layout.list_item_provider_package);
            layoutIds.put("layout/list_item_provider_package_a_0", R.layout.list_item_provider_package_a);
            layoutIds.put("layout/list_item_provider_package_two_way_0", R.layout.list_item_provider_package_two_way);
            layoutIds.put("layout/list_item_provider_package_two_way_a_0", R.layout.list_item_provider_package_two_way_a);
            layoutIds.put("layout/list_item_reservation_0", R.layout.list_item_reservation);
            layoutIds.put("layout/list_item_reservation_all_warnings_0", R.layout.list_item_reservation_all_warnings);
            layoutIds.put("layout/list_item_reservation_warning_0", R.layout.list_item_reservation_warning);
            layoutIds.put("layout/list_item_room_detail_image_viewer_image_0", R.layout.list_item_room_detail_image_viewer_image);
            layoutIds.put("layout/list_item_room_slider_image_0", R.layout.list_item_room_slider_image);
            layoutIds.put("layout/list_item_saved_card_0", R.layout.list_item_saved_card);
            layoutIds.put("layout/list_item_saved_card_wrapped_0", R.layout.list_item_saved_card_wrapped);
            layoutIds.put("layout/list_item_search_banner_0", R.layout.list_item_search_banner);
            layoutIds.put("layout/list_item_search_history_0", R.layout.list_item_search_history);
            layoutIds.put("layout/list_item_search_hotel_history_0", R.layout.list_item_search_hotel_history);
            layoutIds.put("layout/list_item_search_populars_0", R.layout.list_item_search_populars);
            layoutIds.put("layout/list_item_segment_attribute_0", R.layout.list_item_segment_attribute);
            layoutIds.put("layout/list_item_sister_flight_to_bus_0", R.layout.list_item_sister_flight_to_bus);
            layoutIds.put("layout/list_item_story_thumbnail_0", R.layout.list_item_story_thumbnail);
            layoutIds.put("layout/list_item_thank_you_passaport_0", R.layout.list_item_thank_you_passaport);
            layoutIds.put("layout/list_item_thank_you_passport_detail_0", R.layout.list_item_thank_you_passport_detail);
            layoutIds.put("layout/list_item_ticket_result_0", R.layout.list_item_ticket_result);
            layoutIds.put("layout/list_item_town_0", R.layout.list_item_town);
            layoutIds.put("layout/list_item_transit_0", R.layout.list_item_transit);
            layoutIds.put("layout/list_item_travel_guide_0", R.layout.list_item_travel_guide);
            layoutIds.put("layout/list_item_traveller_introducing_0", R.layout.list_item_traveller_introducing);
            layoutIds.put("layout/list_item_users_reviews_more_button_0", R.layout.list_item_users_reviews_more_button);
            layoutIds.put("layout/list_item_wallet_0", R.layout.list_item_wallet);
            // Insertion order has no effect on lookup. The ascending id order here is not relied
            // on by HashMap, so entries can be added anywhere in the list.
            layoutIds.put("layout/list_layout_0", R.layout.list_layout);
            layoutIds.put("layout/list_layout_bus_saved_cards_0", R.layout.list_layout_bus_saved_cards);
            layoutIds.put("layout/list_popular_item_0", R.layout.list_popular_item);
            layoutIds.put("layout/list_seat_type_filter_item_0", R.layout.list_seat_type_filter_item);
            layoutIds.put("layout/list_select_bus_corridor_item_0", R.layout.list_select_bus_corridor_item);
            layoutIds.put("layout/list_select_bus_door_item_0", R.layout.list_select_bus_door_item);
            layoutIds.put("layout/list_select_bus_seat_item_0", R.layout.list_select_bus_seat_item);
            layoutIds.put("layout/list_select_time_filter_0", R.layout.list_select_time_filter);
            layoutIds.put("layout/list_selected_bus_seat_item_0", R.layout.list_selected_bus_seat_item);
            layoutIds.put("layout/list_wallet_history_item_0", R.layout.list_wallet_history_item);
            // Ids are not contiguous (this one jumps from ...317 to ...396), so no id can be
            // computed from a neighbour's. Each must be taken from its own entry.
            layoutIds.put("layout/multi_destination_route_item_0", R.layout.multi_destination_route_item);
            layoutIds.put("layout/new_layout_discount_coupon_0", R.layout.new_layout_discount_coupon);
            layoutIds.put("layout/pnr_request_fragment_0", R.layout.pnr_request_fragment);
            layoutIds.put("layout/promoted_flights_filter_0", R.layout.promoted_flights_filter);
            layoutIds.put("layout/room_hotel_date_edit_layout_new_0", R.layout.room_hotel_date_edit_layout_new);
            layoutIds.put("layout/search_and_filter_item_0", R.layout.search_and_filter_item);
            layoutIds.put("layout/search_flight_deep_link_bottom_view_0", R.layout.search_flight_deep_link_bottom_view);
            layoutIds.put("layout/search_hotel_deep_link_bottom_view_0", R.layout.search_hotel_deep_link_bottom_view);
            layoutIds.put("layout/slider_item_campaing_0", R.layout.slider_item_campaing);
            layoutIds.put("layout/testtttttt_silinecek_0", R.layout.testtttttt_silinecek);
            layoutIds.put("layout/toolbar_main_0", R.layout.toolbar_main);
            layoutIds.put("layout/transfer_search_history_fragment_0", R.layout.transfer_search_history_fragment);
            layoutIds.put("layout/view_amount_v_bar_chart_0", R.layout.view_amount_v_bar_chart);
            layoutIds.put("layout/view_bottom_price_0", R.layout.view_bottom_price);
            layoutIds.put("layout/view_bottom_price_no_arrow_0", R.layout.view_bottom_price_no_arrow);
            layoutIds.put("layout/view_bus_round_trip_0", R.layout.view_bus_round_trip);
            layoutIds.put("layout/view_counter_0", R.layout.view_counter);
            layoutIds.put("layout/view_custom_filter_button_0", R.layout.view_custom_filter_button);
            layoutIds.put("layout/view_flight_search_history_rountrip_0", R.layout.view_flight_search_history_rountrip);
            layoutIds.put("layout/view_flights_roundtrip_0", R.layout.view_flights_roundtrip);
            layoutIds.put("layout/view_flights_roundtrip_new_design_0", R.layout.view_flights_roundtrip_new_design);
            layoutIds.put("layout/view_phone_number_0", R.layout.view_phone_number);
            layoutIds.put("layout/view_phone_number_input_0", R.layout.view_phone_number_input);
            layoutIds.put("layout/view_preview_gift_card_0", R.layout.view_preview_gift_card);
            layoutIds.put("layout/view_price_graph_tab_bar_0", R.layout.view_price_graph_tab_bar);
            layoutIds.put("layout/view_warning_0", R.layout.view_warning);
            layoutIds.put("layout/view_week_date_selection_0", R.layout.view_week_date_selection);
            layoutIds.put("layout/wallet_balance_filter_item_0", R.layout.wallet_balance_filter_item);
            layoutIds.put("layout/wallet_balance_item_0", R.layout.wallet_balance_item);
            layoutIds.put("layout/wallet_toolbar_0", R.layout.wallet_toolbar);
        }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers cover layouts of other modules that this one does not handle.
    ArrayList<DataBinderMapper> listResult = new ArrayList<DataBinderMapper>(3);
    listResult.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    listResult.add(new com.dornenex.calendar.DataBinderMapperImpl());
    listResult.add(new com.dornenex.common.DataBinderMapperImpl());
    return listResult;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedLayoutId) {
    // The filter rows' layout aliases (values/layouts_filters.xml) bind as the layouts they name.
    if (localizedLayoutId == R.layout.price_slider) return new AllPriceSliderBinding(component, view);
    if (localizedLayoutId == R.layout.container) return new ContainerBinding(component, view); // BrowserActivity
    if (localizedLayoutId == R.layout.chip_text) return new ChipGroupBinding(component, view);
    if (localizedLayoutId == R.layout.content) return new FlightSelectTimeBinding(component, view);
    if (localizedLayoutId == R.layout.detail_row) return new PassengerSectionsBinding(component, view);
    if (localizedLayoutId == R.layout.price_filter) return new HotelFilterPriceBinding(component, view);
    if (localizedLayoutId == R.layout.text_input_moleculis3) return new SearchFieldsBinding(component, view);
    if (localizedLayoutId == R.layout.search_list || localizedLayoutId == R.layout.search_results) {
      return new app.databinding.SearchResultsBinding(component, view);
    }
    if (localizedLayoutId == R.layout.single_airport_route_text_item_view) {
      return new databinding.SingleAirportRouteTextItemViewBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.autocomplete_item_section) {
      return new databinding.AutocompleteItemSectionBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.activity_login_menu) {
      return new app.databinding.TabPagerBinding6Impl(component, view);
    }
    if (localizedLayoutId == R.layout.campaign_image_item) {
      return new app.databinding.CampaignImageBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.base_campaign) {
      return new app.databinding.BaseCampaignBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.campaign_content) {
      return new app.databinding.CampaignContentBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.activity_main_navigation) {
      return new app.databinding.MainNavigationBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.fragment_one_way_search_result) {
      return new databinding.FragmentOneWaySearchResultsBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.item_price_alert) {
      return new databinding.ItemPriceAlertBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.collapsing_tabs) {
      return new CollapsingToolbarBinding5(component, view);
    }
    if (localizedLayoutId == R.layout.tab_pager) {
      return new TabPagerBinding2(component, view);
    }
    if (localizedLayoutId == R.layout.item_no_more_results) {
      return new databinding.ItemNoMoreResultsBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.card_grid) {
      return new app.databinding.AirportSelectionBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.item_flight_result) {
      return new databinding.ItemFlightResultBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.flight_info_row) {
      return new databinding.FlightInfoRowBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.search_info_item) {
      return new databinding.SearchInfoItemBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.search_banner) {
      return new databinding.SearchBannerBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.fragment_transfer_pnr_web) {
      return new databinding.FragmentTransferPnrWebBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.featured_trips) {
      return new databinding.FeaturedTripsBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.clear_filter_item) {
      return new databinding.ClearFilterItemBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.bus_search_result_item) {
      return new databinding.BusSearchResultItemBindingImpl(component, view);
    }
    if (localizedLayoutId == R.layout.action_list) {
      return new app.databinding.PaymentBinding4(component, view);
    }
    // The transfer search history row (TransferSearchHistoryFragment's item layout); the mapper knew its binding under transfer_search_history_fragment
    if (localizedLayoutId == R.layout.item_transfer_search_history) {
      return new SwipeItemBinding4(component, view);
    }
    // The past-searches screen (HistoryContainerFragment inflates AppBarTabsBinding's app_bar_tabs); the mapper knew its Impl under fragment_history_container
    if (localizedLayoutId == R.layout.app_bar_tabs) {
      return new CollapsingTabsBindingImpl(component, view);
    }
    // BaseListFragment's default list layout (app_list_fragment): the mapper knew its binding, a swipe-refresh list without variables, under fragment_list
    if (localizedLayoutId == R.layout.app_list_fragment) {
      return new IconBinding(component, view);
    }
    // ItemPickerDialog's row (LottieLoaderBinding2 inflates lottie_loader); the mapper knew its Impl under list_item_basic
    if (localizedLayoutId == R.layout.lottie_loader) {
      return new LottieMessageBinding(component, view);
    }
    // An unknown layout id returns 0, skips the switch and ends in null.
    int localizedLayoutId1 = layoutIdArray.get(localizedLayoutId);
    if(localizedLayoutId1 > 0) {
      // The root view's tag decides which binding variant is built, so a layout without one fails
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 internal layout ids.
      switch((localizedLayoutId1 - 1) / 50) {
        case 0: {
          return createBindingForLayout(component, view, localizedLayoutId1, tag);
        }
        case 1: {
          return internalGetViewDataBinder(component, view, localizedLayoutId1, tag);
        }
        case 2: {
          return getBindingForLayouts101To150(component, view, localizedLayoutId1, tag);
        }
        case 3: {
          return createBinding4(component, view, localizedLayoutId1, tag);
        }
        case 4: {
          return createLayoutBinding3(component, view, localizedLayoutId1, tag);
        }
        case 5: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId1, tag);
        }
        case 6: {
          return createLayoutBinder(component, view, localizedLayoutId1, tag);
        }
        case 7: {
          return createBindingForLayout2(component, view, localizedLayoutId1, tag);
        }
        case 8: {
          return createLayoutBinding5(component, view, localizedLayoutId1, tag);
        }
        case 9: {
          return createLayoutBinding6(component, view, localizedLayoutId1, tag);
        }
        case 10: {
          return createLayoutBinding(component, view, localizedLayoutId1, tag);
        }
        case 11: {
          return createLayoutBinding2(component, view, localizedLayoutId1, tag);
        }
        case 12: {
          return getDataBinderForListAndViewLayouts(component, view, localizedLayoutId1, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int localizedLayoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId1 = layoutIdArray.get(localizedLayoutId);
    if(localizedLayoutId1 > 0) {
      // Only the first view's tag is checked; the other roots are passed through unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only these two layouts can bind several root views. Every other mapped id falls through to
      // null.
      switch(localizedLayoutId1) {
        case 635: {
          // A tag that does not match throws instead of returning null, so a stale or mismatched
          // layout fails loudly.
          if ("layout/view_counter_0".equals(tag)) {
            return new CounterBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for view_counter is invalid. Received: " + tag);
        }
        case 640: {
          if ("layout/view_phone_number_0".equals(tag)) {
            return new MaskedInputBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for view_phone_number is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is never looked up and yields 0, the same result as a tag with no entry.
    Integer tmpVal = tag == null ? null : LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR table for this module; 0 is the "_all" id every module has.
    return localId == 0 ? "_all" : null;
  }
}
