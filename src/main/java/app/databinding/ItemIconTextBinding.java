/*
 * Holds an icon and two text views for one list item, along with the CelebrityEventItem they show.
 * setItem is left to subclasses, and getItem returns mItem, which stays null until it is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking.CelebrityEventItem;

public abstract class ItemIconTextBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  protected CelebrityEventItem mItem;

  protected ItemIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(CelebrityEventItem item);

  public CelebrityEventItem getItem() {
    return mItem;
  }
}
