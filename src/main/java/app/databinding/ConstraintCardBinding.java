/*
 * Declares the view references of a card layout with a header, body, footer, scrolling area and
 * list, which a concrete subclass fills in through the constructor. The two static inflate methods
 * are the entry points. The short one supplies the default binding component. The other inflates
 * the layout resource through inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintCardBinding extends ViewDataBinding {
  public final TextView actionText;

  public final ImageView arrowLeft;

  public final ImageView arrowRight;

  public final ConstraintLayout body;

  public final TextView detailText;

  public final ConstraintLayout footer;

  public final ConstraintLayout header;

  public final ImageView icon;

  public final RecyclerView recycler;

  public final TextView priceText;

  public final ConstraintLayout root;

  public final NestedScrollView scroll;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Arguments are assigned by position, not in field declaration order: the first ConstraintLayout
   * becomes root, the next two become header and body, and the fourth becomes footer. Callers must
   * keep this exact order.
   */
  protected ConstraintCardBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout1, ImageView paramImageView1, ConstraintLayout paramConstraintLayout2, ConstraintLayout paramConstraintLayout3, ImageView paramImageView2, ImageView paramImageView3, NestedScrollView paramNestedScrollView, RecyclerView paramRecyclerView, ConstraintLayout paramConstraintLayout4, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5) {
    super(paramObject, paramView, paramInt);
    this.root = paramConstraintLayout1;
    this.icon = paramImageView1;
    this.header = paramConstraintLayout2;
    this.body = paramConstraintLayout3;
    this.arrowLeft = paramImageView2;
    this.arrowRight = paramImageView3;
    this.scroll = paramNestedScrollView;
    this.recycler = paramRecyclerView;
    this.footer = paramConstraintLayout4;
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    this.priceText = paramTextView3;
    this.detailText = paramTextView4;
    this.actionText = paramTextView5;
  }

  public static ConstraintCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the binding created for this layout resource is a subclass of this
    // type.
    return (ConstraintCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_campaign_detail_bottom_sheet, root, attachToRoot, component);
  }
}
