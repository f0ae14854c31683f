/*
 * Concrete binding for a scrolling form that includes layout_email_password as a nested binding.
 * The constructor maps six views into an array, passes them to ScrollContentBinding, links the
 * included binding and schedules a full first rebind. A change reported by the included binding
 * sets a dirty bit. executeBindings clears the bits and then runs the included binding's own
 * pending bindings. The loading and enabled variables arrive through setVariable and are stored in
 * fields of the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;

public class LoginFormBinding extends ScrollContentBinding {

    @Nullable
        private static final IncludedLayouts includes;
        @Nullable
        private static final SparseIntArray viewIds;
        static {
            // Array of six slots: 0 the root frame, 1 the content layout, 2 the two-card view, 3
            // the included binding, 4 the scroll view and 5 the bottom text, matching the casts in
            // the private constructor.
            includes = new IncludedLayouts(6);
            // The include sits inside view 1 (mContentLayout), and its binding lands in slot 3 of
            // the 6-slot array.
            includes.setIncludes(1,
                    new String[] {"layout_email_password"},
                    new int[] {3},
                    new int[] { R.layout.layout_email_password});
            // These views are found by id rather than by binding tag; each value is the array slot
            // that mapBindings fills.
            viewIds = new SparseIntArray();
            viewIds.put(R.id.two_card_layout, 2);
            viewIds.put(R.id.nested_scroll_view, 4);
            viewIds.put(R.id.bottom_text, 5);
        }

        // dirty flags: 0x1 included email/password binding, 0x8 all views
        private long dirtyFlags = -1;
        // views
        @NonNull
        private final FrameLayout rootFrame;

        // methods
        public LoginFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
            // mapBindings runs inside the delegating call because the superclass constructor call
            // needs the mapped array, and nothing may run before it.
            this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewIds));
        }

        private LoginFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
            // localFieldCount 1 reserves the single observable slot MFILTERHEADER_OBSERVABLE. When
            // slot 2 is empty, null is passed instead of calling TwoCardBinding.bind.
            super(bindingComponent, view, 1,
                    (LoginFormBinding4) bindings[3],
                    bindings[2] != null ? TwoCardBinding.bind((View) bindings[2]) : null,
                    (LinearLayout) bindings[1],
                    (NestedScrollView) bindings[4],
                    (AppCompatTextView) bindings[5]);
            // Links mFilterHeader to this binding as its container. It must run before
            // invalidateAll, which also invalidates mFilterHeader.
            setContainedBinding(this.mFilterHeader);
            // Clears the binding tag that mapBindings used to locate this view, so the tag is not
            // read as a binding marker again.
            this.mContentLayout.setTag(null);
            this.rootFrame = (FrameLayout) bindings[0];
            this.rootFrame.setTag(null);
            // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds
            // it later.
            setRootTag(view);
            // Sets the all-views bit so that the first executeBindings treats everything as
            // changed.
            invalidateAll();
        }
        private static final int MFILTERHEADER_OBSERVABLE = 0;

        private boolean onChangeSubViewModel(LoginFormBinding4 bindingSubObject, int fieldId) {
            if (fieldId == BR._all) {
                synchronized (this) {
                    // Bit 0x1 marks the included binding as changed; returning true tells the
                    // runtime to schedule a rebind.
                    dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            // This binding's own flags are checked first under the lock; only when they are zero
            // does the included binding's state decide the result.
            return mFilterHeader.hasPendingBindings() ||  false ;
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Replaces any pending bits with 0x8 rather than OR-ing them in, then invalidates
                // the included binding too, so both rebind on the next pass.
                dirtyFlags = 0x8;
            }
            mFilterHeader.invalidateAll();
            requestRebind();
        }

        @Override
        protected boolean onFieldChange(int fieldId, @NonNull Object object, int fieldIndex) {
            switch (fieldId) {
                case MFILTERHEADER_OBSERVABLE:
                    // Only slot 0 is registered. Any other slot returns false, which means no
                    // rebind.
                    return onChangeSubViewModel((LoginFormBinding4) object, fieldIndex);
                default:
                    return false;
            }
        }

        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // Forwarding the owner means LiveData inside the included layout is observed with the
            // same lifecycle as this binding.
            mFilterHeader.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            switch(variableId) {
                // A value that is not a Boolean throws ClassCastException. An unknown id falls
                // through and returns false.
                case BR.loading :
                    setShowLoading((Boolean) variable);
                    return true;
                case BR.enabled :
                    setEnabled((Boolean) variable);
                    return true;
            }
            return false;
        }


        @Override
        public void setShowLoading(@Nullable Boolean loading) {
            // Only records the value in the superclass field; no dirty bit is set and no rebind is
            // requested here.
            this.mLoadingFlag = loading;
        }
        public void setEnabled(@Nullable Boolean enabled) {
            this.mEnabledFlag = enabled;
        }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                // Flags are cleared before the included binding runs, so a change arriving during
                // that run sets bits for the next pass.
                dirtyFlags = 0;
            }
            executeBindingsOn(mFilterHeader);
        }
}
