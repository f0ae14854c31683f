/*
 * Holds the integer id of one XML resource, read as a static field.
 */
package com.dornenex.data.flight;

public final class R$xml {
  public static final int ad_services_config = 0x7f170000;

  private R$xml() {
  }
}
