/*
 * Wraps the chucker_transaction_item_body_line layout, whose root is itself the only TextView. No
 * child lookups are needed, and bind just checks the root and casts it.
 */
package chucker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chuckerteam.chucker.R;

public final class TransactionItemBodyLineBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView bodyLine;

  private TransactionItemBodyLineBinding(@NonNull TextView rootView, @NonNull TextView bodyLine) {
    this.rootView = rootView;
    this.bodyLine = bodyLine;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists. attachToParent true needs a non-null parent for
   * addView.
   */
  @NonNull
  public static TransactionItemBodyLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chucker_transaction_item_body_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemBodyLineBinding bind(@NonNull View rootView) {
    // Explicit check, because casting null succeeds in Java and would otherwise store null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // bodyLine and the root are the same object. A root that is not a TextView throws
      // ClassCastException.
      TextView bodyLine = (TextView) rootView;
      return new TransactionItemBodyLineBinding((TextView) rootView, bodyLine);
  }
}
