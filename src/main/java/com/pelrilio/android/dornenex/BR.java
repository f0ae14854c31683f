/*
 * Gives each layout variable name one fixed int, so binding code passes BR.name to setVariable or
 * notifyPropertyChanged instead of a string. The ids run from 0 to 280 with no gap. Each is a
 * static final int, which Java copies into every class that reads it at compile time. Inserting or
 * removing a name renumbers every later id, so classes built against the old numbers would pass
 * ids that now name a different variable. No state is kept here beyond these constants.
 */
package com.pelrilio.android.dornenex;

/**
 * Data-binding variable ids of the app module, as the data-binding compiler writes BR: "_all" is 0, the
 * variable names of the layouts follow in alphabetical order. Names collected from the bindings' setters and
 * the BR.x uses in the tree (collected from the setVariable/BR.x uses).
 */
public class BR {
  /**
   * Zero stands for every property at once: an observable that notifies with 0 asks its bindings
   * to re-read all their variables, so no layout variable can take this id without colliding. The
   * underscore keeps it first, since '_' sorts before every lowercase letter.
   */
  public static final int _all = 0;

  /**
   * Names compare character by character, with uppercase below lowercase. actionHandler and
   * actions share "action", then 'H' sorts before 's', so actionHandler gets 1 and actions gets 2.
   */
  public static final int actionHandler = 1;

  public static final int actions = 2;

  public static final int active = 3;

  public static final int activity = 4;

  public static final int address = 5;

  public static final int adultPrice = 6;

  public static final int airline = 7;

  public static final int airlineName = 8;

  public static final int amount = 9;

  public static final int animationName = 10;

  public static final int badge = 11;

  public static final int badgeCount = 12;

  public static final int baggageModel = 13;

  public static final int baggageOption = 14;

  public static final int baseBreakDown = 15;

  public static final int body = 16;

  public static final int booleanValue = 17;

  public static final int buttonText = 18;

  /**
   * A name that is a prefix of another sorts first: callback is 19 and callbacks is 20.
   */
  public static final int callback = 19;

  public static final int callbacks = 20;

  public static final int caption = 21;

  public static final int card = 22;

  public static final int cardInfo = 23;

  public static final int cardItem = 24;

  /**
   * checked (25) comes before checkinData (26) because at the sixth letter 'e' sorts before 'i'.
   */
  public static final int checked = 25;

  public static final int checkinData = 26;

  public static final int checkoutViewModel = 27;

  public static final int childCount = 28;

  public static final int childPrice = 29;

  public static final int city = 30;

  public static final int clickHandler = 31;

  public static final int clickListener = 32;

  /**
   * code (33) comes before color (34) because 'd' sorts before 'l' at the third letter.
   */
  public static final int code = 33;

  public static final int color = 34;

  public static final int contact = 35;

  public static final int contactInfo = 36;

  public static final int content = 37;

  public static final int count = 38;

  public static final int country = 39;

  public static final int data = 40;

  /**
   * dataSource gets 41, right after data (40), by the same prefix rule.
   */
  public static final int dataSource = 41;

  public static final int date = 42;

  public static final int dateDisplayModel = 43;

  public static final int deeplinkViewModel = 44;

  public static final int departureAirport = 45;

  public static final int departureLabel = 46;

  public static final int description = 47;

  public static final int detail = 48;

  /**
   * The detail group shows both rules at once. detail (48) comes first, then detailHandler (49),
   * detailModel (50) and detailViewModel (51), and details (52) comes last, because every
   * uppercase letter after "detail" sorts below 's'.
   */
  public static final int detailHandler = 49;

  public static final int detailModel = 50;

  public static final int detailViewModel = 51;

  public static final int details = 52;

  public static final int dialogFragment = 53;

  public static final int direct = 54;

  public static final int email = 55;

  public static final int enabled = 56;

  public static final int error = 57;

  /**
   * expanded (58) and expandedFlag (59) are distinct ids, so code that sets one does not address
   * the other.
   */
  public static final int expanded = 58;

  public static final int expandedFlag = 59;

  public static final int facility = 60;

  public static final int facilityWrapper = 61;

  public static final int fare = 62;

  public static final int fareInfo = 63;

  public static final int fareSummary = 64;

  public static final int favorite = 65;

  public static final int filter = 66;

  public static final int filterHandler = 67;

  public static final int filterItem = 68;

  public static final int filterState = 69;

  public static final int filterType = 70;

  public static final int firstCount = 71;

  public static final int firstName = 72;

  public static final int firstPriceBreakDown = 73;

  public static final int firstText = 74;

  /**
   * flag, flagA and flagB take 75, 76 and 77: the bare prefix comes first, then the suffixes in
   * letter order.
   */
  public static final int flag = 75;

  public static final int flagA = 76;

  public static final int flagB = 77;

  public static final int flight = 78;

  public static final int flightDate = 79;

  public static final int flightDetailItem = 80;

  public static final int flightInfo = 81;

  public static final int flightInfoViewModel = 82;

  public static final int flightInsurance = 83;

  public static final int flightItem = 84;

  public static final int flightModel = 85;

  public static final int flightSearch = 86;

  public static final int flightSummary = 87;

  /**
   * flights (88) follows flightSummary (87) and the other flight names with an uppercase next
   * letter, since 's' sorts after every uppercase letter.
   */
  public static final int flights = 88;

  public static final int footerText = 89;

  public static final int formData = 90;

  public static final int formItem = 91;

  public static final int formModel = 92;

  public static final int formState = 93;

  /**
   * fragment (94) comes before from (95) because 'a' sorts before 'o' at the third letter.
   */
  public static final int fragment = 94;

  public static final int from = 95;

  public static final int giftCard = 96;

  public static final int giftCardRequest = 97;

  public static final int giftCardResponse = 98;

  public static final int handler = 99;

  public static final int hasError = 100;

  public static final int header = 101;

  public static final int headerText = 102;

  public static final int headerViewModel = 103;

  public static final int helperText = 104;

  public static final int hint = 105;

  public static final int history = 106;

  public static final int homeHandler = 107;

  public static final int homeModel = 108;

  public static final int homeViewModel = 109;

  public static final int hotel = 110;

  public static final int hotelInfo = 111;

  public static final int hotelModel = 112;

  public static final int hotelViewModel = 113;

  public static final int hotelWrapper = 114;

  public static final int icon = 115;

  public static final int iconRes = 116;

  public static final int imageViewerModel = 117;

  public static final int index = 118;

  public static final int info = 119;

  public static final int inputModel = 120;

  public static final int installment = 121;

  public static final int insurancePaymentResult = 122;

  public static final int integerValue = 123;

  public static final int invoice = 124;

  /**
   * isEnabled (125) has its own id, apart from enabled (56). The same holds for isLoading (127)
   * and loading (142), isSelected (129) and selected (228), and isVisible (130) and visible (275).
   * Passing one of these ids where a layout declares the other does not reach that variable.
   */
  public static final int isEnabled = 125;

  public static final int isFlexSearch = 126;

  public static final int isLoading = 127;

  public static final int isLoggedIn = 128;

  public static final int isSelected = 129;

  public static final int isVisible = 130;

  /**
   * it (131) follows isVisible (130) because at the second letter 's' sorts before 't'.
   */
  public static final int it = 131;

  public static final int item = 132;

  public static final int items = 133;

  public static final int itineraryModel = 134;

  public static final int label = 135;

  public static final int labelText = 136;

  public static final int lastName = 137;

  public static final int leftIcon = 138;

  public static final int listHandler = 139;

  public static final int listItem = 140;

  public static final int listener = 141;

  public static final int loading = 142;

  public static final int loyaltyCard = 143;

  public static final int message = 144;

  public static final int model = 145;

  /**
   * name (146) is one id for every layout that declares a variable called name. firstName (72) and
   * lastName (137) are separate ids.
   */
  public static final int name = 146;

  public static final int nearDates = 147;

  public static final int note = 148;

  public static final int notification = 149;

  public static final int offerViewModel = 150;

  public static final int onRetry = 151;

  public static final int option = 152;

  public static final int originAirport = 153;

  public static final int outboundBreakdown = 154;

  public static final int pageIndex = 155;

  public static final int pagerItem = 156;

  public static final int passenger = 157;

  public static final int passengerCount = 158;

  public static final int passengerDetail = 159;

  public static final int passengerIndex = 160;

  public static final int passengerInfo = 161;

  public static final int passengerItem = 162;

  public static final int passengerModel = 163;

  public static final int passengerTitleModel = 164;

  public static final int passengerUi = 165;

  public static final int passengerWrapper = 166;

  public static final int passport = 167;

  public static final int passwordVisible = 168;

  public static final int paymentInfo = 169;

  public static final int paymentMethod = 170;

  public static final int paymentMethodViewModel = 171;

  public static final int paymentModel = 172;

  public static final int paymentOption = 173;

  public static final int paymentOptionViewModel = 174;

  public static final int paymentResponse = 175;

  public static final int paymentState = 176;

  public static final int paymentViewModel = 177;

  public static final int phone = 178;

  public static final int placeHolder = 179;

  public static final int pnrCode = 180;

  public static final int position = 181;

  public static final int presenter = 182;

  public static final int price = 183;

  public static final int priceDetail = 184;

  public static final int priceIndex = 185;

  public static final int priceInfo = 186;

  public static final int priceItem = 187;

  public static final int priceSpan = 188;

  public static final int priceSummary = 189;

  public static final int pricing = 190;

  public static final int pricingModel = 191;

  public static final int primaryModel = 192;

  public static final int primaryText = 193;

  public static final int priority = 194;

  public static final int provider = 195;

  public static final int providerInfo = 196;

  public static final int providerPackage = 197;

  public static final int query = 198;

  public static final int refundable = 199;

  public static final int request = 200;

  public static final int resultsViewModel = 201;

  public static final int returnBreakdown = 202;

  public static final int rightIcon = 203;

  public static final int roundTrip = 204;

  public static final int route = 205;

  public static final int routeInput = 206;

  public static final int rowIndex = 207;

  public static final int search = 208;

  public static final int searchFilter = 209;

  public static final int searchForm = 210;

  public static final int searchItem = 211;

  public static final int searchListener = 212;

  public static final int searchModel = 213;

  public static final int searchParameters = 214;

  public static final int searchParams = 215;

  public static final int searchQuery = 216;

  public static final int searchRequest = 217;

  public static final int searchState = 218;

  public static final int searchType = 219;

  public static final int searchViewModel = 220;

  public static final int seat = 221;

  public static final int secondPriceBreakDown = 222;

  public static final int secondText = 223;

  public static final int secondaryModel = 224;

  public static final int secondarySpannedText = 225;

  public static final int secondaryText = 226;

  public static final int sectionItem = 227;

  public static final int selected = 228;

  public static final int selectedFlag = 229;

  public static final int selectedIndex = 230;

  public static final int selectedItem = 231;

  public static final int selection = 232;

  public static final int shareable = 233;

  public static final int showBadge = 234;

  public static final int showBaggage = 235;

  public static final int showDiscount = 236;

  public static final int showDivider = 237;

  public static final int showFooter = 238;

  public static final int showHeader = 239;

  public static final int showIcon = 240;

  public static final int showTitle = 241;

  public static final int sisterItem = 242;

  public static final int sortOption = 243;

  public static final int spannedText = 244;

  public static final int stateModel = 245;

  public static final int status = 246;

  public static final int stopCount = 247;

  public static final int storyItem = 248;

  public static final int stringValue = 249;

  public static final int subtitle = 250;

  public static final int suggestionModel = 251;

  public static final int summary = 252;

  public static final int summaryModel = 253;

  public static final int summaryViewModel = 254;

  public static final int tabsViewModel = 255;

  public static final int tagText = 256;

  public static final int text = 257;

  public static final int textModel = 258;

  public static final int title = 259;

  public static final int titleText = 260;

  /**
   * to (261) comes before toolbarViewModel (262) by the prefix rule. Both follow titleText (260)
   * because 'i' sorts before 'o'.
   */
  public static final int to = 261;

  public static final int toolbarViewModel = 262;

  public static final int totalBreakDown = 263;

  /**
   * town (264) follows totalBreakDown (263) because "tot" sorts before "tow".
   */
  public static final int town = 264;

  public static final int travelerCount = 265;

  public static final int tripItem = 266;

  public static final int tripModelBinding = 267;

  public static final int uiState = 268;

  /**
   * url (269) follows uiState (268) because at the second letter 'i' sorts before 'r'.
   */
  public static final int url = 269;

  public static final int value = 270;

  public static final int videoState = 271;

  public static final int viewHolder = 272;

  public static final int viewModel = 273;

  public static final int viewState = 274;

  public static final int visible = 275;

  /**
   * vm (276) follows visible (275) because 'm' sorts after 'i' at the second letter.
   */
  public static final int vm = 276;

  public static final int wallet = 277;

  public static final int walletHandler = 278;

  public static final int walletViewModel = 279;

  /**
   * wrapper holds the highest id, 280. Under the ordering rule, a new name sorting after it would
   * take 281 and leave every existing id unchanged. A new name sorting anywhere earlier would
   * shift every id from its slot onward up by one.
   */
  public static final int wrapper = 280;
}
