/*
 * Keeps the four views of the vertical dialog button layout in step with an
 * AlertDialogButtonContainerStyle. setStyle stores the style, raises dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings then snapshots and clears mDirtyFlags
 * under the object's lock, reads every container and button value from the style, and pushes them
 * onto the root LinearLayout and the three buttons. All three buttons receive identical values
 * taken from the one nested button style.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.view.BR;
import rogers.platform.view.dialog.AlertDialogButtonContainerStyle;

public class LayoutDialogVerticalButtonsBindingImpl extends LayoutDialogVerticalButtonsBinding  {

    /**
     * Both tables are null because there are no included layouts and no views tracked only by id.
     * Every bound view therefore comes straight from the array that mapBindings returns.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Number of Views: 4
    public LayoutDialogVerticalButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of four views. The private constructor reads index 0 as the
        // root LinearLayout and indexes 1 to 3 as the buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private LayoutDialogVerticalButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                   View root, Object[] bindings) {
        // Index order matters here: bindings[3] becomes the negative button, [2] the neutral and
        // [1] the positive, matching the parent constructor's parameter order. Swapping the
        // indices would expose and style the wrong views. The 0 means no observable fields are
        // tracked, which is why onFieldChange never reacts.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The views are now held in fields, so their tags are no longer needed to find them and
        // are cleared.
        this.buttonDialogNegative.setTag(null);
        this.buttonDialogNeutral.setTag(null);
        this.buttonDialogPositive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view finds this
        // instance.
        setRootTag(root);

        // Marks everything dirty so the first executeBindings writes values even if setStyle is
        // never called. With a null style every value written is 0.
        invalidateAll();
    }

    /**
     * Assigning 0x2 replaces any pending bits rather than adding to them. This loses nothing,
     * because executeBindings tests the mask 0x3 and either bit forces the same full pass.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent setStyle and executeBindings calls.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.style is accepted; any other id returns false and leaves state untouched. A
        // non-null value of another type throws ClassCastException at the cast.
        if (BR.style == variableId) {
            setStyle((AlertDialogButtonContainerStyle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed and resets every bound value to 0 on the next pass. The field is written
     * before the flag is raised, so a pass that sees bit 0x1 reads the new style.
     * notifyPropertyChanged informs this binding's observers before the rebind is queued.
     */
    public void setStyle(@Nullable AlertDialogButtonContainerStyle Style) {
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
        // Copying and zeroing the flags in one locked step matters for setStyle calls made
        // mid-pass. Such a call sets a fresh bit and triggers another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mStyle is read once into a local, so the whole pass uses one object even if setStyle
        // swaps it meanwhile.
        rogers.platform.view.dialog.AlertDialogButtonContainerStyle style = mStyle;
        // These defaults of 0 and null are what the views receive when the style or its button
        // style is null.
        int styleButtonStyleMinHeight = 0;
        int styleButtonStyleWidth = 0;
        float styleButtonStylePaddingBottom = 0;
        int styleButtonStyleGravity = 0;
        float styleButtonStyleLineSpacingMultiplier = 0;
        float styleButtonStylePaddingLeft = 0;
        float styleButtonStylePaddingTop = 0;
        int styleButtonStyleTextAppearance = 0;
        int styleButtonStyleHeight = 0;
        float styleButtonStyleWeight = 0;
        float stylePaddingLeft = 0;
        rogers.platform.view.dialog.AlertDialogButtonStyle styleButtonStyle = null;
        int styleDivider = 0;
        float styleButtonStylePaddingRight = 0;
        int styleShowDividers = 0;
        float stylePaddingRight = 0;
        int styleGravity = 0;
        float stylePaddingTop = 0;
        float stylePaddingBottom = 0;
        int styleButtonStyleBackground = 0;

        // The mask 0x3 covers both the style bit and the invalidate bit. For example, after
        // invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 2 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null style skips all container reads and leaves styleButtonStyle null, so the
                // button block below is skipped as well.
                if (style != null) {
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.divider
                    styleDivider = style.getDivider();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.showDividers
                    styleShowDividers = style.getShowDividers();
                    // read style.buttonStyle
                    styleButtonStyle = style.getButtonStyle();
                    // read style.gravity
                    styleGravity = style.getGravity();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                }


                // The button style can be null even when the style is not. In that case every
                // button value stays 0.
                if (styleButtonStyle != null) {
                    // read style.buttonStyle.minHeight
                    styleButtonStyleMinHeight = styleButtonStyle.getMinHeight();
                    // read style.buttonStyle.width
                    styleButtonStyleWidth = styleButtonStyle.getWidth();
                    // read style.buttonStyle.paddingBottom
                    styleButtonStylePaddingBottom = styleButtonStyle.getPaddingBottom();
                    // read style.buttonStyle.gravity
                    styleButtonStyleGravity = styleButtonStyle.getGravity();
                    // read style.buttonStyle.lineSpacingMultiplier
                    styleButtonStyleLineSpacingMultiplier = styleButtonStyle.getLineSpacingMultiplier();
                    // read style.buttonStyle.paddingLeft
                    styleButtonStylePaddingLeft = styleButtonStyle.getPaddingLeft();
                    // read style.buttonStyle.paddingTop
                    styleButtonStylePaddingTop = styleButtonStyle.getPaddingTop();
                    // read style.buttonStyle.textAppearance
                    styleButtonStyleTextAppearance = styleButtonStyle.getTextAppearance();
                    // read style.buttonStyle.height
                    styleButtonStyleHeight = styleButtonStyle.getHeight();
                    // read style.buttonStyle.weight
                    styleButtonStyleWeight = styleButtonStyle.getWeight();
                    // read style.buttonStyle.paddingRight
                    styleButtonStylePaddingRight = styleButtonStyle.getPaddingRight();
                    // read style.buttonStyle.background
                    styleButtonStyleBackground = styleButtonStyle.getBackground();
                }
        }
        // This uses the same mask as the read block, so either both blocks run or neither does.
        if ((dirtyFlags & 0x3L) != 0) {

                // The same twelve button values are applied, in the same order, to the negative,
                // neutral and positive buttons.
                this.buttonDialogNegative.setGravity(styleButtonStyleGravity);
                TextViewBindingAdapter.setLineSpacingMultiplier(this.buttonDialogNegative, styleButtonStyleLineSpacingMultiplier);
                ViewBindingAdapter.setPaddingBottom(this.buttonDialogNegative, styleButtonStylePaddingBottom);
                ViewBindingAdapter.setPaddingLeft(this.buttonDialogNegative, styleButtonStylePaddingLeft);
                ViewBindingAdapter.setPaddingRight(this.buttonDialogNegative, styleButtonStylePaddingRight);
                ViewBindingAdapter.setPaddingTop(this.buttonDialogNegative, styleButtonStylePaddingTop);
                // Background, height, weight, width, minimum height and text appearance go through
                // rogers.platform.view.binding.adapters rather than androidx. Their treatment of a
                // 0 value is decided in those adapters.
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.buttonDialogNegative, styleButtonStyleBackground);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.buttonDialogNegative, styleButtonStyleHeight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWeight(this.buttonDialogNegative, styleButtonStyleWeight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.buttonDialogNegative, styleButtonStyleWidth);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewMinHeight(this.buttonDialogNegative, styleButtonStyleMinHeight);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.buttonDialogNegative, styleButtonStyleTextAppearance);
                this.buttonDialogNeutral.setGravity(styleButtonStyleGravity);
                TextViewBindingAdapter.setLineSpacingMultiplier(this.buttonDialogNeutral, styleButtonStyleLineSpacingMultiplier);
                ViewBindingAdapter.setPaddingBottom(this.buttonDialogNeutral, styleButtonStylePaddingBottom);
                ViewBindingAdapter.setPaddingLeft(this.buttonDialogNeutral, styleButtonStylePaddingLeft);
                ViewBindingAdapter.setPaddingRight(this.buttonDialogNeutral, styleButtonStylePaddingRight);
                ViewBindingAdapter.setPaddingTop(this.buttonDialogNeutral, styleButtonStylePaddingTop);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.buttonDialogNeutral, styleButtonStyleBackground);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.buttonDialogNeutral, styleButtonStyleHeight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWeight(this.buttonDialogNeutral, styleButtonStyleWeight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.buttonDialogNeutral, styleButtonStyleWidth);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewMinHeight(this.buttonDialogNeutral, styleButtonStyleMinHeight);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.buttonDialogNeutral, styleButtonStyleTextAppearance);
                this.buttonDialogPositive.setGravity(styleButtonStyleGravity);
                TextViewBindingAdapter.setLineSpacingMultiplier(this.buttonDialogPositive, styleButtonStyleLineSpacingMultiplier);
                ViewBindingAdapter.setPaddingBottom(this.buttonDialogPositive, styleButtonStylePaddingBottom);
                ViewBindingAdapter.setPaddingLeft(this.buttonDialogPositive, styleButtonStylePaddingLeft);
                ViewBindingAdapter.setPaddingRight(this.buttonDialogPositive, styleButtonStylePaddingRight);
                ViewBindingAdapter.setPaddingTop(this.buttonDialogPositive, styleButtonStylePaddingTop);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.buttonDialogPositive, styleButtonStyleBackground);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.buttonDialogPositive, styleButtonStyleHeight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWeight(this.buttonDialogPositive, styleButtonStyleWeight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.buttonDialogPositive, styleButtonStyleWidth);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewMinHeight(this.buttonDialogPositive, styleButtonStyleMinHeight);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.buttonDialogPositive, styleButtonStyleTextAppearance);

                // The container takes only the outer style values: gravity, the four paddings, the
                // divider and which dividers show.
                this.mboundView0.setGravity(styleGravity);
                ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
                ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
                ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
                ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setDivider(this.mboundView0, styleDivider);
            // LinearLayout.setShowDividers exists only from API 11, so the divider mode is not
            // applied on builds below that level.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setShowDividers(styleShowDividers);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): null
    flag mapping end*/
}
