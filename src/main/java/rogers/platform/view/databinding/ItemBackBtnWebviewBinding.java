/*
 * Declares the binding for the item_back_btn_webview layout, which exposes one WebView and two
 * bindable variables: a BackBtnWebviewState and a WebviewViewStyle. The setters are abstract and
 * the getters return the stored fields, so a subclass applies the values to the views. Static
 * inflate and bind methods create the binding from the layout or attach it to an existing view,
 * using the default binding component unless one is given.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.webview.BackBtnWebviewState;
import rogers.platform.view.adapter.common.webview.WebviewViewStyle;

public abstract class ItemBackBtnWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * Both variables stay null until set. The subclass reads them when it rebinds.
   */
  @Bindable
  protected BackBtnWebviewState mState;

  @Bindable
  protected WebviewViewStyle mStyle;

  public ItemBackBtnWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public abstract void setState(@Nullable BackBtnWebviewState state);

  @Nullable
  public BackBtnWebviewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable WebviewViewStyle style);

  @Nullable
  public WebviewViewStyle getStyle() {
    return mStyle;
  }

  /**
   * Delegates to the four-argument form with the default component, which inflates
   * item_back_btn_webview through the base class.
   */
  @NonNull
  public static ItemBackBtnWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBackBtnWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackBtnWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBackBtnWebviewBinding>inflateInternal(inflater, R.layout.item_back_btn_webview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemBackBtnWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBackBtnWebviewBinding>inflateInternal(inflater, R.layout.item_back_btn_webview, null, false, bindingComponent);
  }

  public static ItemBackBtnWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view inflated from item_back_btn_webview and casts it to this type.
   */
  @Deprecated
  public static ItemBackBtnWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemBackBtnWebviewBinding)bind(bindingComponent, view, R.layout.item_back_btn_webview);
  }
}
