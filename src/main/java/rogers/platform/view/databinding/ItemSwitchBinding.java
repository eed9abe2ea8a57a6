/*
 * Declares the abstract binding for a row with a title and a SwitchCompat toggle. It exposes both
 * views as public fields, holds a callback, a state and a style as bindable values with getters,
 * and leaves their setters to a subclass. The static inflate and bind helpers all use the
 * item_switch layout, with the default binding component when none is given.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.SwitchPlanViewHolder;
import rogers.platform.view.adapter.common.SwitchViewState;
import rogers.platform.view.adapter.common.SwitchViewStyle;

public abstract class ItemSwitchBinding extends ViewDataBinding {

  @NonNull
  public final SwitchCompat switchToggle;

  @NonNull
  public final TextView textTitle;

  /**
   * Its type is the Callback interface nested in SwitchPlanViewHolder, so that interface defines
   * what this row can report.
   */
  @Bindable
  protected SwitchPlanViewHolder.Callback mCallback;

  @Bindable
  protected SwitchViewState mState;

  @Bindable
  protected SwitchViewStyle mStyle;

  /**
   * Subclasses pass in the switch and title views they located; the count of watched observable
   * fields goes to ViewDataBinding.
   */
  public ItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchToggle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchToggle = switchToggle;
    this.textTitle = textTitle;
  }

  /**
   * Left abstract so the concrete binding decides which views to refresh when the value changes.
   */
  public abstract void setCallback(@Nullable SwitchPlanViewHolder.Callback Callback);

  @Nullable
  public SwitchPlanViewHolder.Callback getCallback() {
    return mCallback;
  }

  public abstract void setState(@Nullable SwitchViewState State);

  @Nullable
  public SwitchViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable SwitchViewStyle Style);

  @Nullable
  public SwitchViewStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchBinding>inflateInternal(inflater, R.layout.item_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated row has no layout params until it is added to a parent.
    return ViewDataBinding.<ItemSwitchBinding>inflateInternal(inflater, R.layout.item_switch, null, false, component);
  }

  public static ItemSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the item_switch layout on the given view and casts it to
    // this type.
    return (ItemSwitchBinding)bind(component, view, R.layout.item_switch);
  }
}
