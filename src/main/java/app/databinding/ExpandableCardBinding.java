/*
 * Declares the data-binding class for the hotel review card, R.layout.item_hotel_detail_review. It
 * has typed fields for a header, a content layout, three icons, four row layouts with labels, and
 * several texts and values. The protected constructor only stores the views a concrete subclass
 * passes in. Both inflate overloads go through ViewDataBinding.inflateInternal, which creates the
 * binding for that layout and returns it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableCardBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView firstLabel;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final LinearLayout firstLayout;

    public final TextView firstText;

    public final TextView firstValue;

    public final LinearLayout fourthLayout;

    public final AppCompatTextView fourthLabel;

    public final TextView headerText;

    public final RelativeLayout relativeLayout;

    public final LinearLayout secondLayout;

    public final AppCompatTextView secondLabel;

    public final TextView secondText;

    public final TextView secondValue;

    public final LinearLayout thirdLayout;

    public final AppCompatTextView thirdLabel;

    public final TextView thirdValue;

    /**
     * Parameter names do not match the fields: guideContent fills headerText, guideTitle fills
     * contentLayout, titleOne and titleTwo fill firstText and secondText, and root fills
     * relativeLayout. Many parameters share a type, so swapping two compiles but wires the wrong
     * view.
     */
    protected ExpandableCardBinding(Object component, View view, int viewCount, TextView guideContent, ConstraintLayout guideTitle, TextView titleOne, TextView titleTwo, ImageView iconOne, ImageView iconTwo, ImageView iconThree, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour, RelativeLayout root, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, TextView valueOne, TextView valueTwo, TextView valueThree) {
        super(component, view, viewCount);
        this.headerText = guideContent;
        this.contentLayout = guideTitle;
        this.firstText = titleOne;
        this.secondText = titleTwo;
        this.firstIcon = iconOne;
        this.secondIcon = iconTwo;
        this.thirdIcon = iconThree;
        this.firstLayout = layoutOne;
        this.secondLayout = layoutTwo;
        this.thirdLayout = layoutThree;
        this.fourthLayout = layoutFour;
        this.relativeLayout = root;
        this.firstLabel = labelOne;
        this.secondLabel = labelTwo;
        this.thirdLabel = labelThree;
        this.fourthLabel = labelFour;
        this.firstValue = valueOne;
        this.secondValue = valueTwo;
        this.thirdValue = valueThree;
    }

    /**
     * Supplies the component that DataBindingUtil holds as its global default.
     */
    public static ExpandableCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
     public static ExpandableCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
         // Unlike the view-binding classes, attachToRoot is passed straight through to inflation,
         // so a true value attaches the view during inflation and needs a non-null root.
         return (ExpandableCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hotel_detail_review, root, attachToRoot, component);
     }
}
