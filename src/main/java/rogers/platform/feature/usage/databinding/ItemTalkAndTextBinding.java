package rogers.platform.feature.usage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewHolder;
import rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewState;
import rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewStyle;

/**
 * Base binding for the talk-and-text item. It exposes 20 views and the state, style and callback
 * variables.
 */
public abstract class ItemTalkAndTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final RelativeLayout primaryRow;

  @NonNull
  public final RelativeLayout secondaryRow;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final RelativeLayout talkRow;

  @NonNull
  public final TextView talkLabel;

  @NonNull
  public final ImageView talkImage;

  @NonNull
  public final RelativeLayout textRow;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final ImageView textImage;

  @NonNull
  public final RelativeLayout extraRow;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final TextView valueLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  public TalkAndTextViewState state;

  @Bindable
  public TalkAndTextViewStyle style;

  @Bindable
  public TalkAndTextViewHolder.Callback callback;

  @NonNull
  public final ImageView trailingImage;

  @NonNull
  public final View divider;
  /**
   * Parameter order must match the order the subclass passes views in. Swapping two views of the
   * same type still compiles but binds the wrong view.
   */
  public ItemTalkAndTextBinding(Object _bindingComponent, View _root, ImageView iconImage,
      ImageView leadingImage, ImageView trailingImage, View divider, RelativeLayout primaryRow,
      RelativeLayout secondaryRow, TextView primaryLabel, RelativeLayout talkRow,
      TextView talkLabel, ImageView talkImage, RelativeLayout textRow, TextView textLabel,
      ImageView textImage, RelativeLayout extraRow, TextView extraLabel, TextView valueLabel,
      TextView subtitleLabel, TextView detailLabel, TextView footerLabel, LinearLayout rootLayout) {
    // Zero local fields are tracked: no observable fields are bound.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.divider = divider;
    this.primaryRow = primaryRow;
    this.secondaryRow = secondaryRow;
    this.primaryLabel = primaryLabel;
    this.talkRow = talkRow;
    this.talkLabel = talkLabel;
    this.talkImage = talkImage;
    this.textRow = textRow;
    this.textLabel = textLabel;
    this.textImage = textImage;
    this.extraRow = extraRow;
    this.extraLabel = extraLabel;
    this.valueLabel = valueLabel;
    this.subtitleLabel = subtitleLabel;
    this.detailLabel = detailLabel;
    this.footerLabel = footerLabel;
    this.rootLayout = rootLayout;
  }

  /**
   * Only style has a getter here; state and callback are read through their public fields.
   */
  public abstract void setState(@Nullable TalkAndTextViewState state);

  @Nullable
  public TalkAndTextViewStyle getStyle() {
    return style;
  }

  public abstract void setStyle(@Nullable TalkAndTextViewStyle style);

  public abstract void setCallback(@Nullable TalkAndTextViewHolder.Callback callback);

  @NonNull
  public static ItemTalkAndTextBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTalkAndTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_talk_and_text, since that layout id selects the binding class
    // that is built.
    return (ItemTalkAndTextBinding)bind(component, view, R.layout.item_talk_and_text);
  }
}
