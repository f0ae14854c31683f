/*
 * Binds a passport card, showing a country image, the passport number and its expiration date from
 * a PassportResponse. A position and a listener are also accepted, but no view reads them.
 * setPassport sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 8.
 * executeBindings acts only when the snapshot intersects mask 9.
 */
package app.databinding;

import com.pelrilio.android.dornenex.R;

public class PassportInfoBinding extends PassportItemBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 4 to 9 come from this table. Slots 0 to 3 are the root card and the bound views whose
     * tags the constructor clears.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.divGrp1, 4);
        viewsWithIds.put(R.id.tvTitleSecond, 5);
        viewsWithIds.put(R.id.tvPassportInfoTitle, 6);
        viewsWithIds.put(R.id.tvCountrySub, 7);
        viewsWithIds.put(R.id.tvNoSub, 8);
        viewsWithIds.put(R.id.layoutActions, 9);
    }
    // views
    private final com.google.android.material.card.MaterialCardView cardRoot;

    private long dirtyFlags = -1L;
    /** Passes the binding component to the parent, sets the root view, and sets all variable and view id info. */
    public PassportInfoBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Uses ten slots: the root plus the nine views handed to the parent in parameter order,
        // not slot order.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private PassportInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.ivSecond.setTag(null);
        // The root card is not passed to the parent, so it is cast from slot 0 here and its
        // inflation tag is cleared.
        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        this.tvFourth.setTag(null);
        this.tvFifth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Handles ids 139, 164 and 211. For 164 a null value is skipped but true is still
        // returned, because unboxing null into setPosition's int parameter would throw
        // NullPointerException.
        if (139 == variableId) {
            setPassport((com.dornenex.model.entity.profile.PassportResponse) variable);
        }
        else if (164 == variableId) {
            if (variable != null) {
                setPosition((java.lang.Integer) variable);
            }
        }
        else if (211 == variableId) {
            setViewModel((app.passport.BindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassport(@androidx.annotation.Nullable com.dornenex.model.entity.profile.PassportResponse Passport) {
        this.mPassport = Passport;
        synchronized(this) {
            // Bit 1 marks the passport. Combined with invalidateAll's bit 8, it forms mask 9 in
            // executeBindings.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setPosition(@androidx.annotation.Nullable int Position) {
        // Stores the index only. No dirty bit is set and no view reads it, so this call alone
        // never changes what is shown.
        this.mIndex = Position;
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable app.passport.BindingListener ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dornenex.model.entity.profile.PassportResponse passport = mPassport;
        java.lang.String passportIssueDate = null;
        java.lang.String passportNumber = null;
        java.lang.String passportCountry = null;

        // Example: after setPassport the snapshot is 1, and 1 & 9 is non-zero. After only
        // setPosition or setViewModel the snapshot is 0, and both blocks are skipped.
        if ((dirtyFlags & 9) != 0) {



                // A null passport leaves all three values null, and those nulls are still passed
                // to the image loader and both text views below.
                if (passport != null) {
                    // read passport.getExpirationDate()
                    passportIssueDate = passport.getExpirationDate();
                    // read passport.getNumber()
                    passportNumber = passport.getNumber();
                    // read passport.getCountryImage()
                    passportCountry = passport.getCountryImage();
                }
        }
        if ((dirtyFlags & 9) != 0) {

            app.binding.utils.ViewBindings.loadRoundedImage(this.ivSecond, passportCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFourth, passportNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFifth, passportIssueDate);
        }
    }
}
