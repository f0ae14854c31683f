/*
 * Declares the view references and bindable variables for a ConstraintLayout-based detail layout,
 * and leaves pushing those variables into the views to a concrete subclass. The constructor runs
 * the base ViewDataBinding setup and then stores the eleven view references. The flag, text,
 * spannable and listener variables live in protected fields that the abstract setters fill. The
 * action text is the only variable with a setter implemented here.
 */
package app.databinding;

import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

import app.auth.ui.ActionListener;

public abstract class DetailBinding2 extends ViewDataBinding {
  @NonNull
  public final IconicsButton actionButton;
  @NonNull
  public final EnBtn confirmButton;
  @NonNull
  public final TextView primaryLabel;
  @NonNull
  public final TextView secondaryLabel;
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final Group contentGroup;
  @NonNull
  public final TextView footerLabel;
  @NonNull
  public final TextView captionLabel;
  @NonNull
  public final View divider;
  protected Boolean checkedFlag;

  protected Boolean enabledFlag;

  protected Boolean loadingFlag;

  protected String hintText;

  protected Spannable spannedHint;

  protected Boolean selectedFlag;

  protected String subtitleText;

  protected String titleText;

  protected Spannable spannedTitle;

  protected ActionListener statusModel;

  protected DetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      IconicsButton actionButton, EnBtn confirmButton, TextView primaryLabel,
      TextView secondaryLabel, Guideline guideline, ImageView iconImage,
      ConstraintLayout rootLayout, Group contentGroup, TextView footerLabel,
      TextView captionLabel, View divider) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.confirmButton = confirmButton;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.contentGroup = contentGroup;
    this.footerLabel = footerLabel;
    this.captionLabel = captionLabel;
    this.divider = divider;
  }

  /**
   * Each abstract setter takes a nullable value. The concrete subclass supplies the body.
   */
  public abstract void setCheckedFlag(@Nullable Boolean checkedFlag);

  public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

  public abstract void setLoadingFlag(@Nullable Boolean loadingFlag);

  public abstract void setHintText(@Nullable String hintText);

  public abstract void setSpannedHint(@Nullable Spannable spannedHint);

  public abstract void setSubtitleText(@Nullable String subtitleText);

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setSpannedTitle(@Nullable Spannable spannedTitle);

  public abstract void setStatusModel(@Nullable ActionListener statusModel);

  @androidx.databinding.Bindable
  protected java.lang.String mActionText;

  @androidx.annotation.Nullable
  public java.lang.String getActionText() {
    return mActionText;
  }

  /**
   * Stores the value and calls requestRebind, so the view update is scheduled as a pending pass
   * rather than run at once. No dirty flag and no property-change notification is raised here,
   * unlike setViewModel in the concrete bindings.
   */
  public void setActionText(@androidx.annotation.Nullable java.lang.String actionText) {
    this.mActionText = actionText;
    requestRebind();
  }
}
