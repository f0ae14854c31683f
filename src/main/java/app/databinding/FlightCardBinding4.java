/*
 * Holds the views of a card layout: one close button, five icons, ten text labels and seven
 * divider views. The abstract class is created through inflate, and the binding machinery builds
 * the concrete subclass. The constructor takes the views positionally and copies each into a final
 * field, so the view set is fixed for the binding's lifetime. No data variables or binding logic
 * are declared here; callers read and change the views directly through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Every field is public and final. Callers can change the views' state, but they can never swap in
 * a different view.
 */
public abstract class FlightCardBinding4 extends ViewDataBinding {
  public final AppCompatImageButton closeButton;

  public final View dividerFive;

  public final View dividerFour;

  public final View dividerOne;

  public final View dividerSeven;

  public final View dividerSix;

  public final View dividerThree;

  public final View dividerTwo;

  public final AppCompatImageView iconFive;

  public final AppCompatImageView iconFour;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconThree;

  public final AppCompatImageView iconTwo;

  public final AppCompatTextView labelEight;

  public final AppCompatTextView labelFive;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelNine;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelSeven;

  public final AppCompatTextView labelSix;

  public final AppCompatTextView labelTen;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelTwo;

  /**
   * The parameter order is not the field order. It is the close button, then icons one to five,
   * then dividerOne, then labels one to ten, then dividers two to seven. A caller that lists the
   * dividers together, or passes the labels before dividerOne, will silently put views in the
   * wrong fields, and any View subtype is accepted in the divider slots.
   */
  protected FlightCardBinding4(Object paramObject, View paramView, int paramInt, AppCompatImageButton paramAppCompatImageButton, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, AppCompatImageView paramAppCompatImageView4, AppCompatImageView paramAppCompatImageView5, View paramView1, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6, AppCompatTextView paramAppCompatTextView7, AppCompatTextView paramAppCompatTextView8, AppCompatTextView paramAppCompatTextView9, AppCompatTextView paramAppCompatTextView10, View paramView2, View paramView3, View paramView4, View paramView5, View paramView6, View paramView7) {
    super(paramObject, paramView, paramInt);
    this.closeButton = paramAppCompatImageButton;
    this.iconOne = paramAppCompatImageView1;
    this.iconTwo = paramAppCompatImageView2;
    this.iconThree = paramAppCompatImageView3;
    this.iconFour = paramAppCompatImageView4;
    this.iconFive = paramAppCompatImageView5;
    // dividerOne is the only divider that sits before the labels in the argument list. That is why
    // the assignment appears here, away from the other dividers.
    this.dividerOne = paramView1;
    this.labelOne = paramAppCompatTextView1;
    this.labelTwo = paramAppCompatTextView2;
    this.labelThree = paramAppCompatTextView3;
    this.labelFour = paramAppCompatTextView4;
    this.labelFive = paramAppCompatTextView5;
    this.labelSix = paramAppCompatTextView6;
    this.labelSeven = paramAppCompatTextView7;
    this.labelEight = paramAppCompatTextView8;
    this.labelNine = paramAppCompatTextView9;
    this.labelTen = paramAppCompatTextView10;
    // The remaining six positional View arguments fill dividers two to seven in order.
    this.dividerTwo = paramView2;
    this.dividerThree = paramView3;
    this.dividerFour = paramView4;
    this.dividerFive = paramView5;
    this.dividerSix = paramView6;
    this.dividerSeven = paramView7;
  }

  /**
   * attachToRoot is the attach-to-parent flag. component is the binding component.
   */
  @Deprecated
  public static FlightCardBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The card is inflated from the fragment_about layout. The result is cast to this type, so
    // that layout must produce a binding of this class.
    return (FlightCardBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  public static FlightCardBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
