/*
 * Injects a ContactInfoViewModel into a PaymentFragment by assigning it to the fragment's
 * contactInfoListItemViewModel field.
 */
package com.pelrilio.android.dornenex.features.payment;

import checkout.ContactInfoViewModel;

public final class PaymentFragmentInjector {
  public static void injectField(PaymentFragment instance,
      ContactInfoViewModel contactInfoViewModel) {
    instance.contactInfoListItemViewModel = contactInfoViewModel;
  }
}
