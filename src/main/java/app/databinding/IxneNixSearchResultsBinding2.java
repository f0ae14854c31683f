/*
 * Binds a bus search results screen by pushing a search query string and a results view model into
 * two included bindings, a header and a footer. It also observes the view model's search-result
 * LiveData, so a new result rebinds the footer's error state. Setters set dirty bits and request a
 * rebind, and onFieldChange turns changes from the two included bindings and the LiveData into
 * more bits. executeBindings copies the bits, derives route names and a share-URL flag from the
 * view model, writes only the outputs whose inputs changed, and then runs both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.search3.IxneNixSearchResultsViewModel;
import com.dornenex.model.entity.bus.search.Extra;
import com.dornenex.model.entity.bus.search.SearchBusResult;
import com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment;

public class IxneNixSearchResultsBinding2 extends IxneNixSearchResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final LinearLayout dayContainer;
    @NonNull
    private final CoordinatorLayout coordinator;
    /**
     * Bits 1 and 2 mean the two included bindings changed, bit 4 means the search-result LiveData
     * changed, bit 8 means query set, bit 32 means view model set and bit 64 means full
     * invalidation. Bits 128 and 256 appear only in the local copy inside executeBindings.
     */
    private long dirtyFlags;

    public IxneNixSearchResultsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slots 0 to 2 are the root, day container and coordinator held by this class,
        // and the other slots go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private IxneNixSearchResultsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids are used: 0 and 1 for the two included bindings and 2 for the
        // LiveData registered in executeBindings. Slot 3 is bound with LottieLayoutBinding.bind
        // when the view exists and passed as null otherwise.
        super(bindingComponent, root, 3, (InfoBinding) bindings[5], bindings[3] != null ? LottieLayoutBinding.bind((View) bindings[3]) : null, (FrameLayout) bindings[10], (LinearLayout) bindings[7], (FrameLayout) bindings[9], (FrameLayout) bindings[11], (RecyclerView) bindings[8], (RecyclerView) bindings[6], (ShareToolbarBinding) bindings[4]);
        this.dirtyFlags = -1L;
        setContainedBinding(this.searchHeader);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.dayContainer = (LinearLayout) bindings[1];
        this.dayContainer.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[2];
        this.coordinator.setTag(null);
        setContainedBinding(this.footerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(@Nullable IxneNixSearchResultsFragment value) {
        // The fragment is only stored; no dirty bit is set and no rebind is requested, because
        // executeBindings does not read it.
        this.resultsFragment = value;
    }

    @Override
    public void setSearchQuery(@Nullable String value) {
        this.searchQuery = value;
        synchronized(this) {
            long flags = this.dirtyFlags;
            // Bit 8 feeds mask 72, which sets the header subtitle and the footer PNR code.
            this.dirtyFlags = flags | 8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setSearchParams(@Nullable IxneNixSearchResultsViewModel value) {
        this.searchParams = value;
        synchronized(this) {
            long flags = this.dirtyFlags;
            // Bit 32 feeds masks 96 and 100, so a new view model refreshes the route fields and
            // re-registers its LiveData.
            this.dirtyFlags = flags | 32L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings need the owner to observe their own LiveData on the same
        // lifecycle as this binding.
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.searchHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The included bindings keep their own dirty state, so the screen can be pending through
        // either of them while its own flags are zero.
        if (this.footerView.hasPendingBindings()) {
            return true;
        } else if (this.searchHeader.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 64 is part of every mask in executeBindings (72, 96, 100 and 64 itself), so a
            // full invalidation rewrites every output.
            this.dirtyFlags = 64L;
        }

        this.footerView.invalidateAll();
        this.searchHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the InfoBinding include, id 1 is the ShareToolbarBinding include and id 2 is the
        // search-result LiveData; each handler sets its own bit for field id 0 only.
        switch(localFieldId) {
            case 0:
                return this.onChangeToolbar((InfoBinding) object, fieldId);
            case 1:
                return this.onChangeDayContainer((ShareToolbarBinding) object, fieldId);
            case 2:
                return this.onChangeSearchResult((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bits 1 and 2 are in none of the masks in executeBindings; they only make the binding pending
     * so that a pass runs, and that pass ends by executing the included bindings.
     */
    private boolean onChangeToolbar(InfoBinding Object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeDayContainer(ShareToolbarBinding Object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeSearchResult(androidx.lifecycle.MutableLiveData<SearchBusResult> Object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Set when the observed LiveData emits; bit 4 is in mask 100, so the share URL
                    // and error state are recomputed.
                    this.dirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 32 is the query, id 1 is the fragment and id 211 is the view model; any other id
        // returns false.
        if (32 == variableId) {
            this.setSearchQuery((String) variable);
        } else if (1 == variableId) {
            this.setFragment((IxneNixSearchResultsFragment) variable);
        } else {
            if (211 != variableId) {
                handled = false;
                return handled;
            }

            this.setSearchParams((IxneNixSearchResultsViewModel) variable);
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirty = 0L;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String query = this.searchQuery;
        IxneNixSearchResultsViewModel viewModel = this.searchParams;
        SearchBusResult searchResult = null;
        boolean hasShareUrl = false;
        boolean showError = false;
        String originShortName = null;
        String destinationShortName = null;
        Extra extra = null;
        String shareUrl = null;
        androidx.lifecycle.LiveData searchResultLive;
        // 100 is 64 | 32 | 4, so this branch runs after a full invalidation, a new view model or a
        // new LiveData value.
        if ((100L & dirty) != 0L) {
            // The route names depend only on the view model, so they are re-read for mask 96 but
            // not when only the LiveData value changed.
            if ((dirty & 96L) != 0L && viewModel != null) {
                originShortName = viewModel.getOriginShortName();
                destinationShortName = viewModel.getDestinationShortName();
            }

            searchResultLive = null;
            if (viewModel != null) {
                searchResultLive = viewModel.getSearchResultLive();
            }

            // Observes the current LiveData under local field 2, or drops the old observation when
            // the view model or its LiveData is null; this is what routes later values into
            // onChangeSearchResult.
            this.updateLiveDataRegistration(2, searchResultLive);

            if (searchResultLive != null) {
                // getValue can be null before the first result arrives, which leaves shareUrl null
                // and hasShareUrl false.
                searchResult = (SearchBusResult) searchResultLive.getValue();
            }

            if (searchResult != null) {
                extra = searchResult.getExtra();
            }

            if (extra != null) {
                shareUrl = extra.getShareUrl();
            }

            hasShareUrl = shareUrl != null;
            // 256: share URL present, 128: share URL absent
            if ((dirty & 100L) != 0L) {
                // These bits are set only on the local copy to choose a branch below; they are
                // never stored in dirtyFlags.
                if (hasShareUrl) {
                    dirty |= 256L;
                } else {
                    dirty |= 128L;
                }
            }
        }

        boolean shareUrlNotEmpty = false;
        if ((dirty & 256L) != 0L) {
            // For example, shareUrl "abc" gives true and "" gives false; null cannot reach this
            // line because bit 256 is only set when hasShareUrl is true.
            shareUrlNotEmpty = !(shareUrl != null ? shareUrl.isEmpty() : false);
        }

        if ((dirty & 100L) != 0L && hasShareUrl) {
            // As a result, showError is true only when the share URL is non-null and non-empty,
            // and it keeps its false default when there is no share URL.
            showError = shareUrlNotEmpty;
        }

        // 72 is 64 | 8: full invalidation or a new query.
        if ((dirty & 72L) != 0L) {
            this.searchHeader.setSubtitle(query);
            this.footerView.setPnrCode(query);
        }

        Boolean hidden;
        if ((dirty & 96L) != 0L) {
            this.searchHeader.setDetail(viewModel);
            this.footerView.setRoute(originShortName);
            this.footerView.setFlightDate(destinationShortName);
        }

        if ((dirty & 64L) != 0L) {
            // Only on full invalidation are the footer's visible, enabled and loading inputs reset
            // to false; later partial passes leave them unchanged.
            hidden = Boolean.FALSE;
            this.footerView.setVisible(hidden);
            this.footerView.setEnabled(hidden);
            this.footerView.setLoading(hidden);
        }

        if ((dirty & 100L) != 0L) {
            this.footerView.setError(showError);
        }

        // The included bindings run after their inputs were set above, so they draw with this
        // pass's values.
        ViewDataBinding.executeBindingsOn(this.footerView);
        ViewDataBinding.executeBindingsOn(this.searchHeader);
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // Both includes sit in slot 1, the day container, and their bindings are placed in slots 4
        // and 5.
        includedLayouts.setIncludes(1, new String[]{"en_search_toolbar", "bus_before_after_day_container"}, new int[]{4, 5}, new int[]{R.layout.en_search_toolbar, R.layout.bus_before_after_day_container});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_stop_count, 3);
        viewsWithIds.put(2131364720, 6);
        viewsWithIds.put(R.id.none, 7);
        viewsWithIds.put(R.id.recycler_outbound, 8);
        viewsWithIds.put(R.id.showCustom, 9);
        viewsWithIds.put(R.id.disableHome, 10);
        viewsWithIds.put(R.id.SHIFT, 11);
    }
}
