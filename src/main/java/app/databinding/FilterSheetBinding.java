/*
 * Declares the data-binding base for a layout that holds an add button, a close icon, a title, a
 * list of options and two from/to texts, and inflates it. Both inflate overloads end in
 * inflateInternal with the layout fragment_journey_bus_stops, which creates the concrete binding
 * and passes its views into the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.R;

public abstract class FilterSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton addButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final AppCompatTextView fromText;

  @NonNull
  public final AppCompatTextView toText;

  /**
   * Runs only from a concrete subclass. The six views are stored once and never reassigned, so
   * they stay tied to this one inflated root.
   */
  protected FilterSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton addButton, AppCompatImageView closeIcon, TextView titleText,
      RecyclerView optionList, AppCompatTextView fromText, AppCompatTextView toText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.optionList = optionList;
    this.fromText = fromText;
    this.toText = toText;
  }

  @NonNull
  public static FilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component held by DataBindingUtil, which is null unless one was set
    // there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<FilterSheetBinding>inflateInternal(inflater, R.layout.fragment_journey_bus_stops, null, false, component);
  }
}
