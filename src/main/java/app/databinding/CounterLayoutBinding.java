/*
 * Binds the guest-room counter layout, R.layout.item_hotel_guest_room, to typed fields. inflate
 * creates the layout detached, adds it to the parent only on request, and passes it to bind. bind
 * looks up eight required children in a fixed order and throws, naming the first missing ID. The
 * constructor stores the found views, fetches two room buttons straight from the root, and fills
 * three alias fields with views it already holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.views.CounterView;

public final class CounterLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final CounterView adultCounter;
    public final TextView adultCounterLabel;
    public final CounterView childCounter;
    public final TextView childCounterLabel;

    public final TextView childrenLabel;
    public final TextView footerText;
    public final RecyclerView passengerList;

    public final RecyclerView childAgeRecyclerView;
    private final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    public final TextView roomTitleView;

    /**
     * The constructor fetches this button, and bind does not check it, so the layout may lack it;
     * findViewById then leaves it null. removeRoomButton below follows the same rule.
     */
    public final android.widget.TextView addRoomButton;

    public final android.widget.TextView removeRoomButton;

    /**
     * Arguments are positional and five of them are TextViews, so a swapped pair compiles but
     * fills the wrong field; the order must match the call in bind.
     */
    private CounterLayoutBinding(ConstraintLayout paramConstraintLayout, TextView paramTextView1, CounterView paramCounterView1, CounterView paramCounterView2, TextView paramTextView2, RecyclerView paramRecyclerView, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5) {
        this.rootLayout = paramConstraintLayout;
        this.addRoomButton = paramConstraintLayout.findViewById(com.pelrilio.android.dornenex.R.id.add_room_button);
        this.removeRoomButton = paramConstraintLayout.findViewById(com.pelrilio.android.dornenex.R.id.remove_room_button);
        this.adultCounterLabel = paramTextView1;
        this.adultCounter = paramCounterView1;
        this.childCounter = paramCounterView2;
        this.childCounterLabel = paramTextView2;
        this.passengerList = paramRecyclerView;
        this.titleText = paramTextView3;
        this.subtitleText = paramTextView4;
        this.footerText = paramTextView5;
        // These three lines add aliases, not new views: childAgeRecyclerView is the same object as
        // passengerList, childrenLabel as childCounterLabel, and roomTitleView as titleText. A
        // change made through either name shows on the same view.
        this.childAgeRecyclerView = this.passengerList;
        this.childrenLabel = this.childCounterLabel;
        this.roomTitleView = this.titleText;
    }

    public static CounterLayoutBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so the exception below names the first
        // missing view. Views after it are not checked.
        int id = R.id.adult_counter_label;
        TextView textView1 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.adult_counter_label);
        if (textView1 != null) {
            id = R.id.adult_counter;
            CounterView counterView1 = (CounterView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.adult_counter);
            if (counterView1 != null) {
                id = R.id.child_counter;
                CounterView counterView2 = (CounterView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.child_counter);
                if (counterView2 != null) {
                    id = R.id.child_counter_label;
                    TextView textView2 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.child_counter_label);
                    if (textView2 != null) {
                        id = R.id.passenger_list;
                        RecyclerView recyclerView = (RecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.passenger_list);
                        if (recyclerView != null) {
                            id = R.id.title_text;
                            TextView textView3 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.title_text);
                            if (textView3 != null) {
                                id = R.id.subtitle_text;
                                TextView textView4 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
                                if (textView4 != null) {
                                    id = R.id.footer_text;
                                    TextView textView5 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.footer_text);
                                    // When this eighth lookup also succeeds, the root itself is
                                    // cast to ConstraintLayout, so a root of any other type throws
                                    // ClassCastException instead of the missing-view error.
                                    if (textView5 != null)
                                        return new CounterLayoutBinding((ConstraintLayout)rootView, textView1, counterView1, counterView2, textView2, recyclerView, textView3, textView4, textView5);
                                } 
                            } 
                        } 
                    } 
                } 
            } 
        } 
        // Any null lookup ends here; getResourceName turns the ID held in id into its full
        // resource name, so a missing footer_text is reported by name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * attachToRoot is false so the returned view is the layout's own root, and parent may be null
     * only when attachToParent is false. bind runs after addView, so a missing child still throws
     * with the view already in the parent.
     */
    public static CounterLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_hotel_guest_room, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
