/*
 * Abstract binding for the list_item_invoice row layout. It exposes the row's views as final
 * fields, holds an InvoiceWrapper and an InvoicesFragment for subclasses, and supplies static
 * inflate methods. Both inflate overloads end in ViewDataBinding.inflateInternal with this layout,
 * so callers get a ready binding instead of constructing one. The shorter overload just supplies
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.InvoiceWrapper;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.invoice.InvoicesFragment;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public abstract class InvoiceItemBinding extends ViewDataBinding {

  public final AppCompatImageView arrowIcon;

  public final MaterialCardView cardView;

  public final LinearLayout container;

  public final AppCompatImageView statusIcon;

  public final SwipeRevealLayout swipeLayout;

  public final AppCompatTextView dateText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView priceText;

  public final VectorDrawableTextView titleText;

  public final AppCompatTextView badgeText;

  public final AppCompatImageView selectButton;

  public final AppCompatImageView removeButton;

  /**
   * Subclasses set this through setViewModel and getViewModel reads it back. It stays null until a
   * model is bound.
   */
  protected InvoiceWrapper viewModel;

  /**
   * Held for subclasses; this class offers no setter for it.
   */
  protected InvoicesFragment fragment;

  /**
   * Views must be passed in this parameter order, which differs from the field order. Several
   * parameters share a type, so a swap would still compile.
   */
  protected InvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView statusIcon, AppCompatImageView arrowIcon,
                               LinearLayout container, MaterialCardView cardView,
                               SwipeRevealLayout swipeLayout, AppCompatTextView dateText,
                               AppCompatTextView subtitleText, AppCompatTextView priceText,
                               VectorDrawableTextView titleText, AppCompatTextView badgeText,
                               AppCompatImageView selectButton, AppCompatImageView removeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.arrowIcon = arrowIcon;
    this.container = container;
    this.cardView = cardView;
    this.swipeLayout = swipeLayout;
    this.dateText = dateText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.badgeText = badgeText;
    this.selectButton = selectButton;
    this.removeButton = removeButton;
  }

  /**
   * Implemented by the concrete binding, and the annotation allows null.
   */
  public abstract void setViewModel(@Nullable InvoiceWrapper viewModel);

  @Nullable
  public InvoiceWrapper getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component currently set on DataBindingUtil, which may be null.
   */
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_invoice, root, attachToRoot, component);
  }
}
