/*
 * Concrete binding for the expandable parent row: it maps the inflated views, stores the callback,
 * state and style, and copies their values into the views when executeBindings runs. Each setter
 * ORs a bit into mDirtyFlags under a lock and requests a rebind. executeBindings takes a snapshot
 * of the bits, clears them, then updates only the views fed by the changed variables. State drives
 * the texts, icon visibility, the up or down chevron and the content descriptions, and style
 * drives margins and text appearances. A click anywhere on the root layout goes through mCallback9
 * to _internalCallbackOnClick, which hands the state's id to the callback.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;
import rogers.platform.view.R;

public class ExpandableItemParentRowBindingImpl extends ExpandableItemParentRowBinding implements rogers.platform.view.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit layout: 0x1 callback, 0x2 state, 0x4 style, 0x8 full refresh. The -1 start value is
   * replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback9;

  public ExpandableItemParentRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 is the root ConstraintLayout, and 1 to 4 are the row's icons and texts.
    // No included layouts or id-only views are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ExpandableItemParentRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are tracked, matching onFieldChange always returning false. The slots
    // map as 2 expand icon, 1 left icon, 4 secondary text, 3 title text.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Once the views are mapped, their layout tags have served their purpose, so they are reset to
    // null.
    this.expandableItemParentRowExpandIcon.setTag(null);
    this.expandableItemParentRowIcon.setTag(null);
    this.expandableItemParentRowSecondaryTitleText.setTag(null);
    this.expandableItemParentRowTitleText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the binding can later be found from the view.
    setRootTag(root);
    // listeners
    mCallback9 = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
    // Runs last, after every view field and the listener exist, so the first binding pass sees a
    // complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x8 bit. executeBindings treats 0x8 as part of both the 0xa state mask and
        // the 0xc style mask, so every view is refreshed, along with the fixed left icon drawable
        // and the row click listener.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True whenever any dirty bit is set, including the callback-only bit 0x1 that no view
        // block consumes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids such as BR.item or BR.imageGifUrl return false. A value of the wrong type fails
    // the cast with ClassCastException, while null passes through.
    if (BR.callback == variableId) {
      setCallback((rogers.platform.view.adapter.common.ExpandableItemParentRowViewHolder.Callback) variable);
    }
    else if (BR.state == variableId) {
      setState((rogers.platform.view.adapter.common.ExpandableItemParentViewState) variable);
    }
    else if (BR.style == variableId) {
      setStyle((rogers.platform.view.adapter.common.ExpandableItemParentRowViewStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable rogers.platform.view.adapter.common.ExpandableItemParentRowViewHolder.Callback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // No block in executeBindings tests 0x1, because the click handler reads mCallback only when
      // a click happens. A new callback therefore takes effect without touching any view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }
  @Override
  public void setState(@Nullable rogers.platform.view.adapter.common.ExpandableItemParentViewState State) {
    this.mState = State;
    synchronized(this) {
      // Bit 0x2 falls in the 0xa mask, so only the state-driven view updates run again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }
  @Override
  public void setStyle(@Nullable rogers.platform.view.adapter.common.ExpandableItemParentRowViewStyle Style) {
    this.mStyle = Style;
    synchronized(this) {
      // Bit 0x4 falls in the 0xc mask, so only the margin and text appearance updates run again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing here triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The read and the clear happen together under the lock. A setter called during this pass
    // therefore leaves its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence state1SecondaryText = null;
    java.lang.CharSequence state1PrimaryText = null;
    int stateShouldShowToggleIconViewGONEViewVISIBLE = 0;
    int stateShouldShowLeftIconViewGONEViewVISIBLE = 0;
    rogers.platform.view.adapter.common.ExpandableItemParentViewState state = mState;
    android.graphics.drawable.Drawable stateIsExpandedExpandableItemParentRowExpandIconAndroidDrawableIcChevronUpExpandableItemParentRowExpandIconAndroidDrawableIcChevronDown = null;
    int styleSecondaryTextViewStyleMarginBottom = 0;
    int styleSecondaryTextViewStyleMarginTop = 0;
    rogers.platform.view.adapter.common.ExpandableItemParentRowViewStyle style = mStyle;
    java.lang.CharSequence state1ToggleIconContentDescription = null;
    rogers.platform.view.adapter.common.PrimaryTextViewStyle stylePrimaryTextViewStyle = null;
    java.lang.CharSequence state1LeftIconContentDescription = null;
    rogers.platform.view.adapter.common.SecondaryTextViewStyle styleSecondaryTextViewStyle = null;
    int styleSecondaryTextViewStyleTextAppearance = 0;
    boolean stateIsExpanded = false;
    int stylePrimaryTextViewStyleMarginLeft = 0;
    int stylePrimaryTextViewStyleTextAppearance = 0;
    boolean stateShouldShowToggleIcon = false;
    boolean stateShouldShowLeftIcon = false;

    // Example: after setState alone, dirtyFlags is 0x2. Since 0x2 & 0xa is nonzero, this block
    // runs, while 0x2 & 0xc is 0, so the style block is skipped.
    if ((dirtyFlags & 0xaL) != 0) {



        // With a null state every local keeps its default: both texts become null, both icons
        // become GONE and the chevron down drawable is chosen.
        if (state != null) {
            // read state.secondaryText
            state1SecondaryText = state.getSecondaryText();
            // read state.primaryText
            state1PrimaryText = state.getPrimaryText();
            // read state.leftIconContentDescription
            state1LeftIconContentDescription = state.getLeftIconContentDescription();
            // read state.shouldShowToggleIcon
            stateShouldShowToggleIcon = state.getShouldShowToggleIcon();
            // read state.shouldShowLeftIcon
            stateShouldShowLeftIcon = state.getShouldShowLeftIcon();
            // read state.isExpanded
            stateIsExpanded = state.isExpanded();
            // read state.toggleIconContentDescription
            state1ToggleIconContentDescription = state.getToggleIconContentDescription();
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(stateShouldShowToggleIcon) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(stateShouldShowLeftIcon) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(stateIsExpanded) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


        // read state.shouldShowToggleIcon ? View.VISIBLE : View.GONE
        stateShouldShowToggleIconViewGONEViewVISIBLE = ((stateShouldShowToggleIcon) ? (View.VISIBLE) : (View.GONE));
        // read state.shouldShowLeftIcon ? View.VISIBLE : View.GONE
        stateShouldShowLeftIconViewGONEViewVISIBLE = ((stateShouldShowLeftIcon) ? (View.VISIBLE) : (View.GONE));
        // read state.isExpanded ? @drawable/ic_chevron_up : @drawable/ic_chevron_down
        stateIsExpandedExpandableItemParentRowExpandIconAndroidDrawableIcChevronUpExpandableItemParentRowExpandIconAndroidDrawableIcChevronDown = ((stateIsExpanded) ? (AppCompatResources.getDrawable(this.expandableItemParentRowExpandIcon.getContext(), R.drawable.ic_chevron_up)) : (AppCompatResources.getDrawable(this.expandableItemParentRowExpandIcon.getContext(), R.drawable.ic_chevron_down)));
    }
    if ((dirtyFlags & 0xcL) != 0) {



        // A null style or a null sub-style leaves the margins and text appearances at 0, and those
        // zeros are still passed to the adapters below.
        if (style != null) {
            // read style.secondaryTextViewStyle
            styleSecondaryTextViewStyle = style.getSecondaryTextViewStyle();
            // read style.primaryTextViewStyle
            stylePrimaryTextViewStyle = style.getPrimaryTextViewStyle();
        }
        if (styleSecondaryTextViewStyle != null) {
            // read style.secondaryTextViewStyle.textAppearance
            styleSecondaryTextViewStyleTextAppearance = styleSecondaryTextViewStyle.getTextAppearance();
            // read style.secondaryTextViewStyle.marginTop
            styleSecondaryTextViewStyleMarginTop = styleSecondaryTextViewStyle.getMarginTop();
            // read style.secondaryTextViewStyle.marginBottom
            styleSecondaryTextViewStyleMarginBottom = styleSecondaryTextViewStyle.getMarginBottom();
        }
        if (stylePrimaryTextViewStyle != null) {
            // read style.primaryTextViewStyle.textAppearance
            stylePrimaryTextViewStyleTextAppearance = stylePrimaryTextViewStyle.getTextAppearance();
            // read style.primaryTextViewStyle.marginLeft
            stylePrimaryTextViewStyleMarginLeft = stylePrimaryTextViewStyle.getMarginLeft();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // Content descriptions are applied only when getBuildSdkInt reports a level of at least 4.
        if (getBuildSdkInt() >= 4) {
            this.expandableItemParentRowExpandIcon.setContentDescription(state1ToggleIconContentDescription);
            this.expandableItemParentRowIcon.setContentDescription(state1LeftIconContentDescription);
        }
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandableItemParentRowExpandIcon, stateIsExpandedExpandableItemParentRowExpandIconAndroidDrawableIcChevronUpExpandableItemParentRowExpandIconAndroidDrawableIcChevronDown);
        this.expandableItemParentRowExpandIcon.setVisibility(stateShouldShowToggleIconViewGONEViewVISIBLE);
        this.expandableItemParentRowIcon.setVisibility(stateShouldShowLeftIconViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandableItemParentRowSecondaryTitleText, state1SecondaryText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandableItemParentRowTitleText, state1PrimaryText);
    }
    // Runs only on a full refresh (bit 0x8, set by invalidateAll). The left icon always gets the
    // fixed account drawable, and the listener goes on the whole row rather than on the chevron.
    if ((dirtyFlags & 0x8L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandableItemParentRowIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.expandableItemParentRowIcon.getContext(), R.drawable.ic_account_icon));
        this.mboundView0.setOnClickListener(mCallback9);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.expandableItemParentRowSecondaryTitleText, styleSecondaryTextViewStyleMarginBottom);
        rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.expandableItemParentRowSecondaryTitleText, styleSecondaryTextViewStyleMarginTop);
        rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.expandableItemParentRowSecondaryTitleText, styleSecondaryTextViewStyleTextAppearance);
        rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.expandableItemParentRowTitleText, stylePrimaryTextViewStyleMarginLeft);
        rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.expandableItemParentRowTitleText, stylePrimaryTextViewStyleTextAppearance);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    // state != null
    boolean stateJavaLangObjectNull = false;
    // callback
    rogers.platform.view.adapter.common.ExpandableItemParentRowViewHolder.Callback callback = mCallback;
    // state
    rogers.platform.view.adapter.common.ExpandableItemParentViewState state = mState;



    // sourceId is not checked because mCallback9 is the only listener routed here.
    callbackJavaLangObjectNull = (callback) != (null);
    stateJavaLangObjectNull = (state) != (null);
    // Both the callback and the state are read at click time. If either is null, the click is
    // dropped without effect; otherwise the callback receives the state's id.
    if (callbackJavaLangObjectNull && stateJavaLangObjectNull) {
        // read state.id
        callback.onExpandCollapseIconClicked(state.getId());
    }
  }
}
