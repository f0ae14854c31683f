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

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

/**
 * View binding of dialog_buttons as CustomDialogFragment reads it (the version of DialogButtonsBinding it was written
 * against): title, close icon, right icon, text, two action buttons and a cancel button.
 */
public final class DialogButtonsBinding4 implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView txtTitle;
  @NonNull public final ImageView imgClose;
  @NonNull public final ImageView rightIcon;
  @NonNull public final TextView firstText;
  @NonNull public final EnBtn btnFirst;
  @NonNull public final EnBtn btnSecond;
  @NonNull public final EnBtn btnCancel;

  private DialogButtonsBinding4(@NonNull LinearLayout rootView, @NonNull TextView txtTitle, @NonNull ImageView imgClose,
      @NonNull ImageView rightIcon, @NonNull TextView firstText, @NonNull EnBtn btnFirst, @NonNull EnBtn btnSecond,
      @NonNull EnBtn btnCancel) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.imgClose = imgClose;
    this.rightIcon = rightIcon;
    this.firstText = firstText;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonsBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonsBinding4 bind(@NonNull View root) {
    return new DialogButtonsBinding4((LinearLayout) root, root.findViewById(R.id.txt_title), root.findViewById(R.id.img_close),
        root.findViewById(R.id.right_icon), root.findViewById(R.id.first_text), root.findViewById(R.id.btn_first),
        root.findViewById(R.id.btn_second), root.findViewById(R.id.btn_cancel));
  }
}
