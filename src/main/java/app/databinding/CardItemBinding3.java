/*
 * Holds the three views of a card list item and a nullable city guide handler variable. Callers
 * get an instance through inflate, which goes through the data binding library and returns the
 * generated subclass, and then pass data in through setHandler.
 */
package app.databinding;

/**
 * Abstract binding for the list_item_travel_guide layout. A generated subclass supplies setHandler and the
 * binding logic.
 */
public abstract class CardItemBinding3 extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    // variables
    @androidx.annotation.Nullable
    protected app.response.CityGuideResponse mHandler;

    protected CardItemBinding3(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView CardView
        , android.widget.ImageView ImageView
        , android.widget.TextView TitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view reference is stored exactly once. The fields are final and marked non-null, so
        // the caller must pass the views found in the inflated layout.
        this.cardView = CardView;
        this.imageView = ImageView;
        this.titleView = TitleView;
    }
    public abstract void setHandler(@androidx.annotation.Nullable app.response.CityGuideResponse Handler);

    @androidx.annotation.NonNull
    public static CardItemBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, so
        // callers never have to supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static CardItemBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates list_item_travel_guide through the data binding library. The cast relies on that layout
        // being generated as this binding type.
        return (CardItemBinding3)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelrilio.android.dornenex.R.layout.list_item_travel_guide, root, attachToRoot, component);
    }
}
