/*
 * Holds direct references to the 25 views of one layout: two MaterialCardViews, a FrameLayout, a
 * progress view, six icons, several text views and holder layouts. It also keeps a nullable
 * SearchViewModel, which getFilter reads and subclasses write through the abstract setFilter. The
 * protected constructor assigns every view once, and no inflate helpers are declared, so
 * subclasses supply both the views and all variable handling.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;
import com.pelrilio.android.dornenex.ui.views.DorneNexProgressView;
import com.pelrilio.android.dornenex.ui.views.TwoTextAnimatingProgress;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public abstract class SearchFilterBinding5 extends ViewDataBinding {

    /**
     * This is the backing field for getFilter. It is null until a subclass assigns it, so callers
     * of getFilter must handle null.
     */
    @Nullable
    protected SearchViewModel filterModel;

    @NonNull
    public final MaterialCardView applyCard;
    @NonNull
    public final MaterialCardView resetCard;
    /**
     * This field is filled from the constructor parameter contentFrame, so the field name and the
     * parameter name differ.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final DorneNexProgressView progressView;
    @NonNull
    public final AppCompatImageView iconFirst;
    @NonNull
    public final AppCompatImageView iconSecond;
    @NonNull
    public final AppCompatImageView iconThird;
    @NonNull
    public final AppCompatImageView iconFourth;
    @NonNull
    public final AppCompatImageView iconFifth;
    @NonNull
    public final AppCompatImageView iconSixth;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final VectorDrawableTextView titleTextView;
    @NonNull
    public final TwoTextAnimatingProgress twoTextProgress;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final LinearLayout listHolder;
    @NonNull
    public final ConstraintLayout innerLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout sectionHolder;
    @NonNull
    public final View separatorView;
    @NonNull
    public final LinearLayout bottomHolder;

    /**
     * There are 25 positional parameters, and many share a type: six AppCompatImageViews, six
     * AppCompatTextViews, three LinearLayouts, two ConstraintLayouts, two MaterialCardViews and
     * two plain Views. A subclass that misorders any same-typed pair still compiles but binds the
     * wrong field.
     */
    protected SearchFilterBinding5(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView applyCard
        , MaterialCardView resetCard
        , FrameLayout contentFrame
        , DorneNexProgressView progressView
        , AppCompatImageView iconFirst
        , AppCompatImageView iconSecond
        , AppCompatImageView iconThird
        , AppCompatImageView iconFourth
        , AppCompatImageView iconFifth
        , AppCompatImageView iconSixth
        , ConstraintLayout contentLayout
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView valueText
        , VectorDrawableTextView titleTextView
        , TwoTextAnimatingProgress twoTextProgress
        , AppCompatTextView labelText
        , AppCompatTextView hintText
        , AppCompatTextView footerText
        , LinearLayout listHolder
        , ConstraintLayout innerLayout
        , View dividerView
        , LinearLayout sectionHolder
        , View separatorView
        , LinearLayout bottomHolder
    ) {
        super(bindingComponent, root, localFieldCount);
        this.applyCard = applyCard;
        this.resetCard = resetCard;
        // This is the only assignment whose source name differs from its field, so a search for
        // container will not find contentFrame.
        this.container = contentFrame;
        this.progressView = progressView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.titleTextView = titleTextView;
        this.twoTextProgress = twoTextProgress;
        this.labelText = labelText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.listHolder = listHolder;
        this.innerLayout = innerLayout;
        this.dividerView = dividerView;
        this.sectionHolder = sectionHolder;
        this.separatorView = separatorView;
        this.bottomHolder = bottomHolder;
    }



    /**
     * Each concrete layout decides how setting the filter notifies observers and rebinds.
     * getFilter reads filterModel directly, so an implementation that never assigns filterModel
     * leaves getFilter returning null.
     */
    public abstract void setFilter(@Nullable SearchViewModel Filter);

    /**
     * The field is read directly, with no synchronization and no rebind.
     */
    @Nullable
    public SearchViewModel getFilter() { return filterModel; }
}
