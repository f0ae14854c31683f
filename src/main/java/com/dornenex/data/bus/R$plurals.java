/*
 * Maps each Android plural string resource name to a fixed integer identifier, which code passes
 * to the platform to pick a count-dependent phrase such as a number of days, hours, minutes or
 * seconds. Every member is a static final constant, so the class is only a namespace.
 */
package com.dornenex.data.bus;

public final class R$plurals {
  public static final int joda_time_android_abbrev_in_num_days = 0x7f120002;

  public static final int joda_time_android_abbrev_in_num_hours = 0x7f120003;

  public static final int joda_time_android_abbrev_in_num_minutes = 0x7f120004;

  public static final int joda_time_android_abbrev_in_num_seconds = 0x7f120005;

  public static final int joda_time_android_abbrev_num_days_ago = 0x7f120006;

  public static final int joda_time_android_abbrev_num_hours_ago = 0x7f120007;

  public static final int joda_time_android_abbrev_num_minutes_ago = 0x7f120008;

  public static final int joda_time_android_abbrev_num_seconds_ago = 0x7f120009;

  public static final int joda_time_android_duration_hours = 0x7f12000a;

  public static final int joda_time_android_duration_minutes = 0x7f12000b;

  public static final int joda_time_android_duration_seconds = 0x7f12000c;

  public static final int joda_time_android_in_num_days = 0x7f12000d;

  public static final int joda_time_android_in_num_hours = 0x7f12000e;

  public static final int joda_time_android_in_num_minutes = 0x7f12000f;

  public static final int joda_time_android_in_num_seconds = 0x7f120010;

  public static final int joda_time_android_num_days_ago = 0x7f120011;

  public static final int joda_time_android_num_hours_ago = 0x7f120012;

  public static final int joda_time_android_num_minutes_ago = 0x7f120013;

  public static final int joda_time_android_num_seconds_ago = 0x7f120014;

  /**
   * The only entry outside the joda_time_android prefix; its value follows the last of those by
   * exactly one.
   */
  public static final int mtrl_badge_content_description = 0x7f120015;

  /**
   * The private constructor blocks instances, since nothing here needs one.
   */
  private R$plurals() {}
}
