/*
 * Binds the views of item_layout to typed fields. inflate creates the layout and hands its root to
 * bind. bind looks up fourteen views by id under that root and passes them, with the root, into
 * the private constructor. The binding does not change after construction, and getRoot returns the
 * same view that bind received. There are no variables or rebind steps, so the only state is these
 * view references.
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
import androidx.viewbinding.ViewBinding;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

/**
 * View binding for the included layout item_layout: its views, found by id under the include's root.
 */
public final class ItemLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, which is the inflated layout's own root when the binding comes from
   * inflate; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final EnBtn submitButton;

  /**
   * Called only from bind, which passes the views in the same order as the fields are declared;
   * each parameter is stored in its field one to one.
   */
  private ItemLayoutBinding(@NonNull View rootView, @NonNull LinearLayout headerLayout, @NonNull ImageView iconOne, @NonNull TextView labelOne, @NonNull LinearLayout rowOne, @NonNull ImageView iconTwo, @NonNull TextView labelTwo, @NonNull LinearLayout rowTwo, @NonNull ImageView iconThree, @NonNull TextView labelThree, @NonNull LinearLayout rowThree, @NonNull ImageView iconFour, @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull EnBtn submitButton) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.iconOne = iconOne;
    this.labelOne = labelOne;
    this.rowOne = rowOne;
    this.iconTwo = iconTwo;
    this.labelTwo = labelTwo;
    this.rowTwo = rowTwo;
    this.iconThree = iconThree;
    this.labelThree = labelThree;
    this.rowThree = rowThree;
    this.iconFour = iconFour;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout parameters.
    // Attaching, when asked, is done by the addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding's root is the same view that was added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // Each findViewById searches rootView and everything under it. Its result is cast to the
    // field's type and passed straight to the constructor in field order.
    return new ItemLayoutBinding(rootView,
        (LinearLayout) rootView.findViewById(com.pelrilio.android.dornenex.R.id.header_layout),
        (ImageView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.icon_one),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.label_one),
        (LinearLayout) rootView.findViewById(com.pelrilio.android.dornenex.R.id.row_one),
        (ImageView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.icon_two),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.label_two),
        (LinearLayout) rootView.findViewById(com.pelrilio.android.dornenex.R.id.row_two),
        (ImageView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.icon_three),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.label_three),
        (LinearLayout) rootView.findViewById(com.pelrilio.android.dornenex.R.id.row_three),
        (ImageView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.icon_four),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.label_four),
        (TextView) rootView.findViewById(com.pelrilio.android.dornenex.R.id.label_five),
        (EnBtn) rootView.findViewById(com.pelrilio.android.dornenex.R.id.submit_button));
  }
}
