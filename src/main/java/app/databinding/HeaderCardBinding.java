/*
 * Abstract data binding base for a header card layout, keeping its title, subtitle, footer, icon
 * and container views as public final fields plus a bindable campaign details variable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.detail.CampaignDetails;

public abstract class HeaderCardBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView footer;

  /**
   * No setter for viewModel is declared in this class, so it can be assigned only by subclass or
   * package code.
   */
  @Bindable
  protected CampaignDetails viewModel;

  protected HeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, FrameLayout container, ImageView icon, TextView subtitle, TextView footer) {
    // The five views are then stored unchanged, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.icon = icon;
    this.subtitle = subtitle;
    this.footer = footer;
  }
}
