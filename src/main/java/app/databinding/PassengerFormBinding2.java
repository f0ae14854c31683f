/*
 * Binds a passenger form layout by finding its twenty child views by id and keeping them in public
 * final fields. inflate builds the view tree from passenger_form and hands the root to bind. bind
 * checks each view in a fixed order and either returns a complete binding or throws, naming the
 * first id it could not find. Once built, the binding only exposes the views and does no data
 * binding of its own.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PassengerFormBinding2 implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the view a caller adds to its screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ComposeView composeHost;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final FixedTextInputEditText firstNameInput;

  @NonNull
  public final FixedTextInputEditText lastNameInput;

  @NonNull
  public final FixedTextInputEditText emailInput;

  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final NestedScrollView formScroll;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout birthLayout;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  /**
   * Private, so bind is the only way to build one. It runs only after every lookup succeeded,
   * which is why all twenty views can be marked non-null.
   */
  private PassengerFormBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
      @NonNull ComposeView composeHost, @NonNull TextInputLayout firstNameLayout,
      @NonNull FixedTextInputEditText firstNameInput,
      @NonNull FixedTextInputEditText lastNameInput, @NonNull FixedTextInputEditText emailInput,
      @NonNull ConstraintLayout contactLayout, @NonNull ImageView avatarImage,
      @NonNull ImageView closeImage, @NonNull LinearLayout infoLayout,
      @NonNull NestedScrollView formScroll, @NonNull RecyclerView itemList,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputLayout birthLayout,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView label4, @NonNull TextView label5) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.composeHost = composeHost;
    this.firstNameLayout = firstNameLayout;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.contactLayout = contactLayout;
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.infoLayout = infoLayout;
    this.formScroll = formScroll;
    this.itemList = itemList;
    this.phoneLayout = phoneLayout;
    this.birthLayout = birthLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply the root's
    // layout parameters, while the flag below decides whether to add it.
    View root = inflater.inflate(R.layout.passenger_form, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent. With a null parent this call throws
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the root has already been attached
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PassengerFormBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it. Reaching
    // the return means no break fired.
    missingId: {
      id = R.id.header_section;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches, which is the case the check catches.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.compose_host;
      ComposeView composeHost = ViewBindings.findChildViewById(rootView, id);
      if (composeHost == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      FixedTextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      FixedTextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      FixedTextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // Field names follow this class, not the ids. contactLayout holds the view with id
      // passenger_layout, and the two images below come from pending_payment_avatar and
      // pending_payment_cancel.
      id = R.id.passenger_layout;
      ConstraintLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.pending_payment_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.pending_payment_cancel;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView formScroll = ViewBindings.findChildViewById(rootView, id);
      if (formScroll == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.birth_layout;
      TextInputLayout birthLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthLayout == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label_4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label_5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other root type fails here with
      // ClassCastException, even when all twenty children were found.
      return new PassengerFormBinding2((ConstraintLayout) rootView, headerLayout, bodyLayout,
          composeHost, firstNameLayout, firstNameInput, lastNameInput, emailInput, contactLayout,
          avatarImage, closeImage, infoLayout, formScroll, itemList, phoneLayout, birthLayout,
          label1, label2, label3, label4, label5);
    }
    // id still holds the lookup that broke out. If both first_name_input and label_5 are missing,
    // the message names first_name_input, because it is checked first. getResourceName gives the
    // full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException that carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
