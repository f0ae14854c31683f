/*
 * Holds a flat table of named int constants, each a compile-time value that other code reads by
 * name to refer to one identifier. The values start at 0x7f0a0dca for textinput_suffix_text and
 * rise by exactly one per declaration, ending at 0x7f0a0f89 for txtNoInternetConnection, so the
 * 448 entries are distinct and contiguous. The names run in character-code order: digits and
 * upper-case letters sort before the underscore, and the underscore sorts before lower-case
 * letters. There is no mutable state and no call order to respect, since the class carries only
 * constants, and javac copies each constant's value into the code that uses it.
 */
package com.pelrilio.android.dornenex;

/**
 * Final and made only of static members, so it works purely as a namespace of numbers. In the
 * well-known Android resource ID layout, the top byte, the next byte and the low 16 bits make up
 * each value. Here the top two bytes are the same for all entries (0x7f0a), and only the low 16
 * bits differ.
 */
public final class R$id {
  /**
   * As a decimal int, 0x7f0a0dca is 2131365322. The high part 0x7f0a0000 is 127 × 16777216 + 10 ×
   * 65536 = 2131361792, and the low part 0x0dca adds 3530. The top byte 0x7f leaves the sign bit
   * clear, so this value and all later ones in the class stay positive and below
   * Integer.MAX_VALUE, which is 2147483647.
   */
  public static final int textinput_suffix_text = 0x7f0a0dca;

  /**
   * Each constant is the previous one plus one, as here: 0x7f0a0dca + 1 = 0x7f0a0dcb. Inserting an
   * entry by hand would mean shifting every later value to keep that pattern.
   */
  public static final int texture_view = 0x7f0a0dcb;

  /**
   * The field is static final with a literal initializer, so javac writes 0x7f0a0dcc directly into
   * each class that reads it. If this number changes and those classes are not recompiled, they
   * keep using the old value.
   */
  public static final int textview_airport_name = 0x7f0a0dcc;

  /**
   * textview_baslik and textview_icerik differ by one in the low byte (0x...dcd and 0x...dce).
   * Passing one constant where the other was meant still compiles but names the other identifier.
   */
  public static final int textview_baslik = 0x7f0a0dcd;

  public static final int textview_icerik = 0x7f0a0dce;

  public static final int thumbnail_card = 0x7f0a0dcf;

  /**
   * Only the int value tells these constants apart. Nothing in the class marks whether a name such
   * as ticketCancelFragment is used differently from the view-style names around it.
   */
  public static final int ticketCancelFragment = 0x7f0a0dd0;

  public static final int ticketConstraintLayout = 0x7f0a0dd1;

  /**
   * All values are distinct compile-time constants, so any of them can serve as a switch case
   * label. Two equal values used in one switch would be rejected at compile time.
   */
  public static final int ticketsRecyclerView = 0x7f0a0dd2;

  public static final int tikIcon = 0x7f0a0dd3;

  public static final int tilPassengerCount = 0x7f0a0dd4;

  public static final int til_accommodation = 0x7f0a0dd5;

  public static final int til_sorting = 0x7f0a0dd6;

  /**
   * time (0x7f0a0dd7) and timer (0x7f0a0ddc) are separate constants five apart. time sorts first
   * because it is a prefix of the longer name.
   */
  public static final int time = 0x7f0a0dd7;

  public static final int timeContainer = 0x7f0a0dd8;

  public static final int timePickerCloseButton = 0x7f0a0dd9;

  public static final int timePickerDialogTitle = 0x7f0a0dda;

  public static final int timeStart = 0x7f0a0ddb;

  public static final int timer = 0x7f0a0ddc;

  public static final int timerCounterContainer = 0x7f0a0ddd;

  public static final int timerCounterView = 0x7f0a0dde;

  public static final int timerLayout = 0x7f0a0ddf;

  /**
   * title begins a family of near-identical names, each with its own value: titleTV, titleTv,
   * titleText, titleTextView, toolbarTitle, toolbar_title, tvTitle and tv_title. Java names are
   * case-sensitive, so titleTV at 0x7f0a0de4 and titleTv at 0x7f0a0de7 never share a value.
   */
  public static final int title = 0x7f0a0de0;

  public static final int titleDepartureTv = 0x7f0a0de1;

  public static final int titleDividerNoCustom = 0x7f0a0de2;

  public static final int titleReturnTv = 0x7f0a0de3;

  public static final int titleTV = 0x7f0a0de4;

  public static final int titleText = 0x7f0a0de5;

  public static final int titleTextView = 0x7f0a0de6;

  public static final int titleTv = 0x7f0a0de7;

  /**
   * title_0 through title_5 take six consecutive values, 0x7f0a0de8 to 0x7f0a0ded. They are
   * independent constants. Reaching them by arithmetic such as title_0 + 3 = 0x7f0a0deb gives
   * title_3 only while this exact order and contiguity hold.
   */
  public static final int title_0 = 0x7f0a0de8;

  public static final int title_1 = 0x7f0a0de9;

  public static final int title_2 = 0x7f0a0dea;

  public static final int title_3 = 0x7f0a0deb;

  public static final int title_4 = 0x7f0a0dec;

  public static final int title_5 = 0x7f0a0ded;

  public static final int title_flight_active_recommendation = 0x7f0a0dee;

  public static final int title_hes_code = 0x7f0a0def;

  public static final int title_template = 0x7f0a0df0;

  public static final int title_travel_guide = 0x7f0a0df1;

  public static final int tittlePage = 0x7f0a0df2;

  public static final int tlsGroup = 0x7f0a0df3;

  public static final int tlsVersion = 0x7f0a0df4;

  public static final int tlsVersionValue = 0x7f0a0df5;

  public static final int toInputLayout = 0x7f0a0df6;

  public static final int todayPrice = 0x7f0a0df7;

  public static final int toggle = 0x7f0a0df8;

  /**
   * toolbar (0x7f0a0df9) is followed by a run of camel-case toolbar names up to toolbarTitle. All
   * of them come before toolbar_hotel_detail because '_' (0x5f) has a higher character code than
   * any upper-case letter.
   */
  public static final int toolbar = 0x7f0a0df9;

  public static final int toolbarContainer = 0x7f0a0dfa;

  public static final int toolbarInclude = 0x7f0a0dfb;

  public static final int toolbarMainFupsIcon = 0x7f0a0dfc;

  public static final int toolbarMainFupsTitle = 0x7f0a0dfd;

  public static final int toolbarMainLeftButton = 0x7f0a0dfe;

  /**
   * This is 0x7f0a0dff. The next step, to 0x7f0a0e00 for toolbarMainRightButton, is still a single
   * increment: the low byte wraps from 0xff to 0x00 and carries one into the next hex digit.
   */
  public static final int toolbarMainLeftButtonTouchArea = 0x7f0a0dff;

  public static final int toolbarMainRightButton = 0x7f0a0e00;

  public static final int toolbarMainRightButtonBadge = 0x7f0a0e01;

  public static final int toolbarMainRightButtonTouchArea = 0x7f0a0e02;

  public static final int toolbarTitle = 0x7f0a0e03;

  public static final int toolbar_hotel_detail = 0x7f0a0e04;

  public static final int toolbar_hotel_search_result = 0x7f0a0e05;

  public static final int toolbar_layout = 0x7f0a0e06;

  public static final int toolbar_main_gdl_endEdge = 0x7f0a0e07;

  public static final int toolbar_main_gdl_startEdge = 0x7f0a0e08;

  /**
   * toolbar_title (0x7f0a0e09) and toolbarTitle (0x7f0a0e03) differ only by an underscore and
   * letter case, yet they are six apart. Choosing the wrong one still compiles.
   */
  public static final int toolbar_title = 0x7f0a0e09;

  public static final int toolbar_wallet_detail = 0x7f0a0e0a;

  /**
   * top sorts before topConsLyt because it is a prefix of it. top_to_bottom sorts before topview
   * because '_' (0x5f) is below 'v' (0x76).
   */
  public static final int top = 0x7f0a0e0b;

  public static final int topConsLyt = 0x7f0a0e0c;

  public static final int topConstraint = 0x7f0a0e0d;

  public static final int topContainer = 0x7f0a0e0e;

  public static final int topDivider = 0x7f0a0e0f;

  public static final int topLayout = 0x7f0a0e10;

  public static final int topPanel = 0x7f0a0e11;

  public static final int top_to_bottom = 0x7f0a0e12;

  public static final int topview = 0x7f0a0e13;

  public static final int totalAmountLabel = 0x7f0a0e14;

  public static final int totalAmountTv = 0x7f0a0e15;

  /**
   * The seven totalPrice names, from 0x7f0a0e16 to 0x7f0a0e1c, are separate values. The Container,
   * Text, Title, Tv and Detail variants are not computed from one another.
   */
  public static final int totalPrice = 0x7f0a0e16;

  public static final int totalPriceContainer = 0x7f0a0e17;

  public static final int totalPriceText = 0x7f0a0e18;

  public static final int totalPriceTextDetail = 0x7f0a0e19;

  public static final int totalPriceTitle = 0x7f0a0e1a;

  public static final int totalPriceTv = 0x7f0a0e1b;

  public static final int totalPriceTvDetail = 0x7f0a0e1c;

  public static final int totalSize = 0x7f0a0e1d;

  public static final int touch_outside = 0x7f0a0e1e;

  public static final int transactionsRecyclerView = 0x7f0a0e1f;

  public static final int transferCard = 0x7f0a0e20;

  public static final int transferDescription = 0x7f0a0e21;

  public static final int transferEnCoin = 0x7f0a0e22;

  public static final int transferImage = 0x7f0a0e23;

  public static final int transferNavigationCard = 0x7f0a0e24;

  public static final int transferText = 0x7f0a0e25;

  public static final int transferWebPaymentActivity = 0x7f0a0e26;

  public static final int transfer_suggestion = 0x7f0a0e27;

  /**
   * transitionToEnd and transitionToStart are adjacent (0x7f0a0e28, 0x7f0a0e29). The transition_
   * names after them sort later because '_' comes after upper-case 'T' and 'S'.
   */
  public static final int transitionToEnd = 0x7f0a0e28;

  public static final int transitionToStart = 0x7f0a0e29;

  public static final int transition_clip = 0x7f0a0e2a;

  public static final int transition_current_scene = 0x7f0a0e2b;

  public static final int transition_image_transform = 0x7f0a0e2c;

  public static final int transition_layout_save = 0x7f0a0e2d;

  public static final int transition_pause_alpha = 0x7f0a0e2e;

  public static final int transition_position = 0x7f0a0e2f;

  public static final int transition_scene_layoutid_cache = 0x7f0a0e30;

  public static final int transition_transform = 0x7f0a0e31;

  public static final int transmissionSpec = 0x7f0a0e32;

  public static final int travelGuideFragment = 0x7f0a0e33;

  public static final int triangle = 0x7f0a0e34;

  public static final int tutorialDescription = 0x7f0a0e35;

  public static final int tutorialGroup = 0x7f0a0e36;

  public static final int tutorialLink = 0x7f0a0e37;

  public static final int tutorialTitle = 0x7f0a0e38;

  /**
   * tv holds 0x7f0a0e39. After it, the camel-case names from tvAccommodationPrice (0x7f0a0e3a) to
   * tvViewAll (0x7f0a0ec9) take 0xec9 − 0xe3a + 1 = 144 consecutive values, the longest run in the
   * class.
   */
  public static final int tv = 0x7f0a0e39;

  public static final int tvAccommodationPrice = 0x7f0a0e3a;

  public static final int tvAddRoom = 0x7f0a0e3b;

  public static final int tvAddedTime = 0x7f0a0e3c;

  public static final int tvAdultCount = 0x7f0a0e3d;

  public static final int tvAdultPersonCount = 0x7f0a0e3e;

  public static final int tvAirlineNames = 0x7f0a0e3f;

  public static final int tvAllHotels = 0x7f0a0e40;

  public static final int tvBoardType = 0x7f0a0e41;

  public static final int tvBreakdownPrice = 0x7f0a0e42;

  public static final int tvBreakdownTitle = 0x7f0a0e43;

  public static final int tvBusJourneyTitle = 0x7f0a0e44;

  public static final int tvCancellationOption = 0x7f0a0e45;

  public static final int tvCancellationPolicy = 0x7f0a0e46;

  public static final int tvCarName = 0x7f0a0e47;

  public static final int tvCardName = 0x7f0a0e48;

  public static final int tvCardNameValue = 0x7f0a0e49;

  public static final int tvCardNo = 0x7f0a0e4a;

  public static final int tvCardNoValue = 0x7f0a0e4b;

  public static final int tvCheapestFlights = 0x7f0a0e4c;

  public static final int tvCheckInDate = 0x7f0a0e4d;

  public static final int tvCheckInDay = 0x7f0a0e4e;

  public static final int tvCheckInTime = 0x7f0a0e4f;

  public static final int tvCheckOutDate = 0x7f0a0e50;

  public static final int tvCheckOutDay = 0x7f0a0e51;

  public static final int tvCheckOutTime = 0x7f0a0e52;

  public static final int tvChildCount = 0x7f0a0e53;

  public static final int tvCities = 0x7f0a0e54;

  public static final int tvCitizenNumber = 0x7f0a0e55;

  public static final int tvDate = 0x7f0a0e56;

  public static final int tvDateRange = 0x7f0a0e57;

  public static final int tvDeeplinkTitle = 0x7f0a0e58;

  public static final int tvDeparture = 0x7f0a0e59;

  public static final int tvDepartureAirlineName = 0x7f0a0e5a;

  public static final int tvDepartureAirportLabel = 0x7f0a0e5b;

  public static final int tvDepartureDate = 0x7f0a0e5c;

  public static final int tvDescription = 0x7f0a0e5d;

  public static final int tvDestinationCityName = 0x7f0a0e5e;

  public static final int tvDetail = 0x7f0a0e5f;

  public static final int tvDetailInfo = 0x7f0a0e60;

  public static final int tvDirectFlight = 0x7f0a0e61;

  public static final int tvDirectFlights = 0x7f0a0e62;

  public static final int tvDiscount = 0x7f0a0e63;

  public static final int tvDiscountAmount = 0x7f0a0e64;

  public static final int tvDiscountCampaignAmount = 0x7f0a0e65;

  public static final int tvDiscountCampaignTitle = 0x7f0a0e66;

  public static final int tvDiscountTitle = 0x7f0a0e67;

  public static final int tvDistance = 0x7f0a0e68;

  public static final int tvDot = 0x7f0a0e69;

  public static final int tvDriverAge = 0x7f0a0e6a;

  public static final int tvDropDownTitle = 0x7f0a0e6b;

  public static final int tvDropOffDateTime = 0x7f0a0e6c;

  public static final int tvDropOffLocation = 0x7f0a0e6d;

  public static final int tvDropOffTitle = 0x7f0a0e6e;

  public static final int tvEmail = 0x7f0a0e6f;

  public static final int tvEncoin = 0x7f0a0e70;

  public static final int tvEncoinTitle = 0x7f0a0e71;

  public static final int tvEndDate = 0x7f0a0e72;

  public static final int tvEndDateValue = 0x7f0a0e73;

  public static final int tvEvening = 0x7f0a0e74;

  public static final int tvExpired = 0x7f0a0e75;

  public static final int tvExpiredDeparture = 0x7f0a0e76;

  public static final int tvExpiredReturn = 0x7f0a0e77;

  public static final int tvFlightNumber = 0x7f0a0e78;

  public static final int tvFlightNumberTitle = 0x7f0a0e79;

  public static final int tvFlightRoute = 0x7f0a0e7a;

  public static final int tvFlightTransferCount = 0x7f0a0e7b;

  public static final int tvFromCity = 0x7f0a0e7c;

  public static final int tvGuestName = 0x7f0a0e7d;

  public static final int tvGuestNumberAndType = 0x7f0a0e7e;

  public static final int tvHeaderLeft = 0x7f0a0e7f;

  public static final int tvHeaderRight = 0x7f0a0e80;

  public static final int tvHotelAddress = 0x7f0a0e81;

  public static final int tvHotelLocation = 0x7f0a0e82;

  public static final int tvHotelName = 0x7f0a0e83;

  public static final int tvHotelReview = 0x7f0a0e84;

  public static final int tvInfo = 0x7f0a0e85;

  public static final int tvInvoiceText = 0x7f0a0e86;

  public static final int tvLabel = 0x7f0a0e87;

  public static final int tvLandingAirportLabel = 0x7f0a0e88;

  public static final int tvLastDayResult = 0x7f0a0e89;

  public static final int tvLikeCar = 0x7f0a0e8a;

  public static final int tvLocation = 0x7f0a0e8b;

  public static final int tvMainText = 0x7f0a0e8c;

  public static final int tvMoreInfo = 0x7f0a0e8d;

  public static final int tvMorning = 0x7f0a0e8e;

  public static final int tvName = 0x7f0a0e8f;

  public static final int tvNight = 0x7f0a0e90;

  public static final int tvNightCount = 0x7f0a0e91;

  public static final int tvNoon = 0x7f0a0e92;

  public static final int tvOldPrice = 0x7f0a0e93;

  public static final int tvOriginCityName = 0x7f0a0e94;

  public static final int tvPassengerCount = 0x7f0a0e95;

  public static final int tvPassport = 0x7f0a0e96;

  public static final int tvPickupDateTime = 0x7f0a0e97;

  public static final int tvPickupLocation = 0x7f0a0e98;

  public static final int tvPickupTitle = 0x7f0a0e99;

  public static final int tvPnr = 0x7f0a0e9a;

  public static final int tvPnrNo = 0x7f0a0e9b;

  public static final int tvPnrTitle = 0x7f0a0e9c;

  public static final int tvPopularHotelsTitle = 0x7f0a0e9d;

  public static final int tvPrice = 0x7f0a0e9e;

  public static final int tvPriceDescription = 0x7f0a0e9f;

  public static final int tvPriceFooter = 0x7f0a0ea0;

  public static final int tvPriceInfo = 0x7f0a0ea1;

  public static final int tvPrioritySupport = 0x7f0a0ea2;

  public static final int tvRating = 0x7f0a0ea3;

  public static final int tvRatingCountText = 0x7f0a0ea4;

  public static final int tvRatingText = 0x7f0a0ea5;

  public static final int tvRemoveRoom = 0x7f0a0ea6;

  public static final int tvRentalConditions = 0x7f0a0ea7;

  public static final int tvReturn = 0x7f0a0ea8;

  public static final int tvReviewTitle = 0x7f0a0ea9;

  public static final int tvRoomType = 0x7f0a0eaa;

  public static final int tvRule = 0x7f0a0eab;

  /**
   * The six tvShimmerTotalPrice names, 0x7f0a0eac to 0x7f0a0eb1, mirror the later
   * tvTotalPriceInfo, Old and Title names only in spelling. Their values are unrelated, so one
   * group cannot be swapped for the other.
   */
  public static final int tvShimmerTotalPrice = 0x7f0a0eac;

  public static final int tvShimmerTotalPriceInfo = 0x7f0a0ead;

  public static final int tvShimmerTotalPriceInfoOld = 0x7f0a0eae;

  public static final int tvShimmerTotalPriceOld = 0x7f0a0eaf;

  public static final int tvShimmerTotalPriceTitle = 0x7f0a0eb0;

  public static final int tvShimmerTotalPriceTitleOld = 0x7f0a0eb1;

  public static final int tvSponsor = 0x7f0a0eb2;

  public static final int tvSuggested = 0x7f0a0eb3;

  /**
   * tvTL sorts before tvText because 'L' (0x4c) is below 'e' (0x65). The order here is by
   * character code, not case-insensitive.
   */
  public static final int tvTL = 0x7f0a0eb4;

  public static final int tvText = 0x7f0a0eb5;

  public static final int tvTime = 0x7f0a0eb6;

  public static final int tvTitle = 0x7f0a0eb7;

  public static final int tvTotalPaid = 0x7f0a0eb8;

  public static final int tvTotalPaidTitle = 0x7f0a0eb9;

  public static final int tvTotalPrice = 0x7f0a0eba;

  public static final int tvTotalPriceHotelDetail = 0x7f0a0ebb;

  public static final int tvTotalPriceInfo = 0x7f0a0ebc;

  public static final int tvTotalPriceInfoHotelDetail = 0x7f0a0ebd;

  public static final int tvTotalPriceInfoOld = 0x7f0a0ebe;

  public static final int tvTotalPriceOld = 0x7f0a0ebf;

  public static final int tvTotalPriceTitle = 0x7f0a0ec0;

  public static final int tvTotalPriceTitleHotelDetail = 0x7f0a0ec1;

  public static final int tvTotalPriceTitleOld = 0x7f0a0ec2;

  public static final int tvTransferCardDesc = 0x7f0a0ec3;

  public static final int tvTransferCardTitle = 0x7f0a0ec4;

  public static final int tvTransferText = 0x7f0a0ec5;

  public static final int tvTransferTitle = 0x7f0a0ec6;

  public static final int tvType = 0x7f0a0ec7;

  public static final int tvValue = 0x7f0a0ec8;

  public static final int tvViewAll = 0x7f0a0ec9;

  /**
   * The underscore names start at 0x7f0a0eca, right after tvViewAll. Both tvTitle (0x7f0a0eb7) and
   * tv_title (0x7f0a0f16) exist, 95 apart, as distinct constants.
   */
  public static final int tv_accessibility = 0x7f0a0eca;

  public static final int tv_accommodation_text = 0x7f0a0ecb;

  public static final int tv_adress = 0x7f0a0ecc;

  public static final int tv_alert = 0x7f0a0ecd;

  public static final int tv_better = 0x7f0a0ece;

  public static final int tv_boarding = 0x7f0a0ecf;

  public static final int tv_calendar_description = 0x7f0a0ed0;

  public static final int tv_calendar_title = 0x7f0a0ed1;

  public static final int tv_campaign_code_title = 0x7f0a0ed2;

  public static final int tv_campaign_description = 0x7f0a0ed3;

  public static final int tv_campaign_end_date = 0x7f0a0ed4;

  public static final int tv_campaign_rules_title = 0x7f0a0ed5;

  public static final int tv_campaign_title = 0x7f0a0ed6;

  public static final int tv_car_see_all = 0x7f0a0ed7;

  public static final int tv_chip_label = 0x7f0a0ed8;

  public static final int tv_city_town = 0x7f0a0ed9;

  public static final int tv_clear = 0x7f0a0eda;

  public static final int tv_code_result = 0x7f0a0edb;

  public static final int tv_code_title = 0x7f0a0edc;

  public static final int tv_date_text = 0x7f0a0edd;

  public static final int tv_departure_label = 0x7f0a0ede;

  public static final int tv_description = 0x7f0a0edf;

  public static final int tv_discount_amount = 0x7f0a0ee0;

  public static final int tv_discount_text = 0x7f0a0ee1;

  public static final int tv_dropOff = 0x7f0a0ee2;

  public static final int tv_empty_seat_alarm_description = 0x7f0a0ee3;

  public static final int tv_empty_seat_alarm_title = 0x7f0a0ee4;

  public static final int tv_error_description = 0x7f0a0ee5;

  public static final int tv_error_title = 0x7f0a0ee6;

  public static final int tv_event_description = 0x7f0a0ee7;

  public static final int tv_facility_group_title = 0x7f0a0ee8;

  public static final int tv_facility_name = 0x7f0a0ee9;

  public static final int tv_facility_warning = 0x7f0a0eea;

  public static final int tv_flight_thank_you_success_description = 0x7f0a0eeb;

  public static final int tv_hotel_name = 0x7f0a0eec;

  public static final int tv_important = 0x7f0a0eed;

  public static final int tv_last_day_title = 0x7f0a0eee;

  public static final int tv_last_room = 0x7f0a0eef;

  public static final int tv_login = 0x7f0a0ef0;

  public static final int tv_max_month = 0x7f0a0ef1;

  public static final int tv_max_price = 0x7f0a0ef2;

  public static final int tv_max_price_return = 0x7f0a0ef3;

  public static final int tv_min_month = 0x7f0a0ef4;

  public static final int tv_no_filtered = 0x7f0a0ef5;

  public static final int tv_non_canceled = 0x7f0a0ef6;

  public static final int tv_offer_detail = 0x7f0a0ef7;

  public static final int tv_offer_title = 0x7f0a0ef8;

  public static final int tv_old_price = 0x7f0a0ef9;

  public static final int tv_or = 0x7f0a0efa;

  public static final int tv_peek = 0x7f0a0efb;

  public static final int tv_per_night = 0x7f0a0efc;

  public static final int tv_perfect = 0x7f0a0efd;

  public static final int tv_performance_info = 0x7f0a0efe;

  /**
   * This is 0x7f0a0eff. tv_prefix below takes 0x7f0a0f00, a second wrap of the low byte that again
   * keeps the run contiguous.
   */
  public static final int tv_popular_facility_title = 0x7f0a0eff;

  public static final int tv_prefix = 0x7f0a0f00;

  public static final int tv_price = 0x7f0a0f01;

  public static final int tv_result = 0x7f0a0f02;

  public static final int tv_return_label = 0x7f0a0f03;

  public static final int tv_return_ticket = 0x7f0a0f04;

  public static final int tv_room_option_title = 0x7f0a0f05;

  public static final int tv_room_text = 0x7f0a0f06;

  public static final int tv_second_filter_departure_title = 0x7f0a0f07;

  public static final int tv_second_filter_return_title = 0x7f0a0f08;

  public static final int tv_second_origin_destination_city_name = 0x7f0a0f09;

  public static final int tv_second_result = 0x7f0a0f0a;

  public static final int tv_second_return_tv_result = 0x7f0a0f0b;

  public static final int tv_second_return_txt_route = 0x7f0a0f0c;

  public static final int tv_second_title = 0x7f0a0f0d;

  public static final int tv_see_all = 0x7f0a0f0e;

  public static final int tv_show_more_facilities = 0x7f0a0f0f;

  public static final int tv_single_seat_price = 0x7f0a0f10;

  public static final int tv_slider_hotel_room_description = 0x7f0a0f11;

  public static final int tv_slider_last_room = 0x7f0a0f12;

  public static final int tv_subtitle = 0x7f0a0f13;

  public static final int tv_text = 0x7f0a0f14;

  public static final int tv_timer = 0x7f0a0f15;

  public static final int tv_title = 0x7f0a0f16;

  public static final int tv_title_header = 0x7f0a0f17;

  public static final int tv_total_price = 0x7f0a0f18;

  /**
   * twoWaySearchResultsFragment sits between tv_total_price and txt because 'w' (0x77) falls after
   * 'v' and before 'x'.
   */
  public static final int twoWaySearchResultsFragment = 0x7f0a0f19;

  /**
   * txt, txt1 and txt2 take 0x7f0a0f1a to 0x7f0a0f1c. Digits ('1' is 0x31) sort before upper-case
   * letters, which is why txt1 comes before txtAbout.
   */
  public static final int txt = 0x7f0a0f1a;

  public static final int txt1 = 0x7f0a0f1b;

  public static final int txt2 = 0x7f0a0f1c;

  public static final int txtAbout = 0x7f0a0f1d;

  public static final int txtAccountHolder = 0x7f0a0f1e;

  public static final int txtActive = 0x7f0a0f1f;

  public static final int txtAdult = 0x7f0a0f20;

  public static final int txtAgrement = 0x7f0a0f21;

  public static final int txtAll = 0x7f0a0f22;

  public static final int txtAmount = 0x7f0a0f23;

  public static final int txtAppVersion = 0x7f0a0f24;

  public static final int txtAppVersionValue = 0x7f0a0f25;

  public static final int txtApply = 0x7f0a0f26;

  public static final int txtArrival = 0x7f0a0f27;

  public static final int txtArrivalTime = 0x7f0a0f28;

  public static final int txtAssessUsDescription = 0x7f0a0f29;

  public static final int txtAssessUsTitle = 0x7f0a0f2a;

  public static final int txtAssurance = 0x7f0a0f2b;

  public static final int txtBaggageSubtitle = 0x7f0a0f2c;

  public static final int txtBaggageTitle = 0x7f0a0f2d;

  public static final int txtBottomDialogTitle = 0x7f0a0f2e;

  public static final int txtBusDelete = 0x7f0a0f2f;

  public static final int txtBusDestinationTitle = 0x7f0a0f30;

  public static final int txtBusHistoryDate = 0x7f0a0f31;

  public static final int txtBusOriginTitle = 0x7f0a0f32;

  public static final int txtBusStationLocation = 0x7f0a0f33;

  public static final int txtBusStationName = 0x7f0a0f34;

  public static final int txtBusUrl = 0x7f0a0f35;

  public static final int txtBuyTicket = 0x7f0a0f36;

  public static final int txtCallCenterNo = 0x7f0a0f37;

  public static final int txtCallCenterTitle = 0x7f0a0f38;

  public static final int txtCampaignTitle = 0x7f0a0f39;

  public static final int txtCancellationConditionsTitle = 0x7f0a0f3a;

  public static final int txtCancellationConditionsValue = 0x7f0a0f3b;

  public static final int txtCardNo = 0x7f0a0f3c;

  public static final int txtCardStatus = 0x7f0a0f3d;

  public static final int txtCityDescription = 0x7f0a0f3e;

  public static final int txtClassType = 0x7f0a0f3f;

  public static final int txtClose = 0x7f0a0f40;

  public static final int txtContent = 0x7f0a0f41;

  public static final int txtContinue = 0x7f0a0f42;

  public static final int txtCountry = 0x7f0a0f43;

  /**
   * txtCuzdanInfo1 through txtCuzdanInfo4 take four consecutive values, 0x7f0a0f44 to 0x7f0a0f47.
   * Each is its own constant and must be referred to by its exact name.
   */
  public static final int txtCuzdanInfo1 = 0x7f0a0f44;

  public static final int txtCuzdanInfo2 = 0x7f0a0f45;

  public static final int txtCuzdanInfo3 = 0x7f0a0f46;

  public static final int txtCuzdanInfo4 = 0x7f0a0f47;

  public static final int txtDay = 0x7f0a0f48;

  public static final int txtDayCount = 0x7f0a0f49;

  public static final int txtDayTotal = 0x7f0a0f4a;

  public static final int txtDayValue = 0x7f0a0f4b;

  /**
   * txtDecrease (0x7f0a0f4c) and txtInscrease (0x7f0a0f79) are 0x2d = 45 apart, not adjacent.
   * Callers must use each name exactly as spelled here.
   */
  public static final int txtDecrease = 0x7f0a0f4c;

  public static final int txtDeleteAccountTitle = 0x7f0a0f4d;

  public static final int txtDeparture = 0x7f0a0f4e;

  public static final int txtDepartureCity = 0x7f0a0f4f;

  public static final int txtDepartureDate = 0x7f0a0f50;

  public static final int txtDepartureDateFlight = 0x7f0a0f51;

  public static final int txtDepartureTime = 0x7f0a0f52;

  public static final int txtDepartureTitle = 0x7f0a0f53;

  public static final int txtDescription = 0x7f0a0f54;

  public static final int txtDescription2 = 0x7f0a0f55;

  public static final int txtDestinationAirport = 0x7f0a0f56;

  public static final int txtDestinationTitle = 0x7f0a0f57;

  public static final int txtDiscount = 0x7f0a0f58;

  public static final int txtEarBottom = 0x7f0a0f59;

  public static final int txtEarTop = 0x7f0a0f5a;

  public static final int txtEmail = 0x7f0a0f5b;

  public static final int txtExpeditionColon = 0x7f0a0f5c;

  public static final int txtExpeditionTime = 0x7f0a0f5d;

  public static final int txtExpeditionValue = 0x7f0a0f5e;

  public static final int txtExpired = 0x7f0a0f5f;

  public static final int txtFeaturedInfoTitle = 0x7f0a0f60;

  public static final int txtFilterResetMessage = 0x7f0a0f61;

  public static final int txtFlightClassTitle = 0x7f0a0f62;

  public static final int txtFlightDelete = 0x7f0a0f63;

  public static final int txtFlightOverviewTitle = 0x7f0a0f64;

  public static final int txtFlightUrl = 0x7f0a0f65;

  public static final int txtForgotPassword = 0x7f0a0f66;

  public static final int txtFrom = 0x7f0a0f67;

  public static final int txtFromTitle = 0x7f0a0f68;

  public static final int txtFromTitleLayout = 0x7f0a0f69;

  public static final int txtHavaistDescription = 0x7f0a0f6a;

  public static final int txtHello = 0x7f0a0f6b;

  public static final int txtHistoryDestinationTitle = 0x7f0a0f6c;

  public static final int txtHistoryOriginTitle = 0x7f0a0f6d;

  public static final int txtHotelDelete = 0x7f0a0f6e;

  public static final int txtHotelLocation = 0x7f0a0f6f;

  public static final int txtHotelNightDay = 0x7f0a0f70;

  public static final int txtHotelReservationTitle = 0x7f0a0f71;

  public static final int txtHotelTripAdvisorInfo = 0x7f0a0f72;

  public static final int txtHotelTripAdvisorScore = 0x7f0a0f73;

  public static final int txtHotelUrl = 0x7f0a0f74;

  public static final int txtHour = 0x7f0a0f75;

  public static final int txtHourValue = 0x7f0a0f76;

  public static final int txtInformationAbout = 0x7f0a0f77;

  public static final int txtInformationAboutWithDate = 0x7f0a0f78;

  public static final int txtInscrease = 0x7f0a0f79;

  public static final int txtItemBaggageCurrent = 0x7f0a0f7a;

  public static final int txtItemBaggageInfoText = 0x7f0a0f7b;

  public static final int txtItemHeader = 0x7f0a0f7c;

  public static final int txtLandingCity = 0x7f0a0f7d;

  public static final int txtLanguagesTitle = 0x7f0a0f7e;

  public static final int txtMarketingConsent = 0x7f0a0f7f;

  public static final int txtMaxPrice = 0x7f0a0f80;

  public static final int txtMenuIcon = 0x7f0a0f81;

  public static final int txtMenuTitle = 0x7f0a0f82;

  /**
   * txtMilCardValue sorts before txtMileCardTitle because 'C' (0x43) is below 'e' (0x65). The two
   * names are close in spelling, but their values differ by one.
   */
  public static final int txtMilCardValue = 0x7f0a0f83;

  public static final int txtMileCardTitle = 0x7f0a0f84;

  public static final int txtMinPrice = 0x7f0a0f85;

  public static final int txtMinute = 0x7f0a0f86;

  public static final int txtMinuteValue = 0x7f0a0f87;

  public static final int txtNameAndSurname = 0x7f0a0f88;

  /**
   * The last and highest value is 0x7f0a0f89 = 2131361792 + 3977 = 2131365769. The span from
   * 0x7f0a0dca covers 0xf89 − 0xdca + 1 = 448 values, the same as the number of declarations, so
   * the run has no gaps and no repeats.
   */
  public static final int txtNoInternetConnection = 0x7f0a0f89;
}
