/*
 * Declares the binding for a talk-and-text table row: it holds non-null references to eight views
 * (five TextViews, two RelativeLayouts and a chevron ImageView) plus bindable style and state
 * fields. Applying style and state is left to a subclass through setStyle and setState. The static
 * bind methods attach this binding to an existing view inflated from item_talk_and_text_table_row.
 */
package rogers.platform.feature.usage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter.TalkAndTextTableRowViewState;
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter.TalkAndTextTableRowViewStyle;

public abstract class ItemTalkAndTextTableRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailsText;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView valueText;

  @Bindable
  public TalkAndTextTableRowViewStyle mStyle;

  @Bindable
  public TalkAndTextTableRowViewState mState;

  /**
   * Parameter order differs from the field order, so a subclass must pass the views in this
   * parameter order.
   */
  public ItemTalkAndTextTableRowBinding(Object _bindingComponent, View _root,
      TextView detailsText, TextView primaryText, ImageView chevronIcon, RelativeLayout topLayout,
      RelativeLayout bottomLayout, TextView secondaryText, TextView unitText, TextView valueText) {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.detailsText = detailsText;
    this.chevronIcon = chevronIcon;
    this.topLayout = topLayout;
    this.primaryText = primaryText;
    this.unitText = unitText;
    this.bottomLayout = bottomLayout;
    this.secondaryText = secondaryText;
    this.valueText = valueText;
  }

  @Nullable
  public TalkAndTextTableRowViewStyle getStyle() {
    // Only style has a getter here; the state is reachable through mState.
    return mStyle;
  }

  public abstract void setStyle(@Nullable TalkAndTextTableRowViewStyle style);

  public abstract void setState(@Nullable TalkAndTextTableRowViewState state);

  public static ItemTalkAndTextTableRowBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTalkAndTextTableRowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds against the item_talk_and_text_table_row layout id; the cast assumes the view was
    // inflated from that layout.
    return (ItemTalkAndTextTableRowBinding)bind(bindingComponent, view, rogers.platform.feature.usage.R.layout.item_talk_and_text_table_row);
  }
}
