/*
 * Abstract binding for a passenger-count layout. Four CounterView fields arrive through the
 * constructor, and four more views are looked up by id on the root during construction. A
 * PassengerCountViewModel is kept in a protected field and set through the abstract setViewModel.
 * setSearchType and getSearchType give that same variable a second name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.features.search.PassengerCountViewModel;
import com.pelrilio.android.dornenex.ui.views.CounterView;

public abstract class CounterViewsBinding extends ViewDataBinding {

    @NonNull
    public final CounterView adultCounter;
    @NonNull
    public final CounterView infantCounter;
    @NonNull
    public final CounterView childCounter;
    /**
     * This is the only counter marked nullable, so code that uses it must allow for null.
     */
    @Nullable
    public final CounterView studentCounter;

    public final android.widget.Button helpButton;

    public final android.widget.ImageView iconView;

    public final android.widget.TextView labelThird;

    public final android.widget.LinearLayout flightClassContainer;
    @Nullable
    protected PassengerCountViewModel viewModel;

    protected CounterViewsBinding(Object _bindingComponent,
                                  View _root, int _localFieldCount,
                                  CounterView adultCounter, CounterView childCounter,
                                  CounterView infantCounter,
                                  CounterView studentCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        // findViewById returns null when the root's tree has no view with that id. These four
        // fields have no nullness annotation and can therefore be null on a layout that lacks
        // those views.
        this.helpButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.help_button);
        this.iconView = _root.findViewById(com.pelrilio.android.dornenex.R.id.icon_view);
        this.labelThird = _root.findViewById(com.pelrilio.android.dornenex.R.id.label_third);
        this.flightClassContainer = _root.findViewById(com.pelrilio.android.dornenex.R.id.flight_class_container);
        this.adultCounter = adultCounter;
        this.childCounter = childCounter;
        this.infantCounter = infantCounter;
        this.studentCounter = studentCounter;
    }

    @NonNull
    public static CounterViewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CounterViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the fixed passenger-count layout with no parent and without attaching it, using
        // the given component.
        return (CounterViewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_passenger_count, null, false, component);
    }

    public abstract void setViewModel(@Nullable PassengerCountViewModel ViewModel);

  /** The screen's name for the viewModel variable. */
  public void setSearchType(@androidx.annotation.Nullable PassengerCountViewModel searchType) {
    // Delegates to the abstract setter, so whatever the concrete binding does in setViewModel also
    // happens here.
    setViewModel(searchType);
  }

  /**
   * Returns the protected field directly. setSearchType never writes that field itself, so the
   * result reflects only what the implementation of setViewModel stored there.
   */
  @androidx.annotation.Nullable
  public PassengerCountViewModel getSearchType() {
    return viewModel;
  }
}
