/*
 * Binds a campaign detail block to two variables, a CampaignLabels presenter and a
 * CampaignDetailViewModel model, and passes their texts into three included two-text rows. Each
 * setter stores its value, sets its own bit in dirtyFlags and requests a rebind. executeBindings
 * then reads only the sources whose bits are set, or the full-refresh bit. The presenter drives
 * the first text and the visibility of each row and of the web view, while the model fills the
 * second text of the same rows. invalidateAll cascades to the three rows, and each pass also runs
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.utils.ViewBindings;
import app.campaign.CampaignDetailViewModel;
import app.detail.CampaignLabels;

public class CampaignHtmlBinding extends WebContentBinding {
    
    /**
     * Slot 1 hosts the three info-row includes, so their bindings land at slots 3, 4 and 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // bit 0: presenter, bit 1: model, bit 2: invalidate all
    private long dirtyFlags;
    private final LinearLayout firstContainer;
    private final LinearLayout secondContainer;
    /**
     * The three included rows each receive one presenter value as first text and one model value
     * as second text.
     */
    private final TwoTextBinding infoRowOne;
    private final TwoTextBinding infoRowThree;
    private final TwoTextBinding infoRowTwo;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // All three includes use the same row layout, so rows are told apart only by slot: 3 is
        // infoRowOne, 4 is infoRowTwo, 5 is infoRowThree.
        CampaignHtmlBinding.sIncludes.setIncludes(1, new String[] { "campaign_html_content_item_info_row", "campaign_html_content_item_info_row", "campaign_html_content_item_info_row" }, new int[] { 3, 4, 5 }, new int[] { R.layout.campaign_html_content_item_info_row, R.layout.campaign_html_content_item_info_row, R.layout.campaign_html_content_item_info_row });
        sViewsWithIds = new SparseIntArray();
        // title_text_2 has no expressions and takes slot 6, which the superclass receives as its
        // TextView.
        CampaignHtmlBinding.sViewsWithIds.put(R.id.title_text_2, 6);
    }
    
    public CampaignHtmlBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, CampaignHtmlBinding.sIncludes, CampaignHtmlBinding.sViewsWithIds));
    }
    
    private CampaignHtmlBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Zero local fields means nothing is observed; updates come only through the two setters,
        // so onFieldChange always returns false.
        super(bindingComponent, view, 0, (TextView)bindings[6], (WebView)bindings[2]);
        // All bits set keeps the binding pending until invalidateAll below narrows the flags to
        // bit 2.
        this.dirtyFlags = -1L;
        (this.firstContainer = (LinearLayout)bindings[0]).setTag((Object)null);
        (this.secondContainer = (LinearLayout)bindings[1]).setTag((Object)null);
        // Each included row is stored and registered as a child of this binding in one step.
        setContainedBinding(this.infoRowOne = (TwoTextBinding)bindings[3]);
        setContainedBinding(this.infoRowTwo = (TwoTextBinding)bindings[4]);
        setContainedBinding(this.infoRowThree = (TwoTextBinding)bindings[5]);
        this.webView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.infoRowOne.hasPendingBindings()) {
            return true;
        }
        if (this.infoRowTwo.hasPendingBindings()) {
            return true;
        }
        if (this.infoRowThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, which both masks in executeBindings include, so a full refresh reads
            // presenter and model alike.
            this.dirtyFlags = 4L;
        }
        this.infoRowOne.invalidateAll();
        this.infoRowTwo.invalidateAll();
        this.infoRowThree.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.infoRowOne.setLifecycleOwner(lifecycleOwner);
        this.infoRowTwo.setLifecycleOwner(lifecycleOwner);
        this.infoRowThree.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Id 139 selects the presenter and 28 the model; any other id returns false and leaves
        // both untouched.
        if (139 == variableId) {
            this.setPresenter((CampaignLabels)variable);
            return true;
        }
        if (28 == variableId) {
            this.setModel((CampaignDetailViewModel)variable);
            return true;
        }
        return false;
    }
    
    @Override
    public void setModel(final CampaignDetailViewModel model) {
        // The field is written before bit 1 is set, so the coming pass reads the new model.
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }
    
    @Override
    public void setPresenter(final CampaignLabels presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(139);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once after the flags are swapped, so one pass uses a single
        // consistent pair.
        final CampaignLabels presenter = this.mPresenter;
        final CampaignDetailViewModel model = this.mModel;
        // 0x5 is bits 0 and 2. After setModel alone the flags are 0x2, which gives presenterDirty
        // = 0 and modelDirty = 0x2, so only the second texts are rewritten.
        final long presenterDirty = dirtyFlags & 0x5L;
        String rangeLabel;
        boolean hasCode;
        boolean hasSummary;
        String summary;
        boolean hasDescription;
        String description;
        boolean hasRange;
        // A null presenter yields null texts and false flags, which are still applied when
        // presenterDirty is set.
        if (presenterDirty != 0L && presenter != null) {
            rangeLabel = presenter.getRangeLabel();
            hasCode = presenter.hasCode();
            hasSummary = presenter.hasSummary();
            summary = presenter.getSummary();
            hasDescription = presenter.hasDescription();
            description = presenter.getDescription();
            hasRange = presenter.hasRange();
        }
        else {
            rangeLabel = null;
            hasCode = false;
            hasSummary = false;
            summary = null;
            hasDescription = false;
            description = null;
            hasRange = false;
        }
        final long modelDirty = dirtyFlags & 0x6L;
        String seeAllLabel = null;
        String categoryTitle = null;
        String title = null;
        // A null model leaves all three second texts null, which the rows receive when modelDirty
        // is set.
        if (modelDirty != 0L && model != null) {
            seeAllLabel = model.getSeeAllLabel();
            categoryTitle = model.getCategoryTitle();
            title = model.getTitle();
        }
        if (presenterDirty != 0L) {
            // Row visibility and first text come from matching presenter pairs: summary for row
            // one, range for row two and description for row three.
            ViewBindings.setVisibleOrGone(this.infoRowOne.getRoot(), hasSummary);
            this.infoRowOne.setFirstText(summary);
            ViewBindings.setVisibleOrGone(this.infoRowTwo.getRoot(), hasRange);
            this.infoRowTwo.setFirstText(rangeLabel);
            ViewBindings.setVisibleOrGone(this.infoRowThree.getRoot(), hasDescription);
            this.infoRowThree.setFirstText(description);
            // The web view's visibility follows hasCode; nothing in this binding sets its content.
            ViewBindings.setVisibleOrGone((View)this.webView, hasCode);
        }
        if (modelDirty != 0L) {
            this.infoRowOne.setSecondText(seeAllLabel);
            this.infoRowTwo.setSecondText(categoryTitle);
            this.infoRowThree.setSecondText(title);
        }
        // Each row is executed on every pass, so the texts set above are applied now.
        executeBindingsOn(this.infoRowOne);
        executeBindingsOn(this.infoRowTwo);
        executeBindingsOn(this.infoRowThree);
    }
}
