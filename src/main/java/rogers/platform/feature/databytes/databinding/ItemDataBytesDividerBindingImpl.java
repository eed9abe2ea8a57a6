/*
 * Binds a divider row: a text label inside a linear layout between a top and a bottom divider
 * view. A state object supplies the text, and a style object supplies the colors, paddings and
 * text attributes. The setters and invalidateAll record which input changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the instance lock
 * and pushes only the affected values to the views. State changes update the text, visibility and
 * content description. Style changes update gravity, line spacing, paddings, ellipsize, text
 * appearance and both divider backgrounds.
 */
package rogers.platform.feature.databytes.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.feature.databytes.ui.adapter.DataBytesDividerViewState;
import rogers.platform.feature.databytes.ui.adapter.DataBytesDividerViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;

public class ItemDataBytesDividerBindingImpl extends ItemDataBytesDividerBinding {

    // Bit 1: state changed, bit 2: style changed, bit 4: full rebind
    public long mDirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    public ItemDataBytesDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated hierarchy into an array of four views and hands it to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemDataBytesDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1 to 3 hold the two divider views and the label TextView, and they go to the
        // superclass constructor. The root layout at index 0 is kept in this class.
        super(bindingComponent, root, (TextView) bindings[2], (View) bindings[1], (View) bindings[3]);
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers the binding lookup used to locate these views, so
        // afterwards the views carry no leftover tag.
        this.dividerText.setTag((Object) null);
        this.topDivider.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.bottomDivider.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit and schedules the first bind, so every
        // view gets its values even if no setter has run yet.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them, because the full-rebind bit already
            // passes both the state mask and the style mask tested in executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 routes to setState and id 5 routes to setStyle. Any other id returns false, so the
        // caller can tell the variable is not used by this layout. A value of the wrong type fails
        // at the cast with ClassCastException.
        if (4 == variableId) {
            setState((DataBytesDividerViewState) variable);
        } else if (5 == variableId) {
            setStyle((DataBytesDividerViewStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable DataBytesDividerViewState state) {
        this.mState = state;
        synchronized (this) {
            // Sets the state bit and then schedules a rebind. The property id 4 notified below is
            // the same id that setVariable routes here.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable DataBytesDividerViewStyle style) {
        this.mStyle = style;
        synchronized (this) {
            // Sets the style bit. The property id 5 matches the id that setVariable routes to this
            // method.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change made inside an existing state or style
        // object never triggers a rebind. The caller has to call setState or setStyle again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and causes another pass, instead of having its change lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int adapterStyleDividerTextViewStyleGravity = 0;
        float adapterStyleDividerTextViewStyleTextStyleSpacingMultiplier = 0.0F;
        float adapterStyleDividerTextViewStylePaddingBottom = 0.0F;
        float adapterStyleDividerPaddingLeft = 0.0F;
        int adapterStyleDividerColor = 0;
        int adapterStyleDividerTextViewStyleTextStyleTextAppearance = 0;
        DataBytesDividerViewState state = this.mState;
        DataBytesDividerViewStyle style = this.mStyle;
        boolean stateVisibility = false;
        int adapterStyleDividerTextViewStyleTextStyleEllipsize = 0;
        String stateText = null;
        // Mask 5 means the state bit or the full-rebind bit. For example, after only setStyle the
        // flags are 2, and 2 & 5 is 0, so the text is left untouched.
        long flag5 = dirtyFlags & 5L;
        if (flag5 != 0L) {
            if (state != null) {
                stateText = state.getText();
            }
            // TextUtils.isEmpty is true for both null and "", so a null state or an empty text
            // makes stateVisibility false.
            stateVisibility = !TextUtils.isEmpty(stateText);
        }
        // Mask 6 means the style bit or the full-rebind bit. Flags of 2 or 4 give a nonzero result
        // here, while flags of 1 give 0.
        long flag6 = dirtyFlags & 6L;
        float adapterStyleDividerTextViewStylePaddingTop = 0.0F;
        float adapterStyleDividerTextViewStylePaddingRight = 0.0F;
        float adapterStyleDividerTextViewStylePaddingLeft = 0.0F;
        float adapterStyleDividerPaddingRight = 0.0F;
        float adapterStyleDividerPaddingTop = 0.0F;
        float adapterStyleDividerPaddingBottom = 0.0F;
        if (flag6 != 0L) {
            TextViewTextStyle adapterStyleDividerTextViewStyleTextStyle = null;
            TextViewStyle adapterStyleDividerTextViewStyle = null;
            // A null at any level (the style, its TextViewStyle, or that style's
            // TextViewTextStyle) leaves every later value at its zero default instead of throwing.
            if (style != null) {
                adapterStyleDividerColor = style.getDividerColor();
                adapterStyleDividerPaddingLeft = style.getPaddingLeft();
                adapterStyleDividerPaddingRight = style.getPaddingRight();
                adapterStyleDividerPaddingTop = style.getPaddingTop();
                adapterStyleDividerPaddingBottom = style.getPaddingBottom();
                adapterStyleDividerTextViewStyle = style.getTextViewStyle();
            }

            if (adapterStyleDividerTextViewStyle != null) {

                adapterStyleDividerTextViewStylePaddingBottom = adapterStyleDividerTextViewStyle.getPaddingBottom();
                adapterStyleDividerTextViewStylePaddingLeft = adapterStyleDividerTextViewStyle.getPaddingLeft();
                adapterStyleDividerTextViewStyleTextStyle = adapterStyleDividerTextViewStyle.getTextStyle();
                adapterStyleDividerTextViewStylePaddingTop = adapterStyleDividerTextViewStyle.getPaddingTop();
                adapterStyleDividerTextViewStylePaddingRight = adapterStyleDividerTextViewStyle.getPaddingRight();
            }

            if (adapterStyleDividerTextViewStyleTextStyle != null) {

                adapterStyleDividerTextViewStyleGravity = adapterStyleDividerTextViewStyleTextStyle.getGravity();
                adapterStyleDividerTextViewStyleTextStyleTextAppearance = adapterStyleDividerTextViewStyleTextStyle.getTextAppearance();
                adapterStyleDividerTextViewStyleTextStyleEllipsize = adapterStyleDividerTextViewStyleTextStyle.getEllipsize();
                adapterStyleDividerTextViewStyleTextStyleSpacingMultiplier = adapterStyleDividerTextViewStyleTextStyle.getLineSpacingMultiplier();
            }
        }

        // These calls run even when the style is null or partly null, and then they push zeros.
        // Paddings, gravity, line spacing multiplier, ellipsize, text appearance and divider color
        // are reset, not kept from the previous style.
        if (flag6 != 0L) {
            this.dividerText.setGravity(adapterStyleDividerTextViewStyleGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.dividerText, adapterStyleDividerTextViewStyleTextStyleSpacingMultiplier);
            ViewBindingAdapter.setPaddingLeft(this.dividerText, adapterStyleDividerTextViewStylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.dividerText, adapterStyleDividerTextViewStylePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.dividerText, adapterStyleDividerTextViewStylePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.dividerText, adapterStyleDividerTextViewStylePaddingBottom);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.dividerText, adapterStyleDividerTextViewStyleTextStyleEllipsize);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.dividerText, adapterStyleDividerTextViewStyleTextStyleTextAppearance);
            // The top and bottom dividers both take the same divider color value.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.topDivider, adapterStyleDividerColor);
            ViewBindingAdapter.setPaddingLeft(this.rootLayout, adapterStyleDividerPaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.rootLayout, adapterStyleDividerPaddingTop);
            ViewBindingAdapter.setPaddingRight(this.rootLayout, adapterStyleDividerPaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.rootLayout, adapterStyleDividerPaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.bottomDivider, adapterStyleDividerColor);
        }

        // The text, the visibility and the content description always change together, all from
        // the same stateText.
        if (flag5 != 0L) {
            TextViewBindingAdapter.setText(this.dividerText, stateText);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(dividerText, stateVisibility);
            // The root layout's content description is set only when the build SDK int is at least
            // 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(stateText);
            }
        }
    }
}
