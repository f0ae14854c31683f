/*
 * Abstract base for a search buttons layout binding. It holds the button, text and icon views plus
 * a nested ShareToolbarBinding header as public final fields. It declares three variables whose
 * setters a subclass implements, binding mRouteInfo, mPosition and mSearchModel into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callbacks.FlightListener;

import com.mikepenz.iconics.view.IconicsTextView;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;

public abstract class SearchButtonsBinding extends ViewDataBinding {
  public final Button buttonPrimary;

  public final Button buttonSecondary;

  public final Button buttonTertiary;

  public final ImageButton buttonIcon;

  /**
   * A nested binding for an included header layout, not a view itself.
   */
  public final ShareToolbarBinding includedHeader;

  public final TextView textPrimary;

  public final TextView textSecondary;

  public final IconicsTextView iconText;

  public final TextView textTertiary;

  protected FlightListener mRouteInfo;

  /**
   * Boxed, so it stays null until a position is set.
   */
  protected Integer mPosition;

  protected SearchViewModel mSearchModel;

  protected SearchButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPrimary, Button buttonSecondary, Button buttonTertiary, ImageButton buttonIcon,
      ShareToolbarBinding includedHeader, TextView textPrimary, TextView textSecondary,
      IconicsTextView iconText, TextView textTertiary) {
    // The views come in already located; this constructor only stores them after the superclass
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonTertiary = buttonTertiary;
    this.buttonIcon = buttonIcon;
    this.includedHeader = includedHeader;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.iconText = iconText;
    this.textTertiary = textTertiary;
  }

  public abstract void setRouteInfo(FlightListener routeInfo);

  public abstract void setPosition(Integer position);

  public abstract void setSearchModel(SearchViewModel searchModel);
}
