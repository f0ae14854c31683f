package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import wrappers.HotelDetailAllReviewsWrapper;

/**
 * Binding of the hotel detail's all-reviews row (layout component_all_reviews), as the data-binding compiler would write it;
 * the row adapter fills the list from the row variable; its entry is in databinding.AddedLayoutsBinderMapper.
 */
public class AllReviewsBinding extends ItemBinding {
    public final RecyclerView recyclerViewHotelAllReviews;
    private HotelDetailAllReviewsWrapper reviews;

    public AllReviewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AllReviewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.recyclerViewHotelAllReviews = (RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public HotelDetailAllReviewsWrapper getReviews() {
        return reviews;
    }

    public void setReviews(HotelDetailAllReviewsWrapper reviews) {
        this.reviews = reviews;
    }

    @Override
    protected void executeBindings() {
        takeDirty();
    }
}
