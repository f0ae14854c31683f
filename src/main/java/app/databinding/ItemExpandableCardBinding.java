/*
 * Abstract holder for an expandable card item: a CardView, an EnExpandableLayout, a
 * ConstraintLayout, three LinearLayouts, an icon and four text views. It also carries a
 * ToggleStateHolder view model that subclasses supply through setViewModel. Its inflate methods
 * build list_item_hotel_reservation_policy and return the binding as this class, using the default
 * component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.hotel.reservation.ToggleStateHolder;

import com.google.android.material.textview.MaterialTextView;
import com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout;

public abstract class ItemExpandableCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final EnExpandableLayout expandableLayout;

  public final ConstraintLayout constraintLayout;

  public final LinearLayout detailsContainer;

  public final LinearLayout contentContainer;

  public final LinearLayout actionContainer;

  public final ImageView iconView;

  public final MaterialTextView titleView;

  public final TextView priceView;

  public final TextView subtitleView;

  public final TextView footerView;

  /**
   * Nothing in this class assigns it; it holds whatever a subclass's setViewModel stores.
   */
  protected ToggleStateHolder viewModel;

  protected ItemExpandableCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, EnExpandableLayout expandableLayout, ConstraintLayout constraintLayout,
      LinearLayout detailsContainer, LinearLayout contentContainer,
      LinearLayout actionContainer, ImageView iconView, MaterialTextView titleView,
      TextView priceView, TextView subtitleView, TextView footerView) {
    // The eleven view references are final and set only here, so they stay fixed for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.expandableLayout = expandableLayout;
    this.constraintLayout = constraintLayout;
    this.detailsContainer = detailsContainer;
    this.contentContainer = contentContainer;
    this.actionContainer = actionContainer;
    this.iconView = iconView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  public abstract void setViewModel(@Nullable ToggleStateHolder viewModel);

  @NonNull
  public static ItemExpandableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded to the inflater as given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_hotel_reservation_policy, root, attachToRoot, component);
  }
}
