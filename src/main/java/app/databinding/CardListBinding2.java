/*
 * Holds the views of a data-bound card and the HotelRoomViewModel bound to it. The constructor
 * hands the binding component, root view and local field count to ViewDataBinding, then stores
 * each view, including two nested bindings, in a public final field. Concrete subclasses implement
 * setViewModel. Nothing in this class writes mViewModel, so getViewModel returns null until a
 * subclass stores a model there.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.booking.HotelRoomViewModel;

public abstract class CardListBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleFive;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView titleFour;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageTextBinding5 inlineOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final TextView titleSix;

  @NonNull
  public final ContactItemBinding inlineTwo;

  protected HotelRoomViewModel mViewModel;

  /**
   * Parameters arrive in a different order from the field declarations: cardRoot comes first, then
   * layoutOne to layoutThree. A subclass must pass views in this parameter order, because
   * same-typed arguments, such as the three ConstraintLayouts or the six TextViews, would be
   * accepted in the wrong slots without a compile error.
   */
  protected CardListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardRoot, ConstraintLayout layoutOne, ConstraintLayout layoutTwo,
      ConstraintLayout layoutThree, LinearLayout linearOne, LinearLayout linearTwo,
      FrameLayout frame, ImageTextBinding5 inlineOne, ContactItemBinding inlineTwo,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, TextView titleOne,
      TextView titleTwo, TextView titleThree, TextView titleFour, TextView titleFive,
      TextView titleSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.frame = frame;
    this.inlineOne = inlineOne;
    this.inlineTwo = inlineTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
    this.titleFive = titleFive;
    this.titleSix = titleSix;
  }

  /**
   * Abstract: how the model is stored and how the views are refreshed is left to the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable HotelRoomViewModel viewModel);

  @Nullable
  public HotelRoomViewModel getViewModel() {
    return mViewModel;
  }
}
