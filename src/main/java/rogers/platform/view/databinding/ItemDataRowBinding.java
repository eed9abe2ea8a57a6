/*
 * Binds the item_data_row layout (a row with left, middle and right sections of text and icons, a
 * chevron and a divider) to a callback, a state and a style object. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind keyed to R.layout.item_data_row. Those
 * return the concrete binding for that layout, which fills the view fields through the
 * constructor. Callers supply data through the abstract setters, which a concrete subclass
 * implements. The getters return the protected fields unchanged, so they show only what a subclass
 * has written there.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.DataRowViewHolder;
import rogers.platform.view.adapter.common.DataRowViewState;
import rogers.platform.view.adapter.common.DataRowViewStyle;

/**
 * Instances come from the static factories below, which return whatever concrete binding the data
 * binding library maps to item_data_row.
 */
public abstract class ItemDataRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView leftDescriptionIcon;

  @NonNull
  public final TextView leftDescriptionText;

  @NonNull
  public final TextView leftExtendedText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout leftItem;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final RelativeLayout middleItem;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final ImageView rightCenterIcon;

  @NonNull
  public final TextView rightDescriptionText;

  @NonNull
  public final TextView rightExtendedText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout rightItem;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected DataRowViewHolder.Callback mCallback;

  @Bindable
  protected DataRowViewState mState;

  @Bindable
  protected DataRowViewStyle mStyle;

  /**
   * Arguments must arrive in exactly this order. Swapping two views of the same type, such as
   * leftText and rightText, would still compile but put data on the wrong view.
   */
  public ItemDataRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevron, ImageView leftDescriptionIcon, TextView leftDescriptionText,
      TextView leftExtendedText, ImageView leftIcon, RelativeLayout leftItem, TextView leftText,
      RelativeLayout middleItem, TextView middleText, ImageView rightCenterIcon,
      TextView rightDescriptionText, TextView rightExtendedText, ImageView rightIcon,
      RelativeLayout rightItem, TextView rightText, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.leftDescriptionIcon = leftDescriptionIcon;
    this.leftDescriptionText = leftDescriptionText;
    this.leftExtendedText = leftExtendedText;
    this.leftIcon = leftIcon;
    this.leftItem = leftItem;
    this.leftText = leftText;
    this.middleItem = middleItem;
    this.middleText = middleText;
    this.rightCenterIcon = rightCenterIcon;
    this.rightDescriptionText = rightDescriptionText;
    this.rightExtendedText = rightExtendedText;
    this.rightIcon = rightIcon;
    this.rightItem = rightItem;
    this.rightText = rightText;
    this.viewDivider = viewDivider;
  }

  public abstract void setCallback(@Nullable DataRowViewHolder.Callback callback);

  @Nullable
  public DataRowViewHolder.Callback getCallback() {
    return mCallback;
  }

  public abstract void setState(@Nullable DataRowViewState state);

  @Nullable
  public DataRowViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable DataRowViewStyle style);

  @Nullable
  public DataRowViewStyle getStyle() {
    return mStyle;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the deprecated four-argument
   * form.
   */
  @NonNull
  public static ItemDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDataRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDataRowBinding>inflateInternal(inflater, R.layout.item_data_row, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the root gets no layout params from a parent
    // and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ItemDataRowBinding>inflateInternal(inflater, R.layout.item_data_row, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemDataRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an inflated item_data_row layout; a binding of any
    // other type fails the cast.
    return (ItemDataRowBinding)bind(bindingComponent, view, R.layout.item_data_row);
  }
}
