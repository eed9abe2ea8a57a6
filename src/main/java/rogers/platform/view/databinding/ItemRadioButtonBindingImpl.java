/*
 * Keeps a single AppCompatRadioButton in step with an item and a style. Setters record a dirty bit
 * and ask for a rebind; executeBindings later takes and clears the bits under a lock and pushes
 * only the values those bits cover. Bit 0x1 means the item's checked observable changed, 0x2 the
 * item, 0x4 the style and 0x8 a full refresh. The checked ObservableBoolean is registered as local
 * slot 0, so its changes come back through onFieldChange and reapply only the checked state.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.view.BR;
import rogers.platform.view.adapter.common.RadioGroupItemViewStyle;
import rogers.platform.view.adapter.common.RadioGroupViewState;
import rogers.platform.view.binding.adapters.RadioGroupBindingAdapter;

public class ItemRadioButtonBindingImpl extends ItemRadioButtonBinding  {

  /**
   * No included layouts and no extra views with ids, so mapBindings finds only the root.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final AppCompatRadioButton mboundView0;

  public ItemRadioButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a one-slot array whose slot 0 is the radio button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (AppCompatRadioButton) bindings[0];
    // Clears the tag mapBindings used to find the view; setRootTag then records this binding on
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings pass to apply every value, even if item and style are never
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, because 0x8 is in every mask executeBindings tests (0xb, 0xa,
        // 0xc) and so already covers the other bits.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock the setters use, so a bit set on another thread is seen here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Lets code that only knows BR ids set variables; an unknown id leaves state untouched and
    // returns false.
    if (BR.item == variableId) {
      setItem((RadioGroupViewState.Item) variable);
    }
    else if (BR.style == variableId) {
      setStyle((RadioGroupItemViewStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RadioGroupViewState.Item Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x2 marks the item; the lock keeps this from racing with the read-and-clear at the
      // start of executeBindings.
      mDirtyFlags |= 0x2L;
    }
    // Tells property observers of this binding first, then schedules executeBindings.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setStyle(@Nullable RadioGroupItemViewStyle Style) {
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
        // Slot 0 is item.checked, registered in executeBindings; any other slot reports no change.
        return onChangeItemChecked((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemChecked(ObservableBoolean ItemChecked, int fieldId) {
    // Only a whole-value change (BR._all) sets bit 0x1; returning true asks the base class for a
    // rebind, false ignores the event.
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
      // Copying and zeroing in one locked step means a setter called mid-pass sets fresh bits and
      // gets its own rebind rather than being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what reach the view when item or style is null: text null, id 0,
    // clickable false, and paddings, margins and sizes 0.
    java.lang.CharSequence itemText = null;
    int itemId = 0;
    ObservableBoolean itemChecked = null;
    boolean itemSpanTextClickable = false;
    int styleTextAppearance = 0;
    float styleLineSpacingMultiplier = 0f;
    float stylePaddingLeft = 0f;
    float stylePaddingTop = 0f;
    float stylePaddingRight = 0f;
    float stylePaddingBottom = 0f;
    int styleBackground = 0;
    int styleMarginBottom = 0;
    int styleMarginLeft = 0;
    int styleMarginRight = 0;
    int styleMarginTop = 0;
    int styleGravity = 0;
    int styleSelectorDrawable = 0;
    int styleWidth = 0;
    int styleHeight = 0;
    // Fields are read once into locals so a setter running during the pass cannot mix values from
    // two objects.
    RadioGroupViewState.Item item = mItem;
    RadioGroupItemViewStyle style = mStyle;

    // 0xb is checked (0x1), item (0x2) and full (0x8). If only checked changed, dirtyFlags is 0x1:
    // it passes here, but 0x1 & 0xa is 0, so id, text and clickable are not reread.
    if ((dirtyFlags & 0xbL) != 0) {

                // item values other than "checked" only change with the item itself
                if ((dirtyFlags & 0xaL) != 0 && item != null) {
                    // read item.spanTextClickable
                    itemSpanTextClickable = item.getSpanTextClickable();
                    // read item.Id
                    itemId = item.getId();
                    // read item.text
                    itemText = item.getText();
                }

                if (item != null) {
                    // read item.checked
                    itemChecked = item.getChecked();
                }
                // Moves the slot-0 listener to the current item's checked observable, or drops it
                // when there is none, so an item that was replaced stops triggering rebinds.
                updateRegistration(0, itemChecked);


                if (itemChecked != null) {
                    // read item.checked.get()
                    itemChecked.get();
                }
    }
    // 0xc is style (0x4) or full (0x8); with a null style every style value stays 0.
    if ((dirtyFlags & 0xcL) != 0) {



                if (style != null) {
                    // read style.textAppearance
                    styleTextAppearance = style.getTextAppearance();
                    // read style.lineSpacingMultiplier
                    styleLineSpacingMultiplier = style.getLineSpacingMultiplier();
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
                    // read style.gravity
                    styleGravity = style.getGravity();
                    // read style.selectorDrawable
                    styleSelectorDrawable = style.getSelectorDrawable();
                    // read style.width
                    styleWidth = style.getWidth();
                    // read style.height
                    styleHeight = style.getHeight();
                }
    }
    // When style is null, every setter below still runs and receives the zero defaults.
    if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setLineSpacingMultiplier(this.mboundView0, styleLineSpacingMultiplier);
            ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.mboundView0, styleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.mboundView0, styleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.mboundView0, styleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.mboundView0, styleMarginTop);
            this.mboundView0.setGravity(styleGravity);
            RadioGroupBindingAdapter.bindRadioButtonSelectorDrawable(this.mboundView0, styleSelectorDrawable);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.mboundView0, styleTextAppearance);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.mboundView0, styleHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.mboundView0, styleWidth);
    }
    // Id, clickable flag and text change only with the item or a full refresh; a checked-only
    // change skips them.
    if ((dirtyFlags & 0xaL) != 0) {

            rogers.platform.view.binding.adapters.ViewBindingAdapter.setId(this.mboundView0, itemId);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextClickable(this.mboundView0, itemSpanTextClickable);
            this.mboundView0.setText(itemText);
    }
    if ((dirtyFlags & 0xbL) != 0) {

            // Receives the observable rather than its value; it is null when the item is null.
            RadioGroupBindingAdapter.bindRadioButtonChecked(this.mboundView0, itemChecked);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
