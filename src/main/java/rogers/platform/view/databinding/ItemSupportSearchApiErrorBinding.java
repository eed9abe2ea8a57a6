/*
 * Binding for the support-search API-error list item. It holds the image, title, description and
 * button views of the item_support_search_api_error layout, plus three bindable variables: state,
 * style and callback. The setters are abstract, so a subclass decides how a new value reaches the
 * views. The getters only return the stored fields. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component.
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
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewState;
import rogers.platform.view.adapter.common.support.SupportSearchApiErrorViewStyle;
import rogers.platform.view.adapter.common.support.SupportSearchItemCallback;

public abstract class ItemSupportSearchApiErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView supportSearchApiErrorButton;

  @NonNull
  public final TextView supportSearchApiErrorDescription;

  @NonNull
  public final ImageView supportSearchApiErrorImage;

  @NonNull
  public final TextView supportSearchApiErrorTitle;

  /**
   * Only a subclass setter writes these three fields. A getter returns the last value set, which
   * may be null, and returns null before anything is set.
   */
  @Bindable
  protected SupportSearchApiErrorViewState mState;

  @Bindable
  protected SupportSearchApiErrorViewStyle mStyle;

  @Bindable
  protected SupportSearchItemCallback mCallback;

  /**
   * The caller supplies the view references already found in the layout. _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  public ItemSupportSearchApiErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView supportSearchApiErrorButton, TextView supportSearchApiErrorDescription,
      ImageView supportSearchApiErrorImage, TextView supportSearchApiErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportSearchApiErrorButton = supportSearchApiErrorButton;
    this.supportSearchApiErrorDescription = supportSearchApiErrorDescription;
    this.supportSearchApiErrorImage = supportSearchApiErrorImage;
    this.supportSearchApiErrorTitle = supportSearchApiErrorTitle;
  }

  public abstract void setState(@Nullable SupportSearchApiErrorViewState state);

  @Nullable
  public SupportSearchApiErrorViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable SupportSearchApiErrorViewStyle style);

  @Nullable
  public SupportSearchApiErrorViewStyle getStyle() {
    return mStyle;
  }

  public abstract void setCallback(@Nullable SupportSearchItemCallback callback);

  @Nullable
  public SupportSearchItemCallback getCallback() {
    return mCallback;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. root may be null, and then no
   * parent layout parameters are applied.
   */
  @NonNull
  public static ItemSupportSearchApiErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportSearchApiErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_support_search_api_error and returns the binding that the data
    // binding library creates for it, typed through the generic parameter.
    return ViewDataBinding.<ItemSupportSearchApiErrorBinding>inflateInternal(inflater, R.layout.item_support_search_api_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupportSearchApiErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportSearchApiErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is left detached, and the caller must add it to a
    // parent itself.
    return ViewDataBinding.<ItemSupportSearchApiErrorBinding>inflateInternal(inflater, R.layout.item_support_search_api_error, null, false, component);
  }

  /**
   * The view must be the root of item_support_search_api_error, because the layout id passed to
   * the base bind is what selects this binding type.
   */
  public static ItemSupportSearchApiErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportSearchApiErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSupportSearchApiErrorBinding)bind(component, view, R.layout.item_support_search_api_error);
  }
}
