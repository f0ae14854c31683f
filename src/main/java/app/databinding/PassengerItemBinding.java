/*
 * Holds the views of a swipeable passenger row. A SwipeRevealLayout's content shows name, surname,
 * birth, gender, nationality, document and ticket texts, and an actions area has close, edit and
 * delete icons. Two bindable values sit here, a PassportItem and the PassengerDetailActivity that
 * hosts the row. A concrete subclass creates the instance, supplies the views and writes both
 * fields.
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

import app.passenger.details.PassportItem;

import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;

public abstract class PassengerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final AppCompatTextView birthText;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatTextView documentText;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatTextView genderText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView nationalityText;

  /**
   * No setter for this field is declared here, only for passengerItem, so writing it is left to
   * subclasses.
   */
  @Bindable
  protected PassengerDetailActivity passengerActivity;

  @Bindable
  protected PassportItem passengerItem;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final AppCompatTextView surnameText;

  @NonNull
  public final AppCompatTextView ticketText;

  protected PassengerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, AppCompatImageView editIcon, AppCompatImageView deleteIcon,
      LinearLayout actionsLayout, ConstraintLayout contentLayout, SwipeRevealLayout swipeLayout,
      AppCompatTextView nameText, AppCompatTextView surnameText, AppCompatTextView birthText,
      AppCompatTextView genderText, AppCompatTextView nationalityText,
      AppCompatTextView documentText, AppCompatTextView ticketText) {
    // Seven AppCompatTextView arguments run in sequence, so their order must match the subclass's
    // call or texts will land in the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.actionsLayout = actionsLayout;
    this.contentLayout = contentLayout;
    this.swipeLayout = swipeLayout;
    this.nameText = nameText;
    this.surnameText = surnameText;
    this.birthText = birthText;
    this.genderText = genderText;
    this.nationalityText = nationalityText;
    this.documentText = documentText;
    this.ticketText = ticketText;
  }

  /**
   * Abstract, so the concrete subclass decides how the item is stored and bound; null is allowed.
   */
  public abstract void setPassengerItem(@Nullable PassportItem passengerItem);
}
