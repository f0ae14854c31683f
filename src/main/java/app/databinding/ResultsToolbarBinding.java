/*
 * Binds a results toolbar whose values mostly pass through to an included RowDetailBinding header.
 * It also sets three views of its own: a share button, a button row and a tertiary button. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * then pushes each changed value into a header setter, updates the three local views, and finally
 * runs the header's pending bindings in the same pass. The lifecycle owner, invalidation and
 * pending state are shared with the header, so the two behave as one binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdapterKt;
import app.binding.utils.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.views.ShareButton;

/**
 * Forwards most of its variables into the included header binding and drives three of its own
 * views.
 */
public class ResultsToolbarBinding extends ShareToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootView;
    /**
     * Bits: 1 header changed, 2 loading, 4 error, 8 shareable, 16 flightDate, 32 enabled, 128
     * message, 256 visible, 512 pnrCode, 1024 route, 2048 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ResultsToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // The 8-slot array is filled from tags, from sIncludes and from sViewsWithIds. These place
        // the include in slot 5 and the two ID-mapped buttons in slots 6 and 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ResultsToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches onFieldChange, whose only slot, 0, is header. Index
        // 0 is the toolbar, index 1 the root layout and index 5 the include.
        super(bindingComponent, root, 1, (Button)bindings[7], (Button)bindings[6], (RowDetailBinding)bindings[5], (Button)bindings[4], (LinearLayout)bindings[3], (ShareButton)bindings[2], (Toolbar)bindings[0]);
        // Marks the header as contained in this binding, so a rebind request from the header is
        // routed through this binding.
        this.setContainedBinding(this.header);
        this.tertiaryButton.setTag((Object)null);
        this.buttonRow.setTag((Object)null);
        this.mRootView = (ConstraintLayout)bindings[1];
        this.mRootView.setTag((Object)null);
        this.shareButton.setTag((Object)null);
        this.toolbar.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The include's pending state counts as this binding's, so a dirty header alone keeps
        // this true.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2048L;
        }

        // The header is invalidated first, so the executeBindingsOn call at the end of the next
        // pass rebinds it fully as well.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onEditLayoutChanged((RowDetailBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onEditLayoutChanged(RowDetailBinding EditLayout, int fieldId) {
        // Only field id 0 of header marks bit 1. Any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes its LiveData with the same owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ten variable ids map to setters; any other id returns false.
        if (156 == variableId) {
            this.setLoading((Boolean)variable);
        } else if (189 == variableId) {
            this.setError((Boolean)variable);
        } else if (115 == variableId) {
            this.setShareable((Boolean)variable);
        } else if (53 == variableId) {
            this.setFlightDate((String)variable);
        } else if (134 == variableId) {
            this.setEnabled((Boolean)variable);
        } else if (155 == variableId) {
            this.setAirlineName((String)variable);
        } else if (208 == variableId) {
            this.setMessage((String)variable);
        } else if (133 == variableId) {
            this.setVisible((Boolean)variable);
        } else if (32 == variableId) {
            this.setPnrCode((String)variable);
        } else if (151 == variableId) {
            this.setRoute((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPnrCode(String PnrCode) {
        this.pnrCode = PnrCode;
        synchronized(this) {
            // Example: setPnrCode sets bit 512. Since 512 & 2560 is nonzero, the next pass calls
            // header.setFirstName with the new code and calls no other header setter.
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setFlightDate(String FlightDate) {
        this.flightDate = FlightDate;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setShareable(Boolean Shareable) {
        this.isShareable = Shareable;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean Visible) {
        this.isVisible = Visible;
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.isEnabled = Enabled;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setRoute(String Route) {
        this.route = Route;
        synchronized(this) {
            this.mDirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Only stores the name and sets no dirty bit. t() never reads airlineName.
     */
    @Override
    public void setAirlineName(String AirlineName) {
        this.airlineName = AirlineName;
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.isLoading = Loading;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setError(Boolean Error) {
        this.hasError = Error;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setMessage(String Message) {
        this.message = Message;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a setter running during this pass sets its bit for the
            // following pass.
            this.mDirtyFlags = 0L;
        }

        Boolean loading = this.isLoading;
        Boolean error = this.hasError;
        Boolean shareable = this.isShareable;
        String _flightDate = this.flightDate;
        Boolean _enabled = this.isEnabled;
        String message = this.message;
        Boolean visible_ = this.isVisible;
        String _pnrCode = this.pnrCode;
        String route = this.route;
        boolean enabledBoolean = false;
        boolean errorBoolean = false;
        boolean shareableBoolean = false;
        Drawable shareableDrawable = null;

        // Bit 1, set when the header reports a change, appears in none of the masks below; it only
        // keeps hasPendingBindings true until this pass clears it.
        if ((dirtyFlags & 2052L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset error reaches the share
            // button as false.
            errorBoolean = ViewDataBinding.safeUnbox(error);
        }

        // A full rebind (2048) or a shareable change (8) picks the drawable: the reverse blue
        // border when shareable is true, and the plain blue border when it is false or null.
        if ((dirtyFlags & 2056L) != 0L) {
            shareableBoolean = ViewDataBinding.safeUnbox(shareable);
            if ((dirtyFlags & 2056L) != 0L) {
                if (shareableBoolean) {
                    // These bits go only into the local copy; mDirtyFlags was cleared above, so
                    // they do not carry into the next pass.
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            if (shareableBoolean) {
                shareableDrawable = AppCompatResources.getDrawable(this.tertiaryButton.getContext(), R.drawable.border_radius_reverse_blue);
            } else {
                shareableDrawable = AppCompatResources.getDrawable(this.tertiaryButton.getContext(), R.drawable.border_radius_blue);
            }
        }

        if ((dirtyFlags & 2080L) != 0L) {
            enabledBoolean = ViewDataBinding.safeUnbox(_enabled);
        }

        // Each mask below is 2048 plus one variable's bit, e.g. 2560 = 2048 + 512 for pnrCode and
        // 3072 = 2048 + 1024 for route. A value is therefore pushed when it changed or on a full
        // rebind.
        if ((dirtyFlags & 2560L) != 0L) {
            this.header.setFirstName(_pnrCode);
        }

        if ((dirtyFlags & 2064L) != 0L) {
            this.header.setEmail(_flightDate);
        }

        // Bit 2048 is only set by I(), so the constant is pushed on a full rebind
        if ((dirtyFlags & 2048L) != 0L) {
            this.header.setEnabled(Boolean.TRUE);
        }

        if ((dirtyFlags & 2304L) != 0L) {
            this.header.setChecked(visible_);
        }

        if ((dirtyFlags & 3072L) != 0L) {
            this.header.setAddress(route);
        }

        if ((dirtyFlags & 2050L) != 0L) {
            // loading goes to the header's visibility setter as a Boolean, null included.
            this.header.setVisible(loading);
        }

        if ((dirtyFlags & 2176L) != 0L) {
            this.header.setCity(message);
        }

        if ((dirtyFlags & 2056L) != 0L) {
            BindingAdapterKt.setBackground(this.tertiaryButton, shareableDrawable);
        }

        if ((dirtyFlags & 2080L) != 0L) {
            // enabled, unboxed with null treated as false, shows or hides the whole button row.
            ViewBindings.setVisibleOrGone(this.buttonRow, enabledBoolean);
        }

        if ((dirtyFlags & 2052L) != 0L) {
            ViewBindings.setShareVisible(this.shareButton, errorBoolean);
        }

        // Runs last so that the header binds in this same pass with the values just handed to it;
        // it runs on every pass, not only when a mask matched.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    static {
        // Sized for the 8 bindings. The include with layout en_toolbar_edit_layout sits inside the
        // view at slot 1 and is stored at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"en_toolbar_edit_layout"}, new int[]{5}, new int[]{R.layout.en_toolbar_edit_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.know_more, 6);
        sViewsWithIds.put(R.id.edit, 7);
    }
}
