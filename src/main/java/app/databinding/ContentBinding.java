/*
 * Holds the views and nested bindings of a flight filter layout, together with the
 * FlightFilterViewModel that the layout displays. Most references arrive through the constructor
 * from a subclass, in a fixed parameter order. Fourteen TextViews and LinearLayouts are instead
 * found by id under the root view inside the constructor, so each of these is null when the
 * inflated layout has no view with that id. The nested bindings are of three kinds:
 * RangeSliderBinding headers, SelectionBinding rows and CountItemBinding rows. setItem is left to
 * a subclass, and getItem returns mItem.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.filter.duration.FlightFilterViewModel;

public abstract class ContentBinding extends ViewDataBinding {

    /**
     * Protected so that a subclass implementing setItem can store the model here, where getItem
     * reads it.
     */
    protected FlightFilterViewModel mItem;

    public final LinearLayout rowContainer1;

    /**
     * One of four RangeSliderBinding fields, together with footerHeader, summaryHeader and
     * totalHeader.
     */
    public final RangeSliderBinding header;

    public final TextView firstLabel;

    public final TextView secondLabel;

    /**
     * First of four SelectionBinding rows named by ordinal; itemCell1 to itemCell4 are a second
     * set of four of the same type.
     */
    public final SelectionBinding firstRow;

    public final SelectionBinding secondRow;

    public final SelectionBinding thirdRow;

    public final SelectionBinding fourthRow;

    public final LinearLayout rowContainer5;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final View divider;

    public final TextView thirdLabel;

    public final RangeSliderBinding footerHeader;

    public final SelectionBinding itemCell1;

    public final SelectionBinding itemCell2;

    public final SelectionBinding itemCell3;

    public final SelectionBinding itemCell4;

    public final TextView fourthLabel;

    public final TextView fifthLabel;

    public final RangeSliderBinding summaryHeader;

    /**
     * One of four summary rows; totalRow1 to totalRow4 are a second set of four CountItemBinding
     * rows.
     */
    public final CountItemBinding summaryRow1;

    public final CountItemBinding summaryRow2;

    public final CountItemBinding summaryRow3;

    public final CountItemBinding summaryRow4;

    public final RangeSliderBinding totalHeader;

    public final CountItemBinding totalRow1;

    public final CountItemBinding totalRow2;

    public final CountItemBinding totalRow3;

    public final CountItemBinding totalRow4;

    public final TextView sixthLabel;

    public final TextView seventhLabel;

    public final TextView eighthLabel;

    public final TextView ninthLabel;

    public final TextView tenthLabel;

    public final TextView eleventhLabel;

    public final TextView twelfthLabel;

    public final TextView thirteenthLabel;

    public final TextView fourteenthLabel;

    public final TextView fifteenthLabel;

    public final View bottomDivider;

    /**
     * The fields from detailText1 through rowContainer3 are not constructor parameters; the
     * constructor fills them by id lookup.
     */
    public final TextView detailText1;

    public final TextView detailText4;

    public final TextView detailText5;

    public final TextView detailText6;

    public final TextView detailText7;

    public final TextView footerText;

    public final TextView priceText;

    public final TextView subtitleText;

    public final TextView summaryText;

    public final TextView titleText;

    public final TextView txtRoute;

    public final TextView txtRouteReturn;

    public final LinearLayout rowContainer2;

    public final LinearLayout rowContainer3;

    /**
     * Parameter order decides which view lands in which field. Swapping two arguments of the same
     * type still compiles but puts each view in the other's field.
     */
    protected ContentBinding(Object obj, View view, int localFieldCount, LinearLayout rowContainer1, RangeSliderBinding header, TextView firstLabel, TextView secondLabel, SelectionBinding firstRow, SelectionBinding secondRow, SelectionBinding thirdRow, SelectionBinding fourthRow, LinearLayout rowContainer5, LinearLayout secondLayout, LinearLayout thirdLayout, View divider, TextView thirdLabel, RangeSliderBinding footerHeader, SelectionBinding itemCell1, SelectionBinding itemCell2, SelectionBinding itemCell3, SelectionBinding itemCell4, TextView fourthLabel, TextView fifthLabel, RangeSliderBinding summaryHeader, CountItemBinding summaryRow1, CountItemBinding summaryRow2, CountItemBinding summaryRow3, CountItemBinding summaryRow4, RangeSliderBinding totalHeader, CountItemBinding totalRow1, CountItemBinding totalRow2, CountItemBinding totalRow3, CountItemBinding totalRow4, TextView sixthLabel, TextView seventhLabel, TextView eighthLabel, TextView ninthLabel, TextView tenthLabel, TextView eleventhLabel, TextView twelfthLabel, TextView thirteenthLabel, TextView fourteenthLabel, TextView fifteenthLabel, View bottomDivider) {
        super(obj, view, localFieldCount);
        // findViewById searches view and its descendants and returns null when nothing matches;
        // the result is kept in a final field.
        this.detailText1 = view.findViewById(com.pelrilio.android.dornenex.R.id.detail_text1);
        this.detailText4 = view.findViewById(com.pelrilio.android.dornenex.R.id.detail_text4);
        this.detailText5 = view.findViewById(com.pelrilio.android.dornenex.R.id.detail_text5);
        this.detailText6 = view.findViewById(com.pelrilio.android.dornenex.R.id.detail_text6);
        this.detailText7 = view.findViewById(com.pelrilio.android.dornenex.R.id.detail_text7);
        this.footerText = view.findViewById(com.pelrilio.android.dornenex.R.id.footer_text);
        this.priceText = view.findViewById(com.pelrilio.android.dornenex.R.id.price_text);
        this.subtitleText = view.findViewById(com.pelrilio.android.dornenex.R.id.subtitle_text);
        this.summaryText = view.findViewById(com.pelrilio.android.dornenex.R.id.summary_text);
        this.titleText = view.findViewById(com.pelrilio.android.dornenex.R.id.title_text);
        this.txtRoute = view.findViewById(com.pelrilio.android.dornenex.R.id.txt_route);
        this.txtRouteReturn = view.findViewById(com.pelrilio.android.dornenex.R.id.txt_route_return);
        this.rowContainer2 = view.findViewById(com.pelrilio.android.dornenex.R.id.row_container2);
        this.rowContainer3 = view.findViewById(com.pelrilio.android.dornenex.R.id.row_container3);
        // The constructor arguments are copied unchanged; a null argument leaves its field null.
        this.rowContainer1 = rowContainer1;
        this.header = header;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.rowContainer5 = rowContainer5;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.divider = divider;
        this.thirdLabel = thirdLabel;
        this.footerHeader = footerHeader;
        this.itemCell1 = itemCell1;
        this.itemCell2 = itemCell2;
        this.itemCell3 = itemCell3;
        this.itemCell4 = itemCell4;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.summaryHeader = summaryHeader;
        this.summaryRow1 = summaryRow1;
        this.summaryRow2 = summaryRow2;
        this.summaryRow3 = summaryRow3;
        this.summaryRow4 = summaryRow4;
        this.totalHeader = totalHeader;
        this.totalRow1 = totalRow1;
        this.totalRow2 = totalRow2;
        this.totalRow3 = totalRow3;
        this.totalRow4 = totalRow4;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.fourteenthLabel = fourteenthLabel;
        this.fifteenthLabel = fifteenthLabel;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Left to subclasses; for getItem to return the model, it has to be stored in mItem.
     */
    public abstract void setItem(FlightFilterViewModel flightFilterViewModel);

    public FlightFilterViewModel getItem() {
        return mItem;
    }
}
