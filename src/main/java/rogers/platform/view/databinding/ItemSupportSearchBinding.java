/*
 * Binding for the support-search result list item. It holds the image, subtitle and title views of
 * the item_support_search layout, plus three bindable variables: a result state, a view style and
 * a result-item callback. The setters are abstract, so a subclass decides how a new value reaches
 * the views. The getters only return the stored fields. The static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component.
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
import rogers.platform.view.adapter.common.support.SupportSearchResultItemCallback;
import rogers.platform.view.adapter.common.support.SupportSearchResultViewState;
import rogers.platform.view.adapter.common.support.SupportSearchViewStyle;

public abstract class ItemSupportSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView supportSearchImageview;

  @NonNull
  public final TextView supportSearchSubTitle;

  @NonNull
  public final TextView supportSearchTitle;

  /**
   * Only a subclass setter writes these fields. A getter returns the last value set, which may be
   * null, and returns null before anything is set.
   */
  @Bindable
  protected SupportSearchResultViewState mState;

  @Bindable
  protected SupportSearchViewStyle mStyle;

  @Bindable
  protected SupportSearchResultItemCallback mCallback;

  /**
   * The caller supplies view references already found in the layout. _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  public ItemSupportSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView supportSearchImageview, TextView supportSearchSubTitle, TextView supportSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportSearchImageview = supportSearchImageview;
    this.supportSearchSubTitle = supportSearchSubTitle;
    this.supportSearchTitle = supportSearchTitle;
  }

  public abstract void setState(@Nullable SupportSearchResultViewState state);

  @Nullable
  public SupportSearchResultViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable SupportSearchViewStyle style);

  @Nullable
  public SupportSearchViewStyle getStyle() {
    return mStyle;
  }

  public abstract void setCallback(@Nullable SupportSearchResultItemCallback callback);

  @Nullable
  public SupportSearchResultItemCallback getCallback() {
    return mCallback;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. root may be null, and then no
   * parent layout parameters are applied.
   */
  @NonNull
  public static ItemSupportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_support_search and returns the binding that the data binding library
    // creates for that layout.
    return ViewDataBinding.<ItemSupportSearchBinding>inflateInternal(inflater, R.layout.item_support_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupportSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is left detached, and the caller must add it to a
    // parent itself.
    return ViewDataBinding.<ItemSupportSearchBinding>inflateInternal(inflater, R.layout.item_support_search, null, false, component);
  }

  /**
   * The view must be the root of item_support_search, because that layout id is what selects this
   * binding type in the base bind.
   */
  public static ItemSupportSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSupportSearchBinding)bind(component, view, R.layout.item_support_search);
  }
}
