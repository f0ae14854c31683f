/*
 * Abstract data-binding base for a set of trip cards. It holds four CardViews with their texts, an
 * icon, two FrameLayout containers and two included FlightInfoBinding6 bindings. The constructor
 * forwards three arguments to ViewDataBinding and stores the rest in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TripCardsBinding extends ViewDataBinding {
  public final TextView titleText;

  public final CardView outboundCard;

  /**
   * Holds an included binding, not a view; its own views are reached through this object.
   */
  public final FlightInfoBinding6 outboundLoading;

  public final CardView returnCard;

  public final TextView returnText;

  public final CardView hotelCard;

  /**
   * Second included binding of the same type; only argument position tells it apart from
   * outboundLoading in the constructor.
   */
  public final FlightInfoBinding6 hotelLoading;

  public final CardView carCard;

  public final TextView carText;

  public final ImageView carIcon;

  public final FrameLayout leftContainer;

  public final FrameLayout rightContainer;

  public final TextView footerText;

  /**
   * Arguments are positional. Four CardViews, four TextViews, two FlightInfoBinding6 includes and
   * two FrameLayouts share types, so swapping a pair compiles but wires the wrong view.
   */
  protected TripCardsBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, CardView paramCardView1, FlightInfoBinding6 paramFlightInfoBinding61, CardView paramCardView2, TextView paramTextView2, CardView paramCardView3, FlightInfoBinding6 paramFlightInfoBinding62, CardView paramCardView4, TextView paramTextView3, ImageView paramImageView, FrameLayout paramFrameLayout1, FrameLayout paramFrameLayout2, TextView paramTextView4) {
    super(paramObject, paramView, paramInt);
    // Cards and their companion views are stored in the order they arrive: outbound, return,
    // hotel, then car.
    this.titleText = paramTextView1;
    this.outboundCard = paramCardView1;
    this.outboundLoading = paramFlightInfoBinding61;
    this.returnCard = paramCardView2;
    this.returnText = paramTextView2;
    this.hotelCard = paramCardView3;
    this.hotelLoading = paramFlightInfoBinding62;
    this.carCard = paramCardView4;
    this.carText = paramTextView3;
    this.carIcon = paramImageView;
    this.leftContainer = paramFrameLayout1;
    this.rightContainer = paramFrameLayout2;
    this.footerText = paramTextView4;
  }
}
