/*
 * Abstract data binding for a list screen with a RecyclerView inside a card, a progress view, an
 * action button, icons, dividers and two nested bindings for included layouts. It keeps a
 * @Bindable BusReservationViewModel in a field named viewModel, and declares no setter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.views.DorneNexProgressView;

import app.bus.ui2.BusReservationViewModel;

public abstract class ListPanelBinding2 extends ViewDataBinding {
  @NonNull
  public final EnBtn actionButton;

  /**
   * emptyState and listHeader are bindings of included layouts, so their inner views are reached
   * through them rather than through this class.
   */
  @NonNull
  public final ToolbarBinding5 emptyState;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final RowDetailBinding listHeader;

  @NonNull
  public final DorneNexProgressView progressView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout actionsRow;

  @NonNull
  public final CardView listCard;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView listCaption;

  @NonNull
  public final View listTopDivider;

  @NonNull
  public final View listBottomDivider;

  /**
   * Not assigned anywhere in this class, so it stays null until a subclass sets it.
   */
  @Bindable
  protected BusReservationViewModel viewModel;

  /**
   * Stores fourteen references as passed; parameter order alone fixes which argument becomes which
   * field, so callers must keep that order.
   */
  protected ListPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EnBtn actionButton, ToolbarBinding5 emptyState, ImageView listIcon, RowDetailBinding listHeader,
      DorneNexProgressView progressView, FrameLayout listContainer, ImageView leftIcon,
      ImageView rightIcon, LinearLayout actionsRow, CardView listCard, RecyclerView recyclerList,
      TextView listCaption, View listTopDivider, View listBottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.emptyState = emptyState;
    this.listIcon = listIcon;
    this.listHeader = listHeader;
    this.progressView = progressView;
    this.listContainer = listContainer;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.actionsRow = actionsRow;
    this.listCard = listCard;
    this.recyclerList = recyclerList;
    this.listCaption = listCaption;
    this.listTopDivider = listTopDivider;
    this.listBottomDivider = listBottomDivider;
  }
}
