package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextPairBinding extends ViewDataBinding {

  @NonNull
  public final TextView primaryText;

  protected String primaryTextValue;

  @NonNull
  public final TextView secondaryText;

  protected String secondaryTextValue;

  protected AbstractTextPairBinding(@NonNull Object component, @NonNull View rootView,
                                    int layoutId, @NonNull TextView primaryText,
                                    @NonNull TextView secondaryText) {
    super(component, rootView, layoutId);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setPrimaryText(@Nullable String primaryText);

  public abstract void setSecondaryText(@Nullable String secondaryText);
}
