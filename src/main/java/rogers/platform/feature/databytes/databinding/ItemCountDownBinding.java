/*
 * Declares the binding for the count-down item. A subclass constructor hands in six non-null view
 * references, and the class adds bindable state and style fields whose setters that subclass must
 * implement. The static bind methods wrap a view already inflated from item_count_down.
 */
package rogers.platform.feature.databytes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.databytes.R;
import rogers.platform.feature.databytes.ui.adapter.CountDownViewState;
import rogers.platform.feature.databytes.ui.adapter.CountDownViewStyle;

public abstract class ItemCountDownBinding extends ViewDataBinding {
  @NonNull
  public final TextView countDownText;

  @NonNull
  public final ImageView confettiImage;

  @NonNull
  public final ImageView countDownProgress;

  @NonNull
  public final ImageView pulseImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public CountDownViewState mState;

  @Bindable
  public CountDownViewStyle mStyle;

  public ItemCountDownBinding(Object _bindingComponent, View _root,
      TextView countDownText, ImageView confettiImage, ImageView countDownProgress,
      ImageView pulseImage, TextView subtitleText, TextView titleText) {
    // The 0 passed here is the count of observed fields, so no change listeners are attached to
    // the state or style objects themselves.
    super(_bindingComponent, _root, 0);
    this.countDownText = countDownText;
    this.confettiImage = confettiImage;
    this.countDownProgress = countDownProgress;
    this.pulseImage = pulseImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setState(@Nullable CountDownViewState state);

  @Nullable
  public CountDownViewStyle getStyle() {
    return mStyle;
  }

  public abstract void setStyle(@Nullable CountDownViewStyle style);

  /**
   * Delegates with the default component held by DataBindingUtil.
   */
  public static ItemCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the binding found for item_count_down must be a subclass
    // of it.
    return (ItemCountDownBinding)ViewDataBinding.bind(component, view, R.layout.item_count_down);
  }
}
