/*
 * Applies an AlertDialogStyle to a dialog layout. The style's own background goes to the root
 * ConstraintLayout, and its nested title and message styles go to the two text views. setStyle
 * stores the style, sets a dirty bit and asks for a rebind. executeBindings later takes the dirty
 * bits, reads every value out of the style objects and pushes them through view setters and
 * binding adapters. The dirty-flag word is the only state shared between the setters and
 * executeBindings, and every access to it synchronizes on this. The recycler and button-container
 * views are only located and passed to the parent class; no style value is bound to them here.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;
import rogers.platform.view.R;

public class LayoutDialogBindingImpl extends LayoutDialogBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by their resource id and stored at the given index of the
        // bindings array; indices 3 and 4 must stay below the array size of 5 requested in the
        // public constructor, while slots 0 to 2 are filled from the views the layout marks for
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_dialog, 3);
        sViewsWithIds.put(R.id.container_dialog_buttons, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and returns a 5-slot array: slot 0 is the root
     * ConstraintLayout, slots 1 and 2 the two text views, slot 3 the recycler and slot 4 the
     * button container, matching the casts in the private constructor.
     */
    public LayoutDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the parent is the count of observable local fields; none are tracked, which
     * is why onFieldChange can always return false. Each cast must match the view type in the
     * layout, or construction fails with a ClassCastException.
     */
    private LayoutDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once mapping has found them, and setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.textDialogMessage.setTag(null);
        this.textDialogTitle.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings runs even if no style is ever set: the 0x2 bit
        // passes the 0x3 mask and every view receives the zero defaults.
        invalidateAll();
    }

    /**
     * Plain assignment, not OR, so any pending 0x1 bit is replaced; the full pass still runs
     * because 0x2 is inside the 0x3 mask. Example: pending 0x1 becomes 0x2, and 0x2 & 0x3 = 2,
     * which is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including the all-ones starting value that exists until
     * the constructor's invalidateAll replaces it.
     */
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
     * Returns true only for the BR.style id; any other id is left alone and reported as false. A
     * value of the wrong type for the style id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.style == variableId) {
            setStyle((rogers.platform.view.dialog.AlertDialogStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written first and the 0x1 bit is then set under the lock. Listeners on the
     * bindable style property are notified and a rebind is scheduled. A null style is allowed and
     * makes the next pass apply all zero defaults.
     */
    @Override
    public void setStyle(@Nullable rogers.platform.view.dialog.AlertDialogStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in two phases: it first reads all values from the style into locals, then applies them
     * to the root and both text views. The views are touched only when a dirty bit was set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the bits in one locked step means a setStyle that lands
        // after this point sets its bit again and gets its own later pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rogers.platform.view.dialog.AlertDialogStyle style = mStyle;
        // These zero defaults are what the views receive when the style, or one of its nested
        // styles, is null.
        int styleBackground = 0;
        float styleTitleLineSpacingMultiplier = 0f;
        int styleMessageGravity = 0;
        float styleMessageLineSpacingMultiplier = 0f;
        float styleMessagePaddingLeft = 0f;
        float styleMessagePaddingTop = 0f;
        float styleMessagePaddingRight = 0f;
        float styleMessagePaddingBottom = 0f;
        int styleMessageBackground = 0;
        int styleTitleEllipsize = 0;
        int styleMessageTextAppearance = 0;
        int styleTitleGravity = 0;
        int styleMessageEllipsize = 0;
        float styleTitlePaddingBottom = 0f;
        int styleTitleBackground = 0;
        float styleTitlePaddingTop = 0f;
        int styleTitleTextAppearance = 0;
        float styleTitlePaddingLeft = 0f;
        float styleTitlePaddingRight = 0f;
        rogers.platform.view.dialog.AlertDialogTitleStyle styleTitleStyle = null;
        rogers.platform.view.dialog.AlertDialogMessageStyle styleMessageStyle = null;

        // Either bit triggers the reads: 0x1 comes from setStyle and 0x2 from invalidateAll.
        // Example: dirtyFlags 0x1 gives 0x1 & 0x3 = 1, so the style is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When style is null, titleStyle and messageStyle stay null too, so both nested
                // blocks below are skipped.
                if (style != null) {
                    // read style.background
                    styleBackground = style.getBackground();
                    // read style.titleStyle
                    styleTitleStyle = style.getTitleStyle();
                    // read style.messageStyle
                    styleMessageStyle = style.getMessageStyle();
                }


                // The title style is checked on its own, so a style with a message style but no
                // title style still fills the message values.
                if (styleTitleStyle != null) {
                    // read style.titleStyle.lineSpacingMultiplier
                    styleTitleLineSpacingMultiplier = styleTitleStyle.getLineSpacingMultiplier();
                    // read style.titleStyle.gravity
                    styleTitleGravity = styleTitleStyle.getGravity();
                    // read style.titleStyle.ellipsize
                    styleTitleEllipsize = styleTitleStyle.getEllipsize();
                    // read style.titleStyle.paddingBottom
                    styleTitlePaddingBottom = styleTitleStyle.getPaddingBottom();
                    // read style.titleStyle.paddingTop
                    styleTitlePaddingTop = styleTitleStyle.getPaddingTop();
                    // read style.titleStyle.paddingLeft
                    styleTitlePaddingLeft = styleTitleStyle.getPaddingLeft();
                    // read style.titleStyle.paddingRight
                    styleTitlePaddingRight = styleTitleStyle.getPaddingRight();
                    // read style.titleStyle.textAppearance
                    styleTitleTextAppearance = styleTitleStyle.getTextAppearance();
                    // read style.titleStyle.background
                    styleTitleBackground = styleTitleStyle.getBackground();
                }

                if (styleMessageStyle != null) {
                    // read style.messageStyle.lineSpacingMultiplier
                    styleMessageLineSpacingMultiplier = styleMessageStyle.getLineSpacingMultiplier();
                    // read style.messageStyle.gravity
                    styleMessageGravity = styleMessageStyle.getGravity();
                    // read style.messageStyle.ellipsize
                    styleMessageEllipsize = styleMessageStyle.getEllipsize();
                    // read style.messageStyle.paddingLeft
                    styleMessagePaddingLeft = styleMessageStyle.getPaddingLeft();
                    // read style.messageStyle.paddingTop
                    styleMessagePaddingTop = styleMessageStyle.getPaddingTop();
                    // read style.messageStyle.paddingRight
                    styleMessagePaddingRight = styleMessageStyle.getPaddingRight();
                    // read style.messageStyle.paddingBottom
                    styleMessagePaddingBottom = styleMessageStyle.getPaddingBottom();
                    // read style.messageStyle.textAppearance
                    styleMessageTextAppearance = styleMessageStyle.getTextAppearance();
                    // read style.messageStyle.background
                    styleMessageBackground = styleMessageStyle.getBackground();
                }
        }
        // Applies every value read above, defaults included, so a null style resets gravity,
        // padding and line spacing to zero rather than leaving earlier values. Padding floats go
        // through the androidx adapters; background, ellipsize and text appearance go through the
        // module's own adapters.
        if ((dirtyFlags & 0x3L) != 0) {

            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
            this.textDialogMessage.setGravity(styleMessageGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.textDialogMessage, styleMessageLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.textDialogMessage, styleMessagePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.textDialogMessage, styleMessagePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.textDialogMessage, styleMessagePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.textDialogMessage, styleMessagePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.textDialogMessage, styleMessageBackground);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.textDialogMessage, styleMessageEllipsize);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textDialogMessage, styleMessageTextAppearance);
            this.textDialogTitle.setGravity(styleTitleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.textDialogTitle, styleTitleLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.textDialogTitle, styleTitlePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.textDialogTitle, styleTitlePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.textDialogTitle, styleTitlePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.textDialogTitle, styleTitlePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.textDialogTitle, styleTitleBackground);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.textDialogTitle, styleTitleEllipsize);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textDialogTitle, styleTitleTextAppearance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
