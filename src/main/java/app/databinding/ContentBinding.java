package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.filter.duration.FlightFilterViewModel;

/**
 * Holds the flight filter panel. It has four headers, eight options and eight rows as nested
 * bindings, with fifteen labels, four layouts and two dividers as plain views.
 */
public abstract class ContentBinding extends ViewDataBinding {

    /**
     * Stores the view model last given to setItem. It stays null until the subclass sets it.
     */
    protected FlightFilterViewModel mItem;

    public final LinearLayout containerLayout;

    public final FilterHeaderBinding firstHeader;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final FilterOptionBinding firstOption;

    public final FilterOptionBinding secondOption;

    public final FilterOptionBinding thirdOption;

    public final FilterOptionBinding fourthOption;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final View divider;

    public final TextView thirdLabel;

    public final FilterHeaderBinding secondHeader;

    public final FilterOptionBinding fifthOption;

    public final FilterOptionBinding sixthOption;

    public final FilterOptionBinding seventhOption;

    public final FilterOptionBinding eighthOption;

    public final TextView fourthLabel;

    public final TextView fifthLabel;

    public final FilterHeaderBinding thirdHeader;

    public final FilterRowBinding firstRow;

    public final FilterRowBinding secondRow;

    public final FilterRowBinding thirdRow;

    public final FilterRowBinding fourthRow;

    public final FilterHeaderBinding fourthHeader;

    public final FilterRowBinding fifthRow;

    public final FilterRowBinding sixthRow;

    public final FilterRowBinding seventhRow;

    public final FilterRowBinding eighthRow;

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

    public final FilterHeaderBinding header;

    public final FilterHeaderBinding footerHeader;

    public final FilterHeaderBinding summaryHeader;

    public final FilterHeaderBinding totalHeader;

    public final FilterRowBinding itemCell1;

    public final FilterRowBinding itemCell2;

    public final FilterRowBinding itemCell3;

    public final FilterRowBinding itemCell4;

    public final FilterRowBinding summaryRow1;

    public final FilterRowBinding summaryRow2;

    public final FilterRowBinding summaryRow3;

    public final FilterRowBinding summaryRow4;

    public final FilterRowBinding totalRow1;

    public final FilterRowBinding totalRow2;

    public final FilterRowBinding totalRow3;

    public final FilterRowBinding totalRow4;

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
     * Takes 41 views strictly by position. Long runs share a type, such as four options, four rows
     * and ten labels in a row, so a shifted argument compiles and silently binds the wrong view.
     */
    protected ContentBinding(Object obj, View view, int localFieldCount, LinearLayout containerLayout, FilterHeaderBinding firstHeader, TextView firstLabel, TextView secondLabel, FilterOptionBinding firstOption, FilterOptionBinding secondOption, FilterOptionBinding thirdOption, FilterOptionBinding fourthOption, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, View divider, TextView thirdLabel, FilterHeaderBinding secondHeader, FilterOptionBinding fifthOption, FilterOptionBinding sixthOption, FilterOptionBinding seventhOption, FilterOptionBinding eighthOption, TextView fourthLabel, TextView fifthLabel, FilterHeaderBinding thirdHeader, FilterRowBinding firstRow, FilterRowBinding secondRow, FilterRowBinding thirdRow, FilterRowBinding fourthRow, FilterHeaderBinding fourthHeader, FilterRowBinding fifthRow, FilterRowBinding sixthRow, FilterRowBinding seventhRow, FilterRowBinding eighthRow, TextView sixthLabel, TextView seventhLabel, TextView eighthLabel, TextView ninthLabel, TextView tenthLabel, TextView eleventhLabel, TextView twelfthLabel, TextView thirteenthLabel, TextView fourteenthLabel, TextView fifteenthLabel, View bottomDivider) {
        super(obj, view, localFieldCount);
        this.header = FilterHeaderBinding.bind(view.findViewById(com.pelrilio.android.dornenex.R.id.header));
        this.footerHeader = FilterHeaderBinding.bind(view.findViewById(com.pelrilio.android.dornenex.R.id.footer_header));
        this.summaryHeader = FilterHeaderBinding.bind(view.findViewById(com.pelrilio.android.dornenex.R.id.summary_header));
        this.totalHeader = FilterHeaderBinding.bind(view.findViewById(com.pelrilio.android.dornenex.R.id.total_header));
        this.itemCell1 = FilterRowBinding.bind(view.findViewById(com.pelrilio.android.dornenex.R.id.item_cell1));
        this.itemCell2 = FilterRowBinding.bind(view.findViewById(com.pelrilio.android.dornenex.R.id.item_cell2));
        this.itemCell3 = FilterRowBinding.bind(view.findViewById(com.pelrilio.android.dornenex.R.id.item_cell3));
        this.itemCell4 = FilterRowBinding.bind(view.findViewById(com.pelrilio.android.dornenex.R.id.item_cell4));
        this.summaryRow1 = FilterRowBinding.bind(view.findViewById(com.pelrilio.android.dornenex.R.id.summary_row1));
        this.summaryRow2 = FilterRowBinding.bind(view.findViewById(com.pelrilio.android.dornenex.R.id.summary_row2));
        this.summaryRow3 = FilterRowBinding.bind(view.findViewById(com.pelrilio.android.dornenex.R.id.summary_row3));
        this.summaryRow4 = FilterRowBinding.bind(view.findViewById(com.pelrilio.android.dornenex.R.id.summary_row4));
        this.totalRow1 = FilterRowBinding.bind(view.findViewById(com.pelrilio.android.dornenex.R.id.total_row1));
        this.totalRow2 = FilterRowBinding.bind(view.findViewById(com.pelrilio.android.dornenex.R.id.total_row2));
        this.totalRow3 = FilterRowBinding.bind(view.findViewById(com.pelrilio.android.dornenex.R.id.total_row3));
        this.totalRow4 = FilterRowBinding.bind(view.findViewById(com.pelrilio.android.dornenex.R.id.total_row4));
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
        this.containerLayout = containerLayout;
        this.firstHeader = firstHeader;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.divider = divider;
        this.thirdLabel = thirdLabel;
        this.secondHeader = secondHeader;
        this.fifthOption = fifthOption;
        this.sixthOption = sixthOption;
        this.seventhOption = seventhOption;
        this.eighthOption = eighthOption;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.thirdHeader = thirdHeader;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fourthHeader = fourthHeader;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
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
     * The subclass is expected to store the model in mItem.
     */
    public abstract void setItem(FlightFilterViewModel flightFilterViewModel);
}
