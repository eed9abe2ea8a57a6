/*
 * Pushes a MutableActionViewState and a MutableActionViewStyle onto the inflated row and routes
 * button clicks to a callback. Each setter stores its variable, ORs in a dirty bit (callback 0x1,
 * state 0x2, style 0x4) and requests a rebind, and invalidateAll sets 0x8. executeBindings takes
 * and clears the flags, then applies padding, margins, background, elevation and text styling when
 * bit 0x4 or 0x8 is set. It applies text, enabled state, click handling and content description
 * when bit 0x2 or 0x8 is set. Clicks go through one listener into _internalCallbackOnClick, which
 * passes the state's id to the callback. mDirtyFlags is read and written only under
 * synchronized(this).
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.view.BR;
import rogers.platform.view.adapter.common.MutableActionViewHolder;
import rogers.platform.view.adapter.common.MutableActionViewState;
import rogers.platform.view.adapter.common.MutableActionViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.DataRowViewBindingAdapter;
import rogers.platform.view.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the shared listener call back into
 * _internalCallbackOnClick.
 */
public class ItemMutableActionBindingImpl extends ItemMutableActionBinding implements OnClickListener.Listener {

  /**
   * The layout has no included layouts and no id-only views, so mapBindings resolves all four
   * views from their binding tags.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  @Nullable
  private final android.view.View.OnClickListener mCallback13;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ItemMutableActionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has four slots. Going by the casts below, index 0 is the FrameLayout root, 1 the
    // LinearLayout, 2 the title and 3 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMutableActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The binding tags are cleared once mapping is done, and setRootTag ties the root view to this
    // binding instance.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mutableActionButton.setTag(null);
    this.mutableActionTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback13 = new OnClickListener(this, 1);
    // This forces the first executeBindings to run both the style branch and the state branch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 8L discards the individual bits, which is harmless because both branch masks,
      // 0xa and 0xc, include 0x8.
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

  /**
   * Dispatch is by BR id. An unknown id returns false and leaves everything untouched. A value of
   * the wrong type fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.callback == variableId) {
        setCallback((rogers.platform.view.adapter.common.MutableActionViewHolder.Callback) variable);
      }
      else if (BR.state == variableId) {
        setState((rogers.platform.view.adapter.common.MutableActionViewState) variable);
      }
      else if (BR.style == variableId) {
        setStyle((rogers.platform.view.adapter.common.MutableActionViewStyle) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable MutableActionViewHolder.Callback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // No branch of executeBindings tests bit 0x1, so a callback change alone updates no view.
      // Clicks read mCallback when they happen, so the new callback still takes effect.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }
  @Override
  public void setState(@Nullable MutableActionViewState State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }
  @Override
  public void setStyle(@Nullable MutableActionViewStyle Style) {
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    // The flags are snapshotted and cleared under the lock. A setter that runs during this pass
    // sets fresh bits for the next pass instead of losing its change.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableActionViewState state = mState;
    MutableActionViewStyle style = mStyle;
    // These defaults stand whenever a source is null. For example, a null state gives null texts
    // and enabled=false, so the button is disabled and not clickable.
    String stateTitle = null;
    boolean stateEnabled = false;
    String stateActionLinkText = null;
    String stateActionLinkContentDescription = null;
    float stylePaddingLeft = 0f;
    float stylePaddingTop = 0f;
    float stylePaddingRight = 0f;
    float stylePaddingBottom = 0f;
    float styleElevationPaddingLeft = 0f;
    float styleElevationPaddingTop = 0f;
    float styleElevationPaddingRight = 0f;
    float styleElevationPaddingBottom = 0f;
    int styleMarginLeft = 0;
    int styleMarginTop = 0;
    int styleMarginRight = 0;
    int styleMarginBottom = 0;
    int styleBackground = 0;
    int styleElevation = 0;
    TextViewStyle styleActionTextStyle = null;
    TextViewStyle styleTitleTextStyle = null;
    TextViewTextStyle styleActionTextTextStyle = null;
    TextViewTextStyle styleTitleTextTextStyle = null;
    float styleActionPaddingLeft = 0f;
    float styleActionPaddingTop = 0f;
    float styleActionPaddingRight = 0f;
    float styleActionPaddingBottom = 0f;
    int styleActionGravity = 0;
    float styleActionLineSpacingMultiplier = 0f;
    int styleActionTextAppearance = 0;
    float styleTitlePaddingLeft = 0f;
    float styleTitlePaddingTop = 0f;
    float styleTitlePaddingRight = 0f;
    float styleTitlePaddingBottom = 0f;
    float styleTitleLineSpacingMultiplier = 0f;
    int styleTitleTextAppearance = 0;

    // bits 0x2 (state) and 0x8 (invalidate all)
    if ((dirtyFlags & 0xaL) != 0) {
        if (state != null) {
          stateTitle = state.getTitle();
          stateEnabled = state.getEnabled();
          stateActionLinkText = state.getActionLinkText();
          stateActionLinkContentDescription = state.getActionLinkContentDescription();
        }
    }
    // bits 0x4 (style) and 0x8 (invalidate all)
    if ((dirtyFlags & 0xcL) != 0) {
        // A null style leaves every padding, margin, background and elevation value at 0.
        if (style != null) {
          stylePaddingLeft = style.getPaddingLeft();
          styleMarginTop = style.getMarginTop();
          styleElevationPaddingTop = style.getElevationPaddingTop();
          stylePaddingRight = style.getPaddingRight();
          styleActionTextStyle = style.getActionTextStyle();
          styleElevationPaddingRight = style.getElevationPaddingRight();
          styleMarginBottom = style.getMarginBottom();
          styleElevationPaddingLeft = style.getElevationPaddingLeft();
          stylePaddingTop = style.getPaddingTop();
          styleMarginLeft = style.getMarginLeft();
          stylePaddingBottom = style.getPaddingBottom();
          styleElevationPaddingBottom = style.getElevationPaddingBottom();
          styleBackground = style.getBackground();
          styleTitleTextStyle = style.getTitleTextStyle();
          styleElevation = style.getElevation();
          styleMarginRight = style.getMarginRight();
        }
      // Each nested style is null-checked on its own. A missing action text style leaves the
      // button's padding, gravity, line spacing and text appearance at 0.
      if (styleActionTextStyle != null) {
        styleActionPaddingTop = styleActionTextStyle.getPaddingTop();
        styleActionPaddingBottom = styleActionTextStyle.getPaddingBottom();
        styleActionPaddingLeft = styleActionTextStyle.getPaddingLeft();
        styleActionTextTextStyle = styleActionTextStyle.getTextStyle();
        styleActionPaddingRight = styleActionTextStyle.getPaddingRight();
      }
      if (styleTitleTextStyle != null) {
        styleTitlePaddingBottom = styleTitleTextStyle.getPaddingBottom();
        styleTitlePaddingLeft = styleTitleTextStyle.getPaddingLeft();
        styleTitlePaddingRight = styleTitleTextStyle.getPaddingRight();
        styleTitlePaddingTop = styleTitleTextStyle.getPaddingTop();
        styleTitleTextTextStyle = styleTitleTextStyle.getTextStyle();
      }
      if (styleActionTextTextStyle != null) {
        styleActionGravity = styleActionTextTextStyle.getGravity();
        styleActionLineSpacingMultiplier = styleActionTextTextStyle.getLineSpacingMultiplier();
        styleActionTextAppearance = styleActionTextTextStyle.getTextAppearance();
      }
      if (styleTitleTextTextStyle != null) {
        styleTitleLineSpacingMultiplier = styleTitleTextTextStyle.getLineSpacingMultiplier();
        styleTitleTextAppearance = styleTitleTextTextStyle.getTextAppearance();
      }
    }
    // For example, dirtyFlags 0x4 gives 0x4 & 0xc = 4, so the style is applied, and 0x4 & 0xa = 0,
    // so the state branch is skipped.
    if ((dirtyFlags & 0xcL) != 0) {
        // The outer FrameLayout takes the elevation padding. The inner LinearLayout takes the
        // content padding, background, margins and elevation.
        ViewBindingAdapter.setPaddingBottom(this.mboundView0, styleElevationPaddingBottom);
        ViewBindingAdapter.setPaddingLeft(this.mboundView0, styleElevationPaddingLeft);
        ViewBindingAdapter.setPaddingRight(this.mboundView0, styleElevationPaddingRight);
        ViewBindingAdapter.setPaddingTop(this.mboundView0, styleElevationPaddingTop);
        ViewBindingAdapter.setPaddingBottom(this.mboundView1, stylePaddingBottom);
        ViewBindingAdapter.setPaddingLeft(this.mboundView1, stylePaddingLeft);
        ViewBindingAdapter.setPaddingRight(this.mboundView1, stylePaddingRight);
        ViewBindingAdapter.setPaddingTop(this.mboundView1, stylePaddingTop);
        // The background int is treated as a color and wrapped in a ColorDrawable. The default 0
        // yields a transparent drawable.
        ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(styleBackground));
        DataRowViewBindingAdapter.setBottomMargin(this.mboundView1, styleMarginBottom);
        DataRowViewBindingAdapter.setLeftMargin(this.mboundView1, styleMarginLeft);
        DataRowViewBindingAdapter.setRightMargin(this.mboundView1, styleMarginRight);
        DataRowViewBindingAdapter.setTopMargin(this.mboundView1, styleMarginTop);
        TextViewBindingAdapter.setLineSpacingMultiplier(this.mutableActionButton, styleActionLineSpacingMultiplier);
        ViewBindingAdapter.setPaddingLeft(this.mutableActionButton, styleActionPaddingLeft);
        ViewBindingAdapter.setPaddingTop(this.mutableActionButton, styleActionPaddingTop);
        ViewBindingAdapter.setPaddingRight(this.mutableActionButton, styleActionPaddingRight);
        ViewBindingAdapter.setPaddingBottom(this.mutableActionButton, styleActionPaddingBottom);
        this.mutableActionButton.setGravity(styleActionGravity);
        // Text appearance goes through the app's own TextViewBindingAdapter, not the androidx
        // class of the same name imported above.
        rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.mutableActionButton, styleActionTextAppearance);
        TextViewBindingAdapter.setLineSpacingMultiplier(this.mutableActionTitle, styleTitleLineSpacingMultiplier);
        ViewBindingAdapter.setPaddingLeft(this.mutableActionTitle, styleTitlePaddingLeft);
        ViewBindingAdapter.setPaddingTop(this.mutableActionTitle, styleTitlePaddingTop);
        ViewBindingAdapter.setPaddingRight(this.mutableActionTitle, styleTitlePaddingRight);
        ViewBindingAdapter.setPaddingBottom(this.mutableActionTitle, styleTitlePaddingBottom);
        rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.mutableActionTitle, styleTitleTextAppearance);
      // View.setElevation exists only from API 21, so older devices skip it. The int elevation
      // widens to a float here.
      if (getBuildSdkInt() >= 21) {
        this.mboundView1.setElevation(styleElevation);
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.mutableActionButton.setText(stateActionLinkText);
        this.mutableActionButton.setEnabled(stateEnabled);
        // setOnClick attaches mCallback13 and sets clickable from stateEnabled, so a disabled
        // state gives a button that ignores taps.
        ViewBindingAdapter.setOnClick(this.mutableActionButton, mCallback13, stateEnabled);
        this.mutableActionTitle.setText(stateTitle);
      // setContentDescription exists from API 4, hence the version guard.
      if (getBuildSdkInt() >= 4) {
        this.mutableActionButton.setContentDescription(stateActionLinkContentDescription);
      }
    }
  }

  /**
   * sourceId is not checked because this binding creates only one listener, with id 1.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
    // localize variables for thread safety
    MutableActionViewHolder.Callback callback = mCallback;
    MutableActionViewState state = mState;
    // A click is dropped when either the callback or the state is unset at the moment of the tap.
    if (callback != null && state != null) {
      callback.onMutableActionViewClicked(state.getId());
    }
  }
}
