/*
 * Holds the identifier of a single XML resource, with no instances allowed.
 */
package com.dornenex.data.bus;

public final class R$xml {
  public static final int ad_services_config = 0x7f170000;

  private R$xml() {}
}
