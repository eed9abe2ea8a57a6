/*
 * Binds an ImageViewState and an ImageViewStyle onto a LinearLayout root and its imageIcon
 * ImageView. Each setter stores its object, sets a dirty bit (0x1 for state, 0x2 for style, 0x4
 * for everything) and requests a rebind. executeBindings takes and clears the bits under the lock
 * and applies only what they cover. Style sets the image's bounds adjustment, drawable resource,
 * size, minimum height and scale type, plus the root's padding, background and gravity. State sets
 * the image's content description, animation and URI, and is applied after the style.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;
import rogers.platform.view.adapter.common.ImageViewState;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;
import rogers.platform.view.model.ImageUri;

@SuppressWarnings("unchecked")
public class ItemImageViewBindingImpl extends ItemImageViewBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Begins with all bits set; invalidateAll in the constructor replaces that with 0x4, which the
   * 0x5 and 0x6 masks both match.
   */
  private long mDirtyFlags = -1L;

  public ItemImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fills a two-slot array: slot 0 is the LinearLayout root and slot 1 is the ImageView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemImageViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
    // The ImageView is taken from the array inside the super call because the superclass stores it
    // in the final imageIcon field. imageIcon is therefore usable from the next line on.
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    this.imageIcon.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first full pass, so style and state are both applied once even if no setter is
    // called.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    java.lang.String stateContentDescription = null;
    // A boxed Integer: a null state leaves it null, and null, not 0, is what reaches setAnimation.
    java.lang.Integer stateAnimRes = null;
    ImageUri stateImageUri = null;
    // Snapshot-and-clear under the lock, so bits set by a setter during this pass survive for the
    // next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ImageViewState state = this.mState;
    ImageViewStyle style = this.mStyle;
    float styleExtraPaddingBottom = 0;
    float styleExtraPaddingLeft = 0;
    float styleExtraPaddingRight = 0;
    float styleExtraPaddingTop = 0;
    int styleItemBackgroundId = 0;
    int styleItemHeight = 0;
    int styleItemMinHeight = 0;
    int styleItemScaleType = 0;
    int styleItemWidth = 0;
    boolean styleAdjustViewBounds = false;
    int styleImageDrawableId = 0;
    int styleItemGravity = 0;

    // 0x5 means state set or a full refresh. Example: setState alone leaves 0x1, so only the
    // description, animation and URI are read and applied, and the style block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      if (state != null) {
        // read state.contentDescription
        stateContentDescription = state.getContentDescription();
        // read state.imageUri
        stateImageUri = state.getImageUri();
        // read state.animRes
        stateAnimRes = state.getAnimRes();
      }
    }
    // 0x6 means style set or a full refresh; a state-only change skips all twelve style reads.
    if ((dirtyFlags & 0x6L) != 0) {


      // With a null style the numeric values stay 0 and adjustViewBounds stays false, and these
      // are still passed to the setters.
      if (style != null) {
        // read style.paddingBottom
        styleExtraPaddingBottom = style.getPaddingBottom();
        // read style.paddingLeft
        styleExtraPaddingLeft = style.getPaddingLeft();
        // read style.paddingRight
        styleExtraPaddingRight = style.getPaddingRight();
        // read style.paddingTop
        styleExtraPaddingTop = style.getPaddingTop();
        // read style.background
        styleItemBackgroundId = style.getBackground();
        // read style.height
        styleItemHeight = style.getHeight();
        // read style.minHeight
        styleItemMinHeight = style.getMinHeight();
        // read style.scaleType
        styleItemScaleType = style.getScaleType();
        // read style.width
        styleItemWidth = style.getWidth();
        // read style.adjustViewBounds
        styleAdjustViewBounds = style.getAdjustViewBounds();
        // read style.imageSrc
        styleImageDrawableId = style.getImageSrc();
        // read style.gravity
        styleItemGravity = style.getGravity();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 1
      this.imageIcon.setAdjustViewBounds(styleAdjustViewBounds);
      // api target 1
      ImageViewBindingAdapter.setImageViewResource(this.imageIcon, styleImageDrawableId);
      // api target 1
      ViewBindingAdapter.setViewHeight(this.imageIcon, styleItemHeight);
      // api target 1
      ViewBindingAdapter.setViewWidth(this.imageIcon, styleItemWidth);
      // api target 1
      ViewBindingAdapter.setViewMinHeight(this.imageIcon, styleItemMinHeight);
      // api target 1
      ImageViewBindingAdapter.setImageViewScaleType(this.imageIcon, styleItemScaleType);
      // api target 1
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, styleExtraPaddingLeft);
      // api target 1
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, styleExtraPaddingTop);
      // api target 1
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, styleExtraPaddingRight);
      // api target 1
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, styleExtraPaddingBottom);
      // api target 1
      ViewBindingAdapter.setBackground(this.mboundView0, styleItemBackgroundId);
      // api target 1
      this.mboundView0.setGravity(styleItemGravity);
    }
    // Runs after the style block. When both are dirty, for example on the 0x4 pass, the animation
    // and URI are set on imageIcon after the style's drawable resource.
    if ((dirtyFlags & 0x5L) != 0) {
      // api target 4
      if (getBuildSdkInt() >= 4) {
        // Applied only when getBuildSdkInt() is 4 or more; otherwise the description read above
        // goes unused.
        this.imageIcon.setContentDescription(stateContentDescription);
      }
      // api target 1
      ViewBindingAdapter.setAnimation(this.imageIcon, stateAnimRes);
      // api target 1
      ImageViewBindingAdapter.setImageViewUri(this.imageIcon, stateImageUri);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True until a pass consumes the bits set by the constructor, a setter or invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x4 outright because that bit alone matches every mask, making any pending 0x1 or
      // 0x2 bits redundant.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for ids other than state and style. A wrong-typed value for a matched id
    // throws at the cast.
    boolean variableSet = true;
    if (BR.state == variableId) {
      setState((ImageViewState) variable);
    } else if (BR.style == variableId) {
      setStyle((ImageViewStyle) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable ImageViewState state) {
    // The field is written outside the lock; only the flag change is synchronized.
    this.mState = state;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  @Override
  public void setStyle(@Nullable ImageViewStyle style) {
    this.mStyle = style;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners on this binding that style changed before scheduling the pass that
    // applies it.
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (zero local fields), so no field change triggers a
    // rebind.
    return false;
  }

}
