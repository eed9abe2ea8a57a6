/*
 * Binds the count-down item. The constructor maps nine views from the inflated layout, clears
 * their tags and marks everything dirty. setState and setStyle store the new object, set one dirty
 * bit and request a rebind. executeBindings then takes and clears the bits under a lock and copies
 * values into the views: state values when state or full-rebind bits are set, style values when
 * style or full-rebind bits are set. mDirtyFlags is the state shared between callers and the
 * binding pass, and every access to it is synchronized on this.
 */
package rogers.platform.feature.databytes.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.feature.databytes.ui.adapter.CountDownViewState;
import rogers.platform.feature.databytes.ui.adapter.CountDownViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.adapter.common.imageview.ProgressState;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;

public class ItemCountDownBindingImpl extends ItemCountDownBinding {

  // 0x1: state changed, 0x2: style changed, 0x4: full rebind
  public long mDirtyFlags = -1L;
  /**
   * Root FrameLayout from slot 0; its height follows the style's layoutHeight.
   */
  @NonNull
  public final FrameLayout mboundView0;
  /**
   * RelativeLayout from slot 1, sized by the style's imageWidth and imageHeight.
   */
  @NonNull
  public final RelativeLayout mboundView1;
  /**
   * ImageView from slot 4; only its background is bound, from the style's background.
   */
  @NonNull
  public final ImageView mboundView4;

  public ItemCountDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine is the number of view slots collected from the layout, and the two nulls mean no
    // included layouts and no extra id lookup; the slot indices used below follow that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
  }
  private ItemCountDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        );
    // Views are cleared of their tags once they have been mapped, so the tags no longer carry
    // layout markers.
    this.countDownText.setTag(null);
    this.confettiImage.setTag(null);
    this.countDownProgress.setTag(null);
    this.pulseImage.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root view so that it can later be retrieved from that view.
    setRootTag(root);
    // Sets the full-rebind bit so that the first executeBindings applies both state and style even
    // if neither setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed, since 0x4 alone already satisfies both the 0x5 and 0x6 masks
        // in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The initial value -1 is also non-zero, so a binding reports pending work from
        // construction until its first executeBindings pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than 4 or 5 is ignored and reported as false, so the caller can try another
    // binding.
    boolean variableSet = true;
    // 4: state, 5: style
    if (4 == variableId) {
      // The cast throws ClassCastException if the value is not a CountDownViewState or null.
      setState((CountDownViewState) variable);
    }
    else if (5 == variableId) {
      setStyle((CountDownViewStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable CountDownViewState State) {
    // The field is written before the dirty bit is set, so a binding pass that sees the bit also
    // reads the new object.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 4 before scheduling the rebind.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setStyle(@Nullable CountDownViewStyle Style) {
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable fields were registered in the constructor.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and reset in one locked step, so a setter running during the pass sets a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CountDownViewState state = mState;
    CountDownViewStyle style = mStyle;

    boolean hasTitleText = false;
    String stateCountdownText = null;
    boolean hasSubtitleText = false;
    ProgressState stateProgressState = null;
    String stateSubtitleText = null;
    String stateContentDescription = null;
    Integer stateConfettiAnimRes = null;
    int stateConfettiImageResUnboxed = 0;
    String stateTitleText = null;
    Integer statePulseAnimRes = null;

    // Mask 0x5 covers the state and full-rebind bits. After setState alone the flags are 0x1, so
    // 0x1 & 0x5 passes here while 0x1 & 0x6 is 0 and the style work is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
        Integer stateConfettiImageRes = null;
        // With a null state, every text stays null, the animation resources stay null and both
        // has-text flags stay false.
        if (state != null) {
          stateConfettiImageRes = state.getConfettiImageRes();
          stateSubtitleText = state.getSubtitleText();
          stateProgressState = state.getProgressState();
          statePulseAnimRes = state.getPulseAnimRes();
          stateTitleText = state.getTitleText();
          stateContentDescription = state.getContentDescription();
          stateCountdownText = state.getCountdownText();
          stateConfettiAnimRes = state.getConfettiAnimRes();
        }
        // safeUnbox turns a null resource id into 0.
        stateConfettiImageResUnboxed = ViewDataBinding.safeUnbox(stateConfettiImageRes);
        // TextUtils.isEmpty is true for both null and "", so either value sets the flag to false.
        hasSubtitleText = !TextUtils.isEmpty(stateSubtitleText);
        hasTitleText = !TextUtils.isEmpty(stateTitleText);
    }

    // These defaults of zero or false are what the views receive when the style, or one of its
    // nested text or image styles, is null.
    float stylePaddingLeft = 0.0f;
    float stylePaddingTop = 0.0f;
    float stylePaddingRight = 0.0f;
    float stylePaddingBottom = 0.0f;
    int stylePulse = 0;
    int styleLayoutHeight = 0;
    int styleImageWidth = 0;
    int styleImageHeight = 0;
    int styleBackground = 0;
    float styleBodyTextStyleLineSpacingMultiplier = 0.0f;
    int styleBodyTextStyleTextAppearance = 0;
    float styleSubTitleTextStyleLineSpacingMultiplier = 0.0f;
    int styleSubTitleTextStyleTextAppearance = 0;
    float styleTitleTextStyleLineSpacingMultiplier = 0.0f;
    int styleTitleTextStyleTextAppearance = 0;
    int styleImageViewStyleWidth = 0;
    int styleImageViewStyleMinHeight = 0;
    int styleImageViewStyleScaleType = 0;
    boolean styleImageViewStyleAdjustViewBounds = false;
    int styleImageViewStyleHeight = 0;

    // Mask 0x6 covers the style and full-rebind bits. Each nested style is read only if it is
    // non-null, so a style with a null title style still applies its other values.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewTextStyle styleBodyTextStyle = null;
        TextViewTextStyle styleSubTitleTextStyle = null;
        TextViewTextStyle styleTitleTextStyle = null;
        ImageViewStyle styleImageViewStyle = null;
        if (style != null) {
          stylePaddingLeft = style.getPaddingLeft();
          stylePaddingRight = style.getPaddingRight();
          stylePulse = style.getPulse();
          styleLayoutHeight = style.getLayoutHeight();
          styleBodyTextStyle = style.getBodyTextStyle();
          styleImageWidth = style.getImageWidth();
          styleSubTitleTextStyle = style.getSubTitleTextStyle();
          stylePaddingTop = style.getPaddingTop();
          stylePaddingBottom = style.getPaddingBottom();
          styleImageHeight = style.getImageHeight();
          styleBackground = style.getBackground();
          styleTitleTextStyle = style.getTitleTextStyle();
          styleImageViewStyle = style.getImageViewStyle();
        }
        if (styleBodyTextStyle != null) {
          styleBodyTextStyleLineSpacingMultiplier = styleBodyTextStyle.getLineSpacingMultiplier();
          styleBodyTextStyleTextAppearance = styleBodyTextStyle.getTextAppearance();
        }
        if (styleSubTitleTextStyle != null) {
          styleSubTitleTextStyleTextAppearance = styleSubTitleTextStyle.getTextAppearance();
          styleSubTitleTextStyleLineSpacingMultiplier = styleSubTitleTextStyle.getLineSpacingMultiplier();
        }
        if (styleTitleTextStyle != null) {
          styleTitleTextStyleTextAppearance = styleTitleTextStyle.getTextAppearance();
          styleTitleTextStyleLineSpacingMultiplier = styleTitleTextStyle.getLineSpacingMultiplier();
        }
        if (styleImageViewStyle != null) {
          styleImageViewStyleWidth = styleImageViewStyle.getWidth();
          styleImageViewStyleMinHeight = styleImageViewStyle.getMinHeight();
          styleImageViewStyleScaleType = styleImageViewStyle.getScaleType();
          styleImageViewStyleAdjustViewBounds = styleImageViewStyle.getAdjustViewBounds();
          styleImageViewStyleHeight = styleImageViewStyle.getHeight();
        }
    }
    // Uses the same mask as the read block above, so every value read there is written to the
    // views in the same pass.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setLineSpacingMultiplier(this.countDownText, styleBodyTextStyleLineSpacingMultiplier);
        rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.countDownText, styleBodyTextStyleTextAppearance);
        this.countDownProgress.setAdjustViewBounds(styleImageViewStyleAdjustViewBounds);
        ViewBindingAdapter.setPaddingLeft(this.countDownProgress, stylePaddingLeft);
        ViewBindingAdapter.setPaddingTop(this.countDownProgress, stylePaddingTop);
        ViewBindingAdapter.setPaddingRight(this.countDownProgress, stylePaddingRight);
        ViewBindingAdapter.setPaddingBottom(this.countDownProgress, stylePaddingBottom);
        rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.countDownProgress, styleImageViewStyleHeight);
        rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.countDownProgress, styleImageViewStyleWidth);
        rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewMinHeight(this.countDownProgress, styleImageViewStyleMinHeight);
        ImageViewBindingAdapter.setImageViewScaleType(this.countDownProgress, styleImageViewStyleScaleType);
        // The pulse image's drawable comes from the style, while its animation comes from the
        // state further below.
        ImageViewBindingAdapter.setImageViewResource(this.pulseImage, stylePulse);
        rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.mboundView0, styleLayoutHeight);
        rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.mboundView1, styleImageHeight);
        rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.mboundView1, styleImageWidth);
        rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, styleBackground);
        TextViewBindingAdapter.setLineSpacingMultiplier(this.subtitleText, styleSubTitleTextStyleLineSpacingMultiplier);
        rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.subtitleText, styleSubTitleTextStyleTextAppearance);
        TextViewBindingAdapter.setLineSpacingMultiplier(this.titleText, styleTitleTextStyleLineSpacingMultiplier);
        rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.titleText, styleTitleTextStyleTextAppearance);
    }
    // State values are applied after style values, so text is set once the text appearance for
    // that pass is in place.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.countDownText, stateCountdownText);
        ImageViewBindingAdapter.setImageViewResource(this.confettiImage, stateConfettiImageResUnboxed);
        rogers.platform.view.binding.adapters.ViewBindingAdapter.setAnimation(this.confettiImage, stateConfettiAnimRes);
        // The progress view gets its image, padding and size from the style above and its progress
        // from the state here.
        ImageViewBindingAdapter.bingCountDownProgress(this.countDownProgress, stateProgressState);
        rogers.platform.view.binding.adapters.ViewBindingAdapter.setAnimation(this.pulseImage, statePulseAnimRes);
        TextViewBindingAdapter.setText(this.subtitleText, stateSubtitleText);
        rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.subtitleText, hasSubtitleText);
        TextViewBindingAdapter.setText(this.titleText, stateTitleText);
        rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.titleText, hasTitleText);
        // The content description is set only when the SDK level reported by
        // ViewDataBinding.getBuildSdkInt is at least 4.
        if (ViewDataBinding.getBuildSdkInt() >= 4) {
            this.countDownProgress.setContentDescription(stateContentDescription);
        }
    }
  }
}
