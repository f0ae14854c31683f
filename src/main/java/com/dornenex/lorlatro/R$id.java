/*
 * Holds a fixed table of named int constants with no behaviour: other code reads a field such as
 * R$id.button to get a number, and nothing here computes, stores or changes state at run time.
 * Every value shares the high half 0x7f0a and differs only in its low 16 bits, which run from
 * 0x0001 up to 0x1124. The values rise strictly as the field names rise in character-code order,
 * so no two fields share a value. Each field is a constant variable, so code that uses one has the
 * number copied into it when that code is compiled, and changing a value here means recompiling
 * those users.
 */
package com.dornenex.lorlatro;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside; all use goes through the static fields.
 */
public final class R$id {
  /**
   * In decimal, 0x7f0a0001 is 2131361793: 0x7f0a0000 is 32522 × 65536 = 2131361792, plus 1. A log
   * that prints this field as a plain int shows that number. The top byte 0x7f leaves the sign bit
   * clear, so this value and every later one is positive and none equals zero.
   */
  public static final int BOTTOM_END=0x7f0a0001;

  public static final int BOTTOM_START=0x7f0a0002;

  /**
   * No field here holds a value from 0x7f0a0003 to 0x7f0a0007, so the numbers are not a dense run.
   * A field's value cannot be found by adding an offset to its neighbour's value; each must be
   * read by name.
   */
  public static final int NO_DEBUG=0x7f0a0008;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 0x000a, 0x000b and 0x000c. Their names first differ
   * after SHOW_, where 'A' (65) sorts before 'P' (80). PATH and PROGRESS then differ at 'A' versus
   * 'R', which matches the rising values.
   */
  public static final int SHOW_ALL=0x7f0a000a;

  public static final int SHOW_PATH=0x7f0a000b;

  public static final int SHOW_PROGRESS=0x7f0a000c;

  /**
   * TOP_END and TOP_START take 0x000e and 0x000f, and 0x000d is unused. END sorts before START
   * because 'E' (69) is less than 'S' (83).
   */
  public static final int TOP_END=0x7f0a000e;

  public static final int TOP_START=0x7f0a000f;

  /**
   * The underscore (code 95) sorts after every uppercase letter (65–90) and before every lowercase
   * letter (97–122). That is why the _byte to _short fields sit between TOP_START and accelerate,
   * and why their values 0x0010–0x0015 follow 0x000f.
   */
  public static final int _byte=0x7f0a0010;

  /**
   * byte, double, float, long and short are reserved words in Java, so those bare spellings cannot
   * be field names. Callers must write the underscore form shown here.
   */
  public static final int _double=0x7f0a0011;

  public static final int _float=0x7f0a0012;

  /**
   * integer is not a reserved word, but this field still has the leading underscore, so callers
   * spell it _integer like its neighbours.
   */
  public static final int _integer=0x7f0a0013;

  public static final int _long=0x7f0a0014;

  public static final int _short=0x7f0a0015;

  /**
   * The jump from _short at 0x0015 to accelerate at 0x0019 leaves 0x0016–0x0018 without a field
   * here.
   */
  public static final int accelerate=0x7f0a0019;

  public static final int accessibility_action_clickable_span=0x7f0a001a;

  /**
   * These 32 fields are ordered by the text of the suffix, not its numeric value. So _1 (0x001c)
   * is followed by _10 through _19 (0x001d–0x0026), and only then by _2. Code that loops over them
   * must not expect _N + 1 to hold the value of _N plus one.
   */
  public static final int accessibility_custom_action_0=0x7f0a001b;

  public static final int accessibility_custom_action_1=0x7f0a001c;

  public static final int accessibility_custom_action_10=0x7f0a001d;

  public static final int accessibility_custom_action_11=0x7f0a001e;

  public static final int accessibility_custom_action_12=0x7f0a001f;

  public static final int accessibility_custom_action_13=0x7f0a0020;

  public static final int accessibility_custom_action_14=0x7f0a0021;

  public static final int accessibility_custom_action_15=0x7f0a0022;

  public static final int accessibility_custom_action_16=0x7f0a0023;

  public static final int accessibility_custom_action_17=0x7f0a0024;

  public static final int accessibility_custom_action_18=0x7f0a0025;

  public static final int accessibility_custom_action_19=0x7f0a0026;

  /**
   * _2 takes 0x0027, directly after _19 at 0x0026. It is followed by _20 through _29, then _3 at
   * 0x0032, then _30, _31, and then _4 to _9.
   */
  public static final int accessibility_custom_action_2=0x7f0a0027;

  public static final int accessibility_custom_action_20=0x7f0a0028;

  public static final int accessibility_custom_action_21=0x7f0a0029;

  public static final int accessibility_custom_action_22=0x7f0a002a;

  public static final int accessibility_custom_action_23=0x7f0a002b;

  public static final int accessibility_custom_action_24=0x7f0a002c;

  public static final int accessibility_custom_action_25=0x7f0a002d;

  public static final int accessibility_custom_action_26=0x7f0a002e;

  public static final int accessibility_custom_action_27=0x7f0a002f;

  public static final int accessibility_custom_action_28=0x7f0a0030;

  public static final int accessibility_custom_action_29=0x7f0a0031;

  public static final int accessibility_custom_action_3=0x7f0a0032;

  public static final int accessibility_custom_action_30=0x7f0a0033;

  public static final int accessibility_custom_action_31=0x7f0a0034;

  public static final int accessibility_custom_action_4=0x7f0a0035;

  public static final int accessibility_custom_action_5=0x7f0a0036;

  public static final int accessibility_custom_action_6=0x7f0a0037;

  public static final int accessibility_custom_action_7=0x7f0a0038;

  public static final int accessibility_custom_action_8=0x7f0a0039;

  /**
   * _9 closes a run with no gaps: 0x003a − 0x001b + 1 = 32, one value for each suffix from 0 to
   * 31.
   */
  public static final int accessibility_custom_action_9=0x7f0a003a;

  /**
   * action0 sorts before action_bar because '0' (48) is less than '_' (95). The next value jumps
   * from 0x0041 to 0x0067.
   */
  public static final int action0=0x7f0a0041;

  /**
   * A name that is a prefix of a longer one sorts first, so action_bar (0x0067) comes before
   * action_bar_activity_content (0x0068), action_bar_container and the rest of the action_bar_
   * run.
   */
  public static final int action_bar=0x7f0a0067;

  public static final int action_bar_activity_content=0x7f0a0068;

  public static final int action_bar_container=0x7f0a0069;

  public static final int action_bar_root=0x7f0a006a;

  public static final int action_bar_spinner=0x7f0a006b;

  public static final int action_bar_subtitle=0x7f0a006c;

  public static final int action_bar_title=0x7f0a006d;

  public static final int action_container=0x7f0a0082;

  public static final int action_context_bar=0x7f0a0083;

  public static final int action_divider=0x7f0a0088;

  public static final int action_image=0x7f0a009e;

  public static final int action_menu_divider=0x7f0a00a3;

  public static final int action_menu_presenter=0x7f0a00a4;

  public static final int action_mode_bar=0x7f0a00a5;

  public static final int action_mode_bar_stub=0x7f0a00a6;

  public static final int action_mode_close_button=0x7f0a00a7;

  public static final int action_text=0x7f0a00e1;

  public static final int actions=0x7f0a00f5;

  public static final int activity_chooser_view_content=0x7f0a00fa;

  public static final int add=0x7f0a00fc;

  public static final int adjust_height=0x7f0a0102;

  public static final int adjust_width=0x7f0a0103;

  public static final int airport_selection_airport_cell=0x7f0a0106;

  public static final int alertTitle=0x7f0a0116;

  public static final int aligned=0x7f0a0117;

  /**
   * Because these are constant variables, they may be used as case labels in a switch. Labels
   * taken from this class never collide there, since every value here is distinct.
   */
  public static final int always=0x7f0a0120;

  public static final int androidx_compose_ui_view_composition_context=0x7f0a0126;

  public static final int animateToEnd=0x7f0a0128;

  public static final int animateToStart=0x7f0a0129;

  public static final int arc=0x7f0a0139;

  public static final int asConfigured=0x7f0a013d;

  public static final int async=0x7f0a013f;

  public static final int auto=0x7f0a0141;

  /**
   * autoComplete, autoCompleteToEnd and autoCompleteToStart (0x0142–0x0144) come before automatic
   * (0x0145), because uppercase 'C' sorts below lowercase 'm'.
   */
  public static final int autoComplete=0x7f0a0142;

  public static final int autoCompleteToEnd=0x7f0a0143;

  public static final int autoCompleteToStart=0x7f0a0144;

  public static final int automatic=0x7f0a0145;

  public static final int baseline=0x7f0a0162;

  public static final int beginning=0x7f0a0164;

  public static final int bg_soft_gray_light_stroke=0x7f0a0168;

  /**
   * Fields such as black, bold, dark, light and white hold only a number. Nothing in this class
   * ties them to a colour, weight or theme.
   */
  public static final int black=0x7f0a0171;

  public static final int blocking=0x7f0a0172;

  public static final int bold=0x7f0a0175;

  public static final int bottom=0x7f0a017c;

  public static final int bounce=0x7f0a018a;

  public static final int box_count=0x7f0a018e;

  public static final int browser_actions_header_text=0x7f0a0191;

  public static final int browser_actions_menu_item_icon=0x7f0a0192;

  public static final int browser_actions_menu_item_text=0x7f0a0193;

  public static final int browser_actions_menu_items=0x7f0a0194;

  public static final int browser_actions_menu_view=0x7f0a0195;

  /**
   * From browser_actions_menu_view at 0x0195 to button at 0x0245 the value jumps by 0xb0 (176),
   * the largest step so far.
   */
  public static final int button=0x7f0a0245;

  public static final int buttonPanel=0x7f0a0249;

  public static final int cancel_action=0x7f0a0267;

  public static final int cancel_button=0x7f0a0268;

  public static final int car_dropoff_date_day=0x7f0a0298;

  public static final int car_dropoff_date_day_name=0x7f0a0299;

  public static final int car_dropoff_date_month=0x7f0a029a;

  public static final int car_dropoff_date_title=0x7f0a029b;

  public static final int center=0x7f0a02cd;

  public static final int centerCrop=0x7f0a02ce;

  public static final int centerInside=0x7f0a02cf;

  public static final int chain=0x7f0a02d6;

  /**
   * checkbox (0x02ed) sorts before checked (0x02f1) because 'b' is less than 'e' at the sixth
   * character.
   */
  public static final int checkbox=0x7f0a02ed;

  public static final int checked=0x7f0a02f1;

  public static final int chronometer=0x7f0a0304;

  public static final int circle_center=0x7f0a0308;

  public static final int clear_text=0x7f0a0353;

  public static final int clockwise=0x7f0a0358;

  public static final int collapseActionView=0x7f0a0364;

  /**
   * The ten fields from here to 0x0376 share one name prefix and take the run 0x036d to 0x0376
   * with no gaps.
   */
  public static final int com_facebook_body_frame=0x7f0a036d;

  public static final int com_facebook_button_xout=0x7f0a036e;

  public static final int com_facebook_device_auth_instructions=0x7f0a036f;

  public static final int com_facebook_fragment_container=0x7f0a0370;

  public static final int com_facebook_login_fragment_progress_bar=0x7f0a0371;

  public static final int com_facebook_smart_instructions_0=0x7f0a0372;

  public static final int com_facebook_smart_instructions_or=0x7f0a0373;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0a0374;

  public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0a0375;

  public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0a0376;

  public static final int compatible=0x7f0a037b;

  public static final int compose_view_saveable_id_tag=0x7f0a0380;

  public static final int compress=0x7f0a0381;

  public static final int confirm_button=0x7f0a0384;

  public static final int confirmation_code=0x7f0a0385;

  public static final int consume_window_insets_tag=0x7f0a03a4;

  public static final int container=0x7f0a03a8;

  public static final int content=0x7f0a03b4;

  public static final int contentPanel=0x7f0a03b6;

  public static final int contiguous=0x7f0a03bf;

  public static final int coordinator=0x7f0a03c1;

  public static final int cos=0x7f0a03c7;

  public static final int counterclockwise=0x7f0a03cf;

  public static final int cradle=0x7f0a03d5;

  public static final int custom=0x7f0a03d8;

  public static final int customPanel=0x7f0a03da;

  public static final int cut=0x7f0a03dc;

  public static final int dark=0x7f0a03e4;

  public static final int dataBinding=0x7f0a03e5;

  public static final int date_picker_actions=0x7f0a03ed;

  public static final int decelerate=0x7f0a03f8;

  public static final int decelerateAndComplete=0x7f0a03f9;

  public static final int decor_content_parent=0x7f0a03fa;

  public static final int default_activity_button=0x7f0a03fc;

  public static final int deltaRelative=0x7f0a03ff;

  public static final int design_bottom_sheet=0x7f0a0414;

  public static final int design_menu_item_action_area=0x7f0a0415;

  public static final int design_menu_item_action_area_stub=0x7f0a0416;

  public static final int design_menu_item_text=0x7f0a0417;

  public static final int design_navigation_view=0x7f0a0418;

  public static final int dialog_button=0x7f0a0427;

  public static final int disableHome=0x7f0a042b;

  public static final int disjoint=0x7f0a0436;

  public static final int display_always=0x7f0a0437;

  public static final int dragDown=0x7f0a044a;

  public static final int dragEnd=0x7f0a044b;

  public static final int dragLeft=0x7f0a044c;

  public static final int dragRight=0x7f0a044d;

  public static final int dragStart=0x7f0a044e;

  public static final int dragUp=0x7f0a044f;

  public static final int dropdown_menu=0x7f0a0459;

  public static final int easeIn=0x7f0a0461;

  public static final int easeInOut=0x7f0a0462;

  public static final int easeOut=0x7f0a0463;

  public static final int edge=0x7f0a0466;

  public static final int edit_query=0x7f0a0468;

  public static final int edit_text_id=0x7f0a0469;

  public static final int elastic=0x7f0a04bd;

  public static final int embed=0x7f0a04c0;

  /**
   * end, endToStart and end_padder take 0x04d3, 0x04d6 and 0x04d7. The bare name comes first, and
   * uppercase 'T' sorts before '_'.
   */
  public static final int end=0x7f0a04d3;

  public static final int endToStart=0x7f0a04d6;

  public static final int end_padder=0x7f0a04d7;

  public static final int escape=0x7f0a04de;

  public static final int eu_button_style_backgorund=0x7f0a04e2;

  public static final int expand_activities_button=0x7f0a0516;

  public static final int expanded_menu=0x7f0a051a;

  public static final int fade=0x7f0a0526;

  /**
   * fill, fillCenter, fillEnd and fillStart take 0x0531–0x0534, and filled follows at 0x0537. The
   * camel-case names come before filled because uppercase letters sort below lowercase 'e'.
   */
  public static final int fill=0x7f0a0531;

  public static final int fillCenter=0x7f0a0532;

  public static final int fillEnd=0x7f0a0533;

  public static final int fillStart=0x7f0a0534;

  public static final int filled=0x7f0a0537;

  public static final int filter_sort_price_asc_selected_button=0x7f0a054a;

  public static final int filter_sort_price_asc_unselected_button=0x7f0a054c;

  public static final int filter_sort_price_desc_unselected_label=0x7f0a054d;

  public static final int fitCenter=0x7f0a054f;

  public static final int fitEnd=0x7f0a0550;

  public static final int fitStart=0x7f0a0551;

  /**
   * fitXY (0x0553) follows fitStart at 0x0551, so 0x0552 is unused. fixed follows at 0x0554
   * because "fit" sorts before "fix".
   */
  public static final int fitXY=0x7f0a0553;

  public static final int fixed=0x7f0a0554;

  public static final int flight_add_passenger_button=0x7f0a0582;

  public static final int flight_detail_airline_title=0x7f0a059f;

  public static final int flight_detail_airline_value=0x7f0a05a0;

  /**
   * This name sorts after flight_detail_airline_value because 'p' comes after 'l' at the first
   * difference. Its value 0x05a1 is one above 0x05a0.
   */
  public static final int flight_detail_airpbus_no_label=0x7f0a05a1;

  public static final int flight_detail_duration_title=0x7f0a05a9;

  public static final int flight_detail_duration_value=0x7f0a05aa;

  public static final int flight_detail_flight_no_title=0x7f0a05ab;

  public static final int flight_detail_flight_no_value=0x7f0a05ac;

  public static final int flight_detail_landing_date_title=0x7f0a05af;

  public static final int flight_detail_landing_date_value=0x7f0a05b0;

  public static final int flight_detail_seat_distance_title=0x7f0a05b6;

  public static final int flight_detail_seat_distance_value=0x7f0a05b7;

  public static final int flight_detail_wifi_title=0x7f0a05be;

  public static final int flight_detail_wifi_value=0x7f0a05bf;

  public static final int flight_landing_date_day=0x7f0a05c4;

  public static final int flight_landing_date_day_name=0x7f0a05c5;

  public static final int flight_landing_date_month=0x7f0a05c6;

  public static final int flight_landing_date_title=0x7f0a05c7;

  /**
   * The passenger fields group by category name: adult (0x05cf–0x05d2), child (0x05d4–0x05d8),
   * infant (0x05d9–0x05dd), senior (0x05de–0x05e1) and student (0x05e2–0x05e6). 0x05d3 is unused
   * between adult and child.
   */
  public static final int flight_passenger_adult_minus_btn=0x7f0a05cf;

  public static final int flight_passenger_adult_plus_btn=0x7f0a05d0;

  public static final int flight_passenger_adult_title_label=0x7f0a05d1;

  public static final int flight_passenger_adult_value_label=0x7f0a05d2;

  public static final int flight_passenger_child_minus_btn=0x7f0a05d4;

  public static final int flight_passenger_child_plus_btn=0x7f0a05d5;

  public static final int flight_passenger_child_subtitle_label=0x7f0a05d6;

  public static final int flight_passenger_child_title_label=0x7f0a05d7;

  public static final int flight_passenger_child_value_label=0x7f0a05d8;

  public static final int flight_passenger_infant_minus_btn=0x7f0a05d9;

  public static final int flight_passenger_infant_plus_btn=0x7f0a05da;

  public static final int flight_passenger_infant_subtitle_label=0x7f0a05db;

  public static final int flight_passenger_infant_title_label=0x7f0a05dc;

  public static final int flight_passenger_infant_value_label=0x7f0a05dd;

  public static final int flight_passenger_senior_minus_btn=0x7f0a05de;

  public static final int flight_passenger_senior_plus_btn=0x7f0a05df;

  public static final int flight_passenger_senior_title_label=0x7f0a05e0;

  public static final int flight_passenger_senior_value_label=0x7f0a05e1;

  public static final int flight_passenger_student_minus_btn=0x7f0a05e2;

  public static final int flight_passenger_student_plus_btn=0x7f0a05e3;

  public static final int flight_passenger_student_subtitle_label=0x7f0a05e4;

  public static final int flight_passenger_student_title_label=0x7f0a05e5;

  public static final int flight_passenger_student_value_label=0x7f0a05e6;

  public static final int flight_reservation_continue_button=0x7f0a05eb;

  public static final int flight_reservation_total_price_button=0x7f0a05f1;

  public static final int flight_reservation_total_price_label=0x7f0a05f2;

  public static final int flight_transfer_stopcount_0=0x7f0a05fe;

  public static final int flip=0x7f0a0604;

  public static final int floating=0x7f0a0605;

  public static final int forever=0x7f0a060a;

  public static final int fragment_container_view_tag=0x7f0a0612;

  public static final int fullscreen_header=0x7f0a0620;

  public static final int ghost_view=0x7f0a0621;

  public static final int ghost_view_holder=0x7f0a0622;

  public static final int glide_custom_view_target_tag=0x7f0a0625;

  public static final int gone=0x7f0a0626;

  public static final int group_divider=0x7f0a0632;

  public static final int header_title=0x7f0a064a;

  public static final int hide_graphics_layer_in_inspector_tag=0x7f0a064c;

  public static final int hide_ime_id=0x7f0a064d;

  /**
   * hide_in_inspector_tag (0x064e) follows hide_ime_id (0x064d) because "ime" sorts before "in_",
   * with 'm' below 'n'.
   */
  public static final int hide_in_inspector_tag=0x7f0a064e;

  public static final int home=0x7f0a0654;

  public static final int homeAsUp=0x7f0a0655;

  public static final int honorRequest=0x7f0a0658;

  public static final int horizontal=0x7f0a0659;

  public static final int hotel_guest_adult_count_label=0x7f0a068f;

  public static final int hotel_guest_adult_minus=0x7f0a0690;

  public static final int hotel_guest_adult_plus=0x7f0a0691;

  public static final int hotel_guest_adult_title=0x7f0a0692;

  public static final int hotel_guest_child_count=0x7f0a0697;

  public static final int hotel_guest_child_count_label=0x7f0a0698;

  public static final int hotel_guest_child_minus=0x7f0a0699;

  public static final int hotel_guest_child_plus=0x7f0a069a;

  public static final int hotel_guest_child_title=0x7f0a069b;

  public static final int hotel_search_checkin_day=0x7f0a06a5;

  public static final int hotel_search_checkin_day_name=0x7f0a06a6;

  public static final int hotel_search_checkin_month=0x7f0a06a7;

  public static final int hotel_search_checkin_title=0x7f0a06a8;

  public static final int hotel_search_checkout_day=0x7f0a06aa;

  public static final int hotel_search_checkout_dayname=0x7f0a06ab;

  public static final int hotel_search_checkout_month=0x7f0a06ac;

  public static final int hotel_search_checkout_title=0x7f0a06ad;

  public static final int icon=0x7f0a06c0;

  public static final int icon_flight_black=0x7f0a06c9;

  public static final int icon_group=0x7f0a06cb;

  public static final int icon_only=0x7f0a06cd;

  public static final int icon_seat=0x7f0a06d1;

  public static final int icon_wifi=0x7f0a06d2;

  /**
   * iconics_tag_id (0x06d3) comes after every icon_ field up to icon_wifi (0x06d2), because '_'
   * (95) sorts below 'i' (105) at the fifth character.
   */
  public static final int iconics_tag_id=0x7f0a06d3;

  public static final int ifRoom=0x7f0a06d4;

  public static final int ignore=0x7f0a06d5;

  public static final int ignoreRequest=0x7f0a06d6;

  public static final int image=0x7f0a06d7;

  /**
   * From image at 0x06d7 to indeterminate at 0x07c8 the value rises by 0xf1 (241), so many values
   * in between have no field here.
   */
  public static final int indeterminate=0x7f0a07c8;

  public static final int info=0x7f0a07ca;

  public static final int inline=0x7f0a07cc;

  public static final int inspection_slot_table_set=0x7f0a07e0;

  public static final int invisible=0x7f0a07f6;

  public static final int inward=0x7f0a0809;

  public static final int italic=0x7f0a080e;

  public static final int item_touch_helper_previous_elevation=0x7f0a0811;

  public static final int jumpToEnd=0x7f0a0868;

  public static final int jumpToStart=0x7f0a0869;

  public static final int labeled=0x7f0a0872;

  public static final int large=0x7f0a087a;

  public static final int layout=0x7f0a087f;

  public static final int left=0x7f0a090b;

  public static final int leftToRight=0x7f0a090f;

  public static final int legacy=0x7f0a0911;

  public static final int light=0x7f0a0912;

  /**
   * line1 and line3 take the adjacent values 0x0920 and 0x0921, with no field named line2. The
   * values follow the sorted names, not the digits in them. linear follows at 0x0922.
   */
  public static final int line1=0x7f0a0920;

  public static final int line3=0x7f0a0921;

  public static final int linear=0x7f0a0922;

  /**
   * listMode (0x0940) sorts before list_item (0x0943) because uppercase 'M' is below '_'.
   */
  public static final int listMode=0x7f0a0940;

  public static final int list_item=0x7f0a0943;

  public static final int m3_side_sheet=0x7f0a0984;

  public static final int marquee=0x7f0a0996;

  public static final int masked=0x7f0a0997;

  public static final int match_parent=0x7f0a099f;

  /**
   * The 21 fields from here to matrix form the run 0x09a1 to 0x09b5 with no gaps: 0x09b5 − 0x09a1
   * + 1 = 21.
   */
  public static final int material_clock_display=0x7f0a09a1;

  public static final int material_clock_display_and_toggle=0x7f0a09a2;

  public static final int material_clock_face=0x7f0a09a3;

  public static final int material_clock_hand=0x7f0a09a4;

  public static final int material_clock_level=0x7f0a09a5;

  public static final int material_clock_period_am_button=0x7f0a09a6;

  public static final int material_clock_period_pm_button=0x7f0a09a7;

  public static final int material_clock_period_toggle=0x7f0a09a8;

  public static final int material_hour_text_input=0x7f0a09a9;

  public static final int material_hour_tv=0x7f0a09aa;

  public static final int material_label=0x7f0a09ab;

  public static final int material_minute_text_input=0x7f0a09ac;

  public static final int material_minute_tv=0x7f0a09ad;

  public static final int material_textinput_timepicker=0x7f0a09ae;

  public static final int material_timepicker_cancel_button=0x7f0a09af;

  public static final int material_timepicker_container=0x7f0a09b0;

  public static final int material_timepicker_mode_button=0x7f0a09b1;

  public static final int material_timepicker_ok_button=0x7f0a09b2;

  public static final int material_timepicker_view=0x7f0a09b3;

  public static final int material_value_index=0x7f0a09b4;

  /**
   * matrix follows every material_ field because "mate" sorts before "matr", with 'e' below 'r'.
   */
  public static final int matrix=0x7f0a09b5;

  public static final int media_actions=0x7f0a09c8;

  public static final int message=0x7f0a09da;

  public static final int messenger_send_button=0x7f0a09dc;

  public static final int middle=0x7f0a09de;

  public static final int mini=0x7f0a09e6;

  public static final int month_grid=0x7f0a09e8;

  public static final int month_navigation_bar=0x7f0a09e9;

  public static final int month_navigation_fragment_toggle=0x7f0a09ea;

  public static final int month_navigation_next=0x7f0a09eb;

  public static final int month_navigation_previous=0x7f0a09ec;

  public static final int month_title=0x7f0a09ed;

  public static final int motion_base=0x7f0a09f1;

  public static final int mtrl_anchor_parent=0x7f0a09f2;

  public static final int mtrl_calendar_day_selector_frame=0x7f0a09f3;

  public static final int mtrl_calendar_days_of_week=0x7f0a09f4;

  public static final int mtrl_calendar_frame=0x7f0a09f5;

  public static final int mtrl_calendar_main_pane=0x7f0a09f6;

  public static final int mtrl_calendar_months=0x7f0a09f7;

  public static final int mtrl_calendar_selection_frame=0x7f0a09f8;

  public static final int mtrl_calendar_text_input_frame=0x7f0a09f9;

  public static final int mtrl_calendar_year_selector_frame=0x7f0a09fa;

  public static final int mtrl_card_checked_layer_id=0x7f0a09fb;

  public static final int mtrl_child_content_container=0x7f0a09fc;

  public static final int mtrl_internal_children_alpha_tag=0x7f0a09fd;

  public static final int mtrl_motion_snapshot_view=0x7f0a09fe;

  /**
   * The picker fields carry the low half across a byte boundary: mtrl_picker_fullscreen is 0x09ff
   * and mtrl_picker_header is 0x0a00. The values are plain rising integers and the second-to-last
   * byte has no separate meaning here.
   */
  public static final int mtrl_picker_fullscreen=0x7f0a09ff;

  public static final int mtrl_picker_header=0x7f0a0a00;

  public static final int mtrl_picker_header_selection_text=0x7f0a0a01;

  public static final int mtrl_picker_header_title_and_selection=0x7f0a0a02;

  public static final int mtrl_picker_header_toggle=0x7f0a0a03;

  public static final int mtrl_picker_text_input_date=0x7f0a0a04;

  public static final int mtrl_picker_text_input_range_end=0x7f0a0a05;

  public static final int mtrl_picker_text_input_range_start=0x7f0a0a06;

  public static final int mtrl_picker_title_text=0x7f0a0a07;

  public static final int mtrl_view_tag_bottom_padding=0x7f0a0a08;

  public static final int multiply=0x7f0a0a0e;

  public static final int navigation_bar_item_active_indicator_view=0x7f0a0a2f;

  public static final int navigation_bar_item_icon_container=0x7f0a0a30;

  public static final int navigation_bar_item_icon_view=0x7f0a0a31;

  public static final int navigation_bar_item_labels_group=0x7f0a0a32;

  public static final int navigation_bar_item_large_label_view=0x7f0a0a33;

  public static final int navigation_bar_item_small_label_view=0x7f0a0a34;

  public static final int navigation_header_container=0x7f0a0a35;

  public static final int never=0x7f0a0a3a;

  public static final int never_display=0x7f0a0a3d;

  public static final int none=0x7f0a0a50;

  public static final int normal=0x7f0a0a52;

  public static final int notification_background=0x7f0a0a56;

  public static final int notification_main_column=0x7f0a0a57;

  public static final int notification_main_column_container=0x7f0a0a58;

  /**
   * off (0x0a5c) sorts before on (0x0a5f), and on before onAttachStateChangeListener (0x0a60),
   * because a name sorts ahead of any longer name it begins.
   */
  public static final int off=0x7f0a0a5c;

  public static final int on=0x7f0a0a5f;

  public static final int onAttachStateChangeListener=0x7f0a0a60;

  public static final int onDateChanged=0x7f0a0a61;

  public static final int open_graph=0x7f0a0a66;

  public static final int open_search_bar_text_view=0x7f0a0a67;

  public static final int open_search_view_background=0x7f0a0a68;

  public static final int open_search_view_clear_button=0x7f0a0a69;

  public static final int open_search_view_content_container=0x7f0a0a6a;

  public static final int open_search_view_divider=0x7f0a0a6b;

  public static final int open_search_view_dummy_toolbar=0x7f0a0a6c;

  public static final int open_search_view_edit_text=0x7f0a0a6d;

  public static final int open_search_view_header_container=0x7f0a0a6e;

  public static final int open_search_view_root=0x7f0a0a6f;

  public static final int open_search_view_scrim=0x7f0a0a70;

  public static final int open_search_view_search_prefix=0x7f0a0a71;

  public static final int open_search_view_status_bar_spacer=0x7f0a0a72;

  public static final int open_search_view_toolbar=0x7f0a0a73;

  public static final int open_search_view_toolbar_container=0x7f0a0a74;

  public static final int outline=0x7f0a0a87;

  public static final int outward=0x7f0a0a88;

  public static final int packed=0x7f0a0a8c;

  public static final int page=0x7f0a0a8d;

  public static final int parallax=0x7f0a0a8f;

  /**
   * parent, parentPanel, parentRelative and parent_matrix take 0x0a90, 0x0a94, 0x0a96 and 0x0a97.
   * Both camel-case names come before the underscore form.
   */
  public static final int parent=0x7f0a0a90;

  public static final int parentPanel=0x7f0a0a94;

  public static final int parentRelative=0x7f0a0a96;

  public static final int parent_matrix=0x7f0a0a97;

  public static final int password_toggle=0x7f0a0aa3;

  public static final int path=0x7f0a0aa4;

  public static final int pathRelative=0x7f0a0aa5;

  public static final int percent=0x7f0a0aae;

  public static final int performance=0x7f0a0aaf;

  public static final int pin=0x7f0a0ac3;

  public static final int position=0x7f0a0ad5;

  public static final int postLayout=0x7f0a0ad6;

  public static final int pressed=0x7f0a0ada;

  public static final int progress_bar=0x7f0a0b1b;

  public static final int progress_circular=0x7f0a0b1d;

  public static final int progress_horizontal=0x7f0a0b1e;

  public static final int radio=0x7f0a0b2b;

  public static final int rectangles=0x7f0a0b51;

  public static final int report_drawn=0x7f0a0ba8;

  public static final int reverseSawtooth=0x7f0a0bc9;

  public static final int right=0x7f0a0bce;

  public static final int rightToLeft=0x7f0a0bd2;

  public static final int right_icon=0x7f0a0bd3;

  public static final int right_side=0x7f0a0bd4;

  public static final int rounded=0x7f0a0be4;

  public static final int row_index_key=0x7f0a0bea;

  public static final int save_non_transition_alpha=0x7f0a0c17;

  public static final int save_overlay_view=0x7f0a0c18;

  public static final int sawtooth=0x7f0a0c1c;

  public static final int scale=0x7f0a0c1d;

  public static final int screen=0x7f0a0c1e;

  public static final int scrollIndicatorDown=0x7f0a0c20;

  public static final int scrollIndicatorUp=0x7f0a0c21;

  /**
   * scrollIndicatorDown, scrollIndicatorUp and scrollView come before scrollable because their
   * uppercase letters 'I' and 'V' sort below 'a'.
   */
  public static final int scrollView=0x7f0a0c23;

  public static final int scrollable=0x7f0a0c27;

  public static final int search_badge=0x7f0a0c3a;

  public static final int search_bar=0x7f0a0c3b;

  public static final int search_button=0x7f0a0c3c;

  public static final int search_close_btn=0x7f0a0c3d;

  public static final int search_edit_frame=0x7f0a0c3f;

  public static final int search_go_btn=0x7f0a0c42;

  public static final int search_mag_icon=0x7f0a0c43;

  public static final int search_plate=0x7f0a0c44;

  public static final int search_src_text=0x7f0a0c46;

  public static final int search_voice_btn=0x7f0a0c47;

  public static final int select_dialog_listview=0x7f0a0c63;

  public static final int selected=0x7f0a0c64;

  public static final int selection_type=0x7f0a0c67;

  public static final int shortcut=0x7f0a0c8e;

  public static final int showCustom=0x7f0a0c90;

  public static final int showHome=0x7f0a0c91;

  public static final int showTitle=0x7f0a0c92;

  public static final int sin=0x7f0a0c94;

  public static final int slide=0x7f0a0c99;

  public static final int small=0x7f0a0ca2;

  public static final int snackbar_action=0x7f0a0ca5;

  public static final int snackbar_text=0x7f0a0ca6;

  public static final int spacer=0x7f0a0cb0;

  public static final int special_effects_controller_view_tag=0x7f0a0cb6;

  public static final int spline=0x7f0a0cbc;

  public static final int split_action_bar=0x7f0a0cbd;

  public static final int spread=0x7f0a0cbf;

  public static final int spread_inside=0x7f0a0cc0;

  public static final int square=0x7f0a0cc2;

  public static final int src_atop=0x7f0a0cc3;

  public static final int src_in=0x7f0a0cc4;

  public static final int src_over=0x7f0a0cc5;

  public static final int standard=0x7f0a0cc9;

  /**
   * start is 0x0cca. The camel-case names startHorizontal, startToEnd and startVertical take
   * 0x0ccc–0x0ccf, and then staticLayout follows because "star" sorts before "stat".
   */
  public static final int start=0x7f0a0cca;

  public static final int startHorizontal=0x7f0a0ccc;

  public static final int startToEnd=0x7f0a0cce;

  public static final int startVertical=0x7f0a0ccf;

  public static final int staticLayout=0x7f0a0cd0;

  public static final int staticPostLayout=0x7f0a0cd1;

  public static final int status_bar_latest_event_content=0x7f0a0cd4;

  public static final int stop=0x7f0a0cd5;

  public static final int stretch=0x7f0a0cdb;

  public static final int submenuarrow=0x7f0a0cdd;

  public static final int submit_area=0x7f0a0cde;

  public static final int tabMode=0x7f0a0cf5;

  /**
   * The 15 tag_ fields from here to 0x0d08 form one run with no gaps: 0x0d08 − 0x0cfa + 1 = 15.
   */
  public static final int tag_accessibility_actions=0x7f0a0cfa;

  public static final int tag_accessibility_clickable_spans=0x7f0a0cfb;

  public static final int tag_accessibility_heading=0x7f0a0cfc;

  public static final int tag_accessibility_pane_title=0x7f0a0cfd;

  public static final int tag_compat_insets_dispatch=0x7f0a0cfe;

  public static final int tag_on_apply_window_listener=0x7f0a0cff;

  public static final int tag_on_receive_content_listener=0x7f0a0d00;

  public static final int tag_on_receive_content_mime_types=0x7f0a0d01;

  public static final int tag_screen_reader_focusable=0x7f0a0d02;

  public static final int tag_state_description=0x7f0a0d03;

  public static final int tag_system_bar_state_monitor=0x7f0a0d04;

  public static final int tag_transition_group=0x7f0a0d05;

  public static final int tag_unhandled_key_event_manager=0x7f0a0d06;

  public static final int tag_unhandled_key_listeners=0x7f0a0d07;

  public static final int tag_window_insets_animation_callback=0x7f0a0d08;

  /**
   * text (0x0d14) and text2 (0x0d15) come first, then the camel-case names, then text_input_ (from
   * 0x0d83), and last textinput_ (from 0x0dc5), since '_' sorts below 'i'.
   */
  public static final int text=0x7f0a0d14;

  public static final int text2=0x7f0a0d15;

  public static final int textSpacerNoButtons=0x7f0a0d1c;

  public static final int textSpacerNoTitle=0x7f0a0d1d;

  public static final int textWatcher=0x7f0a0d3d;

  public static final int text_input_end_icon=0x7f0a0d83;

  public static final int text_input_error_icon=0x7f0a0d84;

  public static final int text_input_start_icon=0x7f0a0d85;

  public static final int textinput_counter=0x7f0a0dc5;

  public static final int textinput_error=0x7f0a0dc6;

  public static final int textinput_helper_text=0x7f0a0dc7;

  public static final int textinput_placeholder=0x7f0a0dc8;

  public static final int textinput_prefix_text=0x7f0a0dc9;

  public static final int textinput_suffix_text=0x7f0a0dca;

  public static final int time=0x7f0a0dd7;

  /**
   * title, titleDividerNoCustom and title_template take 0x0de0, 0x0de2 and 0x0df0, in the same
   * bare, camel-case, underscore order seen elsewhere.
   */
  public static final int title=0x7f0a0de0;

  public static final int titleDividerNoCustom=0x7f0a0de2;

  public static final int title_template=0x7f0a0df0;

  public static final int top=0x7f0a0e0b;

  public static final int topPanel=0x7f0a0e11;

  public static final int touch_outside=0x7f0a0e1e;

  public static final int transition_clip=0x7f0a0e2a;

  public static final int transition_current_scene=0x7f0a0e2b;

  public static final int transition_image_transform=0x7f0a0e2c;

  public static final int transition_layout_save=0x7f0a0e2d;

  public static final int transition_pause_alpha=0x7f0a0e2e;

  public static final int transition_position=0x7f0a0e2f;

  public static final int transition_scene_layoutid_cache=0x7f0a0e30;

  public static final int transition_transform=0x7f0a0e31;

  public static final int triangle=0x7f0a0e34;

  /**
   * From triangle at 0x0e34 to unchecked at 0x109f the value jumps by 0x026b (619), the largest
   * step in the class.
   */
  public static final int unchecked=0x7f0a109f;

  public static final int uniform=0x7f0a10a0;

  public static final int unknown=0x7f0a10a1;

  public static final int unlabeled=0x7f0a10a2;

  public static final int up=0x7f0a10a4;

  public static final int useLogo=0x7f0a10a8;

  public static final int vertical=0x7f0a10ab;

  public static final int view_offset_helper=0x7f0a10f1;

  public static final int view_pager_tab_index_listener=0x7f0a10f4;

  public static final int view_tree_disjoint_parent=0x7f0a10fe;

  public static final int view_tree_lifecycle_owner=0x7f0a10ff;

  public static final int view_tree_on_back_pressed_dispatcher_owner=0x7f0a1100;

  public static final int view_tree_saved_state_registry_owner=0x7f0a1101;

  public static final int view_tree_view_model_store_owner=0x7f0a1102;

  public static final int visible=0x7f0a1106;

  public static final int visible_removing_fragment_view_tag=0x7f0a1107;

  public static final int white=0x7f0a111a;

  public static final int wide=0x7f0a111b;

  /**
   * withText (0x111d), with_icon (0x111e) and withinBounds (0x111f) show the full order at one
   * position: uppercase 'T' first, then '_', then lowercase 'i'.
   */
  public static final int withText=0x7f0a111d;

  public static final int with_icon=0x7f0a111e;

  public static final int withinBounds=0x7f0a111f;

  /**
   * wrap and wrap_content take the adjacent values 0x1120 and 0x1121, and wrapped_composition_tag
   * comes later because '_' sorts below 'p'.
   */
  public static final int wrap=0x7f0a1120;

  public static final int wrap_content=0x7f0a1121;

  /**
   * This is the highest value in the class: 0x7f0a1124, which is 2131361792 + 4388 = 2131366180.
   * It is still positive.
   */
  public static final int wrapped_composition_tag=0x7f0a1124;

  /**
   * The constructor is empty and private. Nothing sets any field at run time; every value is fixed
   * in its declaration.
   */
  private R$id() {
  }
}
