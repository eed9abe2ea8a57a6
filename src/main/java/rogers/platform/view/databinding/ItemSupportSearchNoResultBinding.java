/*
 * Declares the abstract binding for the empty search-result row. It holds the layout's two
 * TextViews plus a bindable state and style, leaves the setters to a subclass, and offers static
 * inflate and bind helpers. Each helper ends in inflateInternal or bind with the
 * item_support_search_no_result layout, supplying the default binding component when the caller
 * passes none.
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
import rogers.platform.view.adapter.common.support.SupportSearchNoResultViewState;
import rogers.platform.view.adapter.common.support.SupportSearchNoResultViewStyle;

public abstract class ItemSupportSearchNoResultBinding extends ViewDataBinding {

  @NonNull
  public final TextView supportSearchNoResultTextview;

  @NonNull
  public final TextView supportSearchQueryTextview;

  @Bindable
  protected SupportSearchNoResultViewState mState;

  @Bindable
  protected SupportSearchNoResultViewStyle mStyle;

  /**
   * Subclasses pass in the views they have already located; the count of watched observable fields
   * is handed on to ViewDataBinding.
   */
  public ItemSupportSearchNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView supportSearchNoResultTextview, TextView supportSearchQueryTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportSearchNoResultTextview = supportSearchNoResultTextview;
    this.supportSearchQueryTextview = supportSearchQueryTextview;
  }

  /**
   * Left abstract so the concrete binding can mark its dirty bits and request a rebind as well as
   * store the value.
   */
  public abstract void setState(@Nullable SupportSearchNoResultViewState State);

  @Nullable
  public SupportSearchNoResultViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable SupportSearchNoResultViewStyle Style);

  @Nullable
  public SupportSearchNoResultViewStyle getStyle() {
    return mStyle;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static ItemSupportSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupportSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSupportSearchNoResultBinding>inflateInternal(inflater, R.layout.item_support_search_no_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupportSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupportSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated row gets no layout params until it is added to a
    // parent.
    return ViewDataBinding.<ItemSupportSearchNoResultBinding>inflateInternal(inflater, R.layout.item_support_search_no_result, null, false, component);
  }

  public static ItemSupportSearchNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportSearchNoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and casts it to this
    // type.
    return (ItemSupportSearchNoResultBinding)bind(component, view, R.layout.item_support_search_no_result);
  }
}
