/*
 * Holds the views of a dialog layout with header and footer sections, a switch, images, texts, a
 * list and an included FareCardBinding. Some views are exposed under a second field name that
 * points to the same object. The constructor also looks up two views by id on the root, in
 * addition to those passed in. The view model is set through an abstract setter and read back
 * through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.flight.baggage.BaggageViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsBinding extends ViewDataBinding {
  public final ImageView arrowImage;

  public final ImageView avatarImage;

  public final ImageView profilePicture;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout headerLayout;

  public final RecyclerView itemList;

  public final RecyclerView internalItemContainer;

  public final SwitchMaterial notificationSwitch;

  public final SwitchMaterial workSwitch;

  /**
   * fareCard and priceBar are the same included binding object. The same holds for workSwitch and
   * notificationSwitch, for profilePicture and avatarImage, and for internalItemContainer and
   * itemList.
   */
  public final FareCardBinding fareCard;

  public final FareCardBinding priceBar;

  public final ConstraintLayout sectionOne;

  public final ConstraintLayout sectionThree;

  public final ConstraintLayout sectionTwo;

  public final TextView statusText;

  public final TextView titleText;

  public final TextView versionText;

  protected BaggageViewModel settingsViewModel;

  public final TextView emailText;

  /**
   * container and showAllOptionsLayout do not come from the constructor arguments. They are looked
   * up on the root and are null when the layout lacks those ids.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  public final android.widget.LinearLayout showAllOptionsLayout;

  /**
   * The parameter order does not follow the field order. Five ConstraintLayout slots and four
   * TextView slots sit side by side, so swapping same-typed arguments compiles but fills the wrong
   * fields.
   */
  protected SettingsBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, ConstraintLayout paramConstraintLayout1, SwitchMaterial paramSwitchMaterial, TextView paramTextView1, ImageView paramImageView2, ConstraintLayout paramConstraintLayout2, ConstraintLayout paramConstraintLayout3, ConstraintLayout paramConstraintLayout4, RecyclerView paramRecyclerView, TextView paramTextView2, ConstraintLayout paramConstraintLayout5, TextView paramTextView3, TextView paramTextView4, FareCardBinding paramFareCardBinding) {
    super(paramObject, paramView, paramInt);
    // findViewById searches the whole tree under the root and returns the first match, or null.
    // The results are not checked here.
    this.container = paramView.findViewById(com.pelrilio.android.dornenex.R.id.container);
    this.showAllOptionsLayout = paramView.findViewById(com.pelrilio.android.dornenex.R.id.show_all_options_layout);
    this.avatarImage = paramImageView1;
    this.headerLayout = paramConstraintLayout1;
    this.notificationSwitch = paramSwitchMaterial;
    this.statusText = paramTextView1;
    this.arrowImage = paramImageView2;
    this.sectionOne = paramConstraintLayout2;
    this.sectionTwo = paramConstraintLayout3;
    this.sectionThree = paramConstraintLayout4;
    this.itemList = paramRecyclerView;
    this.titleText = paramTextView2;
    this.footerLayout = paramConstraintLayout5;
    this.versionText = paramTextView3;
    this.emailText = paramTextView4;
    this.fareCard = paramFareCardBinding;
    // The alias assignments must come after the primary fields are set, because they copy those
    // fields. Moving them earlier would store null in each alias.
    this.priceBar = this.fareCard;
    this.workSwitch = this.notificationSwitch;
    this.profilePicture = this.avatarImage;
    this.internalItemContainer = this.itemList;
  }

  @Deprecated
  public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The dialog is inflated from fragment_ancillary_upgrade_dialog. The result is cast to this
    // type, so that layout must produce this binding class.
    return (SettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ancillary_upgrade_dialog, root, attachToRoot, component);
  }

  public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(BaggageViewModel viewModel);

  /**
   * Returns whatever settingsViewModel holds, which is null until something assigns it.
   */
  public BaggageViewModel getViewModel() {
    return settingsViewModel;
  }
}
