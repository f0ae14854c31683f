/*
 * Holds the sixteen child views of a list-item layout that has a ConstraintLayout root, without
 * data-binding variables. inflate builds the view tree and calls bind. bind looks up each child by
 * id in a fixed order and stops at the first one it does not find, throwing a NullPointerException
 * that names that view's resource id. As a result, either every field is filled or no holder is
 * created.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public final class ListItemBinding5 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branchText;

  @NonNull
  public final ImageView bus;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final AppCompatTextView modelText;

  @NonNull
  public final TextView reservationNameText;

  @NonNull
  public final TextView reservationNumber;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final LinearLayout secondRouteLayout;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final VectorDrawableTextView txtPlaceNumberRec;

  @NonNull
  public final TextView txtPriceRec;

  @NonNull
  public final TextView txtTxtminuteson;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ListItemBinding5(@NonNull ConstraintLayout rootView, @NonNull TextView branchText,
      @NonNull ImageView bus, @NonNull MaterialButton cancelButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView25,
      @NonNull LinearLayout leftContainer, @NonNull AppCompatTextView modelText,
      @NonNull TextView reservationNameText, @NonNull TextView reservationNumber,
      @NonNull LinearLayout rightContainer, @NonNull LinearLayout secondRouteLayout,
      @NonNull TextView textLocation, @NonNull VectorDrawableTextView txtPlaceNumberRec,
      @NonNull TextView txtPriceRec, @NonNull TextView txtTxtminuteson, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.branchText = branchText;
    this.bus = bus;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.imageView25 = imageView25;
    this.leftContainer = leftContainer;
    this.modelText = modelText;
    this.reservationNameText = reservationNameText;
    this.reservationNumber = reservationNumber;
    this.rightContainer = rightContainer;
    this.secondRouteLayout = secondRouteLayout;
    this.textLocation = textLocation;
    this.txtPlaceNumberRec = txtPlaceNumberRec;
    this.txtPriceRec = txtPriceRec;
    this.txtTxtminuteson = txtTxtminuteson;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is the view inflate created when inflate was used.
    return rootView;
  }

  @NonNull
  public static ListItemBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent, if any, only supplies layout parameters and the
    // attaching happens next. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so when a child is missing, the exception is thrown
    // while the root stays in the parent.
    return bind(root);
  }

  @NonNull
  public static ListItemBinding5 bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds no view breaks out of this block with its id; reaching the return
    // means all sixteen views were found.
    missingId: {
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared type. A view of another class therefore throws ClassCastException instead of
      // being reported as missing.
      TextView branchText = ViewBindings.findChildViewById(rootView, R.id.branchText);
      if (branchText == null) {
        id = R.id.branchText;
        break missingId;
      }

      // Example: if both bus and textLocation are missing, this check breaks first, so the
      // exception names only bus.
      ImageView bus = ViewBindings.findChildViewById(rootView, R.id.bus);
      if (bus == null) {
        id = R.id.bus;
        break missingId;
      }

      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancelButton);
      if (cancelButton == null) {
        id = R.id.cancelButton;
        break missingId;
      }

      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        id = R.id.contentLayout;
        break missingId;
      }

      ImageView imageView25 = ViewBindings.findChildViewById(rootView, R.id.imageView25);
      if (imageView25 == null) {
        id = R.id.imageView25;
        break missingId;
      }

      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, R.id.leftContainer);
      if (leftContainer == null) {
        id = R.id.leftContainer;
        break missingId;
      }

      AppCompatTextView modelText = ViewBindings.findChildViewById(rootView, R.id.modelText);
      if (modelText == null) {
        id = R.id.modelText;
        break missingId;
      }

      TextView reservationNameText = ViewBindings.findChildViewById(rootView, R.id.reservationNameText);
      if (reservationNameText == null) {
        id = R.id.reservationNameText;
        break missingId;
      }

      TextView reservationNumber = ViewBindings.findChildViewById(rootView, R.id.reservationNumber);
      if (reservationNumber == null) {
        id = R.id.reservationNumber;
        break missingId;
      }

      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, R.id.rightContainer);
      if (rightContainer == null) {
        id = R.id.rightContainer;
        break missingId;
      }

      LinearLayout secondRouteLayout = ViewBindings.findChildViewById(rootView, R.id.secondRouteLayout);
      if (secondRouteLayout == null) {
        id = R.id.secondRouteLayout;
        break missingId;
      }

      TextView textLocation = ViewBindings.findChildViewById(rootView, R.id.textLocation);
      if (textLocation == null) {
        id = R.id.textLocation;
        break missingId;
      }

      // The layout's view with this id must be a VectorDrawableTextView or a subclass of it, or
      // the assignment throws ClassCastException.
      VectorDrawableTextView txtPlaceNumberRec = ViewBindings.findChildViewById(rootView, R.id.txtPlaceNumberRec);
      if (txtPlaceNumberRec == null) {
        id = R.id.txtPlaceNumberRec;
        break missingId;
      }

      TextView txtPriceRec = ViewBindings.findChildViewById(rootView, R.id.txtPriceRec);
      if (txtPriceRec == null) {
        id = R.id.txtPriceRec;
        break missingId;
      }

      TextView txtTxtminuteson = ViewBindings.findChildViewById(rootView, R.id.txtTxtminuteson);
      if (txtTxtminuteson == null) {
        id = R.id.txtTxtminuteson;
        break missingId;
      }

      // Typed as a plain View, so a view of any class with this id passes.
      View viewBottom = ViewBindings.findChildViewById(rootView, R.id.viewBottom);
      if (viewBottom == null) {
        id = R.id.viewBottom;
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type throws ClassCastException at this point, not earlier.
      return new ListItemBinding5((ConstraintLayout) rootView, branchText, bus, cancelButton,
          contentLayout, imageView25, leftContainer, modelText, reservationNameText,
          reservationNumber, rightContainer, secondRouteLayout, textLocation, txtPlaceNumberRec,
          txtPriceRec, txtTxtminuteson, viewBottom);
    }
    // getResourceName turns the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
