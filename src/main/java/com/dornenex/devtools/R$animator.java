/*
 * Lists int identifiers under a shared 0x7f02 upper half. None can equal an ID in R$anim (0x7f01),
 * R$bool (0x7f05) or R$drawable (0x7f08). Unlike those classes, the low halves run without a gap
 * from 0x0000 to 0x0021: one per field in declaration order, 34 in all. The class has no state and
 * no methods besides a private constructor.
 */
package com.dornenex.devtools;

public final class R$animator {
  /**
   * The run starts at entry zero, since 0x7f020000 has a low half of 0. It ends with
   * mtrl_fab_transformation_sheet_expand_spec at 0x0021, which is 33, giving 34 values.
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

  /**
   * These values are inlined into callers as compile-time constants. Renumbering here reaches only
   * the code that is recompiled against this class.
   */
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
   * Blocks instantiation; the class exists only to group the constants.
   */
  private R$animator() {}
}
