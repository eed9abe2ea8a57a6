/*
 * Binds one page-action row to three variables and sends clicks on the row's views back to the
 * callback variable. The variables are a click callback, a state object that supplies text, icons
 * and visibility, and a style object that supplies margins, sizes, padding, gravity and text
 * appearance. Each setter stores its variable, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits, then pushes into the views only the groups of
 * values the bits cover. invalidateAll sets the bit that every group tests, which forces a full
 * pass and is the only path that attaches the per-view click listeners.
 */
package rogers.platform.view.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Map;

import rogers.platform.view.BR;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PageActionViewContainerStyle;
import rogers.platform.view.adapter.common.PageActionViewDescriptionStyle;
import rogers.platform.view.adapter.common.PageActionViewHolder;
import rogers.platform.view.adapter.common.PageActionViewLeftIconStyle;
import rogers.platform.view.adapter.common.PageActionViewRightIconStyle;
import rogers.platform.view.adapter.common.PageActionViewState;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.PageActionViewTitleStyle;
import rogers.platform.view.adapter.common.PageActionViewWarningIconStyle;
import rogers.platform.view.adapter.common.PageActionViewWarningStyle;
import rogers.platform.view.binding.ConstraintLayoutHelper;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;
import rogers.platform.view.generated.callback.OnClickListener;
import rogers.platform.view.model.ImageUri;

/**
 * Implements OnClickListener.Listener so that all seven click wrappers built in the constructor
 * call back into _internalCallbackOnClick, each with its own fixed source id.
 */
public class ItemPageActionBindingImpl extends ItemPageActionBinding implements OnClickListener.Listener {
  /**
   * Null because the row layout includes no other binding layouts, so mapBindings has no nested
   * bindings to expand.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Holds the views that have an id but no binding expression. Only the barrier is listed, at slot
   * 10 of the bindings array; mapBindings fills slots 0 to 9 with the views that carry bindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.barrier_icon_right, 10);
  }

  /**
   * There is one click wrapper per clickable view, each carrying the source id that
   * _internalCallbackOnClick switches on. They are created once in the constructor and never
   * replaced, which is why executeBindings only needs to attach them on a full rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener pageActionLayoutClickListener;

  @Nullable
  private final android.view.View.OnClickListener imageWarningRightClickListener;

  @Nullable
  private final android.view.View.OnClickListener textTitleClickListener;

  @Nullable
  private final android.view.View.OnClickListener textWarningClickListener;

  @Nullable
  private final android.view.View.OnClickListener imageIconTopRightClickListener;

  @Nullable
  private final android.view.View.OnClickListener imageIconLeftClickListener;

  @Nullable
  private final android.view.View.OnClickListener imageIconRightClickListener;

  /**
   * mapBindings walks the inflated root and fills an 11-slot array; the count must cover slot 10
   * used for the barrier, or the private constructor's index would fall outside the array.
   */
  public ItemPageActionBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemPageActionBindingImpl(
      final DataBindingComponent bindingComponent,
      final View root,
      final Object[] bindings
  ) {
    // The third argument, 0, is the number of observable fields the binding tracks, so no field
    // listeners are ever registered. Each slot is cast to the view type the base class expects,
    // and a slot whose view has a different type throws ClassCastException here.
    super(
        bindingComponent,
        root,
        0,
        (Barrier) bindings[10],
        (ImageView) bindings[2],
        (ImageView) bindings[4],
        (ImageView) bindings[3],
        (ImageView) bindings[7],
        (ImageView) bindings[8],
        (FrameLayout) bindings[0],
        (ConstraintLayout) bindings[1],
        (TextView) bindings[6],
        (TextView) bindings[5],
        (TextView) bindings[9]
    );

    // mapBindings found these views through their layout tags; clearing the tags leaves each
    // view's tag free for other code once the binding owns the references.
    this.imageIconLeft.setTag(null);
    this.imageIconRight.setTag(null);
    this.imageIconTopRight.setTag(null);
    this.imageWarningLeft.setTag(null);
    this.imageWarningRight.setTag(null);
    this.mainFrameLayoutId.setTag(null);
    this.pageActionLayout.setTag(null);
    this.textDescription.setTag(null);
    this.textTitle.setTag(null);
    this.textWarning.setTag(null);

    // Attaches this binding to the root view so the binding can later be looked up from the view.
    setRootTag(root);

    // view binding listeners
    imageIconLeftClickListener = new OnClickListener(this, 2);
    // The source ids are 1 for the row layout, 2 for the left icon, 3 for the top-right icon, 4
    // for the right icon, 5 for the title, 6 for the right warning image and 7 for the warning
    // text. They must stay in step with the cases in _internalCallbackOnClick, or a click would
    // reach the wrong case or the default.
    imageWarningRightClickListener = new OnClickListener(this, 6);
    textTitleClickListener = new OnClickListener(this, 5);
    textWarningClickListener = new OnClickListener(this, 7);
    imageIconTopRightClickListener = new OnClickListener(this, 3);
    pageActionLayoutClickListener = new OnClickListener(this, 1);
    imageIconRightClickListener = new OnClickListener(this, 4);

    // Replaces the all-ones starting flags with the full-rebind bit and schedules the first
    // executeBindings. Without this call, the per-view click listeners, which are attached only
    // under that bit, would never be set.
    invalidateAll();
  }

  /**
   * @param sourceId
   * The id of the source of the callback
   * @param view
   * The View from which the click has been made
   */
  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View view) {
    // Every case follows the same steps. It reads mCallback and mState when the click happens,
    // does nothing unless both are non-null, and then passes the state's id, the clicked view's id
    // and the state's metadata to onPageActionClicked. The state id tells the callback which row
    // was hit and the view id tells it which part. For example, tapping the title (source 5)
    // reports the state's id together with textTitle.getId().
    switch (sourceId) {
      case 1: {
        final PageActionViewHolder.PageActionViewHolderCallback callbackCallback = this.mCallback;
        final PageActionViewState viewModelState = this.mState;
        // Because the fields are read at click time rather than bind time, a click after
        // setCallback(null), or before any state is set, is dropped even if a rebind has not run
        // yet.
        if (callbackCallback != null && viewModelState != null) {
          final int id = viewModelState.getId();
          if (pageActionLayout != null) {
            // The id comes from the bound view field rather than from the view argument.
            final int viewId = pageActionLayout.getId();
            final Map<String, String> metadata = viewModelState.getMetadata();
            callbackCallback.onPageActionClicked(id, viewId, metadata);
          }
        }
        break;
      }
      case 2: {
        final PageActionViewHolder.PageActionViewHolderCallback callbackCallback = this.mCallback;
        final PageActionViewState viewModelState = this.mState;
        if (callbackCallback != null && viewModelState != null) {
          final int id = viewModelState.getId();
          if (imageIconLeft != null) {
            final int viewId = imageIconLeft.getId();
            final Map<String, String> metadata = viewModelState.getMetadata();
            callbackCallback.onPageActionClicked(id, viewId, metadata);
          }
        }
        break;
      }
      case 3: {
        final PageActionViewHolder.PageActionViewHolderCallback callbackCallback = this.mCallback;
        final PageActionViewState viewModelState = this.mState;
        if (callbackCallback != null && viewModelState != null) {
          final int id = viewModelState.getId();
          if (imageIconTopRight != null) {
            final int viewId = imageIconTopRight.getId();
            final Map<String, String> metadata = viewModelState.getMetadata();
            callbackCallback.onPageActionClicked(id, viewId, metadata);
          }
        }
        break;
      }
      case 4: {
        final PageActionViewHolder.PageActionViewHolderCallback callbackCallback = this.mCallback;
        final PageActionViewState viewModelState = this.mState;
        if (callbackCallback != null && viewModelState != null) {
          final int id = viewModelState.getId();
          if (imageIconRight != null) {
            final int viewId = imageIconRight.getId();
            final Map<String, String> metadata = viewModelState.getMetadata();
            callbackCallback.onPageActionClicked(id, viewId, metadata);
          }
        }
        break;
      }
      case 5: {
        final PageActionViewHolder.PageActionViewHolderCallback callbackCallback = this.mCallback;
        final PageActionViewState viewModelState = this.mState;
        if (callbackCallback != null && viewModelState != null) {
          final int id = viewModelState.getId();
          if (textTitle != null) {
            final int viewId = textTitle.getId();
            final Map<String, String> metadata = viewModelState.getMetadata();
            callbackCallback.onPageActionClicked(id, viewId, metadata);
          }
        }
        break;
      }
      case 6: {
        final PageActionViewHolder.PageActionViewHolderCallback callbackCallback = this.mCallback;
        final PageActionViewState viewModelState = this.mState;
        if (callbackCallback != null && viewModelState != null) {
          final int id = viewModelState.getId();
          if (imageWarningRight != null) {
            final int viewId = imageWarningRight.getId();
            final Map<String, String> metadata = viewModelState.getMetadata();
            callbackCallback.onPageActionClicked(id, viewId, metadata);
          }
        }
        break;
      }
      case 7: {
        final PageActionViewHolder.PageActionViewHolderCallback callbackCallback = this.mCallback;
        final PageActionViewState viewModelState = this.mState;
        if (callbackCallback != null && viewModelState != null) {
          final int id = viewModelState.getId();
          if (textWarning != null) {
            final int viewId = textWarning.getId();
            final Map<String, String> metadata = viewModelState.getMetadata();
            callbackCallback.onPageActionClicked(id, viewId, metadata);
          }
        }
        break;
      }
      // Only ids 1 to 7 are ever created in the constructor, so any other id is ignored.
      default:
        break;
    }
  }

  /**
   * executeBindings works in three phases. It first reads the variables into locals, which are
   * left at their defaults when their group is not dirty. It then pushes each dirty group into the
   * views. Finally it attaches the listeners, the per-view ones only on a full rebind and the
   * row's own listener whenever the callback or state changes. Bit meanings are 0x1 callback, 0x2
   * state, 0x4 style and 0x8 full rebind, and 0x40 and 0x80 are set within this pass.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the same lock the setters use. A setter that runs
    // after this point sets its bit in the fresh field and gets its own pass rather than being
    // lost, while this pass works only from its local copy.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each variable is read once into a local, so every step of this pass sees the same three
    // objects even if a setter replaces one of them in the meantime.
    final PageActionViewHolder.PageActionViewHolderCallback callbackCallback = this.mCallback;
    final PageActionViewState viewModelState = this.mState;
    final PageActionViewStyle viewModelStyle = this.mStyle;

    // state values
    boolean callbackNotNull = false;
    // Every state local starts at false, zero or null. When the state group is dirty but mState is
    // null, these defaults are exactly what gets pushed to the views.
    TextView.BufferType viewModelStateBufferType = null;
    boolean viewModelStateIconRightVisible = false;
    String viewModelStateIconBottomRightContentDescription = null;
    boolean viewModelStateIconLeftVisible = false;
    int viewModelStateDescriptionMaxLines = 0;
    boolean viewModelStateIconTopRightVisible = false;
    int viewModelStateIconLeftRes = 0;
    String viewModelStateIconWarningContentDescription = null;
    int viewModelStateIconWarningRes = 0;
    boolean viewModelStateWarningTextVisible = false;
    boolean viewModelStateTitleVisible = false;
    CharSequence viewModelStateDescription = null;
    ImageUri viewModelStateIconLeftUri = null;
    int viewModelStateIconBottomRightRes = 0;
    boolean viewModelStateDescriptionVisible = false;
    CharSequence viewModelStateWarning = null;
    boolean viewModelStateIconBottomRightVisible = false;
    CharSequence viewModelStateTitle = null;
    String viewModelStateIconLeftContentDescription = null;
    boolean viewModelStateWarningIconVisible = false;
    TextUtils.TruncateAt viewModelStateEllipsize = null;
    boolean viewModelStateSpanTextClickable = false;
    String viewModelStateIconRightContentDescription = null;
    int viewModelStateIconRightRes = 0;

    // style values
    float viewModelStylePaddingTop = 0;
    // Style locals default to zero, so a missing style, or a missing nested style, passes zero
    // margins, sizes, paddings, gravity, scale type and text appearance to the adapters below.
    float viewModelStylePaddingBottom = 0;
    float viewModelStylePaddingLeft = 0;
    float viewModelStylePaddingRight = 0;
    int viewModelStyleLayoutMarginLeft = 0;
    int viewModelStyleLayoutMarginRight = 0;
    int viewModelStyleLayoutMarginTop = 0;
    int viewModelStyleBackground = 0;
    int viewModelStyleDescriptionStyleMarginBottom = 0;
    int viewModelStyleDescriptionStyleMarginRight = 0;
    int viewModelStyleDescriptionStyleMarginLeft = 0;
    float viewModelStyleDescriptionStyleLineSpacingMultiplier = 0;
    int viewModelStyleDescriptionStyleMarginTop = 0;
    int viewModelStyleDescriptionStyleTextAppearance = 0;
    int viewModelStyleDescriptionStyleGravity = 0;
    int viewModelStyleTitleStyleMarginLeft = 0;
    int viewModelStyleTitleStyleMarginRight = 0;
    float viewModelStyleTitleStyleLineSpacingMultiplier = 0;
    int viewModelStyleTitleStyleTextAppearance = 0;
    int viewModelStyleTitleStyleMarginBottom = 0;
    int viewModelStyleTitleStyleGravity = 0;
    int viewModelStyleTitleStyleMarginTop = 0;
    int viewModelStyleWarningStyleMarginTop = 0;
    int viewModelStyleWarningStyleTextAppearance = 0;
    int viewModelStyleWarningStyleMarginBottom = 0;
    int viewModelStyleWarningStyleMarginLeft = 0;
    float viewModelStyleWarningStyleLineSpacingMultiplier = 0;
    int viewModelStyleWarningStyleMarginRight = 0;
    int viewModelStyleWarningStyleGravity = 0;
    int viewModelStyleLeftIconStyleWidth = 0;
    int viewModelStyleLeftIconStyleMarginBottom = 0;
    int viewModelStyleLeftIconStyleHeight = 0;
    int viewModelStyleLeftIconStyleMarginTop = 0;
    int viewModelStyleLeftIconStyleMarginLeft = 0;
    int viewModelStyleLeftIconStyleMarginRight = 0;
    int viewModelStyleLeftIconStyleScaleType = 0;
    int viewModelStyleLeftIconStyleVerticalAlignment = 0;
    int viewModelStyleLeftIconStyleAlignBottom = 0;
    int viewModelStyleWarningIconStyleMarginBottom = 0;
    int viewModelStyleWarningIconStyleMarginLeft = 0;
    int viewModelStyleWarningIconStyleScaleType = 0;
    int viewModelStyleWarningIconStyleWidth = 0;
    int viewModelStyleWarningIconStyleHeight = 0;
    int viewModelStyleWarningIconStyleMarginRight = 0;
    int viewModelStyleWarningIconStyleMarginTop = 0;
    float viewModelStyleContainerStylePaddingLeft = 0;
    int viewModelStyleContainerStyleBackground = 0;
    float viewModelStyleContainerStylePaddingTop = 0;
    float viewModelStyleContainerStylePaddingBottom = 0;
    float viewModelStyleContainerStylePaddingRight = 0;
    int viewModelStyleRightIconStyleScaleType = 0;
    int viewModelStyleRightIconStyleHeight = 0;
    int viewModelStyleRightIconStyleMarginTop = 0;
    int viewModelStyleRightIconStyleWidth = 0;
    int viewModelStyleRightIconStyleMarginLeft = 0;
    int viewModelStyleRightIconStyleMarginRight = 0;

    // Together these two decide whether the row container itself accepts clicks.
    boolean notSpanTextClickable = false;
    boolean pageActionLayoutClickable = false;

    // 0xb is callback (0x1) or state (0x2) or full rebind (0x8). For example, setCallback alone
    // leaves the flags at 0x1, so this group runs while the state group (0xa) and the style group
    // (0xc) below are skipped.
    final long callbackOrStateDirty = dirtyFlags & 0xbL;
    if (callbackOrStateDirty != 0) {
      callbackNotNull = callbackCallback != null;
      if (callbackNotNull) {
        // 0x80 marks a non-null callback and switches on the span check further down; 0x40 marks a
        // null callback, which makes the row unclickable without looking at the state.
        dirtyFlags |= 0x80L;
      } else {
        dirtyFlags |= 0x40L;
      }
    }

    // read state
    if ((dirtyFlags & 0xaL) != 0) {
      boolean viewModelStateSpannableBufferType = false;
      // With a null state every value keeps its default, so the buffer type below falls back to
      // NORMAL and all texts, resources and descriptions go out as null or zero.
      if (viewModelState != null) {
        viewModelStateIconRightVisible = viewModelState.getIconRightVisible();
        viewModelStateIconBottomRightContentDescription = viewModelState.getIconBottomRightContentDescription();
        viewModelStateIconLeftVisible = viewModelState.getIconLeftVisible();
        viewModelStateSpannableBufferType = viewModelState.getSpannableBufferType();
        viewModelStateDescriptionMaxLines = viewModelState.getDescriptionMaxLines();
        viewModelStateIconTopRightVisible = viewModelState.getIconTopRightVisible();
        viewModelStateIconLeftRes = viewModelState.getIconLeftRes();
        viewModelStateIconWarningContentDescription = viewModelState.getIconWarningContentDescription();
        viewModelStateIconWarningRes = viewModelState.getIconWarningRes();
        viewModelStateWarningTextVisible = viewModelState.getWarningTextVisible();
        viewModelStateTitleVisible = viewModelState.getTitleVisible();
        viewModelStateDescription = viewModelState.getDescription();
        viewModelStateSpanTextClickable = viewModelState.getSpanTextClickable();
        viewModelStateIconLeftUri = viewModelState.getIconLeftUri();
        viewModelStateIconRightRes = viewModelState.getIconRightRes();
        viewModelStateIconBottomRightRes = viewModelState.getIconBottomRightRes();
        viewModelStateDescriptionVisible = viewModelState.getDescriptionVisible();
        viewModelStateWarning = viewModelState.getWarning();
        viewModelStateIconBottomRightVisible = viewModelState.getIconBottomRightVisible();
        viewModelStateTitle = viewModelState.getTitle();
        viewModelStateIconLeftContentDescription = viewModelState.getIconLeftContentDescription();
        viewModelStateWarningIconVisible = viewModelState.getWarningIconVisible();
        viewModelStateEllipsize = viewModelState.getEllipsize();
        viewModelStateIconRightContentDescription = viewModelState.getIconRightContentDescription();
      }
      if ((dirtyFlags & 0xaL) != 0) {
        dirtyFlags |= viewModelStateSpannableBufferType ? 0x20L : 0x10L;
      }
      // SPANNABLE when the state asks for a spannable buffer and NORMAL otherwise. The result is
      // applied only to the title; the description and warning get no buffer type.
      viewModelStateBufferType = viewModelStateSpannableBufferType
          ? TextView.BufferType.SPANNABLE
          : TextView.BufferType.NORMAL;
    }

    // read style
    final long styleDirty = dirtyFlags & 0xcL;
    // 0xc is style (0x4) or full rebind (0x8). Nested styles are read only when the top-level
    // style is non-null, and each nested style that is null leaves its own values at zero. For
    // example, a style whose title style is null gives the title zero margins, gravity, line
    // spacing and text appearance.
    if (styleDirty != 0) {
      PageActionViewDescriptionStyle viewModelStyleDescriptionStyle = null;
      PageActionViewTitleStyle viewModelStyleTitleStyle = null;
      PageActionViewWarningStyle viewModelStyleWarningStyle = null;
      PageActionViewLeftIconStyle viewModelStyleLeftIconStyle = null;
      PageActionViewWarningIconStyle viewModelStyleWarningIconStyle = null;
      PageActionViewContainerStyle viewModelStyleContainerStyle = null;
      PageActionViewRightIconStyle viewModelStyleRightIconStyle = null;
      if (viewModelStyle != null) {
        viewModelStylePaddingTop = viewModelStyle.getPaddingTop();
        viewModelStylePaddingBottom = viewModelStyle.getPaddingBottom();
        viewModelStylePaddingLeft = viewModelStyle.getPaddingLeft();
        viewModelStyleDescriptionStyle = viewModelStyle.getDescriptionStyle();
        viewModelStyleTitleStyle = viewModelStyle.getTitleStyle();
        viewModelStyleWarningStyle = viewModelStyle.getWarningStyle();
        viewModelStyleLayoutMarginRight = viewModelStyle.getLayoutMarginRight();
        viewModelStyleLeftIconStyle = viewModelStyle.getLeftIconStyle();
        viewModelStyleBackground = viewModelStyle.getBackground();
        viewModelStyleWarningIconStyle = viewModelStyle.getWarningIconStyle();
        viewModelStyleLayoutMarginTop = viewModelStyle.getLayoutMarginTop();
        viewModelStylePaddingRight = viewModelStyle.getPaddingRight();
        viewModelStyleContainerStyle = viewModelStyle.getContainerStyle();
        viewModelStyleRightIconStyle = viewModelStyle.getRightIconStyle();
        viewModelStyleLayoutMarginLeft = viewModelStyle.getLayoutMarginLeft();
      }
      if (viewModelStyleDescriptionStyle != null) {
        viewModelStyleDescriptionStyleMarginBottom = viewModelStyleDescriptionStyle.getMarginBottom();
        viewModelStyleDescriptionStyleMarginRight = viewModelStyleDescriptionStyle.getMarginRight();
        viewModelStyleDescriptionStyleMarginLeft = viewModelStyleDescriptionStyle.getMarginLeft();
        viewModelStyleDescriptionStyleLineSpacingMultiplier = viewModelStyleDescriptionStyle.getLineSpacingMultiplier();
        viewModelStyleDescriptionStyleMarginTop = viewModelStyleDescriptionStyle.getMarginTop();
        viewModelStyleDescriptionStyleTextAppearance = viewModelStyleDescriptionStyle.getTextAppearance();
        viewModelStyleDescriptionStyleGravity = viewModelStyleDescriptionStyle.getGravity();
      }
      if (viewModelStyleTitleStyle != null) {
        viewModelStyleTitleStyleMarginLeft = viewModelStyleTitleStyle.getMarginLeft();
        viewModelStyleTitleStyleMarginRight = viewModelStyleTitleStyle.getMarginRight();
        viewModelStyleTitleStyleLineSpacingMultiplier = viewModelStyleTitleStyle.getLineSpacingMultiplier();
        viewModelStyleTitleStyleTextAppearance = viewModelStyleTitleStyle.getTextAppearance();
        viewModelStyleTitleStyleMarginBottom = viewModelStyleTitleStyle.getMarginBottom();
        viewModelStyleTitleStyleGravity = viewModelStyleTitleStyle.getGravity();
        viewModelStyleTitleStyleMarginTop = viewModelStyleTitleStyle.getMarginTop();
      }
      if (viewModelStyleWarningStyle != null) {
        viewModelStyleWarningStyleMarginTop = viewModelStyleWarningStyle.getMarginTop();
        viewModelStyleWarningStyleTextAppearance = viewModelStyleWarningStyle.getTextAppearance();
        viewModelStyleWarningStyleMarginBottom = viewModelStyleWarningStyle.getMarginBottom();
        viewModelStyleWarningStyleMarginLeft = viewModelStyleWarningStyle.getMarginLeft();
        viewModelStyleWarningStyleLineSpacingMultiplier = viewModelStyleWarningStyle.getLineSpacingMultiplier();
        viewModelStyleWarningStyleMarginRight = viewModelStyleWarningStyle.getMarginRight();
        viewModelStyleWarningStyleGravity = viewModelStyleWarningStyle.getGravity();
      }
      if (viewModelStyleLeftIconStyle != null) {
        viewModelStyleLeftIconStyleWidth = viewModelStyleLeftIconStyle.getWidth();
        viewModelStyleLeftIconStyleMarginBottom = viewModelStyleLeftIconStyle.getMarginBottom();
        viewModelStyleLeftIconStyleHeight = viewModelStyleLeftIconStyle.getHeight();
        viewModelStyleLeftIconStyleMarginTop = viewModelStyleLeftIconStyle.getMarginTop();
        viewModelStyleLeftIconStyleMarginLeft = viewModelStyleLeftIconStyle.getMarginLeft();
        viewModelStyleLeftIconStyleMarginRight = viewModelStyleLeftIconStyle.getMarginRight();
        viewModelStyleLeftIconStyleScaleType = viewModelStyleLeftIconStyle.getScaleType();
        viewModelStyleLeftIconStyleVerticalAlignment = viewModelStyleLeftIconStyle.getVerticalAlignment();
      }
      if (viewModelStyleWarningIconStyle != null) {
        viewModelStyleWarningIconStyleMarginBottom = viewModelStyleWarningIconStyle.getMarginBottom();
        viewModelStyleWarningIconStyleMarginLeft = viewModelStyleWarningIconStyle.getMarginLeft();
        viewModelStyleWarningIconStyleScaleType = viewModelStyleWarningIconStyle.getScaleType();
        viewModelStyleWarningIconStyleWidth = viewModelStyleWarningIconStyle.getWidth();
        viewModelStyleWarningIconStyleHeight = viewModelStyleWarningIconStyle.getHeight();
        viewModelStyleWarningIconStyleMarginRight = viewModelStyleWarningIconStyle.getMarginRight();
        viewModelStyleWarningIconStyleMarginTop = viewModelStyleWarningIconStyle.getMarginTop();
      }
      if (viewModelStyleContainerStyle != null) {
        viewModelStyleContainerStylePaddingLeft = viewModelStyleContainerStyle.getPaddingLeft();
        viewModelStyleContainerStyleBackground = viewModelStyleContainerStyle.getBackground();
        viewModelStyleContainerStylePaddingTop = viewModelStyleContainerStyle.getPaddingTop();
        viewModelStyleContainerStylePaddingBottom = viewModelStyleContainerStyle.getPaddingBottom();
        viewModelStyleContainerStylePaddingRight = viewModelStyleContainerStyle.getPaddingRight();
      }
      if (viewModelStyleRightIconStyle != null) {
        viewModelStyleRightIconStyleScaleType = viewModelStyleRightIconStyle.getScaleType();
        viewModelStyleRightIconStyleHeight = viewModelStyleRightIconStyle.getHeight();
        viewModelStyleRightIconStyleMarginTop = viewModelStyleRightIconStyle.getMarginTop();
        viewModelStyleRightIconStyleWidth = viewModelStyleRightIconStyle.getWidth();
        viewModelStyleRightIconStyleMarginLeft = viewModelStyleRightIconStyle.getMarginLeft();
        viewModelStyleRightIconStyleMarginRight = viewModelStyleRightIconStyle.getMarginRight();
      }
      // This value is computed even when the left icon style is missing, in which case the
      // vertical alignment passed in is 0. The result feeds setBottomConstraintToBottomOf for the
      // left icon.
      viewModelStyleLeftIconStyleAlignBottom =
          ConstraintLayoutHelper.alignBottom(viewModelStyleLeftIconStyleVerticalAlignment, 0);
    }

    // the whole layout is clickable only with a callback and no clickable spans
    if ((dirtyFlags & 0x80L) != 0) {
      // The span flag is reread here because, when only the callback changed, the state group
      // above was skipped and the local would still hold false regardless of the state.
      if (viewModelState != null) {
        viewModelStateSpanTextClickable = viewModelState.getSpanTextClickable();
      }
      notSpanTextClickable = !viewModelStateSpanTextClickable;
    }
    if (callbackOrStateDirty != 0) {
      // Examples: with a callback and a state whose spanTextClickable is true, the row is not
      // clickable; with a callback and spanTextClickable false, or with a callback and a null
      // state, it is clickable; with no callback it is never clickable.
      pageActionLayoutClickable = callbackNotNull ? notSpanTextClickable : false;
    }

    if ((dirtyFlags & 0xaL) != 0) {
      // setContentDescription exists from API level 4 onward, so descriptions are skipped on older
      // builds; the images, visibility and text below are applied on every level.
      if (getBuildSdkInt() >= 4) {
        imageIconLeft.setContentDescription(viewModelStateIconLeftContentDescription);
        imageIconRight.setContentDescription(viewModelStateIconRightContentDescription);
        // The top-right icon shares the right icon's content description, and further down it also
        // shares the right icon's resource, but it keeps its own visibility flag.
        imageIconTopRight.setContentDescription(viewModelStateIconRightContentDescription);
        imageWarningLeft.setContentDescription(viewModelStateIconWarningContentDescription);
        imageWarningRight.setContentDescription(viewModelStateIconBottomRightContentDescription);
      }
      // The resource is applied first and the URI second, so whatever the URI adapter does to the
      // left icon comes last.
      ImageViewBindingAdapter.setImageViewResource(imageIconLeft, viewModelStateIconLeftRes);
      ImageViewBindingAdapter.setImageViewUri(imageIconLeft, viewModelStateIconLeftUri);
      ViewBindingAdapter.setVisibilityGone(imageIconLeft, viewModelStateIconLeftVisible);
      ImageViewBindingAdapter.setImageViewResource(imageIconRight, viewModelStateIconRightRes);
      ViewBindingAdapter.setVisibilityGone(imageIconRight, viewModelStateIconRightVisible);
      ImageViewBindingAdapter.setImageViewResource(imageIconTopRight, viewModelStateIconRightRes);
      ViewBindingAdapter.setVisibilityGone(imageIconTopRight, viewModelStateIconTopRightVisible);
      ImageViewBindingAdapter.setImageViewResource(imageWarningLeft, viewModelStateIconWarningRes);
      ViewBindingAdapter.setVisibilityGone(imageWarningLeft, viewModelStateWarningIconVisible);
      // The right warning image takes its resource and visibility from the bottom-right values of
      // the state, not from the warning icon values used by the left warning image.
      ImageViewBindingAdapter.setImageViewResource(imageWarningRight, viewModelStateIconBottomRightRes);
      ViewBindingAdapter.setVisibilityGone(imageWarningRight, viewModelStateIconBottomRightVisible);
      TextViewBindingAdapter.setText(textDescription, viewModelStateDescription);
      // The project's TextViewBindingAdapter has the same simple name as the imported androidx
      // class, so it is called by its full name here.
      rogers.platform.view.binding.adapters.TextViewBindingAdapter.setMaxLines(textDescription,
          viewModelStateDescriptionMaxLines);
      rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextClickable(textDescription,
          viewModelStateSpanTextClickable);
      ViewBindingAdapter.setVisibilityGone(textDescription, viewModelStateDescriptionVisible);
      // Set straight on the view, so a null state passes a null ellipsize.
      textDescription.setEllipsize(viewModelStateEllipsize);
      // The buffer type is set before the title text so that the text applied next is stored with
      // that type.
      TextViewBindingAdapter.setBufferType(textTitle, viewModelStateBufferType);
      TextViewBindingAdapter.setText(textTitle, viewModelStateTitle);
      rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextClickable(textTitle,
          viewModelStateSpanTextClickable);
      ViewBindingAdapter.setVisibilityGone(textTitle, viewModelStateTitleVisible);
      TextViewBindingAdapter.setText(textWarning, viewModelStateWarning);
      ViewBindingAdapter.setVisibilityGone(textWarning, viewModelStateWarningTextVisible);
    }
    // The right icon style sizes three views: the right icon, the top-right icon and the right
    // warning image. Of these, only the top-right icon takes a top margin, and none of them takes
    // a bottom margin. The left warning image uses the warning icon style instead.
    if (styleDirty != 0) {
      ViewBindingAdapter.setBottomMargin(imageIconLeft, viewModelStyleLeftIconStyleMarginBottom);
      ViewBindingAdapter.setLeftMargin(imageIconLeft, viewModelStyleLeftIconStyleMarginLeft);
      ViewBindingAdapter.setRightMargin(imageIconLeft, viewModelStyleLeftIconStyleMarginRight);
      ViewBindingAdapter.setTopMargin(imageIconLeft, viewModelStyleLeftIconStyleMarginTop);
      ViewBindingAdapter.setBottomConstraintToBottomOf(imageIconLeft, viewModelStyleLeftIconStyleAlignBottom);
      ViewBindingAdapter.setViewHeight(imageIconLeft, viewModelStyleLeftIconStyleHeight);
      ViewBindingAdapter.setViewWidth(imageIconLeft, viewModelStyleLeftIconStyleWidth);
      ImageViewBindingAdapter.setImageViewScaleType(imageIconLeft, viewModelStyleLeftIconStyleScaleType);
      ViewBindingAdapter.setLeftMargin(imageIconRight, viewModelStyleRightIconStyleMarginLeft);
      ViewBindingAdapter.setRightMargin(imageIconRight, viewModelStyleRightIconStyleMarginRight);
      ViewBindingAdapter.setViewHeight(imageIconRight, viewModelStyleRightIconStyleHeight);
      ViewBindingAdapter.setViewWidth(imageIconRight, viewModelStyleRightIconStyleWidth);
      ImageViewBindingAdapter.setImageViewScaleType(imageIconRight, viewModelStyleRightIconStyleScaleType);
      ViewBindingAdapter.setLeftMargin(imageIconTopRight, viewModelStyleRightIconStyleMarginLeft);
      ViewBindingAdapter.setRightMargin(imageIconTopRight, viewModelStyleRightIconStyleMarginRight);
      ViewBindingAdapter.setTopMargin(imageIconTopRight, viewModelStyleRightIconStyleMarginTop);
      ViewBindingAdapter.setViewHeight(imageIconTopRight, viewModelStyleRightIconStyleHeight);
      ViewBindingAdapter.setViewWidth(imageIconTopRight, viewModelStyleRightIconStyleWidth);
      ImageViewBindingAdapter.setImageViewScaleType(imageIconTopRight, viewModelStyleRightIconStyleScaleType);
      ViewBindingAdapter.setBottomMargin(imageWarningLeft, viewModelStyleWarningIconStyleMarginBottom);
      ViewBindingAdapter.setLeftMargin(imageWarningLeft, viewModelStyleWarningIconStyleMarginLeft);
      ViewBindingAdapter.setRightMargin(imageWarningLeft, viewModelStyleWarningIconStyleMarginRight);
      ViewBindingAdapter.setTopMargin(imageWarningLeft, viewModelStyleWarningIconStyleMarginTop);
      ViewBindingAdapter.setViewHeight(imageWarningLeft, viewModelStyleWarningIconStyleHeight);
      ViewBindingAdapter.setViewWidth(imageWarningLeft, viewModelStyleWarningIconStyleWidth);
      ImageViewBindingAdapter.setImageViewScaleType(imageWarningLeft, viewModelStyleWarningIconStyleScaleType);
      ViewBindingAdapter.setLeftMargin(imageWarningRight, viewModelStyleRightIconStyleMarginLeft);
      ViewBindingAdapter.setRightMargin(imageWarningRight, viewModelStyleRightIconStyleMarginRight);
      ViewBindingAdapter.setViewHeight(imageWarningRight, viewModelStyleRightIconStyleHeight);
      ViewBindingAdapter.setViewWidth(imageWarningRight, viewModelStyleRightIconStyleWidth);
      ImageViewBindingAdapter.setImageViewScaleType(imageWarningRight, viewModelStyleRightIconStyleScaleType);
      // The outer frame takes the top-level style's float paddings through the androidx adapter,
      // plus its top, left and right margins and its background; no bottom margin is set on it.
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(mainFrameLayoutId, viewModelStylePaddingLeft);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(mainFrameLayoutId, viewModelStylePaddingTop);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(mainFrameLayoutId, viewModelStylePaddingRight);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(mainFrameLayoutId, viewModelStylePaddingBottom);
      ViewBindingAdapter.setTopMargin(mainFrameLayoutId, viewModelStyleLayoutMarginTop);
      ViewBindingAdapter.setLeftMargin(mainFrameLayoutId, viewModelStyleLayoutMarginLeft);
      ViewBindingAdapter.setRightMargin(mainFrameLayoutId, viewModelStyleLayoutMarginRight);
      ViewBindingAdapter.setBackground(mainFrameLayoutId, viewModelStyleBackground);
      // The inner constraint layout takes its padding and background from the container style,
      // separate from the outer frame's values above.
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(pageActionLayout,
          viewModelStyleContainerStylePaddingLeft);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(pageActionLayout,
          viewModelStyleContainerStylePaddingTop);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(pageActionLayout,
          viewModelStyleContainerStylePaddingRight);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(pageActionLayout,
          viewModelStyleContainerStylePaddingBottom);
      ViewBindingAdapter.setBackground(pageActionLayout, viewModelStyleContainerStyleBackground);
      // Gravity, line spacing, margins and text appearance repeat in the same order for the
      // description, title and warning, each drawing on its own nested style.
      textDescription.setGravity(viewModelStyleDescriptionStyleGravity);
      TextViewBindingAdapter.setLineSpacingMultiplier(textDescription, viewModelStyleDescriptionStyleLineSpacingMultiplier);
      ViewBindingAdapter.setBottomMargin(textDescription, viewModelStyleDescriptionStyleMarginBottom);
      ViewBindingAdapter.setLeftMargin(textDescription, viewModelStyleDescriptionStyleMarginLeft);
      ViewBindingAdapter.setRightMargin(textDescription, viewModelStyleDescriptionStyleMarginRight);
      ViewBindingAdapter.setTopMargin(textDescription, viewModelStyleDescriptionStyleMarginTop);
      rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(textDescription,
          viewModelStyleDescriptionStyleTextAppearance);
      textTitle.setGravity(viewModelStyleTitleStyleGravity);
      TextViewBindingAdapter.setLineSpacingMultiplier(textTitle, viewModelStyleTitleStyleLineSpacingMultiplier);
      ViewBindingAdapter.setBottomMargin(textTitle, viewModelStyleTitleStyleMarginBottom);
      ViewBindingAdapter.setLeftMargin(textTitle, viewModelStyleTitleStyleMarginLeft);
      ViewBindingAdapter.setRightMargin(textTitle, viewModelStyleTitleStyleMarginRight);
      ViewBindingAdapter.setTopMargin(textTitle, viewModelStyleTitleStyleMarginTop);
      rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(textTitle,
          viewModelStyleTitleStyleTextAppearance);
      textWarning.setGravity(viewModelStyleWarningStyleGravity);
      TextViewBindingAdapter.setLineSpacingMultiplier(textWarning, viewModelStyleWarningStyleLineSpacingMultiplier);
      ViewBindingAdapter.setBottomMargin(textWarning, viewModelStyleWarningStyleMarginBottom);
      ViewBindingAdapter.setLeftMargin(textWarning, viewModelStyleWarningStyleMarginLeft);
      ViewBindingAdapter.setRightMargin(textWarning, viewModelStyleWarningStyleMarginRight);
      ViewBindingAdapter.setTopMargin(textWarning, viewModelStyleWarningStyleMarginTop);
      rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(textWarning,
          viewModelStyleWarningStyleTextAppearance);
    }
    // The per-view listeners are attached only on a full rebind, since the wrapper objects never
    // change. The left warning image and the description never receive a listener.
    if ((dirtyFlags & 0x8L) != 0) {
      imageIconLeft.setOnClickListener(imageIconLeftClickListener);
      imageIconRight.setOnClickListener(imageIconRightClickListener);
      imageIconTopRight.setOnClickListener(imageIconTopRightClickListener);
      imageWarningRight.setOnClickListener(imageWarningRightClickListener);
      textTitle.setOnClickListener(textTitleClickListener);
      textWarning.setOnClickListener(textWarningClickListener);
    }
    // The row's listener is re-applied whenever the callback or state changes, because its
    // clickability depends on both. The androidx adapter attaches the listener and sets
    // clickability from the flag in a single call.
    if (callbackOrStateDirty != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(pageActionLayout, pageActionLayoutClickListener,
          pageActionLayoutClickable);
    }
  }

  /**
   * Returns true from construction until the next executeBindings clears the bits, and again after
   * any setter. There are no child bindings to consult.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Dispatches on the generated BR ids. For any other id it returns false so the caller can tell
   * the variable does not belong to this layout, and a value of the wrong type throws
   * ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    if (BR.callback == variableId) {
      setCallback((PageActionViewHolder.PageActionViewHolderCallback) variable);
    }
    else if (BR.state == variableId) {
      setState((PageActionViewState) variable);
    }
    else if (BR.style == variableId) {
      setStyle((PageActionViewStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   *
   * @param callback
   * the new value
   */
  @Override
  public void setCallback(@Nullable final PageActionViewHolder.PageActionViewHolderCallback callback) {
    // The field is assigned before the dirty bit is set, so any pass that picks up bit 0x1 also
    // sees the new callback. The bit drives only the row's clickability and its listener, not the
    // per-view listeners.
    this.mCallback = callback;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  /**
   *
   * @param state
   * the new value
   */
  @Override
  public void setState(@Nullable final PageActionViewState state) {
    // Bit 0x2 drives both the state group and the row's clickability, since the span flag in the
    // state can switch the row's clicks off.
    this.mState = state;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  /**
   *
   * @param style
   * the new value
   */
  @Override
  public void setStyle(@Nullable final PageActionViewStyle style) {
    // Bit 0x4 re-applies only the style group; texts, icons and listeners are left as they are.
    this.mStyle = style;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.style);
    super.requestRebind();
  }

  /**
   * Nothing is observed (the super call passed 0 fields), so changes made inside the state or
   * style objects show only after the matching setter is called again.
   */
  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldChangeId) {
    return false;
  }

  /**
   * Assigns 0x8 rather than OR-ing it in, which drops any other pending bits. Nothing is lost,
   * because 0x8 falls inside every group mask (0xb, 0xa, 0xc and 0x8 itself).
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
