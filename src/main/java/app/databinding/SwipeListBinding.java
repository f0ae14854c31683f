/*
 * Abstract data binding for a pull-to-refresh list screen: a SwipeRefreshLayout and RecyclerView
 * with a title, a subtitle, two image views and an icon button, held as public final fields. It
 * declares no variables and no inflate methods, so a concrete subclass supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mikepenz.iconics.view.IconicsButton;

public abstract class SwipeListBinding extends ViewDataBinding {

  @NonNull
  public final IconicsButton actionButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final RecyclerView list;

  /**
   * The refresh container is kept as a field alongside the list, so a caller can reach it
   * directly.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconicsButton actionButton, AppCompatImageView iconView, LinearLayout contentLayout,
      TextView titleText, TextView subtitleText, AppCompatImageView badgeIcon, RecyclerView list,
      SwipeRefreshLayout refreshLayout) {
    // The eight views are stored as passed, with no null check, in the order the subclass's call
    // uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeIcon = badgeIcon;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }
}
