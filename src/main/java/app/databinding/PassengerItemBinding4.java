/*
 * Holds the views of a swipeable passenger row: a SwipeRevealLayout, two MaterialCardViews, a
 * LinearLayout, name and detail texts, and a remove label. It also declares a protected fragment
 * and a protected selected passenger. The constructor stores the views and leaves both variables
 * null for a generated subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.booking.PassengerWrapper;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.passenger.PassengersFragment;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public abstract class PassengerItemBinding4 extends ViewDataBinding {
  public final MaterialCardView cardFirst;

  public final LinearLayout cardSecond;

  public final MaterialCardView contentLayout;

  public final AppCompatTextView detailText;

  public final AppCompatTextView nameText;

  /**
   * passengersFragment and selectedPassenger start null and are never written here.
   */
  protected PassengersFragment passengersFragment;

  protected PassengerWrapper selectedPassenger;

  public final VectorDrawableTextView removeText;

  public final SwipeRevealLayout swipeLayout;

  /**
   * The argument order differs from the field order. The LinearLayout comes first and is stored as
   * cardSecond. The first MaterialCardView is stored as contentLayout and the second as cardFirst,
   * so swapping the two cards compiles but mislabels them.
   */
  protected PassengerItemBinding4(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, MaterialCardView paramMaterialCardView1, MaterialCardView paramMaterialCardView2, SwipeRevealLayout paramSwipeRevealLayout, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, VectorDrawableTextView paramVectorDrawableTextView) {
    super(paramObject, paramView, paramInt);
    this.cardSecond = paramLinearLayout;
    this.contentLayout = paramMaterialCardView1;
    this.cardFirst = paramMaterialCardView2;
    this.swipeLayout = paramSwipeRevealLayout;
    this.nameText = paramAppCompatTextView1;
    this.detailText = paramAppCompatTextView2;
    this.removeText = paramVectorDrawableTextView;
  }
}
