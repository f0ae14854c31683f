/*
 * Binds a flight list item: times, airports, airline, fare, baggage, price and expansion controls,
 * plus four included text-pair sub-bindings. The constructor stores every view passed in and
 * leaves the three protected variables (a details view model, a segment item and a fragment) at
 * null. Setting and reading those variables is left to the generated subclass. Inflation goes
 * through inflateInternal with the list_item_flight_detail layout, and callers can choose between
 * an explicit component and the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.FlightSegmentItem;
import app.flightdetail.FlightDetailsViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailFragment;

public abstract class FlightDetailBinding10 extends ViewDataBinding {
  /**
   * The four segment fields are sub-bindings of included layouts rather than plain views, so each
   * exposes its own views through its own fields.
   */
  public final AbstractTextPairBinding segmentFour;

  public final AbstractTextPairBinding segmentOne;

  public final AbstractTextPairBinding segmentThree;

  public final AbstractTextPairBinding segmentTwo;

  /**
   * The three protected variables start null and are never written here. The subclass generated
   * for the layout is expected to set them and bind the views from them.
   */
  protected FlightDetailsViewModel flightSearchState;

  protected FlightSegmentItem viewModel;

  protected FlightDetailFragment fragment;

  public final ImageView airlineLogo;

  public final TextView airlineName;

  public final FlexboxLayout amenitiesLayout;

  public final TextView arrivalAirport;

  public final TextView arrivalTime;

  public final AppCompatTextView baggageInfo;

  public final TextView cabinClass;

  public final AppCompatTextView departureAirport;

  public final TextView departureTime;

  public final LinearLayout detailsRowOne;

  public final LinearLayout detailsRowThree;

  public final LinearLayout detailsRowTwo;

  public final TextView divider;

  public final TextView duration;

  public final ImageView expandIcon;

  public final TextView expandLabel;

  public final AppCompatTextView fareInfo;

  public final FlexboxLayout flexTags;

  public final TextView flightNumber;

  public final AppCompatImageView infoIconOne;

  public final AppCompatImageView infoIconThree;

  public final AppCompatImageView infoIconTwo;

  public final TextView priceLabel;

  public final TextView stopCount;

  public final LinearLayout tagsContainer;

  /**
   * This takes 28 views in a fixed positional order. Several adjacent slots share a type, such as
   * the many TextView parameters and the three LinearLayout rows, so passing two of them in
   * swapped order still compiles but fills the wrong fields.
   */
  protected FlightDetailBinding10(Object paramObject, View paramView, int paramInt, FlexboxLayout paramFlexboxLayout, LinearLayout paramLinearLayout, TextView paramTextView1, TextView paramTextView2, AppCompatTextView paramAppCompatTextView1, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, TextView paramTextView8, TextView paramTextView9, ImageView paramImageView, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, AbstractTextPairBinding paramAbstractTextPairBinding1, AbstractTextPairBinding paramAbstractTextPairBinding2, AbstractTextPairBinding paramAbstractTextPairBinding3, AbstractTextPairBinding paramAbstractTextPairBinding4, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, FlexboxLayout paramFlexboxLayout1, ImageView paramImageView1, TextView paramTextView10, TextView paramTextView11) {
    super(paramObject, paramView, paramInt);
    this.flexTags = paramFlexboxLayout;
    this.tagsContainer = paramLinearLayout;
    this.flightNumber = paramTextView1;
    this.departureTime = paramTextView2;
    // departureAirport, baggageInfo and fareInfo are the AppCompatTextView slots. Every other text
    // slot is a plain TextView.
    this.departureAirport = paramAppCompatTextView1;
    this.arrivalTime = paramTextView3;
    this.arrivalAirport = paramTextView4;
    this.duration = paramTextView5;
    this.stopCount = paramTextView6;
    this.airlineName = paramTextView7;
    this.baggageInfo = paramAppCompatTextView2;
    this.fareInfo = paramAppCompatTextView3;
    this.cabinClass = paramTextView8;
    this.priceLabel = paramTextView9;
    this.airlineLogo = paramImageView;
    this.infoIconOne = paramAppCompatImageView1;
    this.infoIconTwo = paramAppCompatImageView2;
    this.infoIconThree = paramAppCompatImageView3;
    // The four included bindings are stored in the order one, two, three, four, which follows the
    // argument order rather than the field declaration order.
    this.segmentOne = paramAbstractTextPairBinding1;
    this.segmentTwo = paramAbstractTextPairBinding2;
    this.segmentThree = paramAbstractTextPairBinding3;
    this.segmentFour = paramAbstractTextPairBinding4;
    this.detailsRowOne = paramLinearLayout1;
    this.detailsRowTwo = paramLinearLayout2;
    this.detailsRowThree = paramLinearLayout3;
    this.amenitiesLayout = paramFlexboxLayout1;
    this.expandIcon = paramImageView1;
    this.expandLabel = paramTextView10;
    // The last argument lands in a TextView field named divider. The type comes from the
    // parameter, so any TextView is accepted.
    this.divider = paramTextView11;
  }

  /**
   * attachToRoot is the attach-to-parent flag. component is the binding component to use.
   */
  @Deprecated
  public static FlightDetailBinding10 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The row is inflated from list_item_flight_detail. When attachToRoot is false, root only
    // supplies the layout parameters and the caller must add the view itself, as a RecyclerView
    // adapter does.
    return (FlightDetailBinding10)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_flight_detail, root, attachToRoot, component);
  }

  public static FlightDetailBinding10 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
