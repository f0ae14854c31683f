/*
 * Binds a detail summary row from nine independent nullable inputs, each with its own dirty bit
 * from 0x1 to 0x100, plus 0x200 for full invalidation. Every setter writes a field, sets its bit
 * under the lock, notifies its property id and requests a rebind. executeBindings snapshots the
 * bits, and for each mask of the form 0x200 | bit it copies that one value into one view. Each
 * setter writes a field whose name is not its own, so trace a value's destination through that
 * field rather than by name.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SummaryBindingImpl extends RowDetailBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 512 is 0x200, which every mask in executeBindings includes, so an invalidation
            // refreshes every view block.
            this.dirtyFlags = 512l;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 18 are located by id; slots 0 to 9 of the nineteen-slot array come from
        // binding tags.
        sViewsWithIds.put(R.id.content_layout_2, 10);
        sViewsWithIds.put(R.id.total_text_2, 11);
        sViewsWithIds.put(R.id.row_layout, 12);
        sViewsWithIds.put(R.id.arrow_icon, 13);
        sViewsWithIds.put(R.id.action_button, 14);
        sViewsWithIds.put(R.id.left_layout, 15);
        sViewsWithIds.put(R.id.icon_image, 16);
        sViewsWithIds.put(R.id.start_icon, 17);
        sViewsWithIds.put(R.id.end_icon_2, 18);
    }

    public SummaryBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[14]
            , (ImageView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[2]
            , (ImageView) bindings[13]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.checkIcon.setTag(null);
        this.hintText.setTag(null);
        this.containerLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.badgeIcon.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each generated id dispatches to exactly one setter. Unmatched ids return false, and a
        // value of the wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
        if (156 == variableId) {
            setVisible((Boolean) variable);
        } else if (53 == variableId) {
            setEmail((String) variable);
        } else if (92 == variableId) {
            setPhone((String) variable);
        } else if (44 == variableId) {
            setLastName((String) variable);
        } else if (208 == variableId) {
            setCity((String) variable);
        } else if (133 == variableId) {
            setChecked((Boolean) variable);
        } else if (32 == variableId) {
            setFirstName((String) variable);
        } else if (151 == variableId) {
            setAddress((String) variable);
        } else if (59 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstName(@Nullable String FirstName) {
        // Stored in phone under bit 0x40, which executeBindings writes into priceText.
        this.phone = FirstName;
        synchronized(this) {
            dirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLastName(@Nullable String LastName) {
        // Stored in city under bit 0x8; it becomes titleText's text.
        this.city = LastName;
        synchronized(this) {
            dirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable String Email) {
        // Stored in lastName under bit 0x2 and shown as hintText's text.
        this.lastName = Email;
        synchronized(this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        // Stored in visible under bit 0x100; it drives badgeIcon's visibility through
        // ViewBindings.setVisible.
        this.visible = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x100l;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        // Stored in email under bit 0x4; it sets both subtitleText's text and its visibility.
        this.email = Phone;
        synchronized(this) {
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        // Stored in enabled under bit 0x20; it drives checkIcon's visibility.
        this.enabled = Checked;
        synchronized(this) {
            dirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable String Address) {
        // Stored in firstName under bit 0x80 and shown as valueText's text.
        this.firstName = Address;
        synchronized(this) {
            dirtyFlags |= 0x80l;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        // Stored in checked under bit 0x1; it drives rightLayout's visibility.
        this.checked = Visible;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setCity(@Nullable String City) {
        // Stored in address under bit 0x10 and shown as labelText's text.
        this.address = City;
        synchronized(this) {
            dirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setter racing with this pass re-marks its bit and
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;
        java.lang.String lastName = this.lastName;
        java.lang.String email = this.email;
        java.lang.String city = this.city;
        java.lang.String address = this.address;
        java.lang.Boolean enabled = this.enabled;
        java.lang.String phone = this.phone;
        java.lang.String firstName = this.firstName;
        java.lang.Boolean visible = this.visible;

        boolean checkedAndroidDatabindingInverseJavaLangBooleanTrueJavaLangBooleanFalse = false;
        int emailTextViewVISIBLEEmailTextViewGONE = 0;
        java.lang.String javaLangStringEmail = null;
        boolean enabledAndroidDatabindingInverseJavaLangBooleanTrueJavaLangBooleanFalse = false;
        java.lang.String javaLangStringPhone = null;
        boolean visibleAndroidDatabindingInverseJavaLangBooleanTrueJavaLangBooleanFalse = false;
        java.lang.String javaLangStringFirstName = null;
        java.lang.String javaLangStringCity = null;
        java.lang.String javaLangStringAddress = null;

        // safeUnbox turns a null Boolean into false, here and in the 0x220 and 0x300 blocks.
        if ((dirtyFlags & 0x201) != 0) {
            checkedAndroidDatabindingInverseJavaLangBooleanTrueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x204) != 0) {
            javaLangStringEmail = email;
            // TextUtils.isEmpty is true for null as well as a zero-length string, so subtitleText
            // is GONE in both cases and VISIBLE for any other text, even a single space.
            boolean emailEmpty = TextUtils.isEmpty(javaLangStringEmail);
            emailTextViewVISIBLEEmailTextViewGONE = emailEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            if ((dirtyFlags & 0x204) != 0) {
                if(emailEmpty) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }
        }
        if ((dirtyFlags & 0x208) != 0) {
            javaLangStringCity = city;
        }
        if ((dirtyFlags & 0x210) != 0) {
            javaLangStringAddress = address;
        }
        if ((dirtyFlags & 0x220) != 0) {
            enabledAndroidDatabindingInverseJavaLangBooleanTrueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x240) != 0) {
            javaLangStringPhone = phone;
        }
        if ((dirtyFlags & 0x280) != 0) {
            javaLangStringFirstName = firstName;
        }
        if ((dirtyFlags & 0x300) != 0) {
            visibleAndroidDatabindingInverseJavaLangBooleanTrueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        }
        // Each view is touched only when its own bit or 0x200 is set, so a single setter call
        // updates one view and leaves the others as they are.
        if ((dirtyFlags & 0x208) != 0) {
            TextViewBindingAdapter.setText(this.titleText, javaLangStringCity);
        }
        // Visibility and text both come from the same snapshot of email taken at the top of this
        // pass.
        if ((dirtyFlags & 0x204) != 0) {
            this.subtitleText.setVisibility(emailTextViewVISIBLEEmailTextViewGONE);
            TextViewBindingAdapter.setText(this.subtitleText, javaLangStringEmail);
        }
        if ((dirtyFlags & 0x280) != 0) {
            TextViewBindingAdapter.setText(this.valueText, javaLangStringFirstName);
        }
        if ((dirtyFlags & 0x210) != 0) {
            TextViewBindingAdapter.setText(this.labelText, javaLangStringAddress);
        }
        if ((dirtyFlags & 0x220) != 0) {
            app.binding.utils.ViewBindings.setVisible(this.checkIcon, enabledAndroidDatabindingInverseJavaLangBooleanTrueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x202) != 0) {
            TextViewBindingAdapter.setText(this.hintText, lastName);
        }
        if ((dirtyFlags & 0x201) != 0) {
            app.binding.utils.ViewBindings.setVisible(this.rightLayout, checkedAndroidDatabindingInverseJavaLangBooleanTrueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x300) != 0) {
            app.binding.utils.ViewBindings.setVisible(this.badgeIcon, visibleAndroidDatabindingInverseJavaLangBooleanTrueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x240) != 0) {
            TextViewBindingAdapter.setText(this.priceText, javaLangStringPhone);
        }
    }
}
