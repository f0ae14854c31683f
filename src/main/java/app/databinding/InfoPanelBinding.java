/*
 * Holds the views of a stop-information panel: two icons, left and right info containers, a stop
 * container, and texts for the stop count, time, location and a label. It also holds a bindable
 * ToggleStateHolder. No setter or inflate method is declared here, so a concrete subclass writes
 * infoToggle and fills these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.hotel.reservation.ToggleStateHolder;

public abstract class InfoPanelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout infoRight;

  @Bindable
  protected ToggleStateHolder infoToggle;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView radioFlightStop;

  @NonNull
  public final LinearLayout stop;

  @NonNull
  public final TextView stopLocation;

  @NonNull
  public final TextView txtStopCount;

  @NonNull
  public final TextView txtStopTime;

  protected InfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivRight, LinearLayout infoLayout,
      LinearLayout infoRight, LinearLayout stop, TextView radioFlightStop,
      TextView txtStopCount, TextView txtStopTime,
      TextView stopLocation) {
    // radioFlightStop, txtStopCount, txtStopTime and stopLocation are four TextView arguments in a
    // row, so their order must match the subclass's call.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivRight = ivRight;
    this.infoLayout = infoLayout;
    this.infoRight = infoRight;
    this.stop = stop;
    this.radioFlightStop = radioFlightStop;
    this.txtStopCount = txtStopCount;
    this.txtStopTime = txtStopTime;
    this.stopLocation = stopLocation;
  }
}
