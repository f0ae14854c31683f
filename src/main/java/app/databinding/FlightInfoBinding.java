package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper;

/**
 * Abstract binding for a flight info row with a title, an icon and two lists.
 */
public abstract class FlightInfoBinding extends ViewDataBinding {
  protected FlightInfoWrapper mFlightInfo;

  /**
   * Primitive int, so it reads 0 until setPosition is called.
   */
  protected int mPosition;

  public final ConstraintLayout rootLayout;

  public final TextView titleView;

  public final AppCompatImageView iconView;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  /**
   * firstList and secondList share a type. Swapping them still compiles and binds the wrong list.
   */
  protected FlightInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleView,
      AppCompatImageView iconView, RecyclerView firstList,
      RecyclerView secondList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.iconView = iconView;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  public abstract void setPosition(int position);

  public abstract void setFlightInfo(FlightInfoWrapper flightInfo);
}
