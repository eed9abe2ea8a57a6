/*
 * Abstract binding for the item_talk_and_text layout. It holds the layout's views, passed in by a
 * generated subclass, along with the bindable state, style and callback, and static bind helpers
 * that attach a binding to a view that is already inflated. The subclass implements the three
 * setters and the rebinding. This class only stores the view references and returns the current
 * style.
 */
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

public abstract class ItemTalkAndTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callToTitleIcon;

  @NonNull
  public final ImageView exclamationIcon;

  @NonNull
  public final RelativeLayout minutesRow;

  @NonNull
  public final RelativeLayout secondaryRow;

  @NonNull
  public final TextView talkAndTextCallToAction;

  @NonNull
  public final RelativeLayout txt32;

  @NonNull
  public final TextView txt36;

  @NonNull
  public final ImageView txt421;

  @NonNull
  public final RelativeLayout txt51;

  @NonNull
  public final TextView txt53;

  @NonNull
  public final ImageView txt55;

  @NonNull
  public final RelativeLayout txt57;

  @NonNull
  public final TextView txt59;

  @NonNull
  public final TextView txtViewDetails;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtViewDetails2;

  @NonNull
  public final TextView txtViewDetails22;

  @NonNull
  public final TextView viewDetails;

  @NonNull
  public final LinearLayout viewDetailsLayout;

  /**
   * State, style and callback are protected and written by the subclass's setters. Only the style
   * has a public getter in this class.
   */
  @Bindable
  protected TalkAndTextViewState mState;

  @Bindable
  protected TalkAndTextViewStyle mStyle;

  @Bindable
  protected TalkAndTextViewHolder.Callback mCallback;

  @NonNull
  public final ImageView exclamationIcon2;

  @NonNull
  public final View horizontalDivider;
  /**
   * Each view argument is stored unchanged. The subclass supplies them from its mapped views, so
   * the order of arguments must match its call.
   */
  public ItemTalkAndTextBinding(Object _bindingComponent, View _root, ImageView callToTitleIcon,
      ImageView exclamationIcon, ImageView exclamationIcon2, View horizontalDivider, RelativeLayout minutesRow,
      RelativeLayout secondaryRow, TextView talkAndTextCallToAction, RelativeLayout txt32,
      TextView txt36, ImageView txt421, RelativeLayout txt51, TextView txt53,
      ImageView txt55, RelativeLayout txt57, TextView txt59, TextView txtViewDetails, LinearLayout topLayout,
      TextView txtViewDetails2, TextView txtViewDetails22, TextView viewDetails, LinearLayout viewDetailsLayout) {
    // Zero local fields means the base class tracks no observable objects.
    super(_bindingComponent, _root, 0);
    this.callToTitleIcon = callToTitleIcon;
    this.exclamationIcon = exclamationIcon;
    this.exclamationIcon2 = exclamationIcon2;
    this.horizontalDivider = horizontalDivider;
    this.minutesRow = minutesRow;
    this.secondaryRow = secondaryRow;
    this.talkAndTextCallToAction = talkAndTextCallToAction;
    this.txt32 = txt32;
    this.txt36 = txt36;
    this.txt421 = txt421;
    this.txt51 = txt51;
    this.txt53 = txt53;
    this.txt55 = txt55;
    this.txt57 = txt57;
    this.txt59 = txt59;
    this.txtViewDetails = txtViewDetails;
    this.topLayout = topLayout;
    this.txtViewDetails2 = txtViewDetails2;
    this.txtViewDetails22 = txtViewDetails22;
    this.viewDetails = viewDetails;
    this.viewDetailsLayout = viewDetailsLayout;
  }

  public abstract void setState(@Nullable TalkAndTextViewState state);

  /**
   * Returns null until a style has been stored by setStyle.
   */
  @Nullable
  public TalkAndTextViewStyle getStyle() {
    return mStyle;
  }

  public abstract void setStyle(@Nullable TalkAndTextViewStyle style);

  public abstract void setCallback(@Nullable TalkAndTextViewHolder.Callback callback);

  /**
   * Uses the default DataBindingComponent set on DataBindingUtil, which may be null if none was
   * installed.
   */
  @NonNull
  public static ItemTalkAndTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTalkAndTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding runtime which generated class to build. The cast
    // assumes the view was inflated from item_talk_and_text.
    return (ItemTalkAndTextBinding)bind(component, view, R.layout.item_talk_and_text);
  }
}
