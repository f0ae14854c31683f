/*
 * Wraps a layout whose root is a single Chip, either inflated through inflate or bound from an
 * existing view; the root is the only view held.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/**
 * View binding for layout quick_option_chip: a single Chip as the root (one option of the
 * multi-option quick filter sheet).
 */
public final class ChipBinding2 implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipBinding2(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the chip gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.pelrilio.android.dornenex.R.layout.quick_option_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipBinding2 bind(@NonNull View rootView) {
    // No lookup is done; a root that is not a Chip throws ClassCastException.
    return new ChipBinding2((Chip) rootView);
  }
}
