package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * binds six string variables; each setter marks its own dirty bit, and executeBindings updates
 * only the views whose inputs changed.
 */
public class TextDetailBinding extends TextBinding
{
    private static final ViewDataBinding.IncludedLayouts idLookup = null;
    private final TextView combinedText;
    private final ConstraintLayout rootLayout;
    private static final SparseIntArray sparseIdMap;
    private long dirtyFlags;
    
    static {
        sparseIdMap = null;
    }
    
    public TextDetailBinding(final DataBindingComponent bindingComponent, final View view) {
        // both lookup tables are null; the array has 8 slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, TextDetailBinding.idLookup, TextDetailBinding.sparseIdMap));
    }
    
    private TextDetailBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (TextView)array[3], (TextView)array[4], (TextView)array[6], (TextView)array[5], (FrameLayout)array[0], (TextView)array[1]);
        // all bits start set until invalidateAll narrows them to 0x40, the full-rebind bit.
        this.dirtyFlags = -1L;
        this.phoneText.setTag(null);
        this.firstNameText.setTag(null);
        this.lastNameText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootFrame.setTag(null);
        (this.rootLayout = (ConstraintLayout)array[2]).setTag(null);
        (this.combinedText = (TextView)array[7]).setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // every mask in executeBindings includes 0x40, so this refreshes each view once. The
            // other bits are title 0x1, subtitle 0x2, phone 0x4, first name 0x8, last name 0x10
            // and note 0x20.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false, and a non-String value throws ClassCastException.
        if (61 == n) {
            this.setTitle((String)o);
            return true;
        }
        if (51 == n) {
            this.setSubtitle((String)o);
            return true;
        }
        if (200 == n) {
            this.setPhone((String)o);
            return true;
        }
        if (49 == n) {
            this.setFirstName((String)o);
            return true;
        }
        if (50 == n) {
            this.setLastName((String)o);
            return true;
        }
        if (48 == n) {
            this.setNote((String)o);
            return true;
        }
        return false;
    }
    
    @Override
    public void setFirstName(final String firstName) {
        this.firstName = firstName;
        // the field is written before the bit is set under the lock, so a pass that sees the bit
        // also sees the new value.
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }
    
    @Override
    public void setLastName(final String lastName) {
        this.lastName = lastName;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }
    
    @Override
    public void setNote(final String note) {
        this.note = note;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    public void setPhone(final String phone) {
        this.phone = phone;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(200);
        super.requestRebind();
    }
    
    @Override
    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }
    
    @Override
    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // flags are read and cleared under one lock, so a setter called during this pass sets
            // a fresh bit and asks for another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String title = this.title;
        final String subtitle = this.subtitle;
        final String phone = this.phone;
        final String firstName = this.firstName;
        final String lastName = this.lastName;
        final String note = this.note;
        String combined = null;
        // first name, subtitle and last name joined by spaces
        if ((dirtyFlags & 0x5AL) != 0x0L) {
            combined = firstName + " " + subtitle + " " + lastName;
        }
        boolean noteEmpty = false;
        boolean hasNote = false;
        // 0x60 covers a full rebind or the note bit; TextUtils.isEmpty treats null and "" alike,
        // so both set noteEmpty.
        if ((dirtyFlags & 0x60L) != 0x0L) {
            noteEmpty = TextUtils.isEmpty(note);
            hasNote = !noteEmpty;
        }
        if ((dirtyFlags & 0x44L) != 0x0L) {
            TextViewBindingAdapter.setText(this.phoneText, phone);
        }
        if ((dirtyFlags & 0x48L) != 0x0L) {
            TextViewBindingAdapter.setText(this.firstNameText, firstName);
        }
        if ((dirtyFlags & 0x50L) != 0x0L) {
            TextViewBindingAdapter.setText(this.lastNameText, lastName);
        }
        if ((dirtyFlags & 0x42L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x60L) != 0x0L) {
            // the two views get opposite flags: rootLayout follows hasNote and titleText follows
            // noteEmpty.
            ViewBindings.bindVisibility(this.rootLayout, hasNote);
            ViewBindings.bindVisibility(this.titleText, noteEmpty);
        }
        if ((dirtyFlags & 0x5AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.combinedText, combined);
        }
        if ((dirtyFlags & 0x41L) != 0x0L) {
            // titleText takes its text from title, but its visibility above comes from note.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
