/*
 * Binds a search summary card to three variables: a page index, a FlightListener that receives
 * clicks, and a SearchViewModel that supplies texts, colors and clickability. Each setter stores
 * its value, raises one bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose inputs changed. onClick switches
 * on ids 1 to 4, the same ids the four ClickHandler callbacks are built with, and reads the
 * listener at click time. Bit 0x8, set by invalidateAll, reaches every view update in a full pass.
 */
package app.databinding;

import android.view.View;

import adapters.DrawableBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import app.callbacks.FlightListener;
import click.ClickBindingAdapter;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;
import callback.ClickHandler;

public class SearchFormBinding4 extends CardDetailBindingBase implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the three views that mapBindings finds by resource id and stores at slots 13, 14 and
     * 15 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.chevron_start, 13);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.chevron_end, 14);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.discount_container, 15);
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.ImageView chevronEnd;
    private final android.widget.ImageView chevronStart;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback119;
    private final android.view.View.OnClickListener mCallback120;

    /**
     * Bits are 0x1 page index, 0x2 search request, 0x4 view model and 0x8 full rebind; higher bits
     * are set only on the local copy in executeBindings to pick page-dependent reads. The field
     * starts at -1, but invalidateAll in the constructor replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;
    public SearchFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 16-slot array with this binding's views, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SearchFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags drops the markers mapBindings used to find each view; setRootTag then
        // links this binding to root.
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.discountContainer.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.chevronEnd = (android.widget.ImageView) bindings[10];
        this.chevronEnd.setTag(null);
        this.chevronStart = (android.widget.ImageView) bindings[3];
        this.chevronStart.setTag(null);
        this.totalView.setTag(null);
        this.priceContainer.setTag(null);
        this.discountView.setTag(null);
        this.totalContainer.setTag(null);
        this.subtitleView.setTag(null);
        this.iconContainer.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // Ids match onClick cases: 4 refreshes for iconContainer, 1 resets filters for
        // totalContainer, 2 shows an error or hides loading for discountContainer, and 3 clears
        // results for priceContainer, as attached in executeBindings.
        mCallback117 = new ClickHandler(this, 4);
        mCallback118 = new ClickHandler(this, 1);
        mCallback119 = new ClickHandler(this, 2);
        mCallback120 = new ClickHandler(this, 3);
        // Schedules the first full pass, so the views are filled with null-text and zero-page
        // defaults before any variable is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including 0x2 when only the listener changed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x8 alone is enough because every block that
                // reads a variable tests a mask containing it, either directly or through the page
                // bits set in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is never a change to report.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // These numeric ids are the same ones each setter passes to notifyPropertyChanged. A
            // value of the wrong type throws ClassCastException from the cast, and an unknown id
            // returns false without storing anything.
            if (69 == variableId) {
                setPageIndex((Integer) variable);
            }
            else if (1 == variableId) {
                setSearchRequest((FlightListener) variable);
            }
            else if (211 == variableId) {
                setSearchViewModel((SearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1, attached to totalContainer, resets filters; with a null listener the click
            // does nothing.
            case 1: {
                // searchRequest
                FlightListener searchRequest = this.searchRequest;
                // searchRequest != null
                boolean searchRequestJavaLangObjectNull = false;

                searchRequestJavaLangObjectNull = (searchRequest) != (null);
                if (searchRequestJavaLangObjectNull) {
                    searchRequest.onFilterReset();
                }
                break;
            }
            // Id 2, attached to discountContainer, does nothing when there is no view model.
            // Otherwise selected tab 0 calls showError and any other tab, such as 1, calls
            // hideLoading, in both cases only when the listener is non-null.
            case 2: {
                // searchRequest
                FlightListener searchRequest = this.searchRequest;
                // searchViewModel
                SearchViewModel searchViewModel = this.searchViewModel;
                // searchViewModel != null
                boolean searchViewModelJavaLangObjectNull = false;
                // searchViewModel.getSelectedTab()
                int searchViewModelSelectedTab = 0;
                // searchRequest != null
                boolean searchRequestJavaLangObjectNull = false;

                searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
                if (searchViewModelJavaLangObjectNull) {
                    searchViewModelSelectedTab = searchViewModel.getSelectedTab();
                    searchRequestJavaLangObjectNull = (searchRequest) != (null);

                    if((searchViewModelSelectedTab) == (0)) {
                        if (searchRequestJavaLangObjectNull) {
                            searchRequest.showError();
                        }
                    }
                    else {
                        if (searchRequestJavaLangObjectNull) {
                            searchRequest.hideLoading();
                        }
                    }
                }
                break;
            }
            // Id 3, attached to priceContainer, clears results when a listener is set.
            case 3: {
                // searchRequest
                FlightListener searchRequest = this.searchRequest;
                // searchRequest != null
                boolean searchRequestJavaLangObjectNull = false;

                searchRequestJavaLangObjectNull = (searchRequest) != (null);
                if (searchRequestJavaLangObjectNull) {
                    searchRequest.clearResults();
                }
                break;
            }
            // Id 4, attached to iconContainer, refreshes when a listener is set.
            case 4: {
                // searchRequest
                FlightListener searchRequest = this.searchRequest;
                // searchRequest != null
                boolean searchRequestJavaLangObjectNull = false;

                searchRequestJavaLangObjectNull = (searchRequest) != (null);
                if (searchRequestJavaLangObjectNull) {
                    searchRequest.onRefresh();
                }
                break;
            }
        }
    }
    @Override
    public void setSearchRequest(FlightListener SearchRequest) {
        // The field is written outside the lock, and only the flag update is synchronized.
        // executeBindings tests no mask containing 0x2, so this rebind changes no view; onClick
        // reads the new listener directly.
        this.searchRequest = SearchRequest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPageIndex(Integer PageIndex) {
        // Bit 0x1 feeds the title, the clickable flags of the price and total containers, and
        // whether the container is shown.
        this.pageIndex = PageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(SearchViewModel SearchViewModel) {
        // Bit 0x4 feeds every text, color and visibility taken from the view model, plus the
        // page-dependent title and clickability.
        this.searchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // raises bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer pageIndex = this.pageIndex;
        SearchViewModel searchViewModel = this.searchViewModel;
        int pageIndexGetValue = 0;
        boolean pageIndexGetValue3 = false;
        boolean containerShown = false;
        java.lang.String subtitle = null;
        boolean searchViewModelIsSearchValid = false;
        java.lang.String footerText = null;
        java.lang.String discountText = null;
        java.lang.String totalDescription = null;
        java.lang.String priceDescription = null;
        boolean totalHighlighted = false;
        int priceViewTextColor = 0;
        int totalViewTextColor = 0;
        int subtitleViewVisibility = 0;
        int chevronStartVisibility = 0;
        int discountViewVisibility = 0;
        int chevronEndVisibility = 0;
        java.lang.String pageTitle = null;
        java.lang.String firstPageTitle = null;
        boolean totalClickable = false;
        boolean totalClickableOnFirstPage = false;
        boolean priceClickable = false;
        boolean priceClickableOnFirstPage = false;
        java.lang.String titleText = null;
        boolean totalContainerClickable = false;
        boolean priceContainerClickable = false;

        // The mask 0xd covers page index, view model and full rebind, because the title and click
        // flags depend on both variables.
        if ((dirtyFlags & 0xdL) != 0) {

                // read pageIndex.getValue()
                pageIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(pageIndex);
                // read pageIndex.getValue() == 0
                pageIndexGetValue3 = (pageIndexGetValue) == (0);
            // A null page index unboxes to 0 and so counts as the first page. The chosen page bits
            // make the 0x30c030 block read only the first-page getters on page 0, and only the
            // regular ones otherwise.
            if((dirtyFlags & 0xdL) != 0) {
                if(pageIndexGetValue3) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10L;
                }
            }
            // the container is shown for every page index except 3
            containerShown = (dirtyFlags & 0x9L) != 0 && pageIndexGetValue != 3;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // With no view model every string stays null and every flag false. As a result
                // subtitle and discount are hidden, both chevrons are shown, and both amounts take
                // the second color.
                if (searchViewModel != null) {
                    subtitle = searchViewModel.getSubtitle();
                    // read searchViewModel.isSearchValid()
                    searchViewModelIsSearchValid = searchViewModel.isSearchValid();
                    footerText = searchViewModel.getFooterText();
                    discountText = searchViewModel.getDiscountText();
                    totalDescription = searchViewModel.getTotalDescription();
                    priceDescription = searchViewModel.getPriceDescription();
                    totalHighlighted = searchViewModel.isTotalHighlighted();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(searchViewModelIsSearchValid) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(totalHighlighted) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            boolean subtitleNull = subtitle == null;
            boolean subtitleNotNull = subtitle != null;
            // Price takes the first color resource when the search is valid and the second
            // otherwise; the total follows totalHighlighted in the same way.
            priceViewTextColor = searchViewModelIsSearchValid ? androidx.databinding.ViewDataBinding.getColorFromResource(this.priceView, 2131099830) : androidx.databinding.ViewDataBinding.getColorFromResource(this.priceView, 2131099841);
            boolean discountTextNull = discountText == null;
            boolean discountTextNotNull = discountText != null;
            totalViewTextColor = totalHighlighted ? androidx.databinding.ViewDataBinding.getColorFromResource(this.totalView, 2131099830) : androidx.databinding.ViewDataBinding.getColorFromResource(this.totalView, 2131099841);

            if((dirtyFlags & 0xcL) != 0) {
                if(subtitleNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(subtitleNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(discountTextNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(discountTextNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // Each chevron is the inverse of its text: a subtitle of "x" shows subtitleView and
            // hides chevronStart, while a null discount text hides discountView and shows
            // chevronEnd.
            subtitleViewVisibility = subtitleNull ? View.GONE : View.VISIBLE;
            chevronStartVisibility = subtitleNotNull ? View.GONE : View.VISIBLE;
            discountViewVisibility = discountTextNull ? View.GONE : View.VISIBLE;
            chevronEndVisibility = discountTextNotNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x30c030L) != 0) {
            // Each getter runs only when its page bit was set above, so the getters for the other
            // page are never called and their locals keep null or false.
            pageTitle = (dirtyFlags & 0x4000L) != 0 && searchViewModel != null ? searchViewModel.getPageTitle() : null;
            totalClickable = (dirtyFlags & 0x100000L) != 0 && searchViewModel != null ? searchViewModel.isTotalClickable() : false;
            priceClickable = (dirtyFlags & 0x10L) != 0 && searchViewModel != null ? searchViewModel.isPriceClickable() : false;
            totalClickableOnFirstPage = (dirtyFlags & 0x200000L) != 0 && searchViewModel != null ? searchViewModel.isTotalClickableOnFirstPage() : false;
            priceClickableOnFirstPage = (dirtyFlags & 0x20L) != 0 && searchViewModel != null ? searchViewModel.isPriceClickableOnFirstPage() : false;
            firstPageTitle = (dirtyFlags & 0x8000L) != 0 && searchViewModel != null ? searchViewModel.getFirstPageTitle() : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Page 0 uses the first-page values; page 2, for example, uses getPageTitle,
            // isTotalClickable and isPriceClickable.
            titleText = pageIndexGetValue3 ? firstPageTitle : pageTitle;
            totalContainerClickable = pageIndexGetValue3 ? totalClickableOnFirstPage : totalClickable;
            priceContainerClickable = pageIndexGetValue3 ? priceClickableOnFirstPage : priceClickable;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
            // Each container gets its callback together with the clickable flag chosen for the
            // current page.
            DrawableBindingAdapter.setOnClick(this.priceContainer, mCallback120, priceContainerClickable);
            DrawableBindingAdapter.setOnClick(this.totalContainer, mCallback118, totalContainerClickable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.priceView.setTextColor(priceViewTextColor);
            this.chevronEnd.setVisibility(chevronEndVisibility);
            this.chevronStart.setVisibility(chevronStartVisibility);
            this.totalView.setTextColor(totalViewTextColor);
            TextViewBindingAdapter.setText(this.discountView, discountText);
            this.discountView.setVisibility(discountViewVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(subtitleViewVisibility);
            TextViewBindingAdapter.setText(this.footerView, footerText);
            // setContentDescription exists from API level 4, so below that level only these three
            // calls are skipped.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.priceContainer.setContentDescription(priceDescription);
                this.discountView.setContentDescription(discountText);
                this.totalContainer.setContentDescription(totalDescription);
            }
        }
        // These two listeners depend on no variable, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            ClickBindingAdapter.setClickListener(this.discountContainer, mCallback119);
            ClickBindingAdapter.setClickListener(this.iconContainer, mCallback117);
        }
        // Shown-or-hidden is reapplied whenever the page index changes and on a full pass.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.setShownOrHidden(this.container, containerShown);
        }
    }
}
