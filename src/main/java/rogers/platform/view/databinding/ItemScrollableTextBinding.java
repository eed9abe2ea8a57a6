/*
 * Declares the binding for the item_scrollable_text layout: a ConstraintLayout container, a
 * PlatformScrollView and two TextViews, driven by a ScrollableTextViewState and a
 * ScrollableTextViewStyle. Setters for both are left to a subclass, which stores them in the
 * protected fields the getters read back. Static inflate and bind helpers fill in
 * DataBindingUtil.getDefaultComponent() and reach inflateInternal or bind with the layout id.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ScrollableTextViewState;
import rogers.platform.view.adapter.common.ScrollableTextViewStyle;
import rogers.platform.view.widget.PlatformScrollView;

public abstract class ItemScrollableTextBinding extends ViewDataBinding {
  @NonNull
  public static ItemScrollableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScrollableTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ScrollableTextViewState getState() {
    // Null until setState stores a value.
    return mState;
  }

  public abstract void setStyle(@Nullable ScrollableTextViewStyle style);

  @NonNull
  @Deprecated
  public static ItemScrollableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemScrollableTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_scrollable_text, null, false, bindingComponent);
  }

  public static ItemScrollableTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setState(@Nullable ScrollableTextViewState state);

  @Nullable
  public ScrollableTextViewStyle getStyle() {
    return mStyle;
  }

  @Deprecated
  public static ItemScrollableTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the lookup pick the binding for the view; the result is cast to this
    // type.
    return (ItemScrollableTextBinding)bind(bindingComponent, view, R.layout.item_scrollable_text);
  }

  @NonNull
  @Deprecated
  public static ItemScrollableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemScrollableTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_scrollable_text, root, attachToRoot, bindingComponent);
  }

  /**
   * Written by subclass setters; protected so the subclass can read them when rebinding.
   */
  @Bindable
  protected ScrollableTextViewState mState;
  @Bindable
  protected ScrollableTextViewStyle mStyle;
  /**
   * Public final view references, set once in the constructor, so callers reach the views
   * directly.
   */
  @NonNull
  public final ConstraintLayout containerScrollableText;
  @NonNull
  public final PlatformScrollView scrollViewScrollableText;
  @NonNull
  public final TextView textScrollableTextContent;
  @NonNull
  public final TextView textScrollableTextTitle;

  /**
   * The four views come from the subclass in this fixed order; swapping arguments would assign the
   * wrong view, and since the two TextViews share a type the compiler would not catch it.
   */
  public ItemScrollableTextBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ConstraintLayout containerScrollableText,
      PlatformScrollView scrollViewScrollableText, TextView textScrollableTextContent,
      TextView textScrollableTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerScrollableText = containerScrollableText;
    this.scrollViewScrollableText = scrollViewScrollableText;
    this.textScrollableTextContent = textScrollableTextContent;
    this.textScrollableTextTitle = textScrollableTextTitle;
  }
}
