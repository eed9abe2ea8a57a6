/*
 * Holds the six views of the item_inbox_item layout and the three bindable variables that drive
 * them: callback, state and style. The setters are abstract, so a concrete subclass decides how
 * each value reaches the views. The static bind methods attach this binding to a view that has
 * already been inflated.
 */
package rogers.platform.sdk.braze.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.sdk.braze.R;
import rogers.platform.sdk.braze.ui.adapter.InboxItemViewHolder;
import rogers.platform.sdk.braze.ui.adapter.InboxItemViewState;
import rogers.platform.sdk.braze.ui.adapter.InboxItemViewStyle;

public abstract class ItemInboxItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView textInboxDateHorizontal;

  @NonNull
  public final TextView textInboxDateVertical;

  @NonNull
  public final TextView textInboxSummary;

  @NonNull
  public final TextView textInboxTitle;

  @Bindable
  public InboxItemViewHolder.InboxItemViewHolderCallback mCallback;

  @Bindable
  public InboxItemViewState mState;

  @Bindable
  public InboxItemViewStyle mStyle;

  public ItemInboxItemBinding(Object _bindingComponent, View _root,
      ImageView iconImage, ImageView thumbnailImage, TextView textInboxDateHorizontal,
      TextView textInboxDateVertical, TextView textInboxSummary, TextView textInboxTitle) {
    // The zero tells ViewDataBinding that this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.thumbnailImage = thumbnailImage;
    this.textInboxDateHorizontal = textInboxDateHorizontal;
    this.textInboxDateVertical = textInboxDateVertical;
    this.textInboxSummary = textInboxSummary;
    this.textInboxTitle = textInboxTitle;
  }

  public abstract void setCallback(@Nullable InboxItemViewHolder.InboxItemViewHolderCallback callback);

  /**
   * Only the style has a getter here, and it returns mStyle as last stored, which may be null.
   */
  @Nullable
  public InboxItemViewStyle getStyle() {
    return mStyle;
  }

  public abstract void setState(@Nullable InboxItemViewState state);

  public abstract void setStyle(@Nullable InboxItemViewStyle style);

  /**
   * Binds with the app-wide default binding component that DataBindingUtil holds.
   */
  public static ItemInboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInboxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_inbox_item layout, and the generic result is
    // cast to this abstract type.
    return (ItemInboxItemBinding)ViewDataBinding.bind(component, view, R.layout.item_inbox_item);
  }
}
