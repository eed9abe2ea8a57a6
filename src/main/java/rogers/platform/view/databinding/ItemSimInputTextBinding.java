/*
 * Declares the binding type for the item_sim_input_text layout. It holds a TextInputEditText
 * inside a TextInputLayout and bindable state and style variables. A concrete subclass implements
 * the two abstract setters. The static inflate and bind methods return an instance through the
 * data binding library's inflateInternal or bind, keyed to R.layout.item_sim_input_text.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.SimTextInputViewState;
import rogers.platform.view.adapter.common.SimTextInputViewStyle;

/**
 * Exposes the two input views as final fields set once in the constructor. The variables are
 * protected so that the concrete subclass can write them in its setters.
 */
public abstract class ItemSimInputTextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText simEditText;

  @NonNull
  public final TextInputLayout simInputLayout;

  /**
   * Read back unchanged by getState. It changes only through the subclass's setState, which is
   * where any rebinding is triggered.
   */
  @Bindable
  protected SimTextInputViewState mState;

  @Bindable
  protected SimTextInputViewStyle mStyle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable fields
   * the subclass tracks.
   */
  public ItemSimInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText simEditText, TextInputLayout simInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simEditText = simEditText;
    this.simInputLayout = simInputLayout;
  }

  /**
   * Implemented by the concrete subclass, which stores the value and schedules the views to
   * refresh.
   */
  public abstract void setState(@Nullable SimTextInputViewState state);

  @Nullable
  public SimTextInputViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable SimTextInputViewStyle style);

  @Nullable
  public SimTextInputViewStyle getStyle() {
    return mStyle;
  }

  /**
   * Uses the default binding component set through DataBindingUtil, then delegates to the
   * deprecated overload.
   */
  @NonNull
  public static ItemSimInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_sim_input_text and casts the result to this type.
    return ViewDataBinding.<ItemSimInputTextBinding>inflateInternal(inflater, R.layout.item_sim_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ItemSimInputTextBinding>inflateInternal(inflater, R.layout.item_sim_input_text, null, false, component);
  }

  /**
   * Binds an existing view hierarchy that was already inflated, instead of inflating a new one,
   * using the default component.
   */
  public static ItemSimInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSimInputTextBinding)bind(component, view, R.layout.item_sim_input_text);
  }
}
