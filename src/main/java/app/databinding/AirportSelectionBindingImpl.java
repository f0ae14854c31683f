/*
 * Binds a card row for one leg of a multi-destination search. Two airport cards and a date card
 * show codes, names and dates from the bound wrappers, and taps go to a fragment together with the
 * row position. Each setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Missing airports fall back to placeholder strings, and the fragment and position are
 * read only when a card is clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.search3.DateDisplayModel;
import app.search3.DepartureAirportWrapper;
import app.search3.OriginAirportWrapper;
import com.dornenex.model.entity.SearchedMultiAirport;

/**
 * The three ClickHandler listeners are created with ids 1, 2 and 3, and those ids are matched
 * against the sourceId cases of onClick.
 */
public class AirportSelectionBindingImpl extends CardGridBinding implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. These four views take slots 10 to 13, after
     * slots 0 to 9, which are filled from the layout's tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.primary_container, 10);
        sViewsWithIds.put(R.id.primary_icon, 11);
        sViewsWithIds.put(R.id.secondary_container, 12);
        sViewsWithIds.put(R.id.tertiary_icon, 13);
    }
    
    /**
     * Bits are 0x2 origin, 0x4 position, 0x8 date model, 0x10 departure, 0x20 fragment and 0x40
     * full rebind. executeBindings adds derived bits 0x80 to 0x4000 only to its local copy. The
     * start value of -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    private final View.OnClickListener thirdClickListener;
    private final TextView titleView;
    private final TextView subtitleView;

    private final View.OnClickListener firstClickListener;

    private final View.OnClickListener secondClickListener;

    public AirportSelectionBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // Resolves all 14 slots of the layout in one pass before delegating, so the array size
        // must cover the highest slot, 13.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    private AirportSelectionBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, not slot order, so the
        // slot chosen for each argument decides which view each field refers to.
        super(component, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the tags these views carried for the slot mapping.
        this.primaryCard.setTag(null);
        this.primaryTitle.setTag(null);
        this.secondaryCard.setTag(null);
        this.secondaryTitle.setTag(null);
        this.tertiaryTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[8];
        this.subtitleView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[9];
        this.titleView.setTag(null);
        this.tertiaryCard.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // These ids are the sourceId values that onClick switches on. executeBindings pairs each
        // listener with a card, for example id 3 with primaryCard.
        this.thirdClickListener = new ClickHandler(this, 3);
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        // Marks everything dirty, so the first executeBindings sets all texts and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x40 is part of every mask tested in executeBindings
            // (0x42, 0x48, 0x50 and 0x40), so this bit alone forces all texts and listeners to be
            // recomputed.
            mDirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change
        // notification ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a variable of the wrong type fails at the cast with a
        // ClassCastException.
        if (139 == variableId) {
            setViewModel((com.pelrilio.android.dornenex.features.search.SearchViewModel) variable);
        }
        else if (142 == variableId) {
            setOriginAirport((app.search3.OriginAirportWrapper) variable);
        }
        else if (177 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (143 == variableId) {
            setDateModel((app.search3.DateDisplayModel) variable);
        }
        else if (141 == variableId) {
            setDepartureAirport((app.search3.DepartureAirportWrapper) variable);
        }
        else if (1 == variableId) {
            setFragment((app.search3.SearchMultiDestinationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Position and fragment are read at click time, so the latest values apply without
                // a rebind. A null position is passed through as is.
                java.lang.Integer localfields_selectedIndex = this.position;
                app.search3.SearchMultiDestinationFragment localfragment = this.fragment;
                
                // A click before a fragment is set does nothing.
                if (localfragment != null) {
                    localfragment.showDepartureAirportDialog(localfields_selectedIndex);
                }
                break;
            }
            case 2: {
                java.lang.Integer localfields_selectedIndex = this.position;
                app.search3.SearchMultiDestinationFragment localfragment = this.fragment;
                
                if (localfragment != null) {
                    localfragment.showLandingAirportDialog(localfields_selectedIndex);
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                app.search3.SearchMultiDestinationFragment localfragment = this.fragment;
                // selectedIndex
                java.lang.Integer localfields_selectedIndex = this.position;
                fragmentJavaLangObjectNull = (localfragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // fragment
                    localfragment.showDatePickerForRow(localfields_selectedIndex);
                }
                break;
            }
        }
    }

    @Override
    public void setFragment(app.search3.SearchMultiDestinationFragment Fragment) {
        // Bit 0x20 drives no view in executeBindings, because the fragment is used only from
        // onClick.
        this.fragment = Fragment;
        // The bit is ORed under the same lock that executeBindings uses to take and clear the
        // flags, so a set that happens during a pass is kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDepartureAirport(app.search3.DepartureAirportWrapper DepartureAirport) {
        // Bit 0x10 makes executeBindings recompute both departure texts, primaryTitle and
        // tertiaryTitle.
        this.departureAirport = DepartureAirport;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setOriginAirport(app.search3.OriginAirportWrapper OriginAirport) {
        // Bit 0x2 makes executeBindings recompute both origin texts, secondaryTitle and
        // tertiaryText.
        this.originAirport = OriginAirport;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setDateModel(app.search3.DateDisplayModel DateDisplayModel) {
        // Bit 0x8 refreshes subtitleView and titleView from the date model.
        this.dateModel = DateDisplayModel;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setPosition(java.lang.Integer SelectedIndex) {
        // Bit 0x4 refreshes no view, because the position is only forwarded to the fragment from
        // onClick.
        this.position = SelectedIndex;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    public void setViewModel(com.pelrilio.android.dornenex.features.search.SearchViewModel SearchState) {
        // Stored without a dirty bit or a rebind request, and executeBindings does not read it, so
        // setting it alone changes nothing on screen.
        this.viewModel = SearchState;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so setters called while this pass runs set bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one set of values.
        OriginAirportWrapper originAirport = this.originAirport;
        DateDisplayModel dateDisplayModel = this.dateModel;
        DepartureAirportWrapper departureAirport = this.departureAirport;

        boolean originAirportNull = false;
        boolean originAirportSet = false;
        boolean departureAirportNull = false;
        boolean departureAirportSet = false;
        String dateDisplayModelDisplayDate = null;
        String dateDisplayModelFormattedDate = null;
        String originAirportCode = null;
        String originAirportName = null;
        String departureAirportCode = null;
        String departureAirportName = null;
        String originCodeText = null;
        String originNameText = null;
        String departureCodeText = null;
        String departureNameText = null;

        // Runs when the origin changed or on a full rebind. The null check uses the inner airport
        // from getOriginAirport(), while the displayed code and name come from the wrapper itself.
        if ((dirtyFlags & 0x42) != 0) {
            SearchedMultiAirport originAirportAirport = null;
            if (originAirport != null) {
                originAirportAirport = originAirport.getOriginAirport();
            }
            originAirportNull = originAirportAirport == null;
            originAirportSet = originAirportAirport != null;
            // Derived bits live only in the local copy. 0x80 loads the origin code, 0x100 uses the
            // code placeholder, 0x400 loads the origin name and 0x200 uses the name placeholder.
            // For example, a wrapper whose getOriginAirport() returns null, with dirtyFlags 0x2,
            // gives 0x2|0x100|0x200, so neither getCode() nor getName() is called.
            if ((dirtyFlags & 0x42) != 0) {
                if (originAirportNull) {
                    dirtyFlags |= 0x100;
                }
                else {
                    dirtyFlags |= 0x80;
                }
            }
            if ((dirtyFlags & 0x42) != 0) {
                if (originAirportSet) {
                    dirtyFlags |= 0x400;
                }
                else {
                    dirtyFlags |= 0x200;
                }
            }
        }
        // A null date model leaves both date strings null, and those nulls are written to the two
        // date views.
        if ((dirtyFlags & 0x48) != 0) {
            if (dateDisplayModel != null) {
                dateDisplayModelDisplayDate = dateDisplayModel.getDisplayDate();
                dateDisplayModelFormattedDate = dateDisplayModel.getFormattedDate();
            }
        }
        if ((dirtyFlags & 0x50) != 0) {
            SearchedMultiAirport departureAirportAirport = null;
            if (departureAirport != null) {
                departureAirportAirport = departureAirport.getDepartureAirport();
            }
            departureAirportNull = departureAirportAirport == null;
            departureAirportSet = departureAirportAirport != null;
            // Departure uses the same scheme: 0x800 loads the code, 0x1000 uses the code
            // placeholder, 0x4000 loads the name and 0x2000 uses the name placeholder.
            if ((dirtyFlags & 0x50) != 0) {
                if (departureAirportNull) {
                    dirtyFlags |= 0x1000;
                }
                else {
                    dirtyFlags |= 0x800;
                }
            }
            if ((dirtyFlags & 0x50) != 0) {
                if (departureAirportSet) {
                    dirtyFlags |= 0x4000;
                }
                else {
                    dirtyFlags |= 0x2000;
                }
            }
        }

        // A getter is called only when its derived bit says the value will be shown, so a
        // placeholder case never touches the wrapper.
        if ((dirtyFlags & 0x80) != 0) {
            originAirportCode = ((originAirport != null) ? (originAirport.getCode()) : (null));
        }
        if ((dirtyFlags & 0x4000) != 0) {
            departureAirportName = ((departureAirport != null) ? (departureAirport.getName()) : (null));
        }
        if ((dirtyFlags & 0x400) != 0) {
            originAirportName = ((originAirport != null) ? (originAirport.getName()) : (null));
        }
        if ((dirtyFlags & 0x800) != 0) {
            departureAirportCode = ((departureAirport != null) ? (departureAirport.getCode()) : (null));
        }

        // Without a chosen airport the texts fall back to placeholder strings
        if ((dirtyFlags & 0x42) != 0) {
            // Code and name test opposite flags derived from the same null check, so both show
            // real values or both show placeholders. The placeholder strings are looked up through
            // the resources of the target views.
            originCodeText = originAirportNull ? this.tertiaryText.getResources().getString(R.string.origin_title_question_mark) : originAirportCode;
            originNameText = originAirportSet ? originAirportName : this.secondaryTitle.getResources().getString(R.string.origin_subtitle);
        }
        if ((dirtyFlags & 0x50) != 0) {
            departureCodeText = departureAirportNull ? this.primaryTitle.getResources().getString(R.string.destination_title_question_mark) : departureAirportCode;
            departureNameText = departureAirportSet ? departureAirportName : this.tertiaryTitle.getResources().getString(R.string.origin_subtitle);
        }

        // Listeners are attached only on a full rebind. primaryCard opens the date picker (id 3),
        // secondaryCard the landing airport dialog (id 2) and tertiaryCard the departure airport
        // dialog (id 1).
        if ((dirtyFlags & 0x40) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.primaryCard, this.thirdClickListener);
            ThrottledClickListener.setThrottledClickListener(this.secondaryCard, this.secondClickListener);
            ThrottledClickListener.setThrottledClickListener(this.tertiaryCard, this.firstClickListener);
        }
        // Views are written only for groups whose bits are set. For example, a date-only change
        // (0x8) leaves all four airport texts untouched.
        if ((dirtyFlags & 0x50) != 0) {
            TextViewBindingAdapter.setText(this.primaryTitle, departureCodeText);
            TextViewBindingAdapter.setText(this.tertiaryTitle, departureNameText);
        }
        if ((dirtyFlags & 0x42) != 0) {
            TextViewBindingAdapter.setText(this.secondaryTitle, originNameText);
            TextViewBindingAdapter.setText(this.tertiaryText, originCodeText);
        }
        if ((dirtyFlags & 0x48) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, dateDisplayModelDisplayDate);
            TextViewBindingAdapter.setText(this.titleView, dateDisplayModelFormattedDate);
        }
    }
}
