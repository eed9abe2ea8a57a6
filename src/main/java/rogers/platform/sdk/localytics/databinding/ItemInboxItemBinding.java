/*
 * Binds the inbox item layout: it holds six view references taken from the inflated layout and
 * declares the state, style and callback variables the layout binds. Subclasses supply the setters
 * for these variables. The bind methods cast whatever the data-binding library creates for
 * item_inbox_item to this type. The view fields are set once in the constructor and marked
 * non-null.
 */
package rogers.platform.sdk.localytics.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.sdk.localytics.R;
import rogers.platform.sdk.localytics.ui.adapter.InboxItemViewHolder;
import rogers.platform.sdk.localytics.ui.adapter.InboxItemViewState;
import rogers.platform.sdk.localytics.ui.adapter.InboxItemViewStyle;

public abstract class ItemInboxItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView badgeText;

  @Bindable
  public InboxItemViewState mState;

  @Bindable
  public InboxItemViewStyle mStyle;

  @Bindable
  public InboxItemViewHolder.InboxItemViewHolderCallback mCallback;

  public ItemInboxItemBinding(Object _bindingComponent, View _root,
      ImageView iconImage, ImageView statusImage, TextView titleText, TextView subtitleText,
      TextView dateText, TextView badgeText) {
    // The 0 is the count of locally observed fields that ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.badgeText = badgeText;
  }

  public abstract void setState(@Nullable InboxItemViewState state);

  /**
   * Returns the last stored style, or null when none has been set; style is the only variable with
   * a getter here.
   */
  @Nullable
  public InboxItemViewStyle getStyle() {
    return mStyle;
  }

  public abstract void setStyle(@Nullable InboxItemViewStyle style);

  public abstract void setCallback(
      @Nullable InboxItemViewHolder.InboxItemViewHolderCallback callback);

  public static ItemInboxItemBinding bind(@NonNull View view) {
    // Uses the default binding component set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInboxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_inbox_item layout whose tag the mapper accepts; a
    // missing or wrong tag throws during the lookup.
    return (ItemInboxItemBinding)bind(component, view, R.layout.item_inbox_item);
  }
}
