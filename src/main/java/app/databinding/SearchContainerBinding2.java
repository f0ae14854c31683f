/*
 * Binds the search container screen. It holds a coordinator with two included bottom-view
 * bindings, a view stub for the app bar that is inflated later, a notification counter, a title
 * text and a menu icon, and it is driven by a SearchContainerViewModel and a
 * SearchContainerFragment. The view model's title and notification-count LiveData are observed
 * through local slots 1 and 2, and the included bindings report through slots 0 and 3, each source
 * setting its own dirty bit. executeBindings takes and clears the bits, refreshes only the texts
 * whose sources changed, and attaches the throttled menu click on full invalidation. It then runs
 * the included bindings and, once inflated, the stub's binding, while menu clicks reach the
 * fragment through a ClickHandler and onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment;
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel;
import com.pelrilio.android.dornenex.features.search.customview.story.StoryCampaignView;

import adapters.TextAdapters;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import util.BindingUtil;

public class SearchContainerBinding2 extends SearchContainerBinding
        implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdsMap;

    static {
        // Twenty-three slots in all. Both includes sit under the coordinator in slot 1 and take
        // slots 5 and 6, and slots 7 to 22 come from the id table.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(23);
        includedLayouts.setIncludes(1,
                new String[]{"search_flight_deep_link_bottom_view", "search_hotel_deep_link_bottom_view"},
                new int[]{5, 6}, new int[]{R.layout.search_flight_deep_link_bottom_view, R.layout.search_hotel_deep_link_bottom_view});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.notification, 7);
        viewIdsMap.put(R.id.root_title, 8);
        viewIdsMap.put(R.id.appBarLayout, 9);
        viewIdsMap.put(R.id.collapsingToolbarLayout, 10);
        viewIdsMap.put(R.id.guest, 11);
        viewIdsMap.put(R.id.historyListCard, 12);
        viewIdsMap.put(R.id.home_button, 13);
        viewIdsMap.put(R.id.icon_title, 14);
        viewIdsMap.put(R.id.story_wrapper, 15);
        viewIdsMap.put(R.id.storyCampaignView, 16);
        viewIdsMap.put(R.id.root_title_label, 17);
        viewIdsMap.put(R.id.btn_more, 18);
        viewIdsMap.put(R.id.tab_container, 19);
        viewIdsMap.put(R.id.waiting_view, 20);
        viewIdsMap.put(R.id.viewpager_search_tabs, 21);
        viewIdsMap.put(R.id.waitingView, 22);
    }

    private final View.OnClickListener clickListener;
    private final TextView countText;
    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 and 0x8 the two included bindings, 0x2 title LiveData, 0x4 count LiveData, 0x10
     * fragment, 0x20 view model, 0x40 full invalidation.
     */
    private long dirtyFlags = -1L;

    public SearchContainerBinding2(DataBindingComponent c, View o) {
        this(c, o, mapBindings(c, o, 23, includedLayouts, viewIdsMap));
    }

    private boolean onChangeStoryViewModel(TwoColumnItemBinding item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlightViewModel(WebContentBinding10 item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 2, where executeBindings registers the notification-count LiveData.
     */
    private boolean onChangeCountLiveData(androidx.lifecycle.MutableLiveData<Integer> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 1, where executeBindings registers the title LiveData.
     */
    private boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings' pending work counts too, since executeBindings runs them.
        if (busDetail.hasPendingBindings()) {
            return true;
        }
        if (hotelDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x40, which every branch of executeBindings tests.
            dirtyFlags = 0x40L;
        }
        busDetail.invalidateAll();
        hotelDetail.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlightViewModel((WebContentBinding10) object, fieldId);
            case 1:
                return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeCountLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeStoryViewModel((TwoColumnItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        busDetail.setLifecycleOwner(lifecycleOwner);
        hotelDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((SearchContainerFragment) variable);
        } else if (211 == variableId) {
            setSearchViewModel((SearchContainerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * sourceId is not checked because only one ClickHandler, with id 1, is created. The click is
     * dropped when no fragment has been set.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        SearchContainerFragment fragment = searchContainerFragment;

        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.showTabNow();
        }
    }

    /**
     * Sets bit 0x10, which no branch of executeBindings tests. The fragment is read only when a
     * click arrives, so changing it needs no view update.
     */
    public void setFragment(@Nullable SearchContainerFragment Fragment) {
        this.searchContainerFragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setSearchViewModel(@Nullable SearchContainerViewModel SearchViewModel) {
        // The view model is stored in searchFragmentHandler. Bit 0x20 makes both LiveData blocks
        // fetch and register the new view model's LiveData again.
        this.searchFragmentHandler = SearchViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing under the lock means a change that arrives mid-pass sets new
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchContainerViewModel searchViewModel = this.searchFragmentHandler;
        boolean countVisible = false;
        Integer notificationCount = null;
        String searchViewModelTitleLiveDataValue = null;
        String countDescription = null;
        String countValue = null;
        // 0x66 covers the view model, title, count and full invalidation. For example, a count
        // emission alone (0x4) passes 0x64 but not 0x62, so only the counter is refreshed.
        if ((dirtyFlags & 0x66L) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {
                LiveData searchViewModelTitleLiveData = null;

                if (searchViewModel != null) {
                    searchViewModelTitleLiveData = searchViewModel.getTitleLiveData();
                }
                // Slot 1 links this LiveData to onChangeTitleLiveData. With a null view model the
                // registration is removed and the title becomes null.
                updateLiveDataRegistration(1, searchViewModelTitleLiveData);

                if (searchViewModelTitleLiveData != null) {
                    searchViewModelTitleLiveDataValue = (String) searchViewModelTitleLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                LiveData searchViewModelNotificationCountState = null;

                if (searchViewModel != null) {
                    searchViewModelNotificationCountState = searchViewModel.getNotificationCountState();
                }
                updateLiveDataRegistration(2, searchViewModelNotificationCountState);

                if (searchViewModelNotificationCountState != null) {
                    notificationCount = (Integer) searchViewModelNotificationCountState.getValue();
                }

                // The description is formatted from the boxed count before unboxing, so it can
                // receive null.
                countDescription = countText.getResources().getString(R.string.accessibility_notification_count, notificationCount);

                // Null unboxes to 0. For example, a count of 3 gives text "3" with countVisible
                // true, while null or 0 gives "0" with countVisible false.
                int count = safeUnbox(notificationCount);

                // the counter is only shown for a positive count
                if (count > 0) {
                    countVisible = true;
                }

                countValue = String.valueOf(count);
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {

            // The menu listener never changes, so it is attached only on full invalidation.
            ThrottledClickListener.setThrottledClickListener(menuIcon, clickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.countText.setContentDescription(countDescription);
            }
            TextAdapters.setText(this.countText, countValue);

            BindingUtil.visible(this.countText, countVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextAdapters.setText(errorText, searchViewModelTitleLiveDataValue);
        }
        executeBindingsOn(busDetail);
        executeBindingsOn(hotelDetail);
        // The app bar's binding exists only after the stub has been inflated, so it is run only
        // from then on.
        if (appBarBinding.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(appBarBinding.getBinding());
        }
    }

    private SearchContainerBinding2(DataBindingComponent c, View o, Object[] objs) {
        // Four local slots are reserved: two for the included bindings and two for the LiveData.
        super(c, o, 4
                , (TwoColumnItemBinding) objs[5]
                , (WebContentBinding10) objs[6]
                , (AppCompatImageView) objs[9]
                , new ViewStubProxy((ViewStub) objs[22])
                , (CoordinatorLayout) objs[1]
                , (ConstraintLayout) objs[17]
                , (TextView) objs[20]
                , (AppCompatImageView) objs[11]
                , (FrameLayout) objs[13]
                , (AppCompatImageView) objs[10]
                , (AppCompatImageView) objs[2]
                , (ConstraintLayout) objs[7]
                , (LinearLayout) objs[14]
                , (RelativeLayout) objs[8]
                , (StoryCampaignView) objs[12]
                , (TextView) objs[16]
                , (TextView) objs[15]
                , (TextView) objs[4]
                , (View) objs[21]
                , (ViewPager) objs[19]
                , (TabLayout) objs[18]
        );
        setContainedBinding(busDetail);
        setContainedBinding(hotelDetail);
        // Lets the binding created when the stub inflates send its rebind requests through this
        // binding.
        this.appBarBinding.setContainingBinding(this);
        this.coordinatorRoot.setTag(null);
        this.menuIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) objs[3];
        this.countText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(o);
        // The handler sends clicks to onClick with source id 1. It is assigned before
        // invalidateAll, so it exists when the first full pass attaches it to the menu icon.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

}
