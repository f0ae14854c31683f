/*
 * Binds a title text and a WebView for campaign HTML content, taking a CampaignDetailViewModel and
 * a CampaignLabels presenter through abstract setters. Both inflate overloads end in
 * inflateInternal with layout campaign_html_content_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.campaign.CampaignDetailViewModel;
import app.detail.CampaignLabels;

public abstract class WebContentBinding extends ViewDataBinding {
  /**
   * mModel and mPresenter are written only by subclass code through the abstract setters.
   */
  protected CampaignDetailViewModel mModel;

  protected CampaignLabels mPresenter;

  public final TextView titleText;

  public final WebView webView;

  protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.webView = webView;
  }

  public abstract void setModel(CampaignDetailViewModel model);

  public abstract void setPresenter(CampaignLabels presenter);

  public static WebContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts any component object. The shorter overload passes DataBindingUtil's default component
   * here.
   */
  @Deprecated
  public static WebContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.campaign_html_content_item, root, attachToRoot, component);
  }
}
