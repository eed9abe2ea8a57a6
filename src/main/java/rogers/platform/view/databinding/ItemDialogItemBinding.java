/*
 * Binds the item_dialog_item layout to a click callback, a display state and an
 * AlertDialogItemStyle. The binding exposes no views, so callers work only through the setters,
 * which the concrete binding implements, and through the static factories. Those factories resolve
 * R.layout.item_dialog_item through ViewDataBinding and cast the result to this type.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.dialog.AlertDialogItemStyle;
import rogers.platform.view.dialog.adapter.DialogItemViewHolder;
import rogers.platform.view.dialog.adapter.DialogItemViewState;

public abstract class ItemDialogItemBinding extends ViewDataBinding {
  @Bindable
  protected DialogItemViewHolder.Callback mCallback;

  @Bindable
  protected DialogItemViewState mState;

  @Bindable
  protected AlertDialogItemStyle mStyle;

  /**
   * Takes no view arguments because this binding exposes none of the layout's views.
   */
  public ItemDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable DialogItemViewHolder.Callback callback);

  @Nullable
  public DialogItemViewHolder.Callback getCallback() {
    return mCallback;
  }

  public abstract void setState(@Nullable DialogItemViewState state);

  @Nullable
  public DialogItemViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable AlertDialogItemStyle style);

  @Nullable
  public AlertDialogItemStyle getStyle() {
    return mStyle;
  }

  /**
   * Fills in DataBindingUtil's default component before delegating to the four-argument form.
   */
  @NonNull
  public static ItemDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDialogItemBinding>inflateInternal(inflater, R.layout.item_dialog_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ItemDialogItemBinding>inflateInternal(inflater, R.layout.item_dialog_item, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemDialogItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an inflated item_dialog_item layout.
    return (ItemDialogItemBinding)bind(bindingComponent, view, R.layout.item_dialog_item);
  }
}
