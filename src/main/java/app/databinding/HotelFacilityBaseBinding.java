/*
 * Declares the hotel facility section's views and its single variable for a concrete data-binding
 * subclass. The subclass supplies the views through the constructor and implements the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.model.wrapper.HotelDetailFacilityWrapper;

/**
 * Base of HotelFacilityBinding (as the data-binding compiler writes it): the views with ids or tags as public final
 * fields, in the order the binding passes them, and the layout variable.
 */
public abstract class HotelFacilityBaseBinding extends ViewDataBinding {
  /**
   * Public final view fields are assigned once from the constructor arguments, in parameter order.
   * Several of them are TextViews, so swapped arguments would compile and bind the wrong text.
   */
  public final ConstraintLayout includeLoading;
  public final ImageView imageInfo;
  public final LinearLayout featureContainer;
  public final RecyclerView recyclerFeatures;
  public final TextView titleText;
  public final TextView textTitle;
  public final TextView textNote;
  public final TextView textInvisible;

  /**
   * No getter is declared here; setFacilityWrapper is left for the subclass to implement.
   */
  protected HotelDetailFacilityWrapper facilityWrapper;

  protected HotelFacilityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout includeLoading, ImageView imageInfo, LinearLayout featureContainer, RecyclerView recyclerFeatures, TextView titleText, TextView textTitle, TextView textNote, TextView textInvisible) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLoading = includeLoading;
    this.imageInfo = imageInfo;
    this.featureContainer = featureContainer;
    this.recyclerFeatures = recyclerFeatures;
    this.titleText = titleText;
    this.textTitle = textTitle;
    this.textNote = textNote;
    this.textInvisible = textInvisible;
  }

  public abstract void setFacilityWrapper(@Nullable HotelDetailFacilityWrapper facilityWrapper);
}
