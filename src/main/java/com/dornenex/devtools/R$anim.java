/*
 * Maps each name to a fixed int identifier in Android's resource ID layout: one public constant
 * per entry, and the class holds no state. Every value shares the 0x7f01 upper half, so only the
 * low 16 bits tell entries apart. Those low halves rise strictly in declaration order, which is
 * also name order.
 */
package com.dornenex.devtools;

public final class R$anim {
  /**
   * Each field is a compile-time constant, so every caller compiles the literal value into its own
   * code. A changed value here reaches a caller only after that caller is recompiled against this
   * class.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * The low half jumps here from 0x000b to 0x0021. IDs are not contiguous, so adding 1 to one ID
   * does not give the next field; look each name up instead of computing offsets.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010021;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010022;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010023;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010024;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010025;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010026;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010027;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010028;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010029;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01002a;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01002b;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01002c;

  /**
   * Around this group 0x002d and 0x0032 are skipped: the btn_ run ends at 0x002c, these four run
   * 0x002e to 0x0031, and the next field is 0x0033.
   */
  public static final int design_bottom_sheet_slide_in = 0x7f01002e;

  public static final int design_bottom_sheet_slide_out = 0x7f01002f;

  public static final int design_snackbar_in = 0x7f010030;

  public static final int design_snackbar_out = 0x7f010031;

  public static final int fragment_fast_out_extra_slow_in = 0x7f010033;

  /**
   * These four are consecutive, 0x0039 to 0x003c, after 0x0034 to 0x0038 are passed over.
   */
  public static final int linear_indeterminate_line1_head_interpolator = 0x7f010039;

  public static final int linear_indeterminate_line1_tail_interpolator = 0x7f01003a;

  public static final int linear_indeterminate_line2_head_interpolator = 0x7f01003b;

  public static final int linear_indeterminate_line2_tail_interpolator = 0x7f01003c;

  /**
   * m3_ runs 0x0041 to 0x0048 and mtrl_ follows straight on at 0x0049 to 0x004b, so the last
   * eleven fields have no gaps.
   */
  public static final int m3_bottom_sheet_slide_in = 0x7f010041;

  public static final int m3_bottom_sheet_slide_out = 0x7f010042;

  public static final int m3_motion_fade_enter = 0x7f010043;

  public static final int m3_motion_fade_exit = 0x7f010044;

  public static final int m3_side_sheet_enter_from_left = 0x7f010045;

  public static final int m3_side_sheet_enter_from_right = 0x7f010046;

  public static final int m3_side_sheet_exit_to_left = 0x7f010047;

  public static final int m3_side_sheet_exit_to_right = 0x7f010048;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f010049;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f01004a;

  public static final int mtrl_card_lowers_interpolator = 0x7f01004b;

  /**
   * A private constructor blocks instantiation from outside. Together with final, this leaves the
   * class as a namespace of constants only.
   */
  private R$anim() {}
}
