/*
 * Binds a scrollable text item by copying a state object's title and content text, and a style
 * object's paddings, margins, backgrounds, scroll view settings and text styling, onto five views
 * mapped from the root. The setters record which input changed as bits in mDirtyFlags and request
 * a rebind. executeBindings later takes a snapshot of those bits and clears them under the lock,
 * then applies only the groups whose bits are set. Bit 0x1 stands for state and 0x2 for style. Bit
 * 0x4 is set only by invalidateAll and forces every group, including the nested scroll link
 * between the content text and the container.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.view.BR;

public class ItemScrollableTextBindingImpl extends ItemScrollableTextBinding  {

    /**
     * Both are null, so mapBindings has no included layouts and no id table to resolve while it
     * collects the views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    /**
     * mapBindings walks the root and collects 5 views into an array by index: 0 container, 1 title
     * text, 2 frame, 3 scroll view, 4 content text.
     */
    public ItemScrollableTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemScrollableTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. The views are picked from the mapped array by
        // index, so the order here must match the layout's indices.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (rogers.platform.view.widget.PlatformScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that were set on the views for mapping are cleared once the views are held in
        // fields.
        this.containerScrollableText.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.scrollViewScrollableText.setTag(null);
        this.textScrollableTextContent.setTag(null);
        this.textScrollableTextTitle.setTag(null);
        // Records this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // The field initializer has already set every bit, but invalidateAll narrows the flags to
        // 0x4, which still makes the first pass write everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because the masks in
                // executeBindings both contain 0x4. For example, 0x4 & 0x5 = 0x4 and 0x4 & 0x6 =
                // 0x4, so the state, style and nested scroll groups all run.
                mDirtyFlags = 0x4L;
        }
        // Schedules a pending binding pass rather than writing to the views right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters and executeBindings use, so a
        // half-updated value is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the state and style ids, and false for any other id. A value of the
     * wrong type fails the cast with a ClassCastException, while null passes through to the
     * setter.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.ScrollableTextViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.ScrollableTextViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in 0x1 so bits that are already pending survive. Several setter calls made before the
     * pass runs are merged into one rebind.
     */
    public void setState(@Nullable rogers.platform.view.adapter.common.ScrollableTextViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Same pattern as setState, using bit 0x2 for style.
     */
    public void setStyle(@Nullable rogers.platform.view.adapter.common.ScrollableTextViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a change inside an existing state or style object is
     * not applied until its setter is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means that a setter running during
        // this pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so the whole pass uses one consistent state and
        // one consistent style even if a setter runs meanwhile.
        rogers.platform.view.adapter.common.ScrollableTextViewState state = mState;
        java.lang.CharSequence stateTitle = null;
        java.lang.CharSequence stateContent = null;
        rogers.platform.view.adapter.common.ScrollableTextViewStyle style = mStyle;
        // These defaults are written to the views whenever their group runs. For example,
        // setStyle(null) sets 0x2, and since 0x2 & 0x6 is nonzero, every padding, margin,
        // background, gravity and line spacing is written as 0.
        float stylePaddingLeft = 0.0f;
        float stylePaddingRight = 0.0f;
        rogers.platform.view.adapter.common.TextViewStyle styleTitleStyle = null;
        int styleMarginBottom = 0;
        float stylePaddingTop = 0.0f;
        int styleMarginLeft = 0;
        float stylePaddingBottom = 0.0f;
        rogers.platform.view.adapter.common.TextViewStyle styleContentStyle = null;
        int styleMarginTop = 0;
        int styleMarginRight = 0;
        int styleBackground = 0;
        rogers.platform.view.adapter.common.ScrollableTextScrollViewStyle styleScrollViewStyle = null;
        int styleScrollViewStyleBackground = 0;
        int styleScrollViewStyleMarginLeft = 0;
        int styleScrollViewStyleMarginRight = 0;
        int styleScrollViewStyleHeight = 0;
        boolean styleScrollViewStyleScrollbarsEnabled = false;
        int styleScrollViewStyleMarginBottom = 0;
        int styleScrollViewStyleMarginTop = 0;
        float styleTitleStylePaddingBottom = 0.0f;
        rogers.platform.view.adapter.common.TextViewTextStyle styleTitleStyleTextStyle = null;
        int styleTitleStyleBackground = 0;
        float styleTitleStylePaddingTop = 0.0f;
        float styleTitleStylePaddingLeft = 0.0f;
        float styleTitleStylePaddingRight = 0.0f;
        int styleContentStyleBackground = 0;
        float styleContentStylePaddingLeft = 0.0f;
        float styleContentStylePaddingTop = 0.0f;
        rogers.platform.view.adapter.common.TextViewTextStyle styleContentStyleTextStyle = null;
        float styleContentStylePaddingRight = 0.0f;
        float styleContentStylePaddingBottom = 0.0f;
        float styleTitleStyleTextStyleLineSpacingMultiplier = 0.0f;
        int styleTitleStyleTextStyleGravity = 0;
        int styleTitleStyleTextStyleTextAppearance = 0;
        int styleContentStyleTextStyleGravity = 0;
        int styleContentStyleTextStyleTextAppearance = 0;
        float styleContentStyleTextStyleLineSpacingMultiplier = 0.0f;

        // The state group runs when bit 0x1 (a state change) or bit 0x4 (the initial pass) is set.
        // A null state leaves the title and content null, and the views are given that null text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.content
                    stateContent = state.getContent();
                }
        }
        // The style group runs when bit 0x2 or bit 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {
                if (style != null) {
                    stylePaddingLeft = style.getPaddingLeft();
                    styleMarginTop = style.getMarginTop();
                    styleScrollViewStyle = style.getScrollViewStyle();
                    stylePaddingRight = style.getPaddingRight();
                    styleTitleStyle = style.getTitleStyle();
                    styleMarginBottom = style.getMarginBottom();
                    stylePaddingTop = style.getPaddingTop();
                    styleMarginLeft = style.getMarginLeft();
                    styleContentStyle = style.getContentStyle();
                    stylePaddingBottom = style.getPaddingBottom();
                    styleBackground = style.getBackground();
                    styleMarginRight = style.getMarginRight();
                }

                // Each nested style is read only when its parent is non-null, so a null scroll
                // view, title or content style leaves only its own values at the defaults.
                if (styleScrollViewStyle != null) {
                    styleScrollViewStyleBackground = styleScrollViewStyle.getBackground();
                    styleScrollViewStyleMarginLeft = styleScrollViewStyle.getMarginLeft();
                    styleScrollViewStyleMarginRight = styleScrollViewStyle.getMarginRight();
                    styleScrollViewStyleHeight = styleScrollViewStyle.getHeight();
                    styleScrollViewStyleScrollbarsEnabled = styleScrollViewStyle.getScrollbarsEnabled();
                    styleScrollViewStyleMarginBottom = styleScrollViewStyle.getMarginBottom();
                    styleScrollViewStyleMarginTop = styleScrollViewStyle.getMarginTop();
                }

                if (styleTitleStyle != null) {
                    styleTitleStylePaddingBottom = styleTitleStyle.getPaddingBottom();
                    styleTitleStyleTextStyle = styleTitleStyle.getTextStyle();
                    styleTitleStyleBackground = styleTitleStyle.getBackground();
                    styleTitleStylePaddingTop = styleTitleStyle.getPaddingTop();
                    styleTitleStylePaddingLeft = styleTitleStyle.getPaddingLeft();
                    styleTitleStylePaddingRight = styleTitleStyle.getPaddingRight();
                }

                if (styleContentStyle != null) {
                    styleContentStyleBackground = styleContentStyle.getBackground();
                    styleContentStylePaddingLeft = styleContentStyle.getPaddingLeft();
                    styleContentStylePaddingTop = styleContentStyle.getPaddingTop();
                    styleContentStyleTextStyle = styleContentStyle.getTextStyle();
                    styleContentStylePaddingRight = styleContentStyle.getPaddingRight();
                    styleContentStylePaddingBottom = styleContentStyle.getPaddingBottom();
                }

                // The text style is read from the title style, so a null title style or a null
                // text style both leave gravity, appearance and line spacing at 0.
                if (styleTitleStyleTextStyle != null) {
                    styleTitleStyleTextStyleLineSpacingMultiplier = styleTitleStyleTextStyle.getLineSpacingMultiplier();
                    styleTitleStyleTextStyleGravity = styleTitleStyleTextStyle.getGravity();
                    styleTitleStyleTextStyleTextAppearance = styleTitleStyleTextStyle.getTextAppearance();
                }

                if (styleContentStyleTextStyle != null) {
                    styleContentStyleTextStyleGravity = styleContentStyleTextStyle.getGravity();
                    styleContentStyleTextStyleTextAppearance = styleContentStyleTextStyle.getTextAppearance();
                    styleContentStyleTextStyleLineSpacingMultiplier = styleContentStyleTextStyle.getLineSpacingMultiplier();
                }

            // The container receives the top-level padding, background and margins.
            ViewBindingAdapter.setPaddingLeft(this.containerScrollableText, stylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.containerScrollableText, stylePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.containerScrollableText, stylePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.containerScrollableText, stylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.containerScrollableText, styleBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.containerScrollableText, styleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.containerScrollableText, styleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.containerScrollableText, styleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.containerScrollableText, styleMarginTop);
            // The frame's background comes from the scroll view style, not from the top-level
            // style.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, styleScrollViewStyleBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.scrollViewScrollableText, styleScrollViewStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.scrollViewScrollableText, styleScrollViewStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.scrollViewScrollableText, styleScrollViewStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.scrollViewScrollableText, styleScrollViewStyleMarginTop);
            // Scrollbar visibility and height are both taken from the scroll view style.
            rogers.platform.view.binding.adapters.ScrollableTextBindingAdapter.setScrollableTextBars(this.scrollViewScrollableText, styleScrollViewStyleScrollbarsEnabled);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.scrollViewScrollableText, styleScrollViewStyleHeight);
            this.textScrollableTextContent.setGravity(styleContentStyleTextStyleGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.textScrollableTextContent, styleContentStyleTextStyleLineSpacingMultiplier);
            ViewBindingAdapter.setPaddingLeft(this.textScrollableTextContent, styleContentStylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.textScrollableTextContent, styleContentStylePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.textScrollableTextContent, styleContentStylePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.textScrollableTextContent, styleContentStylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.textScrollableTextContent, styleContentStyleBackground);
            this.textScrollableTextTitle.setGravity(styleTitleStyleTextStyleGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.textScrollableTextTitle, styleTitleStyleTextStyleLineSpacingMultiplier);
            ViewBindingAdapter.setPaddingLeft(this.textScrollableTextTitle, styleTitleStylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.textScrollableTextTitle, styleTitleStylePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.textScrollableTextTitle, styleTitleStylePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.textScrollableTextTitle, styleTitleStylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.textScrollableTextTitle, styleTitleStyleBackground);
            // TextView.setTextAppearance(int) needs API 23. On older builds the appearance values
            // are read but never applied.
            if(getBuildSdkInt() >= 23) {
                this.textScrollableTextContent.setTextAppearance(styleContentStyleTextStyleTextAppearance);
                this.textScrollableTextTitle.setTextAppearance(styleTitleStyleTextStyleTextAppearance);
            }
        }
        // Text is set in the same pass as styling, and only when the state bit or the initial bit
        // is set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textScrollableTextContent, stateContent);
            TextViewBindingAdapter.setText(this.textScrollableTextTitle, stateTitle);
        }
        // Only invalidateAll sets 0x4, so the nested scroll link is made on the first pass and
        // again after each invalidateAll, but never after a plain state or style change.
        if ((dirtyFlags & 0x4L) != 0) {
            rogers.platform.view.binding.adapters.ScrollableTextBindingAdapter.setScrollableTextNestedScroll(this.textScrollableTextContent, this.containerScrollableText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL ;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): style
        flag 2 (0x4L): null
    flag mapping end*/
}
