/*
 * Holds the ImageViewState and ImageViewStyle for the item_image_view layout, exposes its
 * ImageView as imageIcon, and offers inflate and bind entry points. Overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads that take one. The
 * subclass implements the setters that mark the binding for a rebind.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ImageViewState;
import rogers.platform.view.adapter.common.ImageViewStyle;

@SuppressWarnings("unchecked")
public abstract class ItemImageViewBinding extends ViewDataBinding {

  /**
   * Set once from the subclass constructor's mapped views and final, so it refers to the same
   * ImageView for the binding's whole life.
   */
  @NonNull
  public final ImageView imageIcon;

  /**
   * Written by the subclass setters and read back by getState; may be null.
   */
  @Bindable
  protected ImageViewState mState;

  /**
   * Written by setStyle in the subclass; may be null.
   */
  @Bindable
  protected ImageViewStyle mStyle;

  public ItemImageViewBinding(Object bindingComponent, View root,
                              int localFieldCount, ImageView imageIcon) {
    super(bindingComponent, root, localFieldCount);
    this.imageIcon = imageIcon;
  }

  @Nullable
  public ImageViewState getState() {
    return mState;
  }

  public abstract void setState(@Nullable ImageViewState state);

  @Nullable
  public ImageViewStyle getStyle() {
    return mStyle;
  }

  public abstract void setStyle(@Nullable ImageViewStyle style);

  /**
   * Inflates item_image_view under root. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
    // The cast assumes the binding built for item_image_view is of this type.
    return (ItemImageViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_view, root,
        attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach; the caller adds the returned root view.
   */
  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
    return (ItemImageViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_view, null, false,
        bindingComponent);
  }

  /**
   * For a view already inflated from item_image_view, using the default component.
   */
  public static ItemImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageViewBinding bind(@NonNull View view,
                                          @Nullable Object bindingComponent) {
    return (ItemImageViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_image_view);
  }
}
