/*
 * Declares the abstract binding for the list_item_hotel_rules layout. It holds the card,
 * expandable layout, container, image and title views as public fields, plus a HotelPolicies view
 * model that subclasses store. The static inflate methods build the concrete binding from that
 * layout, either with the default component or with one supplied by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.HotelPolicies;
import com.google.android.material.textview.MaterialTextView;
import com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout;

public abstract class ExpandableCardLayoutBinding extends ViewDataBinding {
  public final CardView cardView;

  public final EnExpandableLayout expandableLayout;

  public final ConstraintLayout container;

  public final ImageView imageView;

  public final MaterialTextView titleText;

  /**
   * Protected so that the concrete binding can store the value in setViewModel and read it during
   * a pass.
   */
  protected HotelPolicies mViewModel;

  protected ExpandableCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, EnExpandableLayout expandableLayout, ConstraintLayout container,
      ImageView imageView, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.expandableLayout = expandableLayout;
    this.container = container;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  public abstract void setViewModel(HotelPolicies viewModel);

  public static ExpandableCardLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableCardLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ExpandableCardLayoutBinding>inflateInternal(inflater, R.layout.list_item_hotel_rules, root, attachToRoot, component);
  }
}
