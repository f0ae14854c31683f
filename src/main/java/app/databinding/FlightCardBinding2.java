/*
 * Keeps a card of text, icon and row views in step with two inputs, a BusJourneyCell and a tab
 * index. Each setter stores its value, marks its own dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, recomputes only the values
 * whose inputs changed and writes them to the views. Bit 1 means the details changed, bit 2 the
 * tab index and bit 4 a full refresh, so the masks 5, 6 and 7 select work for details, tab or
 * either. Views are looked up once by mapBindings in the constructor and handed to DetailsBinding.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.pelrilio.android.dornenex.R;

import adapters.CommonBindingAdapters;
import app.booking.BusJourneyCell;
import androidx.core.content.ContextCompat;
import viewadapters.ColorConverter;
import viewadapters.ImageTintAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FlightCardBinding2 extends DetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array; these nine views fill slots 21 to
        // 29, which the private constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailsBus, 21);
        sViewsWithIds.put(R.id.textView4, 22);
        sViewsWithIds.put(R.id.detailsIconImage, 23);
        sViewsWithIds.put(R.id.tabOneContainer, 24);
        sViewsWithIds.put(R.id.detailsRowOne_1, 25);
        sViewsWithIds.put(R.id.detailsIconImage_1, 26);
        sViewsWithIds.put(R.id.tabOneContainer_2, 27);
        sViewsWithIds.put(R.id.detailFeaturesComposeView, 28);
        sViewsWithIds.put(R.id.detailsGoDeparture, 29);
    }

    @NonNull
    private final CardView cardView;
    /**
     * Bit set of pending changes: 1 for details, 2 for tabIndex, 4 for invalidateAll. Outside the
     * constructor every access holds the lock on this.
     */
    private long dirtyFlags;
    @NonNull
    private final ImageView iconView;

    public FlightCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 30-slot array of views under root, indexed the way the private
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        // Read under the same lock the setters use, so the result reflects any bit already set.
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }

        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the refresh bit; because the masks 5, 6 and 7 all include it, the next
            // executeBindings recomputes every view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 139 carries the details and 24 the tab index; any other id is rejected with
        // false. A null tab index throws a NullPointerException when it is unboxed for
        // setTabIndex.
        if (139 == variableId) {
            setDetails((BusJourneyCell) variable);
            return true;
        } else if (24 != variableId) {
            return false;
        } else {
            setTabIndex((Integer) variable);
            return true;
        }
    }

    @Override
    public void setTabIndex(int tabIndex) {
        mTabIndex = tabIndex;
        synchronized (this) {
            // Marks only the tab bit, so the next executeBindings skips the details block and
            // redoes the tab-dependent visibilities.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setDetails(@Nullable BusJourneyCell details) {
        mDetails = details;
        synchronized (this) {
            // Marks only the details bit, so every text, color and visibility taken from details
            // is recomputed.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes and clears the pending bits in one locked step, so a setter that runs
            // afterwards sets its bit anew and gets its own rebind.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BusJourneyCell details = mDetails;
        int tabIndex = mTabIndex;
        long detailsFlags = flags & 5L;
        // 8 is View.GONE, used for the first row whenever the second tab is not shown.
        int hiddenVisibility = 8;
        String labelSixText = null;
        boolean iconSixVisible;
        int titleVisibility;
        int labelOneColor;
        int labelSevenVisibility;
        String labelSevenText;
        String labelThirteenText;
        int labelTwelveVisibility;
        int iconTintColor;
        String labelEightText;
        int labelTwelveColor;
        String iconOneValue;
        int labelElevenColor;
        boolean highlighted;
        float rowThreeAlpha;
        String labelThreeText;
        String labelTwelveText;
        boolean dimmed;
        String labelNineText;
        String labelFourText;
        int labelThirteenVisibility;
        ColorStateList cardBackground;
        String labelElevenText;
        int labelTenColor;
        int iconSixVisibility;
        // Details block: runs when the details changed or on a full refresh. A null details yields
        // empty texts and every flag false, so for example the title stays GONE and the card gets
        // the non-highlighted color.
        if (detailsFlags != 0L) {
            boolean labelThirteenVisible;
            boolean labelSevenVisible;
            boolean labelTwelveVisible;
            if (details != null) {
                labelSixText = details.getLabelSixText();
                labelSevenText = details.getLabelSevenText();
                dimmed = details.isDimmed();
                labelElevenText = details.getLabelElevenText();
                labelNineText = details.getLabelNineText();
                labelFourText = details.getLabelFourText();
                labelEightText = details.getLabelEightText();
                labelThreeText = details.getLabelThreeText();
                labelThirteenVisible = details.isLabelThirteenVisible();
                labelTwelveText = details.getLabelTwelveText();
                iconSixVisible = details.isIconSixVisible();
                iconOneValue = details.getIconOneValue();
                highlighted = details.isHighlighted();
                labelThirteenText = details.getLabelThirteenText();
                labelSevenVisible = details.isLabelSevenVisible();
                labelTwelveVisible = details.isLabelTwelveVisible();
            } else {
                labelSevenText = null;
                labelElevenText = null;
                labelNineText = null;
                labelFourText = null;
                labelEightText = null;
                labelThreeText = null;
                labelTwelveText = null;
                iconOneValue = null;
                labelThirteenText = null;
                dimmed = false;
                labelThirteenVisible = false;
                iconSixVisible = false;
                highlighted = false;
                labelSevenVisible = false;
                labelTwelveVisible = false;
            }
            if (detailsFlags != 0L) {
                if (dimmed) {
                    flags |= 0x440500040L;
                } else {
                    flags |= 0x220280020L;
                }
            }
            if ((flags & 0x1000000000L) != 0L) {
                if (dimmed) {
                    flags |= 0x100000000L;
                } else {
                    flags |= 0x80000000L;
                }
            }
            if ((flags & 5L) != 0L) {
                flags |= labelThirteenVisible ? 256L : 128L;
            }
            if ((flags & 0x4005L) != 0L) {
                if (iconSixVisible) {
                    flags |= 0x10000L;
                } else {
                    flags |= 0x8000L;
                }
            }
            if ((flags & 5L) != 0L) {
                flags |= highlighted ? 268435456L : 134217728L;
            }
            if ((flags & 5L) != 0L) {
                flags |= labelSevenVisible ? 16777216L : 8388608L;
            }
            if ((flags & 5L) != 0L) {
                flags |= labelTwelveVisible ? 67108864L : 33554432L;
            }
            // Visibilities use 0 (View.VISIBLE) and 8 (View.GONE); the title is shown only when
            // the card is dimmed, and the third row then fades to half opacity.
            titleVisibility = dimmed ? 0 : 8;
            // Each dimmed or normal choice picks one of two color resources, resolved against the
            // view that receives it.
            if (dimmed) {
                labelTenColor = ViewDataBinding.getColorFromResource(this.detailsLabelTen, 2131099846);
            } else {
                labelTenColor = ViewDataBinding.getColorFromResource(this.detailsLabelTen, 2131099830);
            }
            labelOneColor = dimmed ? ViewDataBinding.getColorFromResource(this.detailsLabelOne, 2131099846)
                    : ViewDataBinding.getColorFromResource(this.detailsLabelOne, 2131099874);
            labelElevenColor = dimmed ? ViewDataBinding.getColorFromResource(this.detailsLabelEleven, 2131099846)
                    : ViewDataBinding.getColorFromResource(this.detailsLabelEleven, 2131099830);
            rowThreeAlpha = dimmed ? 0.5F : 1.0F;
            labelThirteenVisibility = labelThirteenVisible ? 0 : 8;
            iconSixVisibility = iconSixVisible ? 0 : 8;
            Context context;
            int cardColor;
            // The card background is read from the root's context as a ColorStateList, one
            // resource for highlighted cards and another otherwise.
            if (highlighted) {
                context = getRoot().getContext();
                cardColor = 2131099696;
            } else {
                context = getRoot().getContext();
                cardColor = 2131100684;
            }
            cardBackground = ContextCompat.getColorStateList(context, cardColor);
            labelSevenVisibility = labelSevenVisible ? 0 : 8;
            labelTwelveVisibility = labelTwelveVisible ? 0 : 8;
            if ((flags & 5L) != 0L) {
                flags |= !dimmed ? 266240L : 133120L;
            }
            labelTwelveColor = !dimmed ? ViewDataBinding.getColorFromResource(this.detailsLabelTwelve, 2131099848)
                    : ViewDataBinding.getColorFromResource(this.detailsLabelTwelve, 2131099846);
            // The icon tint likewise switches resource on dimmed, and it is passed through
            // ColorConverter before ImageTintAdapter applies it.
            iconTintColor = ViewDataBinding.getColorFromResource(this.iconView, !dimmed ? 2131100681 : 2131099922);
        } else {
            // Without a details change these defaults are never written to the views: the writes
            // guarded by mask 5 are skipped, and dimmed and iconSixVisible are re-read from
            // details below when a tab needs them.
            rowThreeAlpha = 0.0F;
            labelNineText = null;
            labelFourText = null;
            iconOneValue = null;
            labelThreeText = null;
            cardBackground = null;
            labelEightText = null;
            labelSevenText = null;
            labelTwelveText = null;
            labelThirteenText = null;
            highlighted = false;
            labelTenColor = 0;
            labelOneColor = 0;
            titleVisibility = 0;
            labelSevenVisibility = 0;
            iconTintColor = 0;
            labelThirteenVisibility = 0;
            labelTwelveColor = 0;
            dimmed = false;
            iconSixVisibility = 0;
            iconSixVisible = false;
            labelElevenColor = 0;
            labelTwelveVisibility = 0;
            labelElevenText = null;
        }
        boolean onSecondTab;
        boolean onFirstTab;
        int labelThreeVisibility;
        int rowThreeVisibility;
        // Tab block: tabIndex 1 selects the first tab and 2 the second; any other value, including
        // 0, selects neither.
        if ((flags & 7L) != 0L) {
            onSecondTab = tabIndex == 2;
            onFirstTab = tabIndex == 1;
            if ((flags & 6L) != 0L) {
                flags |= onSecondTab ? 16L : 8L;
            }
            // Bit 0x1000000000 records the second tab and 0x4000 the first; the block below tests
            // them to decide whether dimmed or iconSixVisible must be read again.
            if ((flags & 7L) != 0L) {
                if (onSecondTab) {
                    flags |= 0x1000000000L;
                } else {
                    flags |= 0x800000000L;
                }
            }
            if ((flags & 6L) != 0L) {
                flags |= onFirstTab ? 1024L : 512L;
            }
            if ((flags & 7L) != 0L) {
                if (onFirstTab) {
                    flags |= 0x4000L;
                } else {
                    flags |= 0x2000L;
                }
            }
            // Row three is shown only on the second tab and label three only on the first; for
            // example, tabIndex 2 gives row three VISIBLE and label three GONE.
            if ((flags & 6L) != 0L) {
                rowThreeVisibility = onSecondTab ? 0 : 8;
                labelThreeVisibility = onFirstTab ? 0 : 8;
            } else {
                labelThreeVisibility = 0;
                rowThreeVisibility = 0;
            }
        } else {
            labelThreeVisibility = 0;
            rowThreeVisibility = 0;
            onFirstTab = false;
            onSecondTab = false;
        }
        int rowOneDimmedVisibility;
        // A tab-only change skips the details block, so the values the tabs need are read from
        // details again here. The mask covers both tab bits, so this runs only when one of those
        // tabs is selected.
        if ((flags & 0x1000004000L) != 0L) {
            if ((flags & 0x1000000000L) != 0L) {
                if (details != null) {
                    dimmed = details.isDimmed();
                }
                if ((flags & 5L) != 0L) {
                    if (dimmed) {
                        flags |= 0x440500040L;
                    } else {
                        flags |= 0x220280020L;
                    }
                }
                if ((flags & 0x1000000000L) != 0L) {
                    flags = dimmed ? flags | 0x100000000L : flags | 0x80000000L;
                }
                // On the second tab the first row is hidden for dimmed details; with details null,
                // dimmed stays false and the row is shown.
                rowOneDimmedVisibility = dimmed ? 8 : 0;
            } else {
                rowOneDimmedVisibility = 0;
            }
            if ((flags & 0x4000L) != 0L) {
                if (details != null) {
                    iconSixVisible = details.isIconSixVisible();
                }
                if ((flags & 0x4005L) != 0L) {
                    flags = iconSixVisible ? flags | 0x10000L : flags | 0x8000L;
                }
                iconSixVisibility = iconSixVisible ? 0 : 8;
            }
        } else {
            rowOneDimmedVisibility = 0;
        }
        // tabFlags is nonzero when the tab or the details changed or on a full refresh, since mask
        // 7 covers all three bits.
        long tabFlags = flags & 7L;
        int rowOneVisibility;
        int iconFiveVisibility;
        if (tabFlags != 0L) {
            // Worked case: tabIndex 2 with non-dimmed details gives the first row 0 (VISIBLE) and
            // icon five 8 (GONE). tabIndex 1 instead hides the first row and gives icon five the
            // visibility of icon six.
            rowOneVisibility = onSecondTab ? rowOneDimmedVisibility : hiddenVisibility;
            iconFiveVisibility = onFirstTab ? iconSixVisibility : 8;
        } else {
            iconFiveVisibility = 0;
            rowOneVisibility = 0;
        }
        // Writes every details-derived value; a tab-only change skips this, leaving these views as
        // last set.
        if ((flags & 5L) != 0L) {
            this.detailsTitle.setVisibility(titleVisibility);
            CommonBindingAdapters.bindString(this.detailsIconOne, iconOneValue);
            this.detailsLabelOne.setTextColor(labelOneColor);
            this.detailsIconSix.setVisibility(iconSixVisibility);
            this.detailsIconSeven.setVisibility(labelSevenVisibility);
            this.cardView.setCardBackgroundColor(cardBackground);
            ImageTintAdapter.setTint(this.iconView, ColorConverter.fromColor(iconTintColor));
            CommonBindingAdapters.bindFlag(this.detailsLabelTwo, highlighted);
            TextViewBindingAdapter.setText(this.detailsLabelThree, labelThreeText);
            TextViewBindingAdapter.setText(this.detailsLabelFour, labelFourText);
            TextViewBindingAdapter.setText(this.detailsLabelSix, labelSixText);
            TextViewBindingAdapter.setText(this.detailsLabelSeven, labelSevenText);
            this.detailsLabelSeven.setVisibility(labelSevenVisibility);
            TextViewBindingAdapter.setText(this.detailsLabelEight, labelEightText);
            TextViewBindingAdapter.setText(this.detailsLabelNine, labelNineText);
            TextViewBindingAdapter.setText(this.detailsLabelTen, labelThreeText);
            this.detailsLabelTen.setTextColor(labelTenColor);
            TextViewBindingAdapter.setText(this.detailsLabelEleven, labelElevenText);
            this.detailsLabelEleven.setTextColor(labelElevenColor);
            TextViewBindingAdapter.setText(this.detailsLabelTwelve, labelTwelveText);
            this.detailsLabelTwelve.setTextColor(labelTwelveColor);
            this.detailsLabelTwelve.setVisibility(labelTwelveVisibility);
            TextViewBindingAdapter.setText(this.detailsLabelThirteen, labelThirteenText);
            this.detailsLabelThirteen.setVisibility(labelThirteenVisibility);
            // setAlpha needs API 11, so the alpha is applied only when the SDK level reported is
            // 11 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.detailsRowThree.setAlpha(rowThreeAlpha);
            }
        }
        if (tabFlags != 0L) {
            this.detailsRowOne.setVisibility(rowOneVisibility);
            this.detailsIconFive.setVisibility(iconFiveVisibility);
        }
        // Label three and row three depend on the tab alone, so they are written on mask 6 rather
        // than 7.
        if ((flags & 6L) != 0L) {
            this.detailsLabelThree.setVisibility(labelThreeVisibility);
            this.detailsRowThree.setVisibility(rowThreeVisibility);
        }
    }

    /**
     * Maps the fixed array slots onto the views held by DetailsBinding and by this class; slot 0
     * is the card itself and slot 15 the tinted icon. The slot order must match the indices
     * mapBindings fills, including 21 to 29 from sViewsWithIds.
     */
    private FlightCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[16], (ConstraintLayout) bindings[21], (ChipGroup) bindings[28], (ImageView) bindings[2], (LinearLayout) bindings[12], (ImageView) bindings[26], (TextView) bindings[13], (ImageView) bindings[25], (ImageView) bindings[29], (AppCompatImageView) bindings[23], (ImageView) bindings[4], (ImageView) bindings[20], (ImageView) bindings[9], (LinearLayout) bindings[24], (ComposeView) bindings[27], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[22], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[19], (LinearLayout) bindings[17], (TextView) bindings[14], (TextView) bindings[8]);
        this.dirtyFlags = -1;
        // Clears each bound view's tag now that mapBindings has located it.
        this.detailsTitle.setTag(null);
        this.detailsIconOne.setTag(null);
        this.detailsRowOne.setTag(null);
        this.detailsLabelOne.setTag(null);
        this.detailsIconFive.setTag(null);
        this.detailsIconSix.setTag(null);
        this.detailsIconSeven.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.iconView = (ImageView) bindings[15];
        this.iconView.setTag(null);
        this.detailsLabelTwo.setTag(null);
        this.detailsLabelThree.setTag(null);
        this.detailsLabelFour.setTag(null);
        this.detailsLabelSix.setTag(null);
        this.detailsLabelSeven.setTag(null);
        this.detailsLabelEight.setTag(null);
        this.detailsLabelNine.setTag(null);
        this.detailsLabelTen.setTag(null);
        this.detailsLabelEleven.setTag(null);
        this.detailsRowThree.setTag(null);
        this.detailsLabelTwelve.setTag(null);
        this.detailsLabelThirteen.setTag(null);
        // Registers this binding on the root view, then sets the refresh bit so the first
        // executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }
}
