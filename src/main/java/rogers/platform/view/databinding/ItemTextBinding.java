/*
 * Declares the binding for the item_text layout, which exposes its single TextView and holds the
 * state, style and callback values the layout is bound to. Subclasses implement the setters, and
 * the getters return the stored fields. Every inflate variant passes R.layout.item_text to
 * ViewDataBinding.inflateInternal, and each bind variant casts what the library returns for an
 * existing view. Overloads without a component argument use DataBindingUtil's default component.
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
import rogers.platform.view.adapter.common.TextViewHolder;
import rogers.platform.view.adapter.common.TextViewState;
import rogers.platform.view.adapter.common.TextViewStyle;

public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected TextViewState mState;

  @Bindable
  protected TextViewStyle mStyle;

  @Bindable
  protected TextViewHolder.TextResultViewHolderCallback mCallback;

  /**
   * The local field count is handed through unchanged, and text is the TextView found in the
   * inflated layout.
   */
  public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setState(@Nullable TextViewState state);

  @Nullable
  public TextViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable TextViewStyle style);

  @Nullable
  public TextViewStyle getStyle() {
    return mStyle;
  }

  public abstract void setCallback(@Nullable TextViewHolder.TextResultViewHolderCallback callback);

  @Nullable
  public TextViewHolder.TextResultViewHolderCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached, so the caller must add
    // binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_text, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_text, root, attachToRoot, component);
  }

  public static ItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_text layout, since the result is cast to ItemTextBinding.
    return (ItemTextBinding)bind(component, view, R.layout.item_text);
  }
}
