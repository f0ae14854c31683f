/*
 * Declares the views of a passenger detail screen (a button, a list and a title) as public final
 * fields that a subclass passes through the protected constructor, plus a protected slot for the
 * PassengerDetailActivity.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;

public abstract class PassengerDetailViewDataBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Nothing in this class assigns it; setting and reading it is left to subclasses.
   */
  protected PassengerDetailActivity mActivity;

  protected PassengerDetailViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, RecyclerView recyclerView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.title = title;
  }
}
