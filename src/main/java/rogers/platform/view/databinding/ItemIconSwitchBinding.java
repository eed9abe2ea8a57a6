/*
 * Binds the item_icon_switch layout (an icon, a SwitchCompat, a title and a description) to an
 * IconSwitchViewState and an IconSwitchViewStyle. There is no callback variable, so a concrete
 * binding implements only the two setters. The static factories resolve R.layout.item_icon_switch
 * through ViewDataBinding and cast the result to this type.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.IconSwitchViewState;
import rogers.platform.view.adapter.common.IconSwitchViewStyle;

/**
 * The setters and the work of applying state and style belong to the concrete binding the library
 * supplies for this layout.
 */
public abstract class ItemIconSwitchBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once by the constructor, giving direct access to the
   * layout's views.
   */
  @NonNull
  public final ImageView imageIcon;

  /**
   * switchToggle is public, so outside code can attach its own listener; no binding variable here
   * carries switch changes.
   */
  @NonNull
  public final SwitchCompat switchToggle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Null until the setters run; getState and getStyle return them as stored.
   */
  @Bindable
  protected IconSwitchViewState mState;

  @Bindable
  protected IconSwitchViewStyle mStyle;

  /**
   * Views must arrive in this order. textDescription and textTitle share a type, so swapping them
   * would compile but show title data in the description.
   */
  public ItemIconSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, SwitchCompat switchToggle, TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.switchToggle = switchToggle;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  public abstract void setState(@Nullable IconSwitchViewState state);

  @Nullable
  public IconSwitchViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable IconSwitchViewStyle style);

  @Nullable
  public IconSwitchViewStyle getStyle() {
    return mStyle;
  }

  /**
   * Fills in DataBindingUtil's default component before delegating.
   */
  @NonNull
  public static ItemIconSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIconSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIconSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIconSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemIconSwitchBinding>inflateInternal(inflater, R.layout.item_icon_switch, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemIconSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching; the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemIconSwitchBinding>inflateInternal(inflater, R.layout.item_icon_switch, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemIconSwitchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an inflated item_icon_switch layout.
    return (ItemIconSwitchBinding)bind(bindingComponent, view, R.layout.item_icon_switch);
  }
}
