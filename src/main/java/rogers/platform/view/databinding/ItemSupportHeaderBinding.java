/*
 * Declares the typed binding for the support header item layout; it exposes the title image view
 * and two bindable values, state and style. The static inflate and bind methods name the
 * item_support_header layout and leave creation to the data binding library. The concrete subclass
 * implements the setters, which store values in the protected fields that the getters return.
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
import rogers.platform.view.adapter.common.support.SupportHeaderState;
import rogers.platform.view.adapter.common.support.SupportHeaderStyle;

public abstract class ItemSupportHeaderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass binds the state's start icon into it.
   */
  @NonNull
  public final ImageView articleTitleImageView;

  /**
   * Null until the subclass setter stores a value; the getter returns whatever was last set.
   */
  @Bindable
  protected SupportHeaderState mState;

  @Bindable
  protected SupportHeaderStyle mStyle;

  public ItemSupportHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView articleTitleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTitleImageView = articleTitleImageView;
  }

  public abstract void setState(@Nullable SupportHeaderState state);

  @Nullable
  public SupportHeaderState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable SupportHeaderStyle style);

  @Nullable
  public SupportHeaderStyle getStyle() {
    return mStyle;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemSupportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSupportHeaderBinding>inflateInternal(inflater, R.layout.item_support_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemSupportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSupportHeaderBinding>inflateInternal(inflater, R.layout.item_support_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_support_header, using the default binding component.
   */
  public static ItemSupportHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSupportHeaderBinding)bind(component, view, R.layout.item_support_header);
  }
}
