/*
 * Binds a carousel item layout of four views (a root LinearLayout, a WrapContentHeightViewPager, a
 * FrameLayout holding a TabLayout indicator, and the TabLayout itself) to three variables: a
 * callback, a CarouselViewState and a CarouselViewStyle. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object's lock and reapplies only the view properties that depend on what changed. Style
 * values drive margins, sizes, padding and background, and the state's showIndicator drives the
 * indicator container. Any change at all rebinds the pager's items through bindCarousel.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;

public class ItemCarouselBindingImpl extends ItemCarouselBinding  {

    /**
     * Both are null because the layout includes no other layouts and has no extra views looked up
     * by id alone, so mapBindings returns only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps the four tagged views under root into an array and passes it to the private
     * constructor: index 0 is the root, 1 the pager, 2 the indicator container and 3 the tab
     * layout.
     */
    public ItemCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle; the casts depend on the index order produced by mapBindings.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (rogers.platform.view.utils.WrapContentHeightViewPager) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.carouselTabLayout.setTag(null);
        this.carouselTabLayoutContainer.setTag(null);
        this.carouselViewPager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every property, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 is the invalidate-all bit, which every mask
                // in executeBindings (0xf, 0xa, 0xc) contains, so this bit alone forces a full
                // rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.carousel.CarouselViewHolder.Callback) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.carousel.CarouselViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.carousel.CarouselViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is covered only by mask 0xf, so a new callback reruns only the bindCarousel step and
     * leaves the style and indicator updates alone.
     */
    public void setCallback(@Nullable rogers.platform.view.adapter.common.carousel.CarouselViewHolder.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in masks 0xa and 0xf, so a new state updates indicator visibility and rebinds
     * the carousel but does not reapply margins, sizes or padding.
     */
    public void setState(@Nullable rogers.platform.view.adapter.common.carousel.CarouselViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in masks 0xc and 0xf, so a new style reapplies every margin, size, padding and
     * background and rebinds the carousel, while indicator visibility is left as it was.
     */
    public void setStyle(@Nullable rogers.platform.view.adapter.common.carousel.CarouselViewStyle Style) {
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
        // Reads and clears the bits in one locked step; a setter that runs during binding then
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals. The derived values default to 0, 0f, false or null
        // and keep those defaults when their source is null, so a null style sets every margin and
        // size to 0.
        rogers.platform.view.adapter.common.carousel.CarouselViewHolder.Callback callback = mCallback;
        java.util.List<rogers.platform.view.adapter.common.carousel.CarouselViewState.Item> stateItems = null;
        rogers.platform.view.adapter.common.carousel.CarouselViewState state = mState;
        boolean stateShowIndicator = false;
        rogers.platform.view.adapter.common.carousel.CarouselViewStyle style = mStyle;
        int styleMarginLeft = 0;
        float stylePaddingTop = 0f;
        int styleMarginTop = 0;
        float stylePaddingRight = 0f;
        int styleMarginRight = 0;
        float stylePaddingBottom = 0f;
        int styleBackground = 0;
        rogers.platform.view.adapter.common.carousel.CarouselIndicatorViewStyle styleCarouselIndicatorViewStyle = null;
        int styleHeight = 0;
        int styleMarginBottom = 0;
        float stylePaddingLeft = 0f;
        int styleWidth = 0;
        int carouselIndicatorViewStyleMarginTop = 0;
        int carouselIndicatorViewStyleMarginLeft = 0;
        int carouselIndicatorViewStyleMarginBottom = 0;
        int carouselIndicatorViewStyleMarginRight = 0;
        int carouselIndicatorViewStyleHeight = 0;
        int carouselIndicatorViewStyleWidth = 0;

        // 0xf matches any dirty bit; items are read on every pass because bindCarousel runs
        // whenever any bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            if (state != null) {
                // read state.items
                stateItems = state.getItems();
            }
            // Example: after only setState, dirtyFlags is 0x2. Then 0x2 & 0xa is nonzero, so
            // showIndicator is read, while 0x2 & 0xc is zero, so the style reads below are
            // skipped.
            if (((dirtyFlags & 0xaL) != 0) && (state != null)) {
                // read state.showIndicator()
                stateShowIndicator = state.showIndicator();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (style != null) {
                    // read style.getPaddingLeft()
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.getMarginTop()
                    styleMarginTop = style.getMarginTop();
                    // read style.getPaddingRight()
                    stylePaddingRight = style.getPaddingRight();
                    // read style.getWidth()
                    styleWidth = style.getWidth();
                    // read style.getCarouselIndicatorViewStyle()
                    styleCarouselIndicatorViewStyle = style.getCarouselIndicatorViewStyle();
                    // read style.getHeight()
                    styleHeight = style.getHeight();
                    // read style.getMarginBottom()
                    styleMarginBottom = style.getMarginBottom();
                    // read style.getPaddingTop()
                    stylePaddingTop = style.getPaddingTop();
                    // read style.getMarginLeft()
                    styleMarginLeft = style.getMarginLeft();
                    // read style.getPaddingBottom()
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.getBackground()
                    styleBackground = style.getBackground();
                    // read style.getMarginRight()
                    styleMarginRight = style.getMarginRight();
                }


                // The indicator style is nested in the style; when either one is null, the tab
                // layout's margins and size stay at 0.
                if (styleCarouselIndicatorViewStyle != null) {
                    // read styleCarouselIndicatorViewStyle.getMarginTop()
                    carouselIndicatorViewStyleMarginTop = styleCarouselIndicatorViewStyle.getMarginTop();
                    // read styleCarouselIndicatorViewStyle.getMarginLeft()
                    carouselIndicatorViewStyleMarginLeft = styleCarouselIndicatorViewStyle.getMarginLeft();
                    // read styleCarouselIndicatorViewStyle.getMarginBottom()
                    carouselIndicatorViewStyleMarginBottom = styleCarouselIndicatorViewStyle.getMarginBottom();
                    // read styleCarouselIndicatorViewStyle.getMarginRight()
                    carouselIndicatorViewStyleMarginRight = styleCarouselIndicatorViewStyle.getMarginRight();
                    // read styleCarouselIndicatorViewStyle.getHeight()
                    carouselIndicatorViewStyleHeight = styleCarouselIndicatorViewStyle.getHeight();
                    // read styleCarouselIndicatorViewStyle.getWidth()
                    carouselIndicatorViewStyleWidth = styleCarouselIndicatorViewStyle.getWidth();
                }
            }
        }
        // Uses the same mask as the style reads, so the views only receive values read in this
        // pass; the style background goes to both the pager and the root LinearLayout.
        if ((dirtyFlags & 0xcL) != 0) {

            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.carouselTabLayout, carouselIndicatorViewStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.carouselTabLayout, carouselIndicatorViewStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.carouselTabLayout, carouselIndicatorViewStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.carouselTabLayout, carouselIndicatorViewStyleMarginTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.carouselTabLayout, carouselIndicatorViewStyleHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.carouselTabLayout, carouselIndicatorViewStyleWidth);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.carouselViewPager, styleBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.carouselViewPager, styleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.carouselViewPager, styleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.carouselViewPager, styleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.carouselViewPager, styleMarginTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.carouselViewPager, styleHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.carouselViewPager, styleWidth);
            rogers.platform.view.adapter.common.carousel.binding.CarouselViewBindingAdapter.bindCarouselPadding(this.carouselViewPager, stylePaddingLeft, stylePaddingTop, stylePaddingRight, stylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
        }
        // Visibility is applied to the FrameLayout around the tab layout, not to the tab layout
        // itself; with a null state the value passed is false.
        if ((dirtyFlags & 0xaL) != 0) {

            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.carouselTabLayoutContainer, stateShowIndicator);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the whole style object taken straight from mStyle, so even a pass caused only
            // by a state or callback change gives bindCarousel the current style, items, tab
            // layout and callback together.
            rogers.platform.view.adapter.common.carousel.binding.CarouselViewBindingAdapter.bindCarousel(this.carouselViewPager, stateItems, this.carouselTabLayout, style, callback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): state
        flag 2 (0x4L): style
        flag 3 (0x8L): null
    flag mapping end*/
}
