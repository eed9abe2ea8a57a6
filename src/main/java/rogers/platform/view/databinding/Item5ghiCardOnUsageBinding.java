/*
 * Typed binding for the item_5ghi_card_on_usage layout. Six final fields expose a close image, a
 * get-offer text view, header and router images, a description and a title. Three bindable
 * variables hold a FiveGHIViewHolder callback, a view state and a style. The bind and inflate
 * overloads all resolve to the library's bind or inflateInternal with this layout id, and the
 * no-component ones pass DataBindingUtil's default component. The setters are abstract and the
 * getters return the stored fields, so all view updating belongs to a subclass.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.fiveghi.FiveGHIViewHolder;
import rogers.platform.view.adapter.common.fiveghi.FiveGHIViewState;
import rogers.platform.view.adapter.common.fiveghi.FiveGHIViewStyle;

public abstract class Item5ghiCardOnUsageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnGetOffer;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final AppCompatImageView imgRouter;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected FiveGHIViewHolder.FiveGHIViewHolderCallback mCallback;

  @Bindable
  protected FiveGHIViewState mState;

  @Bindable
  protected FiveGHIViewStyle mStyle;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument must come from the
   * inflated item_5ghi_card_on_usage tree, since these final fields are never reassigned.
   */
  public Item5ghiCardOnUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, AppCompatTextView btnGetOffer, AppCompatImageView imgHeader,
      AppCompatImageView imgRouter, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGetOffer = btnGetOffer;
    this.imgHeader = imgHeader;
    this.imgRouter = imgRouter;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static Item5ghiCardOnUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Item5ghiCardOnUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item5ghiCardOnUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout, so the library returns this layout's
    // binding type.
    return (Item5ghiCardOnUsageBinding)bind(component, view, R.layout.item_5ghi_card_on_usage);
  }

  @Deprecated
  @NonNull
  public static Item5ghiCardOnUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (Item5ghiCardOnUsageBinding)inflateInternal(inflater, R.layout.item_5ghi_card_on_usage, root, attachToRoot, component);
  }

  @NonNull
  public static Item5ghiCardOnUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item5ghiCardOnUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent supplies layout params during inflation.
    return (Item5ghiCardOnUsageBinding)inflateInternal(inflater, R.layout.item_5ghi_card_on_usage, null, false, component);
  }

  /**
   * Use these setters, or setVariable with BR.callback, BR.state or BR.style. Writing the
   * protected fields directly would skip whatever the subclass does in its setter.
   */
  public abstract void setCallback(
      @Nullable FiveGHIViewHolder.FiveGHIViewHolderCallback callback);

  public abstract void setState(@Nullable FiveGHIViewState state);

  public abstract void setStyle(@Nullable FiveGHIViewStyle style);

  /**
   * Each getter returns the last stored value, or null before any has been set.
   */
  @Nullable
  public FiveGHIViewHolder.FiveGHIViewHolderCallback getCallback() {
    return mCallback;
  }

  @Nullable
  public FiveGHIViewState getState() {
    return mState;
  }

  @Nullable
  public FiveGHIViewStyle getStyle() {
    return mStyle;
  }
}
