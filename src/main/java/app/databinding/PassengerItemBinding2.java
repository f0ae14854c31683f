/*
 * Abstract data-binding base for a swipeable list row. A subclass constructor sets the row's text
 * views, icons, content layout, root layout and SwipeRevealLayout once as public final fields. It
 * declares two bindable variables, a LoyaltyCardWrapper model and a PassengerDetailActivity, and
 * only the model gets a setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.passenger.details.LoyaltyCardWrapper;

import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;

public abstract class PassengerItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout layoutContent;

  @Bindable
  protected LoyaltyCardWrapper mModel;

  @Bindable
  protected PassengerDetailActivity mActivity;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvDetail;

  /**
   * Assignments follow the parameter list one to one. A subclass must pass the views in this
   * order, which differs from the order the fields are declared in: rootLayout and the later text
   * views are declared after the bindable fields.
   */
  protected PassengerItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName, AppCompatImageView ivIcon, AppCompatImageView ivArrow,
      LinearLayout layoutContent, ConstraintLayout rootLayout, AppCompatTextView tvAction,
      SwipeRevealLayout swipeLayout, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle,
      AppCompatTextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.ivIcon = ivIcon;
    this.ivArrow = ivArrow;
    this.layoutContent = layoutContent;
    this.rootLayout = rootLayout;
    this.tvAction = tvAction;
    this.swipeLayout = swipeLayout;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvDetail = tvDetail;
  }

  /**
   * Abstract: the subclass decides how the wrapper reaches the row's views.
   */
  public abstract void setModel(@Nullable LoyaltyCardWrapper model);
}
