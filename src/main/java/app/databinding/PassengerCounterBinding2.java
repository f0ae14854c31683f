/*
 * Holds direct references to the views of the fragment_passenger_selection layout: three
 * RadioButtons with their RadioGroup, three CounterViews, a LinearLayout, labels, an icon and a
 * help button. It also keeps a nullable PassengerCountViewModel, which subclasses assign through
 * setSearchType. The static inflate overloads inflate that layout without a parent through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.features.search.PassengerCountViewModel;
import com.pelrilio.android.dornenex.ui.views.CounterView;

public abstract class PassengerCounterBinding2 extends ViewDataBinding {

    /**
     * The field is named searchType but typed PassengerCountViewModel; setSearchType below is its
     * matching abstract setter.
     */
    @Nullable
    protected PassengerCountViewModel searchType;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final RadioButton radioThird;
    @NonNull
    public final CounterView counterAdults;
    @NonNull
    public final CounterView counterChildren;
    @NonNull
    public final CounterView counterInfants;
    @NonNull
    public final LinearLayout counterLayout;
    @NonNull
    public final TextView labelFirst;
    @NonNull
    public final IconicsButton helpButton;
    @NonNull
    public final TextView labelSecond;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView labelThird;

    /**
     * Arguments bind by position. The three RadioButtons, the three CounterViews and the three
     * TextViews each share a type, so a misordered subclass call compiles but mixes up the fields.
     */
    protected PassengerCounterBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , RadioButton radioFirst
        , RadioButton radioSecond
        , RadioButton radioThird
        , CounterView counterAdults
        , CounterView counterChildren
        , CounterView counterInfants
        , LinearLayout counterLayout
        , TextView labelFirst
        , IconicsButton helpButton
        , TextView labelSecond
        , ConstraintLayout rootLayout
        , RadioGroup radioGroup
        , TextView labelThird
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.counterAdults = counterAdults;
        this.counterChildren = counterChildren;
        this.counterInfants = counterInfants;
        this.counterLayout = counterLayout;
        this.labelFirst = labelFirst;
        this.helpButton = helpButton;
        this.labelSecond = labelSecond;
        this.rootLayout = rootLayout;
        this.radioGroup = radioGroup;
        this.labelThird = labelThird;
    }



    public abstract void setSearchType(@Nullable PassengerCountViewModel SearchType);

    @NonNull
    public static PassengerCounterBinding2 inflate(@NonNull LayoutInflater inflater) {
        // This falls back to the default binding component, which is null unless one was installed
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static PassengerCounterBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout_ attributes have no container to be applied
        // against, and the view stays unattached until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_passenger_selection, null, false, component);
    }
}
