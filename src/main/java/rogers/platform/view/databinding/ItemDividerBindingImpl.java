/*
 * Implements the divider binding for a FrameLayout root that holds the divider view. setStyle
 * stores the style, sets bit 0x1 and requests a rebind. executeBindings then copies the style's
 * padding and background onto the root, and its divider background and height onto the inner view.
 * The constructor marks everything dirty, so the first pass applies the style even when it is
 * null.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;
import rogers.platform.view.adapter.common.DividerViewStyle;

public class ItemDividerBindingImpl extends ItemDividerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemDividerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are mapped: index 0 is the root FrameLayout and index 1 is the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemDividerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] becomes the parent class's viewDivider field, which is why viewDivider can be
    // used a few lines below.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.viewDivider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full refresh. With style at 0x1, the mask 0x3 in executeBindings covers
        // both.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for BR.style, the single variable of this layout.
    boolean variableSet = true;
    if (BR.style == variableId) {
      setStyle((DividerViewStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStyle(@Nullable DividerViewStyle Style) {
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared under the lock, so a setStyle during the pass sets 0x1 again
      // and causes another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DividerViewStyle style = mStyle;
    float styleGetPaddingBottom = 0;
    float styleGetPaddingLeft = 0;
    float styleGetPaddingRight = 0;
    int styleGetBackground = 0;
    float styleGetPaddingTop = 0;
    int styleGetHeight = 0;
    int styleGetDividerBackground = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // When the style is null the zero defaults remain and are still applied below. The root gets
      // zero padding and background, and the divider gets zero background and height, instead of
      // keeping the previous values.
      if(style != null) {
        // read style.paddingBottom
        styleGetPaddingBottom = style.getPaddingBottom();
        // read style.paddingLeft
        styleGetPaddingLeft = style.getPaddingLeft();
        // read style.paddingRight
        styleGetPaddingRight = style.getPaddingRight();
        // read style.background
        styleGetBackground = style.getBackground();
        // read style.paddingTop
        styleGetPaddingTop = style.getPaddingTop();
        // read style.height
        styleGetHeight = style.getHeight();
        // read style.dividerBackground
        styleGetDividerBackground = style.getDividerBackground();
      }
    }
    // Repeats the mask test of the read block. Padding and background go to the root, while
    // dividerBackground and height go to viewDivider.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, styleGetPaddingLeft);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, styleGetPaddingTop);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, styleGetPaddingRight);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, styleGetPaddingBottom);
      rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleGetBackground);
      rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.viewDivider, styleGetDividerBackground);
      rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.viewDivider, styleGetHeight);
    }
  }
}
