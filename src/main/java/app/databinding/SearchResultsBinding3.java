/*
 * Data binding base for a bus service selector bottom sheet. The sheet holds a scrollable list
 * area under a header with a divider, an image and a message text, plus a title variable set
 * through the abstract setTitle. inflate builds the fragment_bus_service_selector_bottom_sheet
 * layout and returns it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultsBinding3 extends ViewDataBinding {
  public final ConstraintLayout root;

  public final ImageView emptyImage;

  public final NestedScrollView scrollView;

  public final View divider;

  public final RecyclerView listView;

  public final ConstraintLayout contentLayout;

  public final TextView messageText;

  protected String title;

  /**
   * Parameter names differ from the fields they fill: closeButton fills emptyImage, container
   * fills scrollView, grid fills listView, header fills contentLayout, headerDivider fills divider
   * and helpLink fills messageText.
   */
  protected SearchResultsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView closeButton, NestedScrollView container, RecyclerView grid,
      ConstraintLayout header, View headerDivider, TextView helpLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.emptyImage = closeButton;
    this.scrollView = container;
    this.listView = grid;
    this.contentLayout = header;
    this.divider = headerDivider;
    this.messageText = helpLink;
  }

  public abstract void setTitle(String title);

  public static SearchResultsBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsBinding3 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the sheet's root view is added to root; the binding is returned
    // either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bus_service_selector_bottom_sheet, root, attachToRoot, component);
  }
}
