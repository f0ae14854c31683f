/*
 * Sets the fragment's view model and session helper by direct field assignment, so both fields
 * must be public; nothing is checked, and a null is stored as given.
 */
package app.giftcard.viewmodel;

import app.support.SessionHelper;

import com.pelrilio.android.dornenex.features.giftcard.GiftCardFragment;

public final class GiftCardFragmentInjector {

  public static void injectViewModel(GiftCardFragment fragment, GiftCardViewModel viewModel) {
    fragment.viewModel = viewModel;
  }

  public static void injectSessionHelper(GiftCardFragment fragment, SessionHelper sessionHelper) {
    fragment.sessionHelper = sessionHelper;
  }
}
