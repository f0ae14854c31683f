/*
 * Declares the view references and the bindable CelebrityEventList for a layout with a recycler
 * view and an empty-state text. A concrete subclass supplies setItems, while getItems reads the
 * stored field directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.booking.CelebrityEventList;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;

public abstract class ExpandableListBinding extends androidx.databinding.ViewDataBinding {
  public final EnRecyclerView recyclerView;

  public final TextView emptyText;

  @Bindable
  protected CelebrityEventList items;

  protected ExpandableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnRecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @androidx.annotation.Nullable
  public CelebrityEventList getItems() {
    // Returns whatever the subclass last stored, and null before that.
    return items;
  }

  public abstract void setItems(@Nullable CelebrityEventList items);
}
