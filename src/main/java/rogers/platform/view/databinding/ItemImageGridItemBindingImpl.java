/*
 * Binds one ImageGridViewState.Item and an ImageGridItemViewStyle onto a FrameLayout cell holding
 * an ImageView. Each setter records the new value and a dirty bit (0x1 for item, 0x2 for style,
 * 0x4 for everything) and requests a rebind. executeBindings swaps the bits out under the lock and
 * applies only the parts they cover. Style sets the frame's size, padding, background and margins
 * plus the image's scale type. The item sets the frame's content description and the image's id
 * and drawable resource.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;
import rogers.platform.view.adapter.common.ImageGridItemViewStyle;
import rogers.platform.view.adapter.common.ImageGridViewState;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;

@SuppressWarnings("unchecked")
public class ItemImageGridItemBindingImpl extends ItemImageGridItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, which every
   * mask in executeBindings still matches.
   */
  private long mDirtyFlags = -1L;

  public ItemImageGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fills a two-slot array: slot 0 is the FrameLayout root and slot 1 is the ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemImageGridItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the layout tags that were used to locate each view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Queues the first full pass and ties nothing else; the root tag is already set on the line
    // above.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Declared before the lock with defaults of null and 0, so a null item passes a null
    // description, id 0 and resource 0 to the setters below.
    java.lang.String itemContentDescription = null;
    int itemId = 0;
    int itemSrc = 0;
    // Snapshot-and-clear under the lock: a setter that runs mid-pass sets new bits for the next
    // pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ImageGridViewState.Item item = this.mItem;
    ImageGridItemViewStyle style = this.mStyle;
    float styleExtraPaddingBottom = 0;
    float styleExtraPaddingLeft = 0;
    float styleExtraPaddingRight = 0;
    float styleExtraPaddingTop = 0;
    int styleItemBackgroundId = 0;
    int styleItemBottomMargin = 0;
    int styleItemHeight = 0;
    int styleItemLeftMargin = 0;
    int styleItemRightMargin = 0;
    int styleItemScaleType = 0;
    int styleItemTopMargin = 0;
    int styleItemWidth = 0;

    // 0x5 means item set or a full refresh. Example: setItem on an already bound cell leaves 0x1,
    // so the style block is skipped and only the description, id and image are reapplied.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        // read item.contentDescription
        itemContentDescription = item.getContentDescription();
        // read item.id
        itemId = item.getId();
        // read item.src
        itemSrc = item.getSrc();
      }
    }
    // 0x6 means style set or a full refresh; an item-only change never re-reads the twelve style
    // values.
    if ((dirtyFlags & 0x6L) != 0) {


      // With a null style every local stays 0, so 0 is passed for size, padding, margins,
      // background and scale type.
      if (style != null) {
        // read style.paddingBottom
        styleExtraPaddingBottom = style.getPaddingBottom();
        // read style.marginBottom
        styleItemBottomMargin = style.getMarginBottom();
        // read style.marginTop
        styleItemTopMargin = style.getMarginTop();
        // read style.width
        styleItemWidth = style.getWidth();
        // read style.paddingLeft
        styleExtraPaddingLeft = style.getPaddingLeft();
        // read style.background
        styleItemBackgroundId = style.getBackground();
        // read style.height
        styleItemHeight = style.getHeight();
        // read style.marginLeft
        styleItemLeftMargin = style.getMarginLeft();
        // read style.paddingRight
        styleExtraPaddingRight = style.getPaddingRight();
        // read style.marginRight
        styleItemRightMargin = style.getMarginRight();
        // read style.paddingTop
        styleExtraPaddingTop = style.getPaddingTop();
        // read style.scaleType
        styleItemScaleType = style.getScaleType();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 1
      ViewBindingAdapter.setViewHeight(this.mboundView0, styleItemHeight);
      // api target 1
      ViewBindingAdapter.setViewWidth(this.mboundView0, styleItemWidth);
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
      ViewBindingAdapter.setBottomMargin(this.mboundView0, styleItemBottomMargin);
      // api target 1
      ViewBindingAdapter.setLeftMargin(this.mboundView0, styleItemLeftMargin);
      // api target 1
      ViewBindingAdapter.setRightMargin(this.mboundView0, styleItemRightMargin);
      // api target 1
      ViewBindingAdapter.setTopMargin(this.mboundView0, styleItemTopMargin);
      // api target 1
      ImageViewBindingAdapter.setImageViewScaleType(this.mboundView1, styleItemScaleType);
    }
    // Item values are applied after the style block. On a full refresh (flags 0x4) both blocks run
    // in that order.
    if ((dirtyFlags & 0x5L) != 0) {
      // api target 4
      if (getBuildSdkInt() >= 4) {
        // Reached only when getBuildSdkInt() is 4 or more; otherwise the description read above is
        // not applied.
        this.mboundView0.setContentDescription(itemContentDescription);
      }
      // api target 1
      ViewBindingAdapter.setId(this.mboundView1, itemId);
      // api target 1
      ImageViewBindingAdapter.setImageViewResource(this.mboundView1, itemSrc);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True until a pass has consumed the bits set by the constructor, a setter or invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment is enough because 0x4 alone matches every mask in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for ids other than item and style. A wrong-typed value for a matched id fails
    // at the cast.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((ImageGridViewState.Item) variable);
    } else if (BR.style == variableId) {
      setStyle((ImageGridItemViewStyle) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ImageGridViewState.Item item) {
    // Stored before the lock. The next pass reads whatever the field holds at that time.
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that item changed, then schedules the pass that applies it.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setStyle(@Nullable ImageGridItemViewStyle style) {
    this.mStyle = style;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Same sequence as setItem, but with bit 0x2 and the style property id.
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (zero local fields), so this never asks for a rebind.
    return false;
  }

}
