/*
 * Exposes the sheet's nested DetailBinding2, an icon, three LinearLayout containers and an action
 * text, all passed in by a subclass. Three more members are resolved from the root in the
 * constructor. The variable setters are abstract, so storing the values and scheduling rebinds is
 * up to the subclass. inflate creates instances through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.auth.ui.ActionListener;
import com.pelrilio.android.dornenex.R;

/**
 * Holds R.layout.fragment_price_bottom_sheet_dialog. It has three variables: an ActionListener, a Spannable
 * description and a String title.
 */
public abstract class SpannableTextBinding extends ViewDataBinding{

    protected ActionListener detail;

    protected Spannable description;

    protected String title;

    // views
    @NonNull
    public final DetailBinding2 detailBinding;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayout titleContainer;
    @NonNull
    public final LinearLayout descriptionContainer;
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;

    /**
     * closeButton, priceRowsContainer and insuranceInfo are not constructor arguments. They are
     * found under the root by id and stay null when their ids are absent.
     */
    public final android.widget.ImageView closeButton;

    public final android.widget.LinearLayout priceRowsContainer;

    public final InsuranceInfoBinding insuranceInfo;
    /**
     * detailBinding comes last in the parameter list although it is the first view field declared,
     * so callers must follow the parameter order, not the field order.
     */
    protected SpannableTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView, LinearLayout titleContainer, LinearLayout descriptionContainer
        , LinearLayout actionContainer, androidx.appcompat.widget.AppCompatTextView actionText
        , DetailBinding2 detailBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.close_button);
        this.priceRowsContainer = _root.findViewById(com.pelrilio.android.dornenex.R.id.price_rows_container);
        // insuranceInfo is null when R.id.insurance_info is missing; otherwise the found view is
        // handed to InsuranceInfoBinding.bind. The id is looked up twice, once for the check and
        // once for the bind.
        this.insuranceInfo = _root.findViewById(com.pelrilio.android.dornenex.R.id.insurance_info) != null ? InsuranceInfoBinding.bind(_root.findViewById(com.pelrilio.android.dornenex.R.id.insurance_info)) : null;
        this.detailBinding = detailBinding;
        this.iconView = iconView;
        this.titleContainer = titleContainer;
        this.descriptionContainer = descriptionContainer;
        this.actionContainer = actionContainer;
        this.actionText = actionText;
    }
    @NonNull
    public static SpannableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SpannableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_bottom_sheet_dialog, root, attachToRoot, component);
    }
    /**
     * All three setters are abstract; nothing in this class assigns detail, title or description.
     */
    public abstract void setDetail(@Nullable ActionListener Detail);
    public abstract void setTitle(@Nullable String Title);
    public abstract void setDescription(@Nullable Spannable Description);

}
