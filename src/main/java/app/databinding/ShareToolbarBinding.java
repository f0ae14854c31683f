/*
 * Holds a toolbar with three buttons, a share button, a button row and an included
 * RowDetailBinding, plus ten bindable strings and flags with abstract setters. Unlike the other
 * views, backButton is not passed in but found by id on the root during construction. searchInfo
 * and header refer to the same object, so either name reaches the included summary.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;

import com.pelrilio.android.dornenex.ui.views.ShareButton;

public abstract class ShareToolbarBinding extends androidx.databinding.ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final RowDetailBinding header;

  public final Button tertiaryButton;

  public final LinearLayout buttonRow;

  public final ShareButton shareButton;

  public final Toolbar toolbar;

  public final androidx.appcompat.widget.AppCompatImageButton backButton;

  /** The included search summary (same binding as header). */
  public final RowDetailBinding searchInfo;

  @Bindable
  protected String pnrCode;

  @Bindable
  protected String flightDate;

  /**
   * Boxed Boolean flags; for each of them null is a state separate from true and false.
   */
  @Bindable
  protected Boolean isShareable;

  @Bindable
  protected Boolean isVisible;

  @Bindable
  protected Boolean isEnabled;

  @Bindable
  protected String route;

  @Bindable
  protected String airlineName;

  @Bindable
  protected Boolean isLoading;

  @Bindable
  protected Boolean hasError;

  @Bindable
  protected String message;

  protected ShareToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, RowDetailBinding header, Button tertiaryButton,
      LinearLayout buttonRow, ShareButton shareButton, Toolbar toolbar) {
    // Java requires the super call first, which also leaves _root ready before findViewById runs
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.header = header;
    this.tertiaryButton = tertiaryButton;
    this.buttonRow = buttonRow;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    // findViewById searches the root's hierarchy and returns null if no view carries that id, so
    // callers must not assume the field is set.
    this.backButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.back_button);
    this.searchInfo = header;
  }

  /**
   * Implemented by the subclass; the remaining setters follow the same pattern, one for each
   * bindable field.
   */
  public abstract void setPnrCode(@Nullable String pnrCode);

  public abstract void setFlightDate(@Nullable String flightDate);

  public abstract void setShareable(@Nullable Boolean isShareable);

  public abstract void setVisible(@Nullable Boolean isVisible);

  public abstract void setEnabled(@Nullable Boolean isEnabled);

  public abstract void setRoute(@Nullable String route);

  public abstract void setAirlineName(@Nullable String airlineName);

  public abstract void setLoading(@Nullable Boolean isLoading);

  public abstract void setError(@Nullable Boolean hasError);

  public abstract void setMessage(@Nullable String message);
}
