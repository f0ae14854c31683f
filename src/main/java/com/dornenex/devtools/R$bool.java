/*
 * Three int identifiers, not boolean values, under the 0x7f05 prefix; their low halves 0, 1 and 6
 * skip 2 to 5.
 */
package com.dornenex.devtools;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f050000;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f050006;

  private R$bool() {}
}
