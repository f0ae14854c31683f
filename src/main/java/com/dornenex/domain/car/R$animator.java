/*
 * Maps each animator name below to a fixed int, held as compile-time constants in a class that
 * cannot be instantiated. Readers get each value inlined at compile time, so a caller built
 * against an older value keeps it until rebuilt.
 */
package com.dornenex.domain.car;

/**
 * The class is final and has only a private constructor, so it is never instantiated or extended
 * and only groups the constants.
 */
public final class R$animator {
  /**
   * Values start at 0x7f020000 and each one is exactly one above the previous, up to 0x7f020021.
   * That span lies above every R$anim value and below every R$bool value, so an int from one of
   * these classes never equals one from another.
   */
  public static final int design_appbar_state_list_animator = 0x7f020000;

  public static final int design_fab_hide_motion_spec = 0x7f020001;

  public static final int design_fab_show_motion_spec = 0x7f020002;

  public static final int fragment_close_enter = 0x7f020003;

  public static final int fragment_close_exit = 0x7f020004;

  public static final int fragment_fade_enter = 0x7f020005;

  public static final int fragment_fade_exit = 0x7f020006;

  public static final int fragment_open_enter = 0x7f020007;

  public static final int fragment_open_exit = 0x7f020008;

  public static final int m3_appbar_state_list_animator = 0x7f020009;

  public static final int m3_btn_elevated_btn_state_list_anim = 0x7f02000a;

  public static final int m3_btn_state_list_anim = 0x7f02000b;

  public static final int m3_card_elevated_state_list_anim = 0x7f02000c;

  public static final int m3_card_state_list_anim = 0x7f02000d;

  public static final int m3_chip_state_list_anim = 0x7f02000e;

  public static final int m3_elevated_chip_state_list_anim = 0x7f02000f;

  public static final int m3_extended_fab_change_size_collapse_motion_spec = 0x7f020010;

  public static final int m3_extended_fab_change_size_expand_motion_spec = 0x7f020011;

  public static final int m3_extended_fab_hide_motion_spec = 0x7f020012;

  public static final int m3_extended_fab_show_motion_spec = 0x7f020013;

  public static final int m3_extended_fab_state_list_animator = 0x7f020014;

  public static final int mtrl_btn_state_list_anim = 0x7f020015;

  public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020016;

  public static final int mtrl_card_state_list_anim = 0x7f020017;

  public static final int mtrl_chip_state_list_anim = 0x7f020018;

  public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020019;

  public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f02001a;

  public static final int mtrl_extended_fab_hide_motion_spec = 0x7f02001b;

  public static final int mtrl_extended_fab_show_motion_spec = 0x7f02001c;

  public static final int mtrl_extended_fab_state_list_animator = 0x7f02001d;

  public static final int mtrl_fab_hide_motion_spec = 0x7f02001e;

  public static final int mtrl_fab_show_motion_spec = 0x7f02001f;

  public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020020;

  public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020021;

  /**
   * The constructor is private and empty because the class has no state to set up and is never
   * instantiated.
   */
  private R$animator() {
  }
}
