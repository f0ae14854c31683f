/*
 * Binds a hotel policies summary. The constructor maps 26 view slots into the fields of
 * HotelDetailBinding9, keeps slot 3 as a private ConstraintLayout, and clears the tags of the
 * views it later writes. Four variables arrive through setVariable. Each setter except setFlagA
 * ORs in its own dirty bit and requests a rebind, while invalidateAll sets bit 16. executeBindings
 * takes and clears the bits under the lock and updates each group of views only when that group's
 * bit or bit 16 is set: flagB drives the margins and contentLayout, the model fills the texts, and
 * the title fills footerText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;
import app.booking.HotelPolicies;
import cardtek.masterpass.R;

public class ReservationSummaryBinding extends HotelDetailBinding9 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists slots 14 to 25. Slot 0 and slots 1 to 13, which the constructor also casts, are not in
     * this table.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The ConstraintLayout in slot 3, whose start and end margins follow flagB.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Bit meanings: 2 is flagB, 4 is the title, 8 is the model and 16 is invalidateAll; flagA has
     * no bit.
     */
    private long mDirtyFlags ;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.top, 14 );
        sViewsWithIds.put( R.id.logo, 15 );
        sViewsWithIds.put( R.id.close, 16 );
        sViewsWithIds.put( R.id.scrollView, 17 );
        sViewsWithIds.put( R.id.checkinDateTitle, 18 );
        sViewsWithIds.put( R.id.guestLimitTitle, 19 );
        sViewsWithIds.put( R.id.address, 20 );
        sViewsWithIds.put( R.id.hotelNameDivider, 21 );
        sViewsWithIds.put( R.id.sellerHotelText, 22 );
        sViewsWithIds.put( R.id.sellerInformationTop, 23 );
        sViewsWithIds.put( R.id.hotelInfoSeller, 24 );
        sViewsWithIds.put( R.id.vendorTitle, 25 );
    }

    public ReservationSummaryBinding( DataBindingComponent bindingComponent, View root ) {
        // 26 slots cover indexes 0 to 25.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 26, sIncludes, sViewsWithIds ) );
    }

    private ReservationSummaryBinding( DataBindingComponent bindingComponent, View root,
                                       Object[] bindings ) {
        // The slots are passed in the parent's parameter order, not numeric order; for example,
        // slot 16 goes second as the ImageView and slot 17 goes as the ScrollView. Each cast must
        // match the view at that slot.
        super( bindingComponent, root, 0, (ConstraintLayout) bindings[ 0 ], (ImageView) bindings[ 16 ],
                (TextView) bindings[ 18 ], (TextView) bindings[ 4 ], (TextView) bindings[ 5 ],
                (TextView) bindings[ 19 ], (TextView) bindings[ 20 ], (TextView) bindings[ 6 ],
                (TextView) bindings[ 25 ], (TextView) bindings[ 11 ], (TextView) bindings[ 9 ],
                (TextView) bindings[ 23 ], (TextView) bindings[ 22 ], (TextView) bindings[ 8 ],
                (TextView) bindings[ 10 ], (TextView) bindings[ 24 ], (TextView) bindings[ 21 ],
                (TextView) bindings[ 12 ], (TextView) bindings[ 13 ], (ScrollView) bindings[ 17 ],
                (TextView) bindings[ 7 ], (ConstraintLayout) bindings[ 1 ], (View) bindings[ 14 ],
                (TextView) bindings[ 2 ], (TextView) bindings[ 15 ] );
        this.mDirtyFlags = -1L;

        // The root and each view that executeBindings writes to get their tags cleared here.
        this.root.setTag( null );

        this.secondText.setTag( null );

        this.thirdText.setTag( null );

        this.sixthText.setTag( null );

        this.eighthText.setTag( null );

        this.ninthText.setTag( null );

        // Assigned after the super call because the parent does not take slot 3.
        this.rootLayout = (ConstraintLayout) bindings[ 3 ];
        this.rootLayout.setTag( null );


        this.twelfthText.setTag( null );

        this.thirteenthText.setTag( null );

        this.sixteenthText.setTag( null );

        this.seventeenthText.setTag( null );

        this.textView.setTag( null );

        this.contentLayout.setTag( null );

        this.footerText.setTag( null );

        setRootTag( root );
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange( int index, Object _o, int localFieldId ) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized( this ) {
            // Bit 16 is part of all three masks (0x12, 0x14 and 0x18), so a full invalidation
            // refreshes every group.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            if( this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId, Object variable ) {
        boolean variableSet = true;
        // Ids 62, 202, 91 and 211 select the setter. A non-null value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if( 62 == variableId ) {
            setFlagA( (Boolean) variable );
        } else if( 202 == variableId ) {
            setFlagB( (Boolean) variable );
        } else if( 91 == variableId ) {
            setTitle( (String) variable );
        } else if( 211 == variableId ) {
            setModel( (HotelPolicies) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // flagA is stored only; it does not trigger a rebind
    @Override
    public void setFlagA( Boolean FlagA ) {
        this.mFlagA = FlagA;

    }

    @Override
    public void setTitle( String Title ) {
        this.mTitle = Title;
        synchronized( this ) {
            // Bit 4 is tested with mask 0x14 to update footerText.
            this.mDirtyFlags |= 4L;
        }
        // Tells property observers about the change; the rebind is requested separately on the
        // next line.
        this.notifyPropertyChanged( 91 );
        super.requestRebind();
    }

    @Override
    public void setFlagB( Boolean FlagB ) {
        this.mFlagB = FlagB;
        synchronized( this ) {
            // Bit 2 is tested with mask 0x12 to update the margins and contentLayout.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged( 202 );
        super.requestRebind();
    }

    @Override
    public void setModel( HotelPolicies Model ) {
        this.mModel = Model;
        synchronized( this ) {
            // Bit 8 is tested with mask 0x18 to update the model's texts.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged( 211 );
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized( this ) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // bit that schedules the next pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are read into locals once, outside the lock.
        java.lang.Boolean FlagB = this.mFlagB;
        java.lang.String Title = this.mTitle;
        boolean ModelNoteVisible = false;
        java.lang.String ModelCheckinRange = null;
        java.lang.String ModelGeneralNotes = null;
        android.text.Spanned ModelSmokingPolicy = null;
        android.text.Spanned ModelOtherNotes = null;
        java.lang.Boolean ModelNoteVisibleBoxed = null;
        boolean FlagBContentMarginStart = false;
        android.text.Spanned ModelMandatoryFees = null;
        java.lang.String ModelGuestLimit = null;
        android.text.Spanned ModelOptionalFees = null;
        HotelPolicies Model = this.mModel;
        android.text.Spanned ModelAdditionalNotes = null;
        android.text.Spanned ModelNote = null;
        float f0 = 0f;

        // Example: after only setFlagB(true), dirtyFlags is 2. Since 2 & 0x12 is nonzero, this
        // block runs; since 2 & 0x18 and 2 & 0x14 are zero, the texts and footer are left as they
        // are.
        if( ( dirtyFlags & 0x12L ) != 0 ) {
            // safeUnbox turns a null flagB into false, which selects the embedded side margin and
            // hides contentLayout.
            FlagBContentMarginStart = safeUnbox( FlagB );
            if( ( dirtyFlags & 0x12L ) != 0 ) {
                // These bits go only into the local copy; mDirtyFlags has already been cleared.
                dirtyFlags |= FlagBContentMarginStart ? 0x40L : 0x20L;
            }
            if( FlagBContentMarginStart ) {
                // getDimension returns the size in pixels as a float, and that value is used for
                // both the start and end margins.
                f0 = this.rootLayout.getResources().getDimension( R.dimen.design_bottom_navigation_icon_size );
            } else {

                f0 = this.rootLayout.getResources().getDimension( R.dimen.hotel_rules_side_margin_embedded );
            }
        }
        if( ( dirtyFlags & 0x18L ) != 0 ) {
            // With a null model, every text value stays null and noteVisible stays false, so each
            // text is given null and sixteenthText is hidden.
            if( Model != null ) {
                // read model.checkinRange
                ModelCheckinRange = Model.getCheckinRange();
            }
            if( Model != null ) {
                // read model.generalNotes
                ModelGeneralNotes = Model.getGeneralNotes();
            }
            if( Model != null ) {
                // read model.smokingPolicy
                ModelSmokingPolicy = Model.getSmokingPolicy();
            }
            if( Model != null ) {
                // read model.otherNotes
                ModelOtherNotes = Model.getOtherNotes();
            }
            if( Model != null ) {
                // read model.mandatoryFees
                ModelMandatoryFees = Model.getMandatoryFees();
            }
            if( Model != null ) {
                // read model.guestLimit
                ModelGuestLimit = Model.getGuestLimit();
            }
            if( Model != null ) {
                // read model.optionalFees
                ModelOptionalFees = Model.getOptionalFees();
            }
            if( Model != null ) {
                // read model.note
                ModelNote = Model.getNote();
            }
            if( Model != null ) {
                // read model.additionalNotes
                ModelAdditionalNotes = Model.getAdditionalNotes();
            }
            if( Model != null ) {
                // read model.noteVisible
                ModelNoteVisibleBoxed = Model.isNoteVisible();
            }
            // safeUnbox maps a null isNoteVisible result to false.
            ModelNoteVisible = safeUnbox( ModelNoteVisibleBoxed );
        }
        // Uses the same mask as the read block, so views are written only in a pass that just read
        // their values.
        if( ( dirtyFlags & 0x18L ) != 0 ) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.secondText, ModelCheckinRange );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.thirdText, ModelGeneralNotes );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.sixthText, ModelSmokingPolicy );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.eighthText, ModelOtherNotes );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.ninthText, ModelMandatoryFees );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.twelfthText, ModelGuestLimit );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.thirteenthText, ModelOptionalFees );
            // sixteenthText's visibility follows noteVisible, while the note's text goes to
            // seventeenthText.
            ViewBindings.setVisibleOrGone( this.sixteenthText, ModelNoteVisible );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.seventeenthText, ModelNote );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.textView, ModelAdditionalNotes );
        }
        if( ( dirtyFlags & 0x12L ) != 0 ) {
            // The same f0 is used for both margins.
            ViewBindings.setStartMargin( this.rootLayout, f0 );
            ViewBindings.setEndMargin( this.rootLayout, f0 );
            // contentLayout is shown only when flagB is true.
            ViewBindings.setVisibleOrGone( this.contentLayout, FlagBContentMarginStart );
        }
        if( ( dirtyFlags & 0x14L ) != 0 ) {
            // Runs when the title changed or on a full invalidation, reading the title field's
            // value as of this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.footerText, Title );
        }
    }

}
