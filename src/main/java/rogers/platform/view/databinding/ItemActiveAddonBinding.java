/*
 * Declares the binding for the item_active_addon layout. It holds eight view references, passed in
 * through the constructor, and three bindable variables for state, style and a click callback.
 * Getters return the stored fields while the setters are abstract, so a subclass decides how each
 * change reaches the views. The static inflate and bind methods create a binding from that layout
 * or attach one to an existing view, using the default binding component unless one is passed
 * explicitly.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ActiveAddonViewHolder;
import rogers.platform.view.adapter.common.ActiveAddonViewState;
import rogers.platform.view.adapter.common.ActiveAddonViewStyle;

public abstract class ItemActiveAddonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView textActiveAddonActivationDate;

  @NonNull
  public final TextView textActiveAddonDeviceImeiDescription;

  @NonNull
  public final TextView textActiveAddonDeviceNameDescription;

  @NonNull
  public final TextView textActiveAddonExpiryDate;

  @NonNull
  public final TextView textActiveAddonPrice;

  @NonNull
  public final TextView textActiveAddonTitle;

  /**
   * Bindable variables that the subclass reads when it rebinds. Each is null until its setter is
   * called.
   */
  @Bindable
  protected ActiveAddonViewState mState;

  @Bindable
  protected ActiveAddonViewStyle mStyle;

  @Bindable
  protected ActiveAddonViewHolder.Callback mCallback;

  public ItemActiveAddonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevronRight, ImageView headerIcon, TextView textActiveAddonActivationDate,
      TextView textActiveAddonDeviceImeiDescription, TextView textActiveAddonDeviceNameDescription,
      TextView textActiveAddonExpiryDate, TextView textActiveAddonPrice, TextView textActiveAddonTitle) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronRight = chevronRight;
    this.headerIcon = headerIcon;
    this.textActiveAddonActivationDate = textActiveAddonActivationDate;
    this.textActiveAddonDeviceImeiDescription = textActiveAddonDeviceImeiDescription;
    this.textActiveAddonDeviceNameDescription = textActiveAddonDeviceNameDescription;
    this.textActiveAddonExpiryDate = textActiveAddonExpiryDate;
    this.textActiveAddonPrice = textActiveAddonPrice;
    this.textActiveAddonTitle = textActiveAddonTitle;
  }

  public abstract void setState(@Nullable ActiveAddonViewState state);

  @Nullable
  public ActiveAddonViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable ActiveAddonViewStyle style);

  @Nullable
  public ActiveAddonViewStyle getStyle() {
    return mStyle;
  }

  public abstract void setCallback(@Nullable ActiveAddonViewHolder.Callback callback);

  @Nullable
  public ActiveAddonViewHolder.Callback getCallback() {
    return mCallback;
  }

  /**
   * Inflates item_active_addon under the optional parent. When attachToRoot is false, the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemActiveAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemActiveAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component given here is handed to the binding in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemActiveAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemActiveAddonBinding>inflateInternal(inflater, R.layout.item_active_addon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemActiveAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemActiveAddonBinding>inflateInternal(inflater, R.layout.item_active_addon, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from item_active_addon, so the binding found for it can be
   * cast to this type.
   */
  public static ItemActiveAddonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveAddonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemActiveAddonBinding)bind(bindingComponent, view, R.layout.item_active_addon);
  }
}
