/*
 * Binding base holding four nested row bindings and a title text view, stored from the arguments
 * the concrete binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowsBinding extends ViewDataBinding {
  public final BaseRowBinding fourthRow;

  public final BaseRowBinding firstRow;

  public final BaseRowBinding secondRow;

  public final TextView titleView;

  public final BaseRowBinding thirdRow;

  /**
   * Rows arrive first to fourth, then the title; fourthRow is declared first but still takes the
   * fourth row argument.
   */
  protected SummaryRowsBinding(Object paramObject, View paramView, int paramInt, BaseRowBinding paramBaseRowBinding1, BaseRowBinding paramBaseRowBinding2, BaseRowBinding paramBaseRowBinding3, BaseRowBinding paramBaseRowBinding4, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.firstRow = paramBaseRowBinding1;
    this.secondRow = paramBaseRowBinding2;
    this.thirdRow = paramBaseRowBinding3;
    this.fourthRow = paramBaseRowBinding4;
    this.titleView = paramTextView;
  }
}
