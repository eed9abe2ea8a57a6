/*
 * Declares the binding for the item_text_drawable layout. It exposes the AppCompatTextView and
 * holds the state, style and click callback as bindable fields, while a subclass implements the
 * setters and marks the values for rebinding. The static factories either inflate the layout or
 * bind an existing view. Each plain overload passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes an explicit component.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.adapter.common.TextViewLeftDrawableViewHolder;
import rogers.platform.view.adapter.common.TextViewLeftDrawableViewState;
import rogers.platform.view.adapter.common.TextViewStyle;

public abstract class ItemTextDrawableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView text;

  /**
   * These fields are protected so the implementing subclass can assign them in its setters; the
   * getters return them unchanged.
   */
  @Bindable
  protected TextViewLeftDrawableViewState mState;

  @Bindable
  protected TextViewStyle mStyle;

  @Bindable
  protected TextViewLeftDrawableViewHolder.TextResultViewHolderCallback mCallback;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and text is the view already found in the
   * inflated layout.
   */
  public ItemTextDrawableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setState(@Nullable TextViewLeftDrawableViewState state);

  @Nullable
  public TextViewLeftDrawableViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable TextViewStyle style);

  @Nullable
  public TextViewStyle getStyle() {
    return mStyle;
  }

  public abstract void setCallback(
      @Nullable TextViewLeftDrawableViewHolder.TextResultViewHolderCallback callback);

  @Nullable
  public TextViewLeftDrawableViewHolder.TextResultViewHolderCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemTextDrawableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextDrawableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextDrawableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextDrawableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_text_drawable into root, attaching only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<ItemTextDrawableBinding>inflateInternal(inflater, rogers.platform.view.R.layout.item_text_drawable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextDrawableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned binding's root view
    // itself.
    return ViewDataBinding.<ItemTextDrawableBinding>inflateInternal(inflater, rogers.platform.view.R.layout.item_text_drawable, null, false, component);
  }

  @Deprecated
  public static ItemTextDrawableBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using the item_text_drawable layout id and casts the result
    // to this class.
    return (ItemTextDrawableBinding)bind(component, view, rogers.platform.view.R.layout.item_text_drawable);
  }
}
