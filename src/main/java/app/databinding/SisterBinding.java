/*
 * Abstract data-binding base for a screen built from a scroll view, two RecyclerViews, four
 * numbered text views, a price view, an info view and a submit button inside ConstraintLayout and
 * LinearLayout containers. It keeps fourteen non-null view references and six nullable variables,
 * but declares setters only for the activity and the presenter, which a subclass implements. No
 * inflate or bind method is declared here, so an instance is always a subclass created elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dalnolia.DalnoLiaFragment;
import dalnolia.PriceHistoryViewModel;

import com.pelrilio.android.dornenex.features.sisters.SisterActivity;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public abstract class SisterBinding extends ViewDataBinding {

    @NonNull
    public final EnBtn submitButton;

    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * A ConstraintLayout Group toggles the visibility of the views it references together, and a
     * Guideline only positions other views, so neither draws content.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView extraListView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final VectorDrawableTextView infoView;

    /**
     * Variables stay null until set, and the setters below accept null, so any code that reads
     * these fields must handle null.
     */
    protected SisterActivity activity;
    protected String subtitleText;
    protected String headerText;
    protected PriceHistoryViewModel presenter;
    protected DalnoLiaFragment sisterItem;
    protected String titleText;

    /**
     * The fourteen views arrive in this exact order. Several share a type (five TextViews, two
     * RecyclerViews), so a subclass call in the wrong order would still compile and bind the wrong
     * widget.
     */
    protected SisterBinding(Object bindingComponent, View root, int localFieldCount
            , com.pelrilio.android.dornenex.metarialcomponents.EnBtn submitButton
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , androidx.constraintlayout.widget.Group contentGroup
            , androidx.constraintlayout.widget.Guideline guideline
            , android.widget.LinearLayout bottomLayout
            , android.widget.TextView priceView
            , androidx.recyclerview.widget.RecyclerView listView
            , androidx.recyclerview.widget.RecyclerView extraListView
            , android.widget.ScrollView scrollView
            , android.widget.TextView firstText
            , android.widget.TextView secondText
            , android.widget.TextView thirdText
            , android.widget.TextView fourthText
            , com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView infoView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.contentGroup = contentGroup;
        this.guideline = guideline;
        this.bottomLayout = bottomLayout;
        this.priceView = priceView;
        this.listView = listView;
        this.extraListView = extraListView;
        this.scrollView = scrollView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.infoView = infoView;
    }

    /**
     * Setting the activity or the presenter is left to the subclass, which decides how the new
     * value reaches the views.
     */
    public abstract void setActivity(@Nullable SisterActivity Activity);

    public abstract void setPresenter(@Nullable PriceHistoryViewModel Presenter);
}
