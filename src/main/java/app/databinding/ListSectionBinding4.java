/*
 * Holds the recycler view, an included IconTextBinding6 section and a title for a slider preview
 * item, and has no bindable variables. Creation goes through inflate, which uses the data binding
 * library's default component unless one is supplied. The constructor only stores the views that
 * the subclass passes in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;

public abstract class ListSectionBinding4 extends androidx.databinding.ViewDataBinding {
  public final EnRecyclerView recyclerView;

  /**
   * Nested binding of an included layout; that layout's views are reached through it.
   */
  public final IconTextBinding6 section;

  public final TextView title;

  protected ListSectionBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      EnRecyclerView recyclerView, IconTextBinding6 section, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.section = section;
    this.title = title;
  }

  public static ListSectionBinding4 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSectionBinding4 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_campaign_slider_preview, root, attachToRoot, component);
  }
}
