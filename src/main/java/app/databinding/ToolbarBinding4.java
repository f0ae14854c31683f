/*
 * Binds a toolbar to a HotelDetailViewModel. setSearch stores the model, sets bit 0x2 and rebinds.
 * executeBindings then observes the model's action-state LiveData as field 0, picks the action
 * button's drawable from its value, writes the title and subtitle, and on full invalidation
 * installs throttled click listeners. Later LiveData changes come through onFieldChange as bit 0x1
 * and refresh only the drawable. Two ClickHandler instances with source ids 1 and 2 route clicks
 * into onClick, which calls onBackClicked or onCloseClicked on the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.hotel.detail.HotelDetailViewModel;
import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;

public class ToolbarBinding4 extends ToolbarTimerBinding implements callback.ClickHandler.ClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includes = null;
        sparseIds = new SparseIntArray();
        // Slots 6–8 are found by view id; slots 1–5 are the buttons and texts, and slot 0 is the
        // root toolbar.
        sparseIds.put(R.id.time_counter, 8);
        sparseIds.put(R.id.back_and_title_layout, 6);
        sparseIds.put(R.id.container_layout, 7);
    }

    @NonNull
    private final android.view.View.OnClickListener backListener;

    @NonNull
    private final android.view.View.OnClickListener nextListener;



    /**
     * Bits read below: 0x1 action-state LiveData changed, 0x2 model replaced, 0x4 full
     * invalidation.
     */
    private long dirtyFlags = -1L;
    public ToolbarBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, sparseIds));
    }

    private ToolbarBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed field reserves slot 0 for the action-state LiveData.
        super(bindingComponent, view, 1
                , (ImageButton) bindings[1]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[6]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[7]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[4]
                , (com.pelrilio.android.dornenex.ui.views.TimerCounterView) bindings[8]
                , (Toolbar) bindings[0]
                );
        this.backButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionButton.setTag(null);
        this.closeButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Source 2 ends in onCloseClicked and source 1 in onBackClicked; see onClick.
        this.backListener = new callback.ClickHandler(this, 2);
        this.nextListener = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps masks 0x4, 0x6 and 0x7, so a full invalidation runs every block in
                // executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the action-state LiveData registered in executeBindings.
                return markDirtyVisible((com.dornenex.common.util.SingleLiveEvent<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean markDirtyVisible(com.dornenex.common.util.SingleLiveEvent<Boolean> object, int fieldId) {
        // Only BR._all marks the toolbar dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Any id other than 211 returns false.
        if (211 == variableId) {
            setSearch((HotelDetailViewModel) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearch(@Nullable HotelDetailViewModel Search) {
        this.mSearch = Search;
        synchronized(this) {
            // 0x2 lies inside masks 0x6 and 0x7, so a new model refreshes the texts and the
            // drawable.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during the pass for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String searchSubtitleText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> searchActionState = null;
        android.graphics.drawable.Drawable searchAddFavoriteImageDrawable = null;
        java.lang.String searchTitleText = null;
        app.hotel.detail.HotelDetailViewModel search = mSearch;
        java.lang.Boolean visible = null;
        boolean safeUnboxVisibleGetValue = false;

        // 0x7 covers every bit, so the action state is re-read on any change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (search != null) {
                    // read search.getActionState()
                    searchActionState = search.getActionState();
                }
                // Called even with null, so a replaced or removed model stops being observed.
                updateLiveDataRegistration(0, searchActionState);


                // A null LiveData or null value becomes false after safeUnbox.
                if (searchActionState != null) {
                    // read search.getActionState().getValue()
                    visible = searchActionState.getValue();
                }


                // read safe_unbox(search.getActionState().getValue())
                safeUnboxVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(visible);

                if((dirtyFlags & 0x7L) != 0) {
                    if(safeUnboxVisibleGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // true selects ic_loading_menu and false, including the null case, selects
                // ic_next.
                searchAddFavoriteImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actionButton.getContext(), (safeUnboxVisibleGetValue) ? R.drawable.ic_loading_menu : R.drawable.ic_next);

                // 0x1 & 0x6 is 0, so a LiveData-only change skips re-reading the texts.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (search != null) {
                            // read search.getSubtitleText()
                            searchSubtitleText = search.getSubtitleText();
                            // read search.getTitleText()
                            searchTitleText = search.getTitleText();
                        }
                }
        }
        // The listener objects never change, so they are installed only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            // backButton gets source 1, which calls onBackClicked; closeButton gets source 2,
            // which calls onCloseClicked.
            app.binding.click.ThrottledClickListener.setThrottledClickListener(this.backButton, this.nextListener);
            app.binding.click.ThrottledClickListener.setThrottledClickListener(this.closeButton, this.backListener);
        }
        // With a null model both texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, searchTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, searchSubtitleText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit because the drawable depends on the observed LiveData.
            app.binding.utils.ViewBindings.setImage(this.actionButton, searchAddFavoriteImageDrawable);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickHandler in the constructor; other ids do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // search != null
                boolean searchJavaLangObjectNull = false;
                // search
                app.hotel.detail.HotelDetailViewModel search = mSearch;



                // With no model set, a click does nothing.
                searchJavaLangObjectNull = (search) != (null);
                if (searchJavaLangObjectNull) {




                    search.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // search != null
                boolean searchJavaLangObjectNull = false;
                // search
                app.hotel.detail.HotelDetailViewModel search = mSearch;



                // With no model set, a click does nothing.
                searchJavaLangObjectNull = (search) != (null);
                if (searchJavaLangObjectNull) {




                    search.onCloseClicked();
                }
                break;
            }
        }
    }
}
