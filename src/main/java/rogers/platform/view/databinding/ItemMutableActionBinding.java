/*
 * Declares the typed binding for the item_mutable_action layout. It exposes the action button and
 * title TextViews and three bindable variables: callback, state and style. Subclasses implement
 * the setters and write the protected fields that the getters return. The static inflate and bind
 * factories resolve the layout by R.layout.item_mutable_action through ViewDataBinding, and they
 * pass DataBindingUtil's default component when the caller gives none.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.MutableActionViewHolder;
import rogers.platform.view.adapter.common.MutableActionViewState;
import rogers.platform.view.adapter.common.MutableActionViewStyle;

public abstract class ItemMutableActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView mutableActionButton;

  @NonNull
  public final TextView mutableActionTitle;

  @Bindable
  protected MutableActionViewHolder.Callback mCallback;

  @Bindable
  protected MutableActionViewState mState;

  @Bindable
  protected MutableActionViewStyle mStyle;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount is passed on to
   * ViewDataBinding, which sizes its tracking of observable fields by it.
   */
  public ItemMutableActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mutableActionButton, TextView mutableActionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mutableActionButton = mutableActionButton;
    this.mutableActionTitle = mutableActionTitle;
  }

  /**
   * Implementations store the value and schedule a rebind, so a change reaches the views only on
   * the next binding pass.
   */
  public abstract void setCallback(
      @Nullable MutableActionViewHolder.Callback callback);

  @Nullable
  public MutableActionViewHolder.Callback getCallback() {
    return mCallback;
  }

  public abstract void setState(@Nullable MutableActionViewState state);

  @Nullable
  public MutableActionViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable MutableActionViewStyle style);

  @Nullable
  public MutableActionViewStyle getStyle() {
    return mStyle;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root. A non-null root still supplies
   * layout params when attachToRoot is false.
   */
  @NonNull
  public static ItemMutableActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMutableActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMutableActionBinding>inflateInternal(inflater, R.layout.item_mutable_action, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMutableActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMutableActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the row gets no layout params from a container.
    return ViewDataBinding.<ItemMutableActionBinding>inflateInternal(inflater, R.layout.item_mutable_action, null, false, bindingComponent);
  }

  public static ItemMutableActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMutableActionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an item_mutable_action layout for the lookup by layout id to
    // yield this binding type.
    return (ItemMutableActionBinding)bind(bindingComponent, view, R.layout.item_mutable_action);
  }
}
