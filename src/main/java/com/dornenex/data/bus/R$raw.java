/*
 * Holds the integer IDs by which the app's raw resources are looked up. Each resource gets one
 * public static final int, so callers can write a name such as R$raw.splashnew instead of a bare
 * number when calling, for example, Resources.openRawResource. Nothing here runs: the class is
 * final, its only constructor is private, and every member is a compile-time constant, so there is
 * no shared mutable state and no call order to respect. The @RawRes annotation on each field lets
 * Android lint check that these values go only into parameters that expect raw resource IDs. Field
 * names are sorted character by character, and the values rise in that same order.
 */
package com.dornenex.data.bus;

import androidx.annotation.RawRes;

/**
 * R$raw is a top-level class whose name contains a dollar sign, not a nested class, so source code
 * must refer to it as R$raw.check_animation. The spelling R.raw.check_animation would name a
 * nested class raw inside some class R, which is a different type from this one.
 */
public final class R$raw {
    /**
     * This is the lowest value in the class, 2131951616, and every field declared after it holds a
     * larger number. The ascending order only stays true if a new entry gets both a name and a
     * value that fit between its neighbours.
     */
    @RawRes
    public static final int check_animation = 2131951616;

    /**
     * This value is exactly one above check_animation: 2131951616 + 1 = 2131951617. Both fields
     * are static final ints set from literals, so the Java compiler copies the number straight
     * into every class that uses them. Editing a value here therefore changes nothing in callers
     * until those callers are recompiled too.
     */
    @RawRes
    public static final int confettie = 2131951617;

    /**
     * Renaming a field breaks every source reference to it at compile time, which is loud and easy
     * to find. Giving two fields the same value would compile quietly but make one name open the
     * other's resource, so each value must stay distinct; the strictly rising values keep it so.
     */
    @RawRes
    public static final int dornenex = 2131951618;

    /**
     * Because these are constant variables, they can be used as case labels, as in switch (id) {
     * case R$raw.ev23: ... }. Java rejects two case labels with equal values, so a switch over
     * several of these IDs also catches an accidental duplicate at compile time.
     */
    @RawRes
    public static final int ev23 = 2131951619;

    /**
     * Here the value is 2131951620, four above the first field. Up to this point each declaration
     * adds exactly one, so a field's position and its value agree.
     */
    @RawRes
    public static final int firebase_common_keep = 2131951620;

    /**
     * The value 2131951621 follows firebase_common_keep. The names differ at 'co' versus 'cr', and
     * 'o' sorts before 'r', which is why this field comes second.
     */
    @RawRes
    public static final int firebase_crashlytics_keep = 2131951621;

    /**
     * intro1 (2131951622) sits directly before intro1_new (2131951623) because a name that is a
     * prefix of a longer name sorts first. The same rule puts intro2 before intro2_new, and
     * notification before notification_animation further down.
     */
    @RawRes
    public static final int intro1 = 2131951622;

    @RawRes
    public static final int intro1_new = 2131951623;

    @RawRes
    public static final int intro2 = 2131951624;

    @RawRes
    public static final int intro2_new = 2131951625;

    /**
     * This field takes the next value, 2131951626, after intro2_new. In character order
     * "intro2_new" comes before "intro3" because '2' < '3' at the sixth character, even though the
     * first name is longer.
     */
    @RawRes
    public static final int intro3 = 2131951626;

    /**
     * The joda_ block starts here at 2131951627 and runs up to joda_zoneinfomap at 2131952113, a
     * difference of 486, with each entry one above the last. Every ID in the block therefore falls
     * inside that closed range.
     */
    @RawRes
    public static final int joda_africa_abidjan = 2131951627;

    @RawRes
    public static final int joda_africa_accra = 2131951628;

    @RawRes
    public static final int joda_africa_addis_ababa = 2131951629;

    @RawRes
    public static final int joda_africa_algiers = 2131951630;

    @RawRes
    public static final int joda_africa_asmara = 2131951631;

    /**
     * joda_africa_asmara (2131951631) comes just before this entry (2131951632) because the names
     * first differ at 'a' versus 'e'. Two names one letter apart are still two separate IDs, and
     * code choosing between them must use the exact field it needs.
     */
    @RawRes
    public static final int joda_africa_asmera = 2131951632;

    @RawRes
    public static final int joda_africa_bamako = 2131951633;

    @RawRes
    public static final int joda_africa_bangui = 2131951634;

    @RawRes
    public static final int joda_africa_banjul = 2131951635;

    @RawRes
    public static final int joda_africa_bissau = 2131951636;

    @RawRes
    public static final int joda_africa_blantyre = 2131951637;

    @RawRes
    public static final int joda_africa_brazzaville = 2131951638;

    @RawRes
    public static final int joda_africa_bujumbura = 2131951639;

    @RawRes
    public static final int joda_africa_cairo = 2131951640;

    @RawRes
    public static final int joda_africa_casablanca = 2131951641;

    @RawRes
    public static final int joda_africa_ceuta = 2131951642;

    @RawRes
    public static final int joda_africa_conakry = 2131951643;

    @RawRes
    public static final int joda_africa_dakar = 2131951644;

    @RawRes
    public static final int joda_africa_dar_es_salaam = 2131951645;

    @RawRes
    public static final int joda_africa_djibouti = 2131951646;

    @RawRes
    public static final int joda_africa_douala = 2131951647;

    /**
     * Names with an inner underscore, such as joda_africa_el_aaiun (2131951648), sort by their
     * full character sequence. This one lands after douala and before freetown because 'e' lies
     * between 'd' and 'f'.
     */
    @RawRes
    public static final int joda_africa_el_aaiun = 2131951648;

    @RawRes
    public static final int joda_africa_freetown = 2131951649;

    @RawRes
    public static final int joda_africa_gaborone = 2131951650;

    @RawRes
    public static final int joda_africa_harare = 2131951651;

    @RawRes
    public static final int joda_africa_johannesburg = 2131951652;

    @RawRes
    public static final int joda_africa_juba = 2131951653;

    @RawRes
    public static final int joda_africa_kampala = 2131951654;

    @RawRes
    public static final int joda_africa_khartoum = 2131951655;

    @RawRes
    public static final int joda_africa_kigali = 2131951656;

    @RawRes
    public static final int joda_africa_kinshasa = 2131951657;

    @RawRes
    public static final int joda_africa_lagos = 2131951658;

    @RawRes
    public static final int joda_africa_libreville = 2131951659;

    @RawRes
    public static final int joda_africa_lome = 2131951660;

    @RawRes
    public static final int joda_africa_luanda = 2131951661;

    @RawRes
    public static final int joda_africa_lubumbashi = 2131951662;

    @RawRes
    public static final int joda_africa_lusaka = 2131951663;

    @RawRes
    public static final int joda_africa_malabo = 2131951664;

    @RawRes
    public static final int joda_africa_maputo = 2131951665;

    @RawRes
    public static final int joda_africa_maseru = 2131951666;

    @RawRes
    public static final int joda_africa_mbabane = 2131951667;

    @RawRes
    public static final int joda_africa_mogadishu = 2131951668;

    @RawRes
    public static final int joda_africa_monrovia = 2131951669;

    @RawRes
    public static final int joda_africa_nairobi = 2131951670;

    @RawRes
    public static final int joda_africa_ndjamena = 2131951671;

    @RawRes
    public static final int joda_africa_niamey = 2131951672;

    @RawRes
    public static final int joda_africa_nouakchott = 2131951673;

    @RawRes
    public static final int joda_africa_ouagadougou = 2131951674;

    @RawRes
    public static final int joda_africa_porto_novo = 2131951675;

    @RawRes
    public static final int joda_africa_sao_tome = 2131951676;

    @RawRes
    public static final int joda_africa_timbuktu = 2131951677;

    @RawRes
    public static final int joda_africa_tripoli = 2131951678;

    @RawRes
    public static final int joda_africa_tunis = 2131951679;

    @RawRes
    public static final int joda_africa_windhoek = 2131951680;

    /**
     * The america entries begin here at 2131951681. The parts after joda_ run in character order:
     * africa, america, antarctica, arctic, asia, atlantic, australia. A field inserted out of that
     * order would leave the values no longer rising with the names.
     */
    @RawRes
    public static final int joda_america_adak = 2131951681;

    @RawRes
    public static final int joda_america_anchorage = 2131951682;

    @RawRes
    public static final int joda_america_anguilla = 2131951683;

    @RawRes
    public static final int joda_america_antigua = 2131951684;

    @RawRes
    public static final int joda_america_araguaina = 2131951685;

    /**
     * The argentina_ sub-group is kept among the other america entries by the letters after
     * america_. For example, aruba (2131951699) follows argentina_ushuaia (2131951698) because 'g'
     * < 'u' at the third letter.
     */
    @RawRes
    public static final int joda_america_argentina_buenos_aires = 2131951686;

    @RawRes
    public static final int joda_america_argentina_catamarca = 2131951687;

    @RawRes
    public static final int joda_america_argentina_comodrivadavia = 2131951688;

    @RawRes
    public static final int joda_america_argentina_cordoba = 2131951689;

    @RawRes
    public static final int joda_america_argentina_jujuy = 2131951690;

    @RawRes
    public static final int joda_america_argentina_la_rioja = 2131951691;

    @RawRes
    public static final int joda_america_argentina_mendoza = 2131951692;

    @RawRes
    public static final int joda_america_argentina_rio_gallegos = 2131951693;

    @RawRes
    public static final int joda_america_argentina_salta = 2131951694;

    @RawRes
    public static final int joda_america_argentina_san_juan = 2131951695;

    @RawRes
    public static final int joda_america_argentina_san_luis = 2131951696;

    @RawRes
    public static final int joda_america_argentina_tucuman = 2131951697;

    @RawRes
    public static final int joda_america_argentina_ushuaia = 2131951698;

    @RawRes
    public static final int joda_america_aruba = 2131951699;

    @RawRes
    public static final int joda_america_asuncion = 2131951700;

    @RawRes
    public static final int joda_america_atikokan = 2131951701;

    @RawRes
    public static final int joda_america_bahia = 2131951702;

    @RawRes
    public static final int joda_america_bahia_banderas = 2131951703;

    @RawRes
    public static final int joda_america_barbados = 2131951704;

    @RawRes
    public static final int joda_america_belem = 2131951705;

    @RawRes
    public static final int joda_america_belize = 2131951706;

    @RawRes
    public static final int joda_america_blanc_sablon = 2131951707;

    @RawRes
    public static final int joda_america_boa_vista = 2131951708;

    @RawRes
    public static final int joda_america_bogota = 2131951709;

    @RawRes
    public static final int joda_america_boise = 2131951710;

    @RawRes
    public static final int joda_america_cambridge_bay = 2131951711;

    @RawRes
    public static final int joda_america_campo_grande = 2131951712;

    @RawRes
    public static final int joda_america_cancun = 2131951713;

    @RawRes
    public static final int joda_america_caracas = 2131951714;

    @RawRes
    public static final int joda_america_cayenne = 2131951715;

    @RawRes
    public static final int joda_america_cayman = 2131951716;

    @RawRes
    public static final int joda_america_chicago = 2131951717;

    @RawRes
    public static final int joda_america_chihuahua = 2131951718;

    @RawRes
    public static final int joda_america_ciudad_juarez = 2131951719;

    @RawRes
    public static final int joda_america_coral_harbour = 2131951720;

    @RawRes
    public static final int joda_america_costa_rica = 2131951721;

    @RawRes
    public static final int joda_america_coyhaique = 2131951722;

    @RawRes
    public static final int joda_america_creston = 2131951723;

    @RawRes
    public static final int joda_america_cuiaba = 2131951724;

    @RawRes
    public static final int joda_america_curacao = 2131951725;

    @RawRes
    public static final int joda_america_danmarkshavn = 2131951726;

    /**
     * joda_america_dawson (2131951727) comes directly before joda_america_dawson_creek
     * (2131951728), by the same prefix rule as intro1 and intro1_new.
     */
    @RawRes
    public static final int joda_america_dawson = 2131951727;

    @RawRes
    public static final int joda_america_dawson_creek = 2131951728;

    @RawRes
    public static final int joda_america_denver = 2131951729;

    @RawRes
    public static final int joda_america_detroit = 2131951730;

    @RawRes
    public static final int joda_america_dominica = 2131951731;

    @RawRes
    public static final int joda_america_edmonton = 2131951732;

    @RawRes
    public static final int joda_america_eirunepe = 2131951733;

    @RawRes
    public static final int joda_america_el_salvador = 2131951734;

    @RawRes
    public static final int joda_america_ensenada = 2131951735;

    @RawRes
    public static final int joda_america_fort_nelson = 2131951736;

    @RawRes
    public static final int joda_america_fortaleza = 2131951737;

    @RawRes
    public static final int joda_america_glace_bay = 2131951738;

    @RawRes
    public static final int joda_america_goose_bay = 2131951739;

    @RawRes
    public static final int joda_america_grand_turk = 2131951740;

    @RawRes
    public static final int joda_america_grenada = 2131951741;

    @RawRes
    public static final int joda_america_guadeloupe = 2131951742;

    @RawRes
    public static final int joda_america_guatemala = 2131951743;

    @RawRes
    public static final int joda_america_guayaquil = 2131951744;

    @RawRes
    public static final int joda_america_guyana = 2131951745;

    @RawRes
    public static final int joda_america_halifax = 2131951746;

    @RawRes
    public static final int joda_america_havana = 2131951747;

    @RawRes
    public static final int joda_america_hermosillo = 2131951748;

    /**
     * The indiana_ entries take the values 2131951749 to 2131951756 and sit between hermosillo and
     * inuvik. That is because "ind" sorts after "her" and before "inu".
     */
    @RawRes
    public static final int joda_america_indiana_indianapolis = 2131951749;

    @RawRes
    public static final int joda_america_indiana_knox = 2131951750;

    @RawRes
    public static final int joda_america_indiana_marengo = 2131951751;

    @RawRes
    public static final int joda_america_indiana_petersburg = 2131951752;

    @RawRes
    public static final int joda_america_indiana_tell_city = 2131951753;

    @RawRes
    public static final int joda_america_indiana_vevay = 2131951754;

    @RawRes
    public static final int joda_america_indiana_vincennes = 2131951755;

    @RawRes
    public static final int joda_america_indiana_winamac = 2131951756;

    @RawRes
    public static final int joda_america_inuvik = 2131951757;

    @RawRes
    public static final int joda_america_iqaluit = 2131951758;

    @RawRes
    public static final int joda_america_jamaica = 2131951759;

    @RawRes
    public static final int joda_america_juneau = 2131951760;

    @RawRes
    public static final int joda_america_kentucky_louisville = 2131951761;

    @RawRes
    public static final int joda_america_kentucky_monticello = 2131951762;

    @RawRes
    public static final int joda_america_kralendijk = 2131951763;

    /**
     * joda_america_la_paz (2131951764) comes before joda_america_lima (2131951765). The underscore
     * character, code 95, is lower than every lowercase letter, which start at 97, so "la_" sorts
     * ahead of "li".
     */
    @RawRes
    public static final int joda_america_la_paz = 2131951764;

    @RawRes
    public static final int joda_america_lima = 2131951765;

    @RawRes
    public static final int joda_america_los_angeles = 2131951766;

    @RawRes
    public static final int joda_america_lower_princes = 2131951767;

    @RawRes
    public static final int joda_america_maceio = 2131951768;

    @RawRes
    public static final int joda_america_managua = 2131951769;

    @RawRes
    public static final int joda_america_manaus = 2131951770;

    @RawRes
    public static final int joda_america_marigot = 2131951771;

    @RawRes
    public static final int joda_america_martinique = 2131951772;

    @RawRes
    public static final int joda_america_matamoros = 2131951773;

    @RawRes
    public static final int joda_america_mazatlan = 2131951774;

    @RawRes
    public static final int joda_america_menominee = 2131951775;

    @RawRes
    public static final int joda_america_merida = 2131951776;

    @RawRes
    public static final int joda_america_metlakatla = 2131951777;

    @RawRes
    public static final int joda_america_mexico_city = 2131951778;

    @RawRes
    public static final int joda_america_miquelon = 2131951779;

    @RawRes
    public static final int joda_america_moncton = 2131951780;

    @RawRes
    public static final int joda_america_monterrey = 2131951781;

    @RawRes
    public static final int joda_america_montevideo = 2131951782;

    @RawRes
    public static final int joda_america_montreal = 2131951783;

    @RawRes
    public static final int joda_america_montserrat = 2131951784;

    @RawRes
    public static final int joda_america_nassau = 2131951785;

    @RawRes
    public static final int joda_america_new_york = 2131951786;

    @RawRes
    public static final int joda_america_nipigon = 2131951787;

    @RawRes
    public static final int joda_america_nome = 2131951788;

    @RawRes
    public static final int joda_america_noronha = 2131951789;

    /**
     * The north_dakota_ entries follow noronha because "noro" and "nort" first differ at 'o'
     * versus 't'. The three sub-entries then run beulah, center, new_salem, using the values
     * 2131951790 to 2131951792.
     */
    @RawRes
    public static final int joda_america_north_dakota_beulah = 2131951790;

    @RawRes
    public static final int joda_america_north_dakota_center = 2131951791;

    @RawRes
    public static final int joda_america_north_dakota_new_salem = 2131951792;

    @RawRes
    public static final int joda_america_nuuk = 2131951793;

    @RawRes
    public static final int joda_america_ojinaga = 2131951794;

    @RawRes
    public static final int joda_america_panama = 2131951795;

    @RawRes
    public static final int joda_america_pangnirtung = 2131951796;

    @RawRes
    public static final int joda_america_paramaribo = 2131951797;

    @RawRes
    public static final int joda_america_phoenix = 2131951798;

    /**
     * The underscore rule also explains this run. port_au_prince (2131951799) and port_of_spain
     * (2131951800) come before porto_velho (2131951801), because '_' sorts below 'o' at the fifth
     * character of "port_" versus "porto".
     */
    @RawRes
    public static final int joda_america_port_au_prince = 2131951799;

    @RawRes
    public static final int joda_america_port_of_spain = 2131951800;

    @RawRes
    public static final int joda_america_porto_velho = 2131951801;

    @RawRes
    public static final int joda_america_puerto_rico = 2131951802;

    @RawRes
    public static final int joda_america_punta_arenas = 2131951803;

    @RawRes
    public static final int joda_america_rainy_river = 2131951804;

    @RawRes
    public static final int joda_america_rankin_inlet = 2131951805;

    @RawRes
    public static final int joda_america_recife = 2131951806;

    @RawRes
    public static final int joda_america_regina = 2131951807;

    @RawRes
    public static final int joda_america_resolute = 2131951808;

    @RawRes
    public static final int joda_america_rio_branco = 2131951809;

    @RawRes
    public static final int joda_america_rosario = 2131951810;

    @RawRes
    public static final int joda_america_santarem = 2131951811;

    @RawRes
    public static final int joda_america_santiago = 2131951812;

    @RawRes
    public static final int joda_america_santo_domingo = 2131951813;

    @RawRes
    public static final int joda_america_sao_paulo = 2131951814;

    @RawRes
    public static final int joda_america_scoresbysund = 2131951815;

    @RawRes
    public static final int joda_america_sitka = 2131951816;

    /**
     * The st_ entries follow sitka and scoresbysund because 't' comes after 'i' and 'c'. They come
     * after santarem, santiago, santo_domingo and sao_paulo because 'a' < 't' at the second
     * letter.
     */
    @RawRes
    public static final int joda_america_st_barthelemy = 2131951817;

    @RawRes
    public static final int joda_america_st_johns = 2131951818;

    @RawRes
    public static final int joda_america_st_kitts = 2131951819;

    @RawRes
    public static final int joda_america_st_lucia = 2131951820;

    @RawRes
    public static final int joda_america_st_thomas = 2131951821;

    @RawRes
    public static final int joda_america_st_vincent = 2131951822;

    @RawRes
    public static final int joda_america_swift_current = 2131951823;

    @RawRes
    public static final int joda_america_tegucigalpa = 2131951824;

    @RawRes
    public static final int joda_america_thule = 2131951825;

    @RawRes
    public static final int joda_america_thunder_bay = 2131951826;

    @RawRes
    public static final int joda_america_tijuana = 2131951827;

    @RawRes
    public static final int joda_america_toronto = 2131951828;

    @RawRes
    public static final int joda_america_tortola = 2131951829;

    @RawRes
    public static final int joda_america_vancouver = 2131951830;

    @RawRes
    public static final int joda_america_virgin = 2131951831;

    @RawRes
    public static final int joda_america_whitehorse = 2131951832;

    @RawRes
    public static final int joda_america_winnipeg = 2131951833;

    @RawRes
    public static final int joda_america_yakutat = 2131951834;

    @RawRes
    public static final int joda_america_yellowknife = 2131951835;

    /**
     * The antarctica block begins at 2131951836, one above joda_america_yellowknife at 2131951835.
     * The block boundaries need no special values; they only follow the names.
     */
    @RawRes
    public static final int joda_antarctica_casey = 2131951836;

    @RawRes
    public static final int joda_antarctica_davis = 2131951837;

    @RawRes
    public static final int joda_antarctica_dumontdurville = 2131951838;

    @RawRes
    public static final int joda_antarctica_macquarie = 2131951839;

    @RawRes
    public static final int joda_antarctica_mawson = 2131951840;

    @RawRes
    public static final int joda_antarctica_mcmurdo = 2131951841;

    @RawRes
    public static final int joda_antarctica_palmer = 2131951842;

    @RawRes
    public static final int joda_antarctica_rothera = 2131951843;

    @RawRes
    public static final int joda_antarctica_south_pole = 2131951844;

    @RawRes
    public static final int joda_antarctica_syowa = 2131951845;

    @RawRes
    public static final int joda_antarctica_troll = 2131951846;

    @RawRes
    public static final int joda_antarctica_vostok = 2131951847;

    /**
     * joda_arctic_longyearbyen (2131951848) lies between the antarctica and asia blocks, since
     * "arc" sorts after "ant" and before "asi".
     */
    @RawRes
    public static final int joda_arctic_longyearbyen = 2131951848;

    /**
     * The asia entries start here at 2131951849 and continue up to joda_asia_yerevan at
     * 2131951936, a difference of 87.
     */
    @RawRes
    public static final int joda_asia_aden = 2131951849;

    @RawRes
    public static final int joda_asia_almaty = 2131951850;

    @RawRes
    public static final int joda_asia_amman = 2131951851;

    @RawRes
    public static final int joda_asia_anadyr = 2131951852;

    @RawRes
    public static final int joda_asia_aqtau = 2131951853;

    @RawRes
    public static final int joda_asia_aqtobe = 2131951854;

    @RawRes
    public static final int joda_asia_ashgabat = 2131951855;

    @RawRes
    public static final int joda_asia_atyrau = 2131951856;

    @RawRes
    public static final int joda_asia_baghdad = 2131951857;

    @RawRes
    public static final int joda_asia_bahrain = 2131951858;

    @RawRes
    public static final int joda_asia_baku = 2131951859;

    @RawRes
    public static final int joda_asia_bangkok = 2131951860;

    @RawRes
    public static final int joda_asia_barnaul = 2131951861;

    @RawRes
    public static final int joda_asia_beirut = 2131951862;

    @RawRes
    public static final int joda_asia_bishkek = 2131951863;

    @RawRes
    public static final int joda_asia_brunei = 2131951864;

    @RawRes
    public static final int joda_asia_chita = 2131951865;

    @RawRes
    public static final int joda_asia_chongqing = 2131951866;

    @RawRes
    public static final int joda_asia_chungking = 2131951867;

    @RawRes
    public static final int joda_asia_colombo = 2131951868;

    @RawRes
    public static final int joda_asia_damascus = 2131951869;

    @RawRes
    public static final int joda_asia_dhaka = 2131951870;

    @RawRes
    public static final int joda_asia_dili = 2131951871;

    @RawRes
    public static final int joda_asia_dubai = 2131951872;

    @RawRes
    public static final int joda_asia_dushanbe = 2131951873;

    @RawRes
    public static final int joda_asia_famagusta = 2131951874;

    @RawRes
    public static final int joda_asia_gaza = 2131951875;

    @RawRes
    public static final int joda_asia_hanoi = 2131951876;

    @RawRes
    public static final int joda_asia_harbin = 2131951877;

    @RawRes
    public static final int joda_asia_hebron = 2131951878;

    /**
     * ho_chi_minh (2131951879) comes before hong_kong (2131951880) because the underscore after
     * "ho" sorts below 'n'. Sorting by eye and ignoring the underscore would get this pair the
     * wrong way round.
     */
    @RawRes
    public static final int joda_asia_ho_chi_minh = 2131951879;

    @RawRes
    public static final int joda_asia_hong_kong = 2131951880;

    @RawRes
    public static final int joda_asia_hovd = 2131951881;

    @RawRes
    public static final int joda_asia_irkutsk = 2131951882;

    @RawRes
    public static final int joda_asia_jakarta = 2131951883;

    @RawRes
    public static final int joda_asia_jayapura = 2131951884;

    @RawRes
    public static final int joda_asia_jerusalem = 2131951885;

    @RawRes
    public static final int joda_asia_kabul = 2131951886;

    @RawRes
    public static final int joda_asia_kamchatka = 2131951887;

    @RawRes
    public static final int joda_asia_karachi = 2131951888;

    @RawRes
    public static final int joda_asia_kashgar = 2131951889;

    @RawRes
    public static final int joda_asia_kathmandu = 2131951890;

    @RawRes
    public static final int joda_asia_khandyga = 2131951891;

    @RawRes
    public static final int joda_asia_kolkata = 2131951892;

    @RawRes
    public static final int joda_asia_krasnoyarsk = 2131951893;

    @RawRes
    public static final int joda_asia_kuala_lumpur = 2131951894;

    @RawRes
    public static final int joda_asia_kuching = 2131951895;

    @RawRes
    public static final int joda_asia_kuwait = 2131951896;

    @RawRes
    public static final int joda_asia_macau = 2131951897;

    @RawRes
    public static final int joda_asia_magadan = 2131951898;

    @RawRes
    public static final int joda_asia_makassar = 2131951899;

    @RawRes
    public static final int joda_asia_manila = 2131951900;

    @RawRes
    public static final int joda_asia_muscat = 2131951901;

    @RawRes
    public static final int joda_asia_nicosia = 2131951902;

    @RawRes
    public static final int joda_asia_novokuznetsk = 2131951903;

    @RawRes
    public static final int joda_asia_novosibirsk = 2131951904;

    @RawRes
    public static final int joda_asia_omsk = 2131951905;

    @RawRes
    public static final int joda_asia_oral = 2131951906;

    @RawRes
    public static final int joda_asia_phnom_penh = 2131951907;

    @RawRes
    public static final int joda_asia_pontianak = 2131951908;

    @RawRes
    public static final int joda_asia_pyongyang = 2131951909;

    @RawRes
    public static final int joda_asia_qatar = 2131951910;

    @RawRes
    public static final int joda_asia_qostanay = 2131951911;

    @RawRes
    public static final int joda_asia_qyzylorda = 2131951912;

    @RawRes
    public static final int joda_asia_riyadh = 2131951913;

    @RawRes
    public static final int joda_asia_sakhalin = 2131951914;

    @RawRes
    public static final int joda_asia_samarkand = 2131951915;

    @RawRes
    public static final int joda_asia_seoul = 2131951916;

    @RawRes
    public static final int joda_asia_shanghai = 2131951917;

    @RawRes
    public static final int joda_asia_singapore = 2131951918;

    @RawRes
    public static final int joda_asia_srednekolymsk = 2131951919;

    @RawRes
    public static final int joda_asia_taipei = 2131951920;

    @RawRes
    public static final int joda_asia_tashkent = 2131951921;

    @RawRes
    public static final int joda_asia_tbilisi = 2131951922;

    @RawRes
    public static final int joda_asia_tehran = 2131951923;

    @RawRes
    public static final int joda_asia_tel_aviv = 2131951924;

    @RawRes
    public static final int joda_asia_thimphu = 2131951925;

    @RawRes
    public static final int joda_asia_tokyo = 2131951926;

    @RawRes
    public static final int joda_asia_tomsk = 2131951927;

    @RawRes
    public static final int joda_asia_ulaanbaatar = 2131951928;

    @RawRes
    public static final int joda_asia_urumqi = 2131951929;

    @RawRes
    public static final int joda_asia_ust_nera = 2131951930;

    @RawRes
    public static final int joda_asia_vientiane = 2131951931;

    @RawRes
    public static final int joda_asia_vladivostok = 2131951932;

    @RawRes
    public static final int joda_asia_yakutsk = 2131951933;

    @RawRes
    public static final int joda_asia_yangon = 2131951934;

    @RawRes
    public static final int joda_asia_yekaterinburg = 2131951935;

    @RawRes
    public static final int joda_asia_yerevan = 2131951936;

    /**
     * The atlantic block starts at 2131951937, directly after joda_asia_yerevan, since "at" sorts
     * after "as".
     */
    @RawRes
    public static final int joda_atlantic_azores = 2131951937;

    @RawRes
    public static final int joda_atlantic_bermuda = 2131951938;

    @RawRes
    public static final int joda_atlantic_canary = 2131951939;

    @RawRes
    public static final int joda_atlantic_cape_verde = 2131951940;

    @RawRes
    public static final int joda_atlantic_faroe = 2131951941;

    @RawRes
    public static final int joda_atlantic_jan_mayen = 2131951942;

    @RawRes
    public static final int joda_atlantic_madeira = 2131951943;

    @RawRes
    public static final int joda_atlantic_reykjavik = 2131951944;

    @RawRes
    public static final int joda_atlantic_south_georgia = 2131951945;

    @RawRes
    public static final int joda_atlantic_st_helena = 2131951946;

    @RawRes
    public static final int joda_atlantic_stanley = 2131951947;

    /**
     * The australia entries take the values 2131951948 to 2131951959. "au" sorts after "at", which
     * puts this block after atlantic.
     */
    @RawRes
    public static final int joda_australia_adelaide = 2131951948;

    @RawRes
    public static final int joda_australia_brisbane = 2131951949;

    @RawRes
    public static final int joda_australia_broken_hill = 2131951950;

    @RawRes
    public static final int joda_australia_currie = 2131951951;

    @RawRes
    public static final int joda_australia_darwin = 2131951952;

    @RawRes
    public static final int joda_australia_eucla = 2131951953;

    @RawRes
    public static final int joda_australia_hobart = 2131951954;

    @RawRes
    public static final int joda_australia_lindeman = 2131951955;

    @RawRes
    public static final int joda_australia_lord_howe = 2131951956;

    @RawRes
    public static final int joda_australia_melbourne = 2131951957;

    @RawRes
    public static final int joda_australia_perth = 2131951958;

    @RawRes
    public static final int joda_australia_sydney = 2131951959;

    /**
     * Single-part names without a region, such as joda_cet, come after the australia block because
     * 'c' sorts after 'a'. joda_cst6cdt follows it because 'e' < 's' at the second letter.
     */
    @RawRes
    public static final int joda_cet = 2131951960;

    @RawRes
    public static final int joda_cst6cdt = 2131951961;

    @RawRes
    public static final int joda_eet = 2131951962;

    @RawRes
    public static final int joda_est = 2131951963;

    @RawRes
    public static final int joda_est5edt = 2131951964;

    /**
     * joda_etc_gmt (2131951965) is a prefix of the numbered names that follow, so it sorts first
     * among the etc_ entries.
     */
    @RawRes
    public static final int joda_etc_gmt = 2131951965;

    /**
     * The etc_gmt_ numbers sort as text, not as numbers. After _1 (2131951966) come _10 through
     * _14 (2131951967 to 2131951971), and only then _2 at 2131951972.
     */
    @RawRes
    public static final int joda_etc_gmt_1 = 2131951966;

    @RawRes
    public static final int joda_etc_gmt_10 = 2131951967;

    @RawRes
    public static final int joda_etc_gmt_11 = 2131951968;

    @RawRes
    public static final int joda_etc_gmt_12 = 2131951969;

    @RawRes
    public static final int joda_etc_gmt_13 = 2131951970;

    @RawRes
    public static final int joda_etc_gmt_14 = 2131951971;

    /**
     * joda_etc_gmt_2 has the value 2131951972, six above joda_etc_gmt_1 rather than one. The five
     * entries _10 to _14 sit between them in character order.
     */
    @RawRes
    public static final int joda_etc_gmt_2 = 2131951972;

    @RawRes
    public static final int joda_etc_gmt_3 = 2131951973;

    @RawRes
    public static final int joda_etc_gmt_4 = 2131951974;

    @RawRes
    public static final int joda_etc_gmt_5 = 2131951975;

    @RawRes
    public static final int joda_etc_gmt_6 = 2131951976;

    @RawRes
    public static final int joda_etc_gmt_7 = 2131951977;

    @RawRes
    public static final int joda_etc_gmt_8 = 2131951978;

    @RawRes
    public static final int joda_etc_gmt_9 = 2131951979;

    /**
     * All the etc_gmt_ entries, up to _9 at 2131951979, sort before this gmtplus run, which starts
     * at 2131951980, because '_' is lower than 'p'. Within the run, text order again puts plus10
     * to plus12 between plus1 and plus2.
     */
    @RawRes
    public static final int joda_etc_gmtplus1 = 2131951980;

    @RawRes
    public static final int joda_etc_gmtplus10 = 2131951981;

    @RawRes
    public static final int joda_etc_gmtplus11 = 2131951982;

    @RawRes
    public static final int joda_etc_gmtplus12 = 2131951983;

    @RawRes
    public static final int joda_etc_gmtplus2 = 2131951984;

    @RawRes
    public static final int joda_etc_gmtplus3 = 2131951985;

    @RawRes
    public static final int joda_etc_gmtplus4 = 2131951986;

    @RawRes
    public static final int joda_etc_gmtplus5 = 2131951987;

    @RawRes
    public static final int joda_etc_gmtplus6 = 2131951988;

    @RawRes
    public static final int joda_etc_gmtplus7 = 2131951989;

    @RawRes
    public static final int joda_etc_gmtplus8 = 2131951990;

    @RawRes
    public static final int joda_etc_gmtplus9 = 2131951991;

    /**
     * joda_etc_utc (2131951992) closes the etc_ entries, since 'u' sorts after 'g'.
     * joda_europe_amsterdam follows at 2131951993.
     */
    @RawRes
    public static final int joda_etc_utc = 2131951992;

    /**
     * The europe entries span 2131951993 to 2131952054, a difference of 61, and end with
     * joda_europe_zurich.
     */
    @RawRes
    public static final int joda_europe_amsterdam = 2131951993;

    @RawRes
    public static final int joda_europe_andorra = 2131951994;

    @RawRes
    public static final int joda_europe_astrakhan = 2131951995;

    @RawRes
    public static final int joda_europe_athens = 2131951996;

    @RawRes
    public static final int joda_europe_belfast = 2131951997;

    @RawRes
    public static final int joda_europe_belgrade = 2131951998;

    @RawRes
    public static final int joda_europe_berlin = 2131951999;

    /**
     * The values pass 2131952000 here with no change in pattern: the number still rises by one per
     * declaration inside this block.
     */
    @RawRes
    public static final int joda_europe_bratislava = 2131952000;

    @RawRes
    public static final int joda_europe_brussels = 2131952001;

    @RawRes
    public static final int joda_europe_bucharest = 2131952002;

    @RawRes
    public static final int joda_europe_budapest = 2131952003;

    @RawRes
    public static final int joda_europe_busingen = 2131952004;

    @RawRes
    public static final int joda_europe_chisinau = 2131952005;

    @RawRes
    public static final int joda_europe_copenhagen = 2131952006;

    @RawRes
    public static final int joda_europe_dublin = 2131952007;

    @RawRes
    public static final int joda_europe_gibraltar = 2131952008;

    @RawRes
    public static final int joda_europe_guernsey = 2131952009;

    @RawRes
    public static final int joda_europe_helsinki = 2131952010;

    @RawRes
    public static final int joda_europe_isle_of_man = 2131952011;

    @RawRes
    public static final int joda_europe_istanbul = 2131952012;

    @RawRes
    public static final int joda_europe_jersey = 2131952013;

    @RawRes
    public static final int joda_europe_kaliningrad = 2131952014;

    @RawRes
    public static final int joda_europe_kirov = 2131952015;

    @RawRes
    public static final int joda_europe_kyiv = 2131952016;

    @RawRes
    public static final int joda_europe_lisbon = 2131952017;

    @RawRes
    public static final int joda_europe_ljubljana = 2131952018;

    @RawRes
    public static final int joda_europe_london = 2131952019;

    @RawRes
    public static final int joda_europe_luxembourg = 2131952020;

    @RawRes
    public static final int joda_europe_madrid = 2131952021;

    @RawRes
    public static final int joda_europe_malta = 2131952022;

    @RawRes
    public static final int joda_europe_mariehamn = 2131952023;

    @RawRes
    public static final int joda_europe_minsk = 2131952024;

    @RawRes
    public static final int joda_europe_monaco = 2131952025;

    @RawRes
    public static final int joda_europe_moscow = 2131952026;

    @RawRes
    public static final int joda_europe_oslo = 2131952027;

    @RawRes
    public static final int joda_europe_paris = 2131952028;

    @RawRes
    public static final int joda_europe_podgorica = 2131952029;

    @RawRes
    public static final int joda_europe_prague = 2131952030;

    @RawRes
    public static final int joda_europe_riga = 2131952031;

    @RawRes
    public static final int joda_europe_rome = 2131952032;

    @RawRes
    public static final int joda_europe_samara = 2131952033;

    @RawRes
    public static final int joda_europe_san_marino = 2131952034;

    @RawRes
    public static final int joda_europe_sarajevo = 2131952035;

    @RawRes
    public static final int joda_europe_saratov = 2131952036;

    @RawRes
    public static final int joda_europe_simferopol = 2131952037;

    @RawRes
    public static final int joda_europe_skopje = 2131952038;

    @RawRes
    public static final int joda_europe_sofia = 2131952039;

    @RawRes
    public static final int joda_europe_stockholm = 2131952040;

    @RawRes
    public static final int joda_europe_tallinn = 2131952041;

    @RawRes
    public static final int joda_europe_tirane = 2131952042;

    @RawRes
    public static final int joda_europe_tiraspol = 2131952043;

    @RawRes
    public static final int joda_europe_ulyanovsk = 2131952044;

    @RawRes
    public static final int joda_europe_uzhgorod = 2131952045;

    @RawRes
    public static final int joda_europe_vaduz = 2131952046;

    @RawRes
    public static final int joda_europe_vatican = 2131952047;

    @RawRes
    public static final int joda_europe_vienna = 2131952048;

    @RawRes
    public static final int joda_europe_vilnius = 2131952049;

    @RawRes
    public static final int joda_europe_volgograd = 2131952050;

    @RawRes
    public static final int joda_europe_warsaw = 2131952051;

    @RawRes
    public static final int joda_europe_zagreb = 2131952052;

    @RawRes
    public static final int joda_europe_zaporozhye = 2131952053;

    @RawRes
    public static final int joda_europe_zurich = 2131952054;

    /**
     * joda_hst (2131952055) follows the europe block because 'h' sorts after 'e'. The indian block
     * starts right after it at 2131952056.
     */
    @RawRes
    public static final int joda_hst = 2131952055;

    @RawRes
    public static final int joda_indian_antananarivo = 2131952056;

    @RawRes
    public static final int joda_indian_chagos = 2131952057;

    @RawRes
    public static final int joda_indian_christmas = 2131952058;

    @RawRes
    public static final int joda_indian_cocos = 2131952059;

    @RawRes
    public static final int joda_indian_comoro = 2131952060;

    @RawRes
    public static final int joda_indian_kerguelen = 2131952061;

    @RawRes
    public static final int joda_indian_mahe = 2131952062;

    @RawRes
    public static final int joda_indian_maldives = 2131952063;

    @RawRes
    public static final int joda_indian_mauritius = 2131952064;

    @RawRes
    public static final int joda_indian_mayotte = 2131952065;

    @RawRes
    public static final int joda_indian_reunion = 2131952066;

    /**
     * joda_keep (2131952067) sits between the indian entries and joda_met, purely by its letters:
     * 'k' comes after 'i' and before 'm'.
     */
    @RawRes
    public static final int joda_keep = 2131952067;

    @RawRes
    public static final int joda_met = 2131952068;

    @RawRes
    public static final int joda_mst = 2131952069;

    @RawRes
    public static final int joda_mst7mdt = 2131952070;

    /**
     * The pacific entries run from 2131952071 to 2131952110. joda_mst7mdt sorts before them
     * because 'm' < 'p'.
     */
    @RawRes
    public static final int joda_pacific_apia = 2131952071;

    @RawRes
    public static final int joda_pacific_auckland = 2131952072;

    @RawRes
    public static final int joda_pacific_bougainville = 2131952073;

    @RawRes
    public static final int joda_pacific_chatham = 2131952074;

    @RawRes
    public static final int joda_pacific_chuuk = 2131952075;

    @RawRes
    public static final int joda_pacific_easter = 2131952076;

    @RawRes
    public static final int joda_pacific_efate = 2131952077;

    @RawRes
    public static final int joda_pacific_enderbury = 2131952078;

    @RawRes
    public static final int joda_pacific_fakaofo = 2131952079;

    @RawRes
    public static final int joda_pacific_fiji = 2131952080;

    @RawRes
    public static final int joda_pacific_funafuti = 2131952081;

    @RawRes
    public static final int joda_pacific_galapagos = 2131952082;

    @RawRes
    public static final int joda_pacific_gambier = 2131952083;

    @RawRes
    public static final int joda_pacific_guadalcanal = 2131952084;

    @RawRes
    public static final int joda_pacific_guam = 2131952085;

    @RawRes
    public static final int joda_pacific_honolulu = 2131952086;

    @RawRes
    public static final int joda_pacific_johnston = 2131952087;

    @RawRes
    public static final int joda_pacific_kanton = 2131952088;

    @RawRes
    public static final int joda_pacific_kiritimati = 2131952089;

    @RawRes
    public static final int joda_pacific_kosrae = 2131952090;

    @RawRes
    public static final int joda_pacific_kwajalein = 2131952091;

    @RawRes
    public static final int joda_pacific_majuro = 2131952092;

    @RawRes
    public static final int joda_pacific_marquesas = 2131952093;

    @RawRes
    public static final int joda_pacific_midway = 2131952094;

    @RawRes
    public static final int joda_pacific_nauru = 2131952095;

    @RawRes
    public static final int joda_pacific_niue = 2131952096;

    @RawRes
    public static final int joda_pacific_norfolk = 2131952097;

    @RawRes
    public static final int joda_pacific_noumea = 2131952098;

    /**
     * joda_pacific_pago_pago (2131952099) comes before joda_pacific_palau (2131952100). The names
     * first differ at their third letter, 'g' versus 'l', so the underscore plays no part in this
     * pair.
     */
    @RawRes
    public static final int joda_pacific_pago_pago = 2131952099;

    @RawRes
    public static final int joda_pacific_palau = 2131952100;

    @RawRes
    public static final int joda_pacific_pitcairn = 2131952101;

    @RawRes
    public static final int joda_pacific_pohnpei = 2131952102;

    @RawRes
    public static final int joda_pacific_port_moresby = 2131952103;

    @RawRes
    public static final int joda_pacific_rarotonga = 2131952104;

    @RawRes
    public static final int joda_pacific_saipan = 2131952105;

    @RawRes
    public static final int joda_pacific_tahiti = 2131952106;

    @RawRes
    public static final int joda_pacific_tarawa = 2131952107;

    @RawRes
    public static final int joda_pacific_tongatapu = 2131952108;

    @RawRes
    public static final int joda_pacific_wake = 2131952109;

    @RawRes
    public static final int joda_pacific_wallis = 2131952110;

    /**
     * joda_pst8pdt (2131952111) follows the pacific block because "ps" sorts after "pa". It is
     * followed by joda_wet and joda_zoneinfomap.
     */
    @RawRes
    public static final int joda_pst8pdt = 2131952111;

    @RawRes
    public static final int joda_wet = 2131952112;

    /**
     * This is the highest joda_ value, 2131952113; 'z' places it after joda_wet. The values are
     * plain literals, so any field added to this class needs a number that no other field uses.
     */
    @RawRes
    public static final int joda_zoneinfomap = 2131952113;

    /**
     * The entries after the joda_ block resume the plain sort order. like (2131952114) comes
     * before the lottie_ entries because 'i' < 'o'.
     */
    @RawRes
    public static final int like = 2131952114;

    /**
     * The lottie_ entries run from 2131952115 to 2131952129, each one above the last, in the
     * character order of their suffixes.
     */
    @RawRes
    public static final int lottie_alarms = 2131952115;

    @RawRes
    public static final int lottie_bus_srp_button = 2131952116;

    @RawRes
    public static final int lottie_checkin = 2131952117;

    @RawRes
    public static final int lottie_coupons = 2131952118;

    @RawRes
    public static final int lottie_encoin = 2131952119;

    @RawRes
    public static final int lottie_favorites = 2131952120;

    @RawRes
    public static final int lottie_init_map_explorer = 2131952121;

    @RawRes
    public static final int lottie_invoice = 2131952122;

    @RawRes
    public static final int lottie_milecard = 2131952123;

    @RawRes
    public static final int lottie_notifications = 2131952124;

    @RawRes
    public static final int lottie_passenger = 2131952125;

    @RawRes
    public static final int lottie_passports = 2131952126;

    @RawRes
    public static final int lottie_reservation = 2131952127;

    @RawRes
    public static final int lottie_saved_cards = 2131952128;

    @RawRes
    public static final int lottie_seyahatlerim = 2131952129;

    /**
     * notification is 2131952131, two above lottie_seyahatlerim at 2131952129 rather than one. The
     * values rise in order but are not always consecutive, so an ID must never be computed by
     * adding an offset to another field.
     */
    @RawRes
    public static final int notification = 2131952131;

    @RawRes
    public static final int notification_animation = 2131952132;

    /**
     * Like every field here, this is only an int handle. A caller that opens it with
     * Resources.openRawResource gets an InputStream, which the caller must close.
     */
    @RawRes
    public static final int public_holidays = 2131952133;

    @RawRes
    public static final int reservation_check = 2131952134;

    @RawRes
    public static final int splashnew = 2131952135;

    /**
     * This is the highest value in the class, 2131952136. The span from check_animation is
     * 2131952136 - 2131951616 = 520.
     */
    @RawRes
    public static final int thank_you_success = 2131952136;

    /**
     * The private constructor, together with final on the class, means no instance is ever created
     * or subclassed through normal code. Everything is reached through static field access such as
     * R$raw.like.
     */
    private R$raw() {
    }
}
