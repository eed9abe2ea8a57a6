/*
 * Declares the binding for the item_carousel layout. It holds the tab layout, its container and
 * the view pager, plus bindable callback, state and style values whose setters are left abstract.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_carousel, and the shorter overloads supply DataBindingUtil's default component.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.carousel.CarouselViewHolder;
import rogers.platform.view.adapter.common.carousel.CarouselViewState;
import rogers.platform.view.adapter.common.carousel.CarouselViewStyle;
import rogers.platform.view.utils.WrapContentHeightViewPager;

public abstract class ItemCarouselBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout carouselTabLayout;

  @NonNull
  public final FrameLayout carouselTabLayoutContainer;

  @NonNull
  public final WrapContentHeightViewPager carouselViewPager;

  /**
   * Protected so the concrete binding can store the values its setters receive. The getters return
   * whatever was last stored, which is null until a setter runs.
   */
  @Bindable
  protected CarouselViewHolder.Callback mCallback;

  @Bindable
  protected CarouselViewState mState;

  @Bindable
  protected CarouselViewStyle mStyle;

  /**
   * _localFieldCount is the number of observable fields to watch, and it is passed straight to
   * ViewDataBinding along with the component and root.
   */
  public ItemCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout carouselTabLayout, FrameLayout carouselTabLayoutContainer,
      WrapContentHeightViewPager carouselViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselTabLayout = carouselTabLayout;
    this.carouselTabLayoutContainer = carouselTabLayoutContainer;
    this.carouselViewPager = carouselViewPager;
  }

  /**
   * Abstract, so the concrete binding decides how a new value reaches the views.
   */
  public abstract void setCallback(@Nullable CarouselViewHolder.Callback callback);

  @Nullable
  public CarouselViewHolder.Callback getCallback() {
    return mCallback;
  }

  public abstract void setState(@Nullable CarouselViewState state);

  @Nullable
  public CarouselViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable CarouselViewStyle style);

  @Nullable
  public CarouselViewStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; when it is false, parent only
    // supplies layout params for the root.
    return ViewDataBinding.<ItemCarouselBinding>inflateInternal(inflater, R.layout.item_carousel, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<ItemCarouselBinding>inflateInternal(inflater, R.layout.item_carousel, null, false, component);
  }

  @Deprecated
  public static ItemCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_carousel, and the binding that comes back is cast to this type.
    return (ItemCarouselBinding)bind(component, view, R.layout.item_carousel);
  }
}
