/*
 * Declares the binding for the item_text_input layout. It exposes four views (the edit text, an
 * icon image, the main RelativeLayout and a PlatformTextInputLayout) and holds style and state as
 * bindable fields whose setters a subclass implements. Factory methods inflate the layout or bind
 * an existing view. Each plain overload passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes an explicit component. Unlike the text row bindings, it has no
 * click callback field.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import rogers.platform.view.adapter.common.TextInputViewState;
import rogers.platform.view.adapter.common.TextInputViewStyle;
import rogers.platform.view.widget.PlatformTextInputLayout;

public abstract class ItemTextInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final PlatformTextInputLayout textInputLayout;

  /**
   * These fields are protected so the subclass setters can assign them; the getters return them
   * unchanged.
   */
  @Bindable
  protected TextInputViewStyle mStyle;

  @Bindable
  protected TextInputViewState mState;

  /**
   * The views arrive already looked up from the inflated layout and are kept as final references;
   * _localFieldCount goes to ViewDataBinding.
   */
  public ItemTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, ImageView imageIcon, RelativeLayout layoutMain,
      PlatformTextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageIcon = imageIcon;
    this.layoutMain = layoutMain;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setStyle(@Nullable TextInputViewStyle style);

  @Nullable
  public TextInputViewStyle getStyle() {
    return mStyle;
  }

  public abstract void setState(@Nullable TextInputViewState state);

  @Nullable
  public TextInputViewState getState() {
    return mState;
  }

  @NonNull
  public static ItemTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_text_input into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemTextInputBinding>inflateInternal(inflater, rogers.platform.view.R.layout.item_text_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned binding's root view
    // itself.
    return ViewDataBinding.<ItemTextInputBinding>inflateInternal(inflater, rogers.platform.view.R.layout.item_text_input, null, false, component);
  }

  @Deprecated
  public static ItemTextInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using the item_text_input layout id and casts the result to
    // this type.
    return (ItemTextInputBinding)bind(component, view, rogers.platform.view.R.layout.item_text_input);
  }
}
