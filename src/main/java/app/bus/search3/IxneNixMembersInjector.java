/*
 * Writes a DorneNexPreferences value into a BusCampaignFragment's preferences field, replacing
 * whatever was there.
 */
package app.bus.search3;

import app.storage.DorneNexPreferences;

import com.pelrilio.android.dornenex.features.ixnenix.BusCampaignFragment;

public final class IxneNixMembersInjector {
  public static void injectPreferences(BusCampaignFragment instance, DorneNexPreferences preferences) {
    instance.preferences = preferences;
  }
}
