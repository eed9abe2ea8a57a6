/*
 * Implements the dialog item binding for a RelativeLayout root holding one TextView. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, then pushes the style's layout values and the state's text
 * into the TextView. A click on the TextView goes through mCallback10 to _internalCallbackOnClick.
 * That method reads the callback and state current at that moment and reports the state's id.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;
import rogers.platform.view.dialog.AlertDialogItemStyle;
import rogers.platform.view.dialog.adapter.DialogItemViewHolder;
import rogers.platform.view.dialog.adapter.DialogItemViewState;
import rogers.platform.view.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so a single listener object can route clicks back into this
 * binding.
 */
public class ItemDialogItemBindingImpl extends ItemDialogItemBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  // listeners
  @Nullable
  private final View.OnClickListener mCallback10;

  /**
   * Bits: 0x1 state, 0x2 style, 0x4 callback, 0x8 full refresh. The constructor's call to
   * invalidateAll replaces the starting value of -1.
   */
  private long mDirtyFlags = -1L;

  public ItemDialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's two views into an array: index 0 is the root and index 1
    // is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemDialogItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing the tags removes the markers the layout placed on these views, so only the root
    // keeps a tag, set by setRootTag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new OnClickListener(this, 1);
    // Marks everything dirty so the first executeBindings sets the click listener and applies both
    // state and style.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 8 alone is enough: both masks in executeBindings
        // include 0x8.
        mDirtyFlags = 8L;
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
    if (BR.state == variableId) {
      setState((DialogItemViewState) variable);
    }
    else if (BR.style == variableId) {
      setStyle((AlertDialogItemStyle) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((DialogItemViewHolder.Callback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setState(@Nullable DialogItemViewState State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  public void setStyle(@Nullable AlertDialogItemStyle Style) {
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }

  public void setCallback(@Nullable DialogItemViewHolder.Callback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // Neither mask in executeBindings tests 0x4, so a new callback schedules a rebind that
      // touches no view. It still takes effect, because clicks read mCallback at the moment they
      // happen.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Observable fields are not tracked here, matching the local field count of zero passed to
    // super.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the same lock means a setter that runs during this pass sets
      // its bit again and causes a later pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DialogItemViewState state = mState;
    AlertDialogItemStyle style = mStyle;

    // 0xa is style 0x2 plus full refresh 0x8, and 0x9 below is state 0x1 plus 0x8. Example: after
    // only setStyle the flags are 0x2. Then 0x2 & 0xa is 2, so the style is applied, while 0x2 &
    // 0x9 is 0, so the text is left as it is.
    long dirtyFlagsForStyle = dirtyFlags & 0xaL;
    float styleGetPaddingLeft = 0;
    int styleGetEllipsize = 0;
    float styleGetLineSpacingMultiplier = 0;
    float styleGetPaddingRight = 0;
    float styleGetPaddingTop = 0;
    float styleGetPaddingBottom = 0;
    int styleGetBackground = 0;
    int styleGetGravity = 0;
    int styleGetTextAppearance = 0;
    long dirtyFlagsForState = dirtyFlags & 0x9L;
    CharSequence stateGetText = null;

    if ((dirtyFlagsForState != 0) && (state != null)) {
      // read state.text
      stateGetText = state.getText();
    }
    // With a null style the zero defaults remain and are still passed to the adapters below, so
    // clearing the style sends zero for every value instead of keeping the previous ones.
    if ((dirtyFlagsForStyle != 0) && (style != null)) {
      // read style.paddingLeft
      styleGetPaddingLeft = style.getPaddingLeft();
      // read style.ellipsize
      styleGetEllipsize = style.getEllipsize();
      // read style.lineSpacingMultiplier
      styleGetLineSpacingMultiplier = style.getLineSpacingMultiplier();
      // read style.paddingRight
      styleGetPaddingRight = style.getPaddingRight();
      // read style.paddingTop
      styleGetPaddingTop = style.getPaddingTop();
      // read style.paddingBottom
      styleGetPaddingBottom = style.getPaddingBottom();
      // read style.background
      styleGetBackground = style.getBackground();
      // read style.gravity
      styleGetGravity = style.getGravity();
      // read style.textAppearance
      styleGetTextAppearance = style.getTextAppearance();
    }
    // The listener is set only on a full refresh, since mCallback10 never changes after
    // construction.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView1.setOnClickListener(mCallback10);
    }
    if (dirtyFlagsForStyle != 0) {
      this.mboundView1.setGravity(styleGetGravity);
      androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.mboundView1, styleGetLineSpacingMultiplier);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, styleGetPaddingBottom);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView1, styleGetPaddingLeft);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView1, styleGetPaddingRight);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, styleGetPaddingTop);
      rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, styleGetBackground);
      rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.mboundView1, styleGetEllipsize);
      rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.mboundView1, styleGetTextAppearance);
    }
    // A null state writes null text to the TextView.
    if (dirtyFlagsForState != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateGetText);
    }
  }

  /**
   * Runs for each click on the TextView through mCallback10, which was created with source id 1.
   * sourceId is not checked because this is the layout's only listener.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    // localize variables for thread safety
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    // state != null
    boolean stateJavaLangObjectNull = false;
    // state
    DialogItemViewState state = mState;
    // callback
    DialogItemViewHolder.Callback callback = mCallback;



    // If either the callback or the state is null at click time, the click does nothing.
    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {


      stateJavaLangObjectNull = (state) != (null);
      if (stateJavaLangObjectNull) {

        // Only the state's id is reported; the clicked view is not passed on.
        callback.onItemClicked(state.getId());
      }
    }
  }
}
