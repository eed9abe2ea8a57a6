/*
 * Declares the typed binding for the item_need_help layout. It exposes the description, link and
 * title AppCompatTextViews and three bindable variables: a NeedHelpViewHolderCallback, a
 * NeedHelpViewState and a NeedHelpViewStyle. The setters are abstract and write the protected
 * fields that the getters return. The static inflate and bind factories resolve
 * R.layout.item_need_help through ViewDataBinding and use DataBindingUtil's default component when
 * none is given.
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

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.needhelp.NeedHelpViewHolder;
import rogers.platform.view.adapter.common.needhelp.NeedHelpViewState;
import rogers.platform.view.adapter.common.needhelp.NeedHelpViewStyle;

public abstract class ItemNeedHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView linkText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected NeedHelpViewHolder.NeedHelpViewHolderCallback mCallback;

  @Bindable
  protected NeedHelpViewState mState;

  @Bindable
  protected NeedHelpViewStyle mStyle;

  /**
   * The three text views are handed in already resolved from the inflated layout. _localFieldCount
   * goes to ViewDataBinding for observable-field tracking.
   */
  public ItemNeedHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descriptionText, AppCompatTextView linkText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.linkText = linkText;
    this.titleText = titleText;
  }

  /**
   * Implementations are expected to store the callback and schedule a rebind rather than touch the
   * views at once.
   */
  public abstract void setCallback(
      @Nullable NeedHelpViewHolder.NeedHelpViewHolderCallback callback);

  @Nullable
  public NeedHelpViewHolder.NeedHelpViewHolderCallback getCallback() {
    return mCallback;
  }

  public abstract void setState(@Nullable NeedHelpViewState state);

  @Nullable
  public NeedHelpViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable NeedHelpViewStyle style);

  @Nullable
  public NeedHelpViewStyle getStyle() {
    return mStyle;
  }

  /**
   * attachToRoot controls whether the row is added to root. Otherwise root only lends layout
   * params.
   */
  @NonNull
  public static ItemNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNeedHelpBinding>inflateInternal(inflater, R.layout.item_need_help, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the row gets no container layout params.
    return ViewDataBinding.<ItemNeedHelpBinding>inflateInternal(inflater, R.layout.item_need_help, null, false, bindingComponent);
  }

  public static ItemNeedHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNeedHelpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an item_need_help layout for the lookup by layout id to produce
    // this binding type.
    return (ItemNeedHelpBinding)bind(bindingComponent, view, R.layout.item_need_help);
  }
}
