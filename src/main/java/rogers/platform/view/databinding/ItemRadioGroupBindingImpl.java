/*
 * Keeps a RadioGroup and its FrameLayout container in step with a RadioGroupViewState and a
 * RadioGroupViewStyle. The dirty bits are 0x1 for the state's hasSelection observable, 0x2 for
 * state, 0x4 for style and 0x8 for a full refresh; executeBindings takes and clears them under a
 * lock. Style changes restyle the container and group, and any change at all rebinds the items
 * through bindRadioGroupItems, which receives the items, the hasSelection observable and the item
 * style.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import rogers.platform.view.BR;
import rogers.platform.view.adapter.common.RadioGroupItemViewStyle;
import rogers.platform.view.adapter.common.RadioGroupViewState;
import rogers.platform.view.adapter.common.RadioGroupViewStyle;
import rogers.platform.view.binding.adapters.RadioGroupBindingAdapter;

public class ItemRadioGroupBindingImpl extends ItemRadioGroupBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemRadioGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array; the private constructor casts slot 0 to the FrameLayout
    // and slot 1 to the RadioGroup.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemRadioGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for state.hasSelection.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[0]
        , (RadioGroup) bindings[1]
        );
    // Clears the tags mapBindings matched so the views no longer carry them.
    this.containerRadioGroup.setTag(null);
    this.radioGroup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside both masks tested later (0xf and 0xc), so it alone makes every section
        // run.
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // Unknown ids return false and change nothing.
    if (BR.state == variableId) {
      setState((RadioGroupViewState) variable);
    }
    else if (BR.style == variableId) {
      setStyle((RadioGroupViewStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable RadioGroupViewState State) {
    this.mState = State;
    synchronized(this) {
      // Bit 0x2 marks the state.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }
  @Override
  public void setStyle(@Nullable RadioGroupViewStyle Style) {
    this.mStyle = Style;
    synchronized(this) {
      // Bit 0x4 marks the style.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is state.hasSelection, registered in executeBindings.
        return onChangeStateHasSelection((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateHasSelection(ObservableBoolean StateHasSelection, int fieldId) {
    // Only a whole-value change sets bit 0x1 and asks for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and clear together so bits set by a concurrent setter lead to another pass instead of
      // being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean stateHasSelection = null;
    List<RadioGroupViewState.Item> stateItems = null;
    RadioGroupViewState state = mState;
    int styleDividerColor = 0;
    float stylePaddingLeft = 0f;
    float stylePaddingTop = 0f;
    float stylePaddingRight = 0f;
    float stylePaddingBottom = 0f;
    int styleBackground = 0;
    int styleMarginBottom = 0;
    int styleMarginLeft = 0;
    int styleMarginRight = 0;
    int styleMarginTop = 0;
    int styleOrientation = 0;
    RadioGroupViewStyle style = mStyle;
    RadioGroupItemViewStyle styleItemStyle = null;

    // 0xf is every bit, so state and item style are reread on any change, since
    // bindRadioGroupItems needs all of them.
    if ((dirtyFlags & 0xfL) != 0) {



                if (state != null) {
                    // read state.items
                    stateItems = state.getItems();
                    // read state.hasSelection
                    stateHasSelection = state.getHasSelection();
                }
                // Moves the slot-0 listener to the current state's hasSelection, or drops it when
                // state is null, so a replaced state stops triggering rebinds.
                updateRegistration(0, stateHasSelection);


                if (style != null) {
                    // read style.itemStyle
                    styleItemStyle = style.getItemStyle();
                }


                // 0xb is hasSelection, state or full; the value read below is discarded.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (stateHasSelection != null) {
                            // read state.hasSelection.get()
                            stateHasSelection.get();
                        }
                }

                // Container and group styling are read only for a style or full change, and stay 0
                // when style is null.
                if ((dirtyFlags & 0xcL) != 0 && style != null) {
                    // read style.dividerColor
                    styleDividerColor = style.getDividerColor();
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.background
                    styleBackground = style.getBackground();
                    // read style.marginBottom
                    styleMarginBottom = style.getMarginBottom();
                    // read style.marginLeft
                    styleMarginLeft = style.getMarginLeft();
                    // read style.marginRight
                    styleMarginRight = style.getMarginRight();
                    // read style.marginTop
                    styleMarginTop = style.getMarginTop();
                    // read style.orientation
                    styleOrientation = style.getOrientation();
                }
    }
    if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setPaddingLeft(this.containerRadioGroup, stylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.containerRadioGroup, stylePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.containerRadioGroup, stylePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.containerRadioGroup, stylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.containerRadioGroup, styleBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.containerRadioGroup, styleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.containerRadioGroup, styleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.containerRadioGroup, styleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.containerRadioGroup, styleMarginTop);
            // With no style, 0 is passed, which LinearLayout treats as horizontal.
            this.radioGroup.setOrientation(styleOrientation);
            RadioGroupBindingAdapter.bindRadioGroupDivider(this.radioGroup, styleDividerColor);
    }
    // Runs for every bit. Example: a style-only change gives dirtyFlags 0x4; 0x4 & 0xf is nonzero,
    // so the items are rebound with the new item style even though state did not change.
    if ((dirtyFlags & 0xfL) != 0) {

            RadioGroupBindingAdapter.bindRadioGroupItems(this.radioGroup, stateHasSelection, stateItems, styleItemStyle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
