/*
 * Holds int constants, each marked @RawRes, that identify raw resources which Android resource
 * calls such as Resources.openRawResource accept by ID. It has no state, no instances and no
 * methods; callers only read its static fields. The fields are declared in alphabetical order of
 * their names, and their hex values rise strictly in that same order, so no two fields share a
 * value.
 */
package com.dornenex.data.hotel;

import androidx.annotation.RawRes;

/**
 * Being final with only a private constructor, this class works purely as a namespace for
 * constants: it can't be subclassed or instantiated, and every member is reached statically, as in
 * R$raw.like.
 */
public final class R$raw {
		@RawRes
        public static final int check_animation = 0x7f130000;

		/**
		 * Each value must match an entry in the app's packaged resource table. Resources lookups
		 * given an ID with no such entry throw Resources.NotFoundException instead of returning
		 * null.
		 */
		@RawRes
        public static final int confettie = 0x7f130001;

		@RawRes
        public static final int dornenex = 0x7f130002;

		/**
		 * The hex literals all lie below Integer.MAX_VALUE (0x7fffffff), so each one is a positive
		 * int and none needs a cast or wraps into a negative number.
		 */
		@RawRes
        public static final int ev23 = 0x7f130003;

		@RawRes
        public static final int firebase_common_keep = 0x7f130004;

		@RawRes
        public static final int firebase_crashlytics_keep = 0x7f130005;

		@RawRes
        public static final int intro1 = 0x7f130006;

		/**
		 * Name order sets the position here: intro1 at 0x7f130006 comes before intro1_new at
		 * 0x7f130007, because a name sorts ahead of any longer name that starts with it.
		 */
		@RawRes
        public static final int intro1_new = 0x7f130007;

		@RawRes
        public static final int intro2 = 0x7f130008;

		@RawRes
        public static final int intro2_new = 0x7f130009;

		@RawRes
        public static final int intro3 = 0x7f13000a;

		/**
		 * The joda_ run continues the same ascending sequence without restarting. intro3 is
		 * 0x7f13000a, and this first joda_ field follows at 0x7f13000b.
		 */
		@RawRes
        public static final int joda_africa_abidjan = 0x7f13000b;

		@RawRes
        public static final int joda_africa_accra = 0x7f13000c;

		@RawRes
        public static final int joda_africa_addis_ababa = 0x7f13000d;

		@RawRes
        public static final int joda_africa_algiers = 0x7f13000e;

		@RawRes
        public static final int joda_africa_asmara = 0x7f13000f;

		@RawRes
        public static final int joda_africa_asmera = 0x7f130010;

		@RawRes
        public static final int joda_africa_bamako = 0x7f130011;

		@RawRes
        public static final int joda_africa_bangui = 0x7f130012;

		@RawRes
        public static final int joda_africa_banjul = 0x7f130013;

		@RawRes
        public static final int joda_africa_bissau = 0x7f130014;

		@RawRes
        public static final int joda_africa_blantyre = 0x7f130015;

		@RawRes
        public static final int joda_africa_brazzaville = 0x7f130016;

		@RawRes
        public static final int joda_africa_bujumbura = 0x7f130017;

		@RawRes
        public static final int joda_africa_cairo = 0x7f130018;

		@RawRes
        public static final int joda_africa_casablanca = 0x7f130019;

		@RawRes
        public static final int joda_africa_ceuta = 0x7f13001a;

		@RawRes
        public static final int joda_africa_conakry = 0x7f13001b;

		@RawRes
        public static final int joda_africa_dakar = 0x7f13001c;

		@RawRes
        public static final int joda_africa_dar_es_salaam = 0x7f13001d;

		@RawRes
        public static final int joda_africa_djibouti = 0x7f13001e;

		@RawRes
        public static final int joda_africa_douala = 0x7f13001f;

		@RawRes
        public static final int joda_africa_el_aaiun = 0x7f130020;

		@RawRes
        public static final int joda_africa_freetown = 0x7f130021;

		@RawRes
        public static final int joda_africa_gaborone = 0x7f130022;

		@RawRes
        public static final int joda_africa_harare = 0x7f130023;

		@RawRes
        public static final int joda_africa_johannesburg = 0x7f130024;

		@RawRes
        public static final int joda_africa_juba = 0x7f130025;

		@RawRes
        public static final int joda_africa_kampala = 0x7f130026;

		@RawRes
        public static final int joda_africa_khartoum = 0x7f130027;

		@RawRes
        public static final int joda_africa_kigali = 0x7f130028;

		@RawRes
        public static final int joda_africa_kinshasa = 0x7f130029;

		@RawRes
        public static final int joda_africa_lagos = 0x7f13002a;

		@RawRes
        public static final int joda_africa_libreville = 0x7f13002b;

		@RawRes
        public static final int joda_africa_lome = 0x7f13002c;

		@RawRes
        public static final int joda_africa_luanda = 0x7f13002d;

		@RawRes
        public static final int joda_africa_lubumbashi = 0x7f13002e;

		@RawRes
        public static final int joda_africa_lusaka = 0x7f13002f;

		@RawRes
        public static final int joda_africa_malabo = 0x7f130030;

		@RawRes
        public static final int joda_africa_maputo = 0x7f130031;

		@RawRes
        public static final int joda_africa_maseru = 0x7f130032;

		@RawRes
        public static final int joda_africa_mbabane = 0x7f130033;

		@RawRes
        public static final int joda_africa_mogadishu = 0x7f130034;

		@RawRes
        public static final int joda_africa_monrovia = 0x7f130035;

		@RawRes
        public static final int joda_africa_nairobi = 0x7f130036;

		@RawRes
        public static final int joda_africa_ndjamena = 0x7f130037;

		@RawRes
        public static final int joda_africa_niamey = 0x7f130038;

		@RawRes
        public static final int joda_africa_nouakchott = 0x7f130039;

		@RawRes
        public static final int joda_africa_ouagadougou = 0x7f13003a;

		@RawRes
        public static final int joda_africa_porto_novo = 0x7f13003b;

		@RawRes
        public static final int joda_africa_sao_tome = 0x7f13003c;

		@RawRes
        public static final int joda_africa_timbuktu = 0x7f13003d;

		@RawRes
        public static final int joda_africa_tripoli = 0x7f13003e;

		@RawRes
        public static final int joda_africa_tunis = 0x7f13003f;

		@RawRes
        public static final int joda_africa_windhoek = 0x7f130040;

		/**
		 * The order here is alphabetical across the whole name, not grouped by any separate key.
		 * joda_africa_windhoek is 0x7f130040 and joda_america_adak follows at 0x7f130041.
		 */
		@RawRes
        public static final int joda_america_adak = 0x7f130041;

		@RawRes
        public static final int joda_america_anchorage = 0x7f130042;

		@RawRes
        public static final int joda_america_anguilla = 0x7f130043;

		@RawRes
        public static final int joda_america_antigua = 0x7f130044;

		@RawRes
        public static final int joda_america_araguaina = 0x7f130045;

		/**
		 * Underscores are compared like any other character in the sort. joda_america_araguaina
		 * (0x7f130045) comes before joda_america_argentina_buenos_aires (0x7f130046), because
		 * "arag" sorts ahead of "arge".
		 */
		@RawRes
        public static final int joda_america_argentina_buenos_aires = 0x7f130046;

		@RawRes
        public static final int joda_america_argentina_catamarca = 0x7f130047;

		@RawRes
        public static final int joda_america_argentina_comodrivadavia = 0x7f130048;

		@RawRes
        public static final int joda_america_argentina_cordoba = 0x7f130049;

		@RawRes
        public static final int joda_america_argentina_jujuy = 0x7f13004a;

		@RawRes
        public static final int joda_america_argentina_la_rioja = 0x7f13004b;

		@RawRes
        public static final int joda_america_argentina_mendoza = 0x7f13004c;

		@RawRes
        public static final int joda_america_argentina_rio_gallegos = 0x7f13004d;

		@RawRes
        public static final int joda_america_argentina_salta = 0x7f13004e;

		@RawRes
        public static final int joda_america_argentina_san_juan = 0x7f13004f;

		@RawRes
        public static final int joda_america_argentina_san_luis = 0x7f130050;

		@RawRes
        public static final int joda_america_argentina_tucuman = 0x7f130051;

		@RawRes
        public static final int joda_america_argentina_ushuaia = 0x7f130052;

		@RawRes
        public static final int joda_america_aruba = 0x7f130053;

		@RawRes
        public static final int joda_america_asuncion = 0x7f130054;

		@RawRes
        public static final int joda_america_atikokan = 0x7f130055;

		@RawRes
        public static final int joda_america_bahia = 0x7f130056;

		@RawRes
        public static final int joda_america_bahia_banderas = 0x7f130057;

		@RawRes
        public static final int joda_america_barbados = 0x7f130058;

		@RawRes
        public static final int joda_america_belem = 0x7f130059;

		@RawRes
        public static final int joda_america_belize = 0x7f13005a;

		@RawRes
        public static final int joda_america_blanc_sablon = 0x7f13005b;

		@RawRes
        public static final int joda_america_boa_vista = 0x7f13005c;

		@RawRes
        public static final int joda_america_bogota = 0x7f13005d;

		@RawRes
        public static final int joda_america_boise = 0x7f13005e;

		@RawRes
        public static final int joda_america_cambridge_bay = 0x7f13005f;

		@RawRes
        public static final int joda_america_campo_grande = 0x7f130060;

		@RawRes
        public static final int joda_america_cancun = 0x7f130061;

		@RawRes
        public static final int joda_america_caracas = 0x7f130062;

		@RawRes
        public static final int joda_america_cayenne = 0x7f130063;

		@RawRes
        public static final int joda_america_cayman = 0x7f130064;

		@RawRes
        public static final int joda_america_chicago = 0x7f130065;

		@RawRes
        public static final int joda_america_chihuahua = 0x7f130066;

		@RawRes
        public static final int joda_america_ciudad_juarez = 0x7f130067;

		@RawRes
        public static final int joda_america_coral_harbour = 0x7f130068;

		@RawRes
        public static final int joda_america_costa_rica = 0x7f130069;

		@RawRes
        public static final int joda_america_coyhaique = 0x7f13006a;

		@RawRes
        public static final int joda_america_creston = 0x7f13006b;

		@RawRes
        public static final int joda_america_cuiaba = 0x7f13006c;

		@RawRes
        public static final int joda_america_curacao = 0x7f13006d;

		@RawRes
        public static final int joda_america_danmarkshavn = 0x7f13006e;

		@RawRes
        public static final int joda_america_dawson = 0x7f13006f;

		@RawRes
        public static final int joda_america_dawson_creek = 0x7f130070;

		@RawRes
        public static final int joda_america_denver = 0x7f130071;

		@RawRes
        public static final int joda_america_detroit = 0x7f130072;

		@RawRes
        public static final int joda_america_dominica = 0x7f130073;

		@RawRes
        public static final int joda_america_edmonton = 0x7f130074;

		@RawRes
        public static final int joda_america_eirunepe = 0x7f130075;

		@RawRes
        public static final int joda_america_el_salvador = 0x7f130076;

		@RawRes
        public static final int joda_america_ensenada = 0x7f130077;

		@RawRes
        public static final int joda_america_fort_nelson = 0x7f130078;

		@RawRes
        public static final int joda_america_fortaleza = 0x7f130079;

		@RawRes
        public static final int joda_america_glace_bay = 0x7f13007a;

		@RawRes
        public static final int joda_america_goose_bay = 0x7f13007b;

		@RawRes
        public static final int joda_america_grand_turk = 0x7f13007c;

		@RawRes
        public static final int joda_america_grenada = 0x7f13007d;

		@RawRes
        public static final int joda_america_guadeloupe = 0x7f13007e;

		@RawRes
        public static final int joda_america_guatemala = 0x7f13007f;

		@RawRes
        public static final int joda_america_guayaquil = 0x7f130080;

		@RawRes
        public static final int joda_america_guyana = 0x7f130081;

		@RawRes
        public static final int joda_america_halifax = 0x7f130082;

		@RawRes
        public static final int joda_america_havana = 0x7f130083;

		@RawRes
        public static final int joda_america_hermosillo = 0x7f130084;

		@RawRes
        public static final int joda_america_indiana_indianapolis = 0x7f130085;

		@RawRes
        public static final int joda_america_indiana_knox = 0x7f130086;

		@RawRes
        public static final int joda_america_indiana_marengo = 0x7f130087;

		@RawRes
        public static final int joda_america_indiana_petersburg = 0x7f130088;

		@RawRes
        public static final int joda_america_indiana_tell_city = 0x7f130089;

		@RawRes
        public static final int joda_america_indiana_vevay = 0x7f13008a;

		@RawRes
        public static final int joda_america_indiana_vincennes = 0x7f13008b;

		@RawRes
        public static final int joda_america_indiana_winamac = 0x7f13008c;

		@RawRes
        public static final int joda_america_inuvik = 0x7f13008d;

		@RawRes
        public static final int joda_america_iqaluit = 0x7f13008e;

		@RawRes
        public static final int joda_america_jamaica = 0x7f13008f;

		@RawRes
        public static final int joda_america_juneau = 0x7f130090;

		@RawRes
        public static final int joda_america_kentucky_louisville = 0x7f130091;

		@RawRes
        public static final int joda_america_kentucky_monticello = 0x7f130092;

		@RawRes
        public static final int joda_america_kralendijk = 0x7f130093;

		@RawRes
        public static final int joda_america_la_paz = 0x7f130094;

		@RawRes
        public static final int joda_america_lima = 0x7f130095;

		@RawRes
        public static final int joda_america_los_angeles = 0x7f130096;

		@RawRes
        public static final int joda_america_lower_princes = 0x7f130097;

		@RawRes
        public static final int joda_america_maceio = 0x7f130098;

		@RawRes
        public static final int joda_america_managua = 0x7f130099;

		@RawRes
        public static final int joda_america_manaus = 0x7f13009a;

		@RawRes
        public static final int joda_america_marigot = 0x7f13009b;

		@RawRes
        public static final int joda_america_martinique = 0x7f13009c;

		@RawRes
        public static final int joda_america_matamoros = 0x7f13009d;

		@RawRes
        public static final int joda_america_mazatlan = 0x7f13009e;

		@RawRes
        public static final int joda_america_menominee = 0x7f13009f;

		@RawRes
        public static final int joda_america_merida = 0x7f1300a0;

		@RawRes
        public static final int joda_america_metlakatla = 0x7f1300a1;

		@RawRes
        public static final int joda_america_mexico_city = 0x7f1300a2;

		@RawRes
        public static final int joda_america_miquelon = 0x7f1300a3;

		@RawRes
        public static final int joda_america_moncton = 0x7f1300a4;

		@RawRes
        public static final int joda_america_monterrey = 0x7f1300a5;

		@RawRes
        public static final int joda_america_montevideo = 0x7f1300a6;

		@RawRes
        public static final int joda_america_montreal = 0x7f1300a7;

		@RawRes
        public static final int joda_america_montserrat = 0x7f1300a8;

		@RawRes
        public static final int joda_america_nassau = 0x7f1300a9;

		@RawRes
        public static final int joda_america_new_york = 0x7f1300aa;

		@RawRes
        public static final int joda_america_nipigon = 0x7f1300ab;

		@RawRes
        public static final int joda_america_nome = 0x7f1300ac;

		@RawRes
        public static final int joda_america_noronha = 0x7f1300ad;

		@RawRes
        public static final int joda_america_north_dakota_beulah = 0x7f1300ae;

		@RawRes
        public static final int joda_america_north_dakota_center = 0x7f1300af;

		@RawRes
        public static final int joda_america_north_dakota_new_salem = 0x7f1300b0;

		@RawRes
        public static final int joda_america_nuuk = 0x7f1300b1;

		@RawRes
        public static final int joda_america_ojinaga = 0x7f1300b2;

		@RawRes
        public static final int joda_america_panama = 0x7f1300b3;

		@RawRes
        public static final int joda_america_pangnirtung = 0x7f1300b4;

		@RawRes
        public static final int joda_america_paramaribo = 0x7f1300b5;

		@RawRes
        public static final int joda_america_phoenix = 0x7f1300b6;

		@RawRes
        public static final int joda_america_port_au_prince = 0x7f1300b7;

		@RawRes
        public static final int joda_america_port_of_spain = 0x7f1300b8;

		@RawRes
        public static final int joda_america_porto_velho = 0x7f1300b9;

		@RawRes
        public static final int joda_america_puerto_rico = 0x7f1300ba;

		@RawRes
        public static final int joda_america_punta_arenas = 0x7f1300bb;

		@RawRes
        public static final int joda_america_rainy_river = 0x7f1300bc;

		@RawRes
        public static final int joda_america_rankin_inlet = 0x7f1300bd;

		@RawRes
        public static final int joda_america_recife = 0x7f1300be;

		@RawRes
        public static final int joda_america_regina = 0x7f1300bf;

		@RawRes
        public static final int joda_america_resolute = 0x7f1300c0;

		@RawRes
        public static final int joda_america_rio_branco = 0x7f1300c1;

		@RawRes
        public static final int joda_america_rosario = 0x7f1300c2;

		@RawRes
        public static final int joda_america_santarem = 0x7f1300c3;

		@RawRes
        public static final int joda_america_santiago = 0x7f1300c4;

		@RawRes
        public static final int joda_america_santo_domingo = 0x7f1300c5;

		@RawRes
        public static final int joda_america_sao_paulo = 0x7f1300c6;

		@RawRes
        public static final int joda_america_scoresbysund = 0x7f1300c7;

		@RawRes
        public static final int joda_america_sitka = 0x7f1300c8;

		@RawRes
        public static final int joda_america_st_barthelemy = 0x7f1300c9;

		@RawRes
        public static final int joda_america_st_johns = 0x7f1300ca;

		@RawRes
        public static final int joda_america_st_kitts = 0x7f1300cb;

		@RawRes
        public static final int joda_america_st_lucia = 0x7f1300cc;

		@RawRes
        public static final int joda_america_st_thomas = 0x7f1300cd;

		@RawRes
        public static final int joda_america_st_vincent = 0x7f1300ce;

		@RawRes
        public static final int joda_america_swift_current = 0x7f1300cf;

		@RawRes
        public static final int joda_america_tegucigalpa = 0x7f1300d0;

		@RawRes
        public static final int joda_america_thule = 0x7f1300d1;

		@RawRes
        public static final int joda_america_thunder_bay = 0x7f1300d2;

		@RawRes
        public static final int joda_america_tijuana = 0x7f1300d3;

		@RawRes
        public static final int joda_america_toronto = 0x7f1300d4;

		@RawRes
        public static final int joda_america_tortola = 0x7f1300d5;

		@RawRes
        public static final int joda_america_vancouver = 0x7f1300d6;

		@RawRes
        public static final int joda_america_virgin = 0x7f1300d7;

		@RawRes
        public static final int joda_america_whitehorse = 0x7f1300d8;

		@RawRes
        public static final int joda_america_winnipeg = 0x7f1300d9;

		@RawRes
        public static final int joda_america_yakutat = 0x7f1300da;

		@RawRes
        public static final int joda_america_yellowknife = 0x7f1300db;

		@RawRes
        public static final int joda_antarctica_casey = 0x7f1300dc;

		@RawRes
        public static final int joda_antarctica_davis = 0x7f1300dd;

		@RawRes
        public static final int joda_antarctica_dumontdurville = 0x7f1300de;

		@RawRes
        public static final int joda_antarctica_macquarie = 0x7f1300df;

		@RawRes
        public static final int joda_antarctica_mawson = 0x7f1300e0;

		@RawRes
        public static final int joda_antarctica_mcmurdo = 0x7f1300e1;

		@RawRes
        public static final int joda_antarctica_palmer = 0x7f1300e2;

		@RawRes
        public static final int joda_antarctica_rothera = 0x7f1300e3;

		@RawRes
        public static final int joda_antarctica_south_pole = 0x7f1300e4;

		@RawRes
        public static final int joda_antarctica_syowa = 0x7f1300e5;

		@RawRes
        public static final int joda_antarctica_troll = 0x7f1300e6;

		@RawRes
        public static final int joda_antarctica_vostok = 0x7f1300e7;

		@RawRes
        public static final int joda_arctic_longyearbyen = 0x7f1300e8;

		@RawRes
        public static final int joda_asia_aden = 0x7f1300e9;

		@RawRes
        public static final int joda_asia_almaty = 0x7f1300ea;

		@RawRes
        public static final int joda_asia_amman = 0x7f1300eb;

		@RawRes
        public static final int joda_asia_anadyr = 0x7f1300ec;

		@RawRes
        public static final int joda_asia_aqtau = 0x7f1300ed;

		@RawRes
        public static final int joda_asia_aqtobe = 0x7f1300ee;

		@RawRes
        public static final int joda_asia_ashgabat = 0x7f1300ef;

		@RawRes
        public static final int joda_asia_atyrau = 0x7f1300f0;

		@RawRes
        public static final int joda_asia_baghdad = 0x7f1300f1;

		@RawRes
        public static final int joda_asia_bahrain = 0x7f1300f2;

		@RawRes
        public static final int joda_asia_baku = 0x7f1300f3;

		@RawRes
        public static final int joda_asia_bangkok = 0x7f1300f4;

		@RawRes
        public static final int joda_asia_barnaul = 0x7f1300f5;

		@RawRes
        public static final int joda_asia_beirut = 0x7f1300f6;

		@RawRes
        public static final int joda_asia_bishkek = 0x7f1300f7;

		@RawRes
        public static final int joda_asia_brunei = 0x7f1300f8;

		@RawRes
        public static final int joda_asia_chita = 0x7f1300f9;

		@RawRes
        public static final int joda_asia_chongqing = 0x7f1300fa;

		@RawRes
        public static final int joda_asia_chungking = 0x7f1300fb;

		@RawRes
        public static final int joda_asia_colombo = 0x7f1300fc;

		@RawRes
        public static final int joda_asia_damascus = 0x7f1300fd;

		@RawRes
        public static final int joda_asia_dhaka = 0x7f1300fe;

		/**
		 * Values cross hex digit boundaries without any jump. joda_asia_dili ends the 0x7f1300..
		 * range at 0x7f1300ff, and joda_asia_dubai starts the next at 0x7f130100.
		 */
		@RawRes
        public static final int joda_asia_dili = 0x7f1300ff;

		@RawRes
        public static final int joda_asia_dubai = 0x7f130100;

		@RawRes
        public static final int joda_asia_dushanbe = 0x7f130101;

		@RawRes
        public static final int joda_asia_famagusta = 0x7f130102;

		@RawRes
        public static final int joda_asia_gaza = 0x7f130103;

		@RawRes
        public static final int joda_asia_hanoi = 0x7f130104;

		@RawRes
        public static final int joda_asia_harbin = 0x7f130105;

		@RawRes
        public static final int joda_asia_hebron = 0x7f130106;

		@RawRes
        public static final int joda_asia_ho_chi_minh = 0x7f130107;

		@RawRes
        public static final int joda_asia_hong_kong = 0x7f130108;

		@RawRes
        public static final int joda_asia_hovd = 0x7f130109;

		@RawRes
        public static final int joda_asia_irkutsk = 0x7f13010a;

		@RawRes
        public static final int joda_asia_jakarta = 0x7f13010b;

		@RawRes
        public static final int joda_asia_jayapura = 0x7f13010c;

		@RawRes
        public static final int joda_asia_jerusalem = 0x7f13010d;

		@RawRes
        public static final int joda_asia_kabul = 0x7f13010e;

		@RawRes
        public static final int joda_asia_kamchatka = 0x7f13010f;

		@RawRes
        public static final int joda_asia_karachi = 0x7f130110;

		@RawRes
        public static final int joda_asia_kashgar = 0x7f130111;

		@RawRes
        public static final int joda_asia_kathmandu = 0x7f130112;

		@RawRes
        public static final int joda_asia_khandyga = 0x7f130113;

		@RawRes
        public static final int joda_asia_kolkata = 0x7f130114;

		@RawRes
        public static final int joda_asia_krasnoyarsk = 0x7f130115;

		@RawRes
        public static final int joda_asia_kuala_lumpur = 0x7f130116;

		@RawRes
        public static final int joda_asia_kuching = 0x7f130117;

		@RawRes
        public static final int joda_asia_kuwait = 0x7f130118;

		@RawRes
        public static final int joda_asia_macau = 0x7f130119;

		@RawRes
        public static final int joda_asia_magadan = 0x7f13011a;

		@RawRes
        public static final int joda_asia_makassar = 0x7f13011b;

		@RawRes
        public static final int joda_asia_manila = 0x7f13011c;

		@RawRes
        public static final int joda_asia_muscat = 0x7f13011d;

		@RawRes
        public static final int joda_asia_nicosia = 0x7f13011e;

		@RawRes
        public static final int joda_asia_novokuznetsk = 0x7f13011f;

		@RawRes
        public static final int joda_asia_novosibirsk = 0x7f130120;

		@RawRes
        public static final int joda_asia_omsk = 0x7f130121;

		@RawRes
        public static final int joda_asia_oral = 0x7f130122;

		@RawRes
        public static final int joda_asia_phnom_penh = 0x7f130123;

		@RawRes
        public static final int joda_asia_pontianak = 0x7f130124;

		@RawRes
        public static final int joda_asia_pyongyang = 0x7f130125;

		@RawRes
        public static final int joda_asia_qatar = 0x7f130126;

		@RawRes
        public static final int joda_asia_qostanay = 0x7f130127;

		@RawRes
        public static final int joda_asia_qyzylorda = 0x7f130128;

		@RawRes
        public static final int joda_asia_riyadh = 0x7f130129;

		@RawRes
        public static final int joda_asia_sakhalin = 0x7f13012a;

		@RawRes
        public static final int joda_asia_samarkand = 0x7f13012b;

		@RawRes
        public static final int joda_asia_seoul = 0x7f13012c;

		@RawRes
        public static final int joda_asia_shanghai = 0x7f13012d;

		@RawRes
        public static final int joda_asia_singapore = 0x7f13012e;

		@RawRes
        public static final int joda_asia_srednekolymsk = 0x7f13012f;

		@RawRes
        public static final int joda_asia_taipei = 0x7f130130;

		@RawRes
        public static final int joda_asia_tashkent = 0x7f130131;

		@RawRes
        public static final int joda_asia_tbilisi = 0x7f130132;

		@RawRes
        public static final int joda_asia_tehran = 0x7f130133;

		@RawRes
        public static final int joda_asia_tel_aviv = 0x7f130134;

		@RawRes
        public static final int joda_asia_thimphu = 0x7f130135;

		@RawRes
        public static final int joda_asia_tokyo = 0x7f130136;

		@RawRes
        public static final int joda_asia_tomsk = 0x7f130137;

		@RawRes
        public static final int joda_asia_ulaanbaatar = 0x7f130138;

		@RawRes
        public static final int joda_asia_urumqi = 0x7f130139;

		@RawRes
        public static final int joda_asia_ust_nera = 0x7f13013a;

		@RawRes
        public static final int joda_asia_vientiane = 0x7f13013b;

		@RawRes
        public static final int joda_asia_vladivostok = 0x7f13013c;

		@RawRes
        public static final int joda_asia_yakutsk = 0x7f13013d;

		@RawRes
        public static final int joda_asia_yangon = 0x7f13013e;

		@RawRes
        public static final int joda_asia_yekaterinburg = 0x7f13013f;

		@RawRes
        public static final int joda_asia_yerevan = 0x7f130140;

		@RawRes
        public static final int joda_atlantic_azores = 0x7f130141;

		@RawRes
        public static final int joda_atlantic_bermuda = 0x7f130142;

		@RawRes
        public static final int joda_atlantic_canary = 0x7f130143;

		@RawRes
        public static final int joda_atlantic_cape_verde = 0x7f130144;

		@RawRes
        public static final int joda_atlantic_faroe = 0x7f130145;

		@RawRes
        public static final int joda_atlantic_jan_mayen = 0x7f130146;

		@RawRes
        public static final int joda_atlantic_madeira = 0x7f130147;

		@RawRes
        public static final int joda_atlantic_reykjavik = 0x7f130148;

		@RawRes
        public static final int joda_atlantic_south_georgia = 0x7f130149;

		@RawRes
        public static final int joda_atlantic_st_helena = 0x7f13014a;

		@RawRes
        public static final int joda_atlantic_stanley = 0x7f13014b;

		@RawRes
        public static final int joda_australia_adelaide = 0x7f13014c;

		@RawRes
        public static final int joda_australia_brisbane = 0x7f13014d;

		@RawRes
        public static final int joda_australia_broken_hill = 0x7f13014e;

		@RawRes
        public static final int joda_australia_currie = 0x7f13014f;

		@RawRes
        public static final int joda_australia_darwin = 0x7f130150;

		@RawRes
        public static final int joda_australia_eucla = 0x7f130151;

		@RawRes
        public static final int joda_australia_hobart = 0x7f130152;

		@RawRes
        public static final int joda_australia_lindeman = 0x7f130153;

		@RawRes
        public static final int joda_australia_lord_howe = 0x7f130154;

		@RawRes
        public static final int joda_australia_melbourne = 0x7f130155;

		@RawRes
        public static final int joda_australia_perth = 0x7f130156;

		@RawRes
        public static final int joda_australia_sydney = 0x7f130157;

		/**
		 * The joda_ names without a second underscore-separated segment sort in among the others
		 * by their letters alone. joda_australia_sydney is 0x7f130157, then joda_cet is 0x7f130158
		 * and joda_cst6cdt is 0x7f130159.
		 */
		@RawRes
        public static final int joda_cet = 0x7f130158;

		@RawRes
        public static final int joda_cst6cdt = 0x7f130159;

		@RawRes
        public static final int joda_eet = 0x7f13015a;

		@RawRes
        public static final int joda_est = 0x7f13015b;

		@RawRes
        public static final int joda_est5edt = 0x7f13015c;

		@RawRes
        public static final int joda_etc_gmt = 0x7f13015d;

		/**
		 * Digits sort as text, not as numbers. joda_etc_gmt_1 is 0x7f13015e, then joda_etc_gmt_10
		 * through joda_etc_gmt_14 take 0x7f13015f to 0x7f130163, and only then does joda_etc_gmt_2
		 * get 0x7f130164. Code that loops over these by adding one to an ID therefore won't visit
		 * them in numeric suffix order.
		 */
		@RawRes
        public static final int joda_etc_gmt_1 = 0x7f13015e;

		@RawRes
        public static final int joda_etc_gmt_10 = 0x7f13015f;

		@RawRes
        public static final int joda_etc_gmt_11 = 0x7f130160;

		@RawRes
        public static final int joda_etc_gmt_12 = 0x7f130161;

		@RawRes
        public static final int joda_etc_gmt_13 = 0x7f130162;

		@RawRes
        public static final int joda_etc_gmt_14 = 0x7f130163;

		@RawRes
        public static final int joda_etc_gmt_2 = 0x7f130164;

		@RawRes
        public static final int joda_etc_gmt_3 = 0x7f130165;

		@RawRes
        public static final int joda_etc_gmt_4 = 0x7f130166;

		@RawRes
        public static final int joda_etc_gmt_5 = 0x7f130167;

		@RawRes
        public static final int joda_etc_gmt_6 = 0x7f130168;

		@RawRes
        public static final int joda_etc_gmt_7 = 0x7f130169;

		@RawRes
        public static final int joda_etc_gmt_8 = 0x7f13016a;

		@RawRes
        public static final int joda_etc_gmt_9 = 0x7f13016b;

		/**
		 * The same text ordering holds for this group: joda_etc_gmtplus1 (0x7f13016c) is followed
		 * by plus10, plus11 and plus12 before joda_etc_gmtplus2 at 0x7f130170. The whole gmtplus
		 * group comes after every joda_etc_gmt_ field, because '_' sorts before 'p'.
		 */
		@RawRes
        public static final int joda_etc_gmtplus1 = 0x7f13016c;

		@RawRes
        public static final int joda_etc_gmtplus10 = 0x7f13016d;

		@RawRes
        public static final int joda_etc_gmtplus11 = 0x7f13016e;

		@RawRes
        public static final int joda_etc_gmtplus12 = 0x7f13016f;

		@RawRes
        public static final int joda_etc_gmtplus2 = 0x7f130170;

		@RawRes
        public static final int joda_etc_gmtplus3 = 0x7f130171;

		@RawRes
        public static final int joda_etc_gmtplus4 = 0x7f130172;

		@RawRes
        public static final int joda_etc_gmtplus5 = 0x7f130173;

		@RawRes
        public static final int joda_etc_gmtplus6 = 0x7f130174;

		@RawRes
        public static final int joda_etc_gmtplus7 = 0x7f130175;

		@RawRes
        public static final int joda_etc_gmtplus8 = 0x7f130176;

		@RawRes
        public static final int joda_etc_gmtplus9 = 0x7f130177;

		/**
		 * joda_etc_utc (0x7f130178) sorts after every joda_etc_gmt field, since "u" follows "g",
		 * and ends the joda_etc_ group just before joda_europe_amsterdam at 0x7f130179.
		 */
		@RawRes
        public static final int joda_etc_utc = 0x7f130178;

		@RawRes
        public static final int joda_europe_amsterdam = 0x7f130179;

		@RawRes
        public static final int joda_europe_andorra = 0x7f13017a;

		@RawRes
        public static final int joda_europe_astrakhan = 0x7f13017b;

		@RawRes
        public static final int joda_europe_athens = 0x7f13017c;

		@RawRes
        public static final int joda_europe_belfast = 0x7f13017d;

		@RawRes
        public static final int joda_europe_belgrade = 0x7f13017e;

		@RawRes
        public static final int joda_europe_berlin = 0x7f13017f;

		@RawRes
        public static final int joda_europe_bratislava = 0x7f130180;

		@RawRes
        public static final int joda_europe_brussels = 0x7f130181;

		@RawRes
        public static final int joda_europe_bucharest = 0x7f130182;

		@RawRes
        public static final int joda_europe_budapest = 0x7f130183;

		@RawRes
        public static final int joda_europe_busingen = 0x7f130184;

		@RawRes
        public static final int joda_europe_chisinau = 0x7f130185;

		@RawRes
        public static final int joda_europe_copenhagen = 0x7f130186;

		@RawRes
        public static final int joda_europe_dublin = 0x7f130187;

		@RawRes
        public static final int joda_europe_gibraltar = 0x7f130188;

		@RawRes
        public static final int joda_europe_guernsey = 0x7f130189;

		@RawRes
        public static final int joda_europe_helsinki = 0x7f13018a;

		@RawRes
        public static final int joda_europe_isle_of_man = 0x7f13018b;

		@RawRes
        public static final int joda_europe_istanbul = 0x7f13018c;

		@RawRes
        public static final int joda_europe_jersey = 0x7f13018d;

		@RawRes
        public static final int joda_europe_kaliningrad = 0x7f13018e;

		@RawRes
        public static final int joda_europe_kirov = 0x7f13018f;

		@RawRes
        public static final int joda_europe_kyiv = 0x7f130190;

		@RawRes
        public static final int joda_europe_lisbon = 0x7f130191;

		@RawRes
        public static final int joda_europe_ljubljana = 0x7f130192;

		@RawRes
        public static final int joda_europe_london = 0x7f130193;

		@RawRes
        public static final int joda_europe_luxembourg = 0x7f130194;

		@RawRes
        public static final int joda_europe_madrid = 0x7f130195;

		@RawRes
        public static final int joda_europe_malta = 0x7f130196;

		@RawRes
        public static final int joda_europe_mariehamn = 0x7f130197;

		@RawRes
        public static final int joda_europe_minsk = 0x7f130198;

		@RawRes
        public static final int joda_europe_monaco = 0x7f130199;

		@RawRes
        public static final int joda_europe_moscow = 0x7f13019a;

		@RawRes
        public static final int joda_europe_oslo = 0x7f13019b;

		@RawRes
        public static final int joda_europe_paris = 0x7f13019c;

		@RawRes
        public static final int joda_europe_podgorica = 0x7f13019d;

		@RawRes
        public static final int joda_europe_prague = 0x7f13019e;

		@RawRes
        public static final int joda_europe_riga = 0x7f13019f;

		@RawRes
        public static final int joda_europe_rome = 0x7f1301a0;

		@RawRes
        public static final int joda_europe_samara = 0x7f1301a1;

		@RawRes
        public static final int joda_europe_san_marino = 0x7f1301a2;

		@RawRes
        public static final int joda_europe_sarajevo = 0x7f1301a3;

		@RawRes
        public static final int joda_europe_saratov = 0x7f1301a4;

		@RawRes
        public static final int joda_europe_simferopol = 0x7f1301a5;

		@RawRes
        public static final int joda_europe_skopje = 0x7f1301a6;

		@RawRes
        public static final int joda_europe_sofia = 0x7f1301a7;

		@RawRes
        public static final int joda_europe_stockholm = 0x7f1301a8;

		@RawRes
        public static final int joda_europe_tallinn = 0x7f1301a9;

		@RawRes
        public static final int joda_europe_tirane = 0x7f1301aa;

		@RawRes
        public static final int joda_europe_tiraspol = 0x7f1301ab;

		@RawRes
        public static final int joda_europe_ulyanovsk = 0x7f1301ac;

		@RawRes
        public static final int joda_europe_uzhgorod = 0x7f1301ad;

		@RawRes
        public static final int joda_europe_vaduz = 0x7f1301ae;

		@RawRes
        public static final int joda_europe_vatican = 0x7f1301af;

		@RawRes
        public static final int joda_europe_vienna = 0x7f1301b0;

		@RawRes
        public static final int joda_europe_vilnius = 0x7f1301b1;

		@RawRes
        public static final int joda_europe_volgograd = 0x7f1301b2;

		@RawRes
        public static final int joda_europe_warsaw = 0x7f1301b3;

		@RawRes
        public static final int joda_europe_zagreb = 0x7f1301b4;

		@RawRes
        public static final int joda_europe_zaporozhye = 0x7f1301b5;

		@RawRes
        public static final int joda_europe_zurich = 0x7f1301b6;

		/**
		 * joda_hst lands between the europe and indian groups purely by its letters: "h" follows
		 * "e" and precedes "i". Here joda_europe_zurich is 0x7f1301b6 and this field is
		 * 0x7f1301b7.
		 */
		@RawRes
        public static final int joda_hst = 0x7f1301b7;

		@RawRes
        public static final int joda_indian_antananarivo = 0x7f1301b8;

		@RawRes
        public static final int joda_indian_chagos = 0x7f1301b9;

		@RawRes
        public static final int joda_indian_christmas = 0x7f1301ba;

		@RawRes
        public static final int joda_indian_cocos = 0x7f1301bb;

		@RawRes
        public static final int joda_indian_comoro = 0x7f1301bc;

		@RawRes
        public static final int joda_indian_kerguelen = 0x7f1301bd;

		@RawRes
        public static final int joda_indian_mahe = 0x7f1301be;

		@RawRes
        public static final int joda_indian_maldives = 0x7f1301bf;

		@RawRes
        public static final int joda_indian_mauritius = 0x7f1301c0;

		@RawRes
        public static final int joda_indian_mayotte = 0x7f1301c1;

		@RawRes
        public static final int joda_indian_reunion = 0x7f1301c2;

		/**
		 * joda_keep is ordered among the zone-style names by its letters alone, at 0x7f1301c3
		 * between joda_indian_reunion and joda_met.
		 */
		@RawRes
        public static final int joda_keep = 0x7f1301c3;

		@RawRes
        public static final int joda_met = 0x7f1301c4;

		@RawRes
        public static final int joda_mst = 0x7f1301c5;

		@RawRes
        public static final int joda_mst7mdt = 0x7f1301c6;

		@RawRes
        public static final int joda_pacific_apia = 0x7f1301c7;

		@RawRes
        public static final int joda_pacific_auckland = 0x7f1301c8;

		@RawRes
        public static final int joda_pacific_bougainville = 0x7f1301c9;

		@RawRes
        public static final int joda_pacific_chatham = 0x7f1301ca;

		@RawRes
        public static final int joda_pacific_chuuk = 0x7f1301cb;

		@RawRes
        public static final int joda_pacific_easter = 0x7f1301cc;

		@RawRes
        public static final int joda_pacific_efate = 0x7f1301cd;

		@RawRes
        public static final int joda_pacific_enderbury = 0x7f1301ce;

		@RawRes
        public static final int joda_pacific_fakaofo = 0x7f1301cf;

		@RawRes
        public static final int joda_pacific_fiji = 0x7f1301d0;

		@RawRes
        public static final int joda_pacific_funafuti = 0x7f1301d1;

		@RawRes
        public static final int joda_pacific_galapagos = 0x7f1301d2;

		@RawRes
        public static final int joda_pacific_gambier = 0x7f1301d3;

		@RawRes
        public static final int joda_pacific_guadalcanal = 0x7f1301d4;

		@RawRes
        public static final int joda_pacific_guam = 0x7f1301d5;

		@RawRes
        public static final int joda_pacific_honolulu = 0x7f1301d6;

		@RawRes
        public static final int joda_pacific_johnston = 0x7f1301d7;

		@RawRes
        public static final int joda_pacific_kanton = 0x7f1301d8;

		@RawRes
        public static final int joda_pacific_kiritimati = 0x7f1301d9;

		@RawRes
        public static final int joda_pacific_kosrae = 0x7f1301da;

		@RawRes
        public static final int joda_pacific_kwajalein = 0x7f1301db;

		@RawRes
        public static final int joda_pacific_majuro = 0x7f1301dc;

		@RawRes
        public static final int joda_pacific_marquesas = 0x7f1301dd;

		@RawRes
        public static final int joda_pacific_midway = 0x7f1301de;

		@RawRes
        public static final int joda_pacific_nauru = 0x7f1301df;

		@RawRes
        public static final int joda_pacific_niue = 0x7f1301e0;

		@RawRes
        public static final int joda_pacific_norfolk = 0x7f1301e1;

		@RawRes
        public static final int joda_pacific_noumea = 0x7f1301e2;

		@RawRes
        public static final int joda_pacific_pago_pago = 0x7f1301e3;

		@RawRes
        public static final int joda_pacific_palau = 0x7f1301e4;

		@RawRes
        public static final int joda_pacific_pitcairn = 0x7f1301e5;

		@RawRes
        public static final int joda_pacific_pohnpei = 0x7f1301e6;

		@RawRes
        public static final int joda_pacific_port_moresby = 0x7f1301e7;

		@RawRes
        public static final int joda_pacific_rarotonga = 0x7f1301e8;

		@RawRes
        public static final int joda_pacific_saipan = 0x7f1301e9;

		@RawRes
        public static final int joda_pacific_tahiti = 0x7f1301ea;

		@RawRes
        public static final int joda_pacific_tarawa = 0x7f1301eb;

		@RawRes
        public static final int joda_pacific_tongatapu = 0x7f1301ec;

		@RawRes
        public static final int joda_pacific_wake = 0x7f1301ed;

		@RawRes
        public static final int joda_pacific_wallis = 0x7f1301ee;

		@RawRes
        public static final int joda_pst8pdt = 0x7f1301ef;

		@RawRes
        public static final int joda_wet = 0x7f1301f0;

		/**
		 * joda_zoneinfomap is the last joda_ field, at 0x7f1301f1. Adding any joda_ field with a
		 * name that sorts earlier would require renumbering every field after its position to keep
		 * the ascending order.
		 */
		@RawRes
        public static final int joda_zoneinfomap = 0x7f1301f1;

		/**
		 * After the joda_ run, plain names resume the same sequence. like is 0x7f1301f2, one above
		 * joda_zoneinfomap.
		 */
		@RawRes
        public static final int like = 0x7f1301f2;

		/**
		 * The lottie_ fields run from 0x7f1301f3 to 0x7f130201 in name order. Like every field
		 * here, each is an int ID and not the resource content; the bytes are read only when a
		 * Resources call is given the ID.
		 */
		@RawRes
        public static final int lottie_alarms = 0x7f1301f3;

		@RawRes
        public static final int lottie_bus_srp_button = 0x7f1301f4;

		@RawRes
        public static final int lottie_checkin = 0x7f1301f5;

		@RawRes
        public static final int lottie_coupons = 0x7f1301f6;

		@RawRes
        public static final int lottie_encoin = 0x7f1301f7;

		@RawRes
        public static final int lottie_favorites = 0x7f1301f8;

		@RawRes
        public static final int lottie_init_map_explorer = 0x7f1301f9;

		@RawRes
        public static final int lottie_invoice = 0x7f1301fa;

		@RawRes
        public static final int lottie_milecard = 0x7f1301fb;

		@RawRes
        public static final int lottie_notifications = 0x7f1301fc;

		@RawRes
        public static final int lottie_passenger = 0x7f1301fd;

		@RawRes
        public static final int lottie_passports = 0x7f1301fe;

		@RawRes
        public static final int lottie_reservation = 0x7f1301ff;

		@RawRes
        public static final int lottie_saved_cards = 0x7f130200;

		@RawRes
        public static final int lottie_seyahatlerim = 0x7f130201;

		/**
		 * The ascending rule holds across this step too: lottie_seyahatlerim is 0x7f130201 and
		 * notification is 0x7f130203. Code that maps these IDs back to names should look them up
		 * exactly and not assume that neighbouring values differ by one.
		 */
		@RawRes
        public static final int notification = 0x7f130203;

		/**
		 * notification_animation sorts right after notification because it starts with that whole
		 * name. It takes the next value, 0x7f130204.
		 */
		@RawRes
        public static final int notification_animation = 0x7f130204;

		/**
		 * Any field here can serve as a case label in a switch over a resource ID because it is a
		 * compile-time constant. Two labels with equal values would fail to compile, and the
		 * strictly ascending values rule that out.
		 */
		@RawRes
        public static final int public_holidays = 0x7f130205;

		@RawRes
        public static final int reservation_check = 0x7f130206;

		@RawRes
        public static final int splashnew = 0x7f130207;

		/**
		 * thank_you_success holds the highest value in the class, 0x7f130208. It is declared last,
		 * in line with the alphabetical ordering.
		 */
		@RawRes
        public static final int thank_you_success = 0x7f130208;

		/**
		 * The private no-argument constructor replaces the implicit public one, so no code outside
		 * this class can create an instance. Together with the final modifier, this keeps the
		 * class a static holder.
		 */
		private R$raw() {}
}
