/*
 * Copies an overage row's left and right text from its state, and its padding, backgrounds and
 * text appearances from its style. setState and setStyle store the value, OR bit 1 or 2 into
 * dirtyFlags and request a rebind. executeBindings then takes the accumulated bits under the lock,
 * resets them, and rewrites only the groups those bits select. Bit 4 stands for the full pass and
 * is the value invalidateAll leaves.
 */
package rogers.platform.feature.usage.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.feature.usage.ui.overage.overage.adapter.OverageColumnBackgroundStyle;
import rogers.platform.feature.usage.ui.overage.overage.adapter.OverageTableRowViewState;
import rogers.platform.feature.usage.ui.overage.overage.adapter.OverageTableRowViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.TextViewBindingAdapter;

public class ItemOverageTableRowBindingImpl
        extends ItemOverageTableRowBinding {

    @NonNull
    public final RelativeLayout rowLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public ItemOverageTableRowBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots filled by tag, with no id map: index 0 is the row layout, 1 the left text
        // and 2 the right text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemOverageTableRowBindingImpl(final DataBindingComponent bindingComponent,
                                           final View root,
                                           final Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        // Clears the tags that mapBindings used to locate each view.
        this.leftTextView.setTag(null);
        this.rowLayout = (RelativeLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.rightTextView.setTag(null);
        // Ties root to this binding so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // The mask is read and zeroed in one locked step, so a setter running during this pass
        // leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OverageTableRowViewState state = this.state;
        OverageTableRowViewStyle style = this.style;

        CharSequence rightText = null;
        CharSequence leftText = null;
        // Mask 5 is bits 1 and 4, so text is reread after setState or the full pass; a null state
        // leaves both texts null, and null is then passed to setText.
        if ((dirtyFlags & 5L) != 0x0L) {

            if (state != null) {
                rightText = state.getRightText();
                leftText = state.getLeftText();
            }
        }
        float paddingLeft = 0.0f;
        TextViewTextStyle textViewTextStyleLeftTextView_leftTextAppearance = null;
        OverageColumnBackgroundStyle colorStyleLeftTextView_leftTextBackground = null;
        float paddingRight = 0f;
        float paddingTop = 0f;
        OverageColumnBackgroundStyle colorStyleRightTextView_rightTextBackground = null;
        float paddingBottom = 0f;
        int bgColorLeftTextViewLeftTextBackground = 0;
        int background = 0;
        TextViewTextStyle textViewTextStyleRightTextView_rightTextAppearance = null;
        int textAppearanceLeftTextView_leftTextAppearance = 0;
        int textAppearanceRightTextView_rightTextAppearance = 0;
        int bgColorRightTextViewRightTextBackground = 0;
        // Mask 6 is bits 2 and 4. With a null style every nested style stays null, the null checks
        // below skip them, and zeros are written as padding, background and appearance.
        if ((dirtyFlags & 6L) != 0x0L) {
            if (style != null) {
                paddingLeft = style.getPaddingLeft();
                textViewTextStyleLeftTextView_leftTextAppearance = style.getLeftTextAppearance();
                colorStyleLeftTextView_leftTextBackground = style.getLeftTextBackgroundAppearance();
                paddingRight = style.getPaddingRight();
                paddingTop = style.getPaddingTop();
                colorStyleRightTextView_rightTextBackground = style.getRightTextBackgroundAppearance();
                paddingBottom = style.getPaddingBottom();
                background = style.getBackground();
                textViewTextStyleRightTextView_rightTextAppearance = style.getRightTextAppearance();
            }
            if (null != textViewTextStyleLeftTextView_leftTextAppearance) {
                textAppearanceLeftTextView_leftTextAppearance = textViewTextStyleLeftTextView_leftTextAppearance.getTextAppearance();
            }
            if (null != colorStyleLeftTextView_leftTextBackground) {
                // Each column's colour comes from its own background style, so a missing one
                // yields colour 0 for that column only.
                bgColorLeftTextViewLeftTextBackground = colorStyleLeftTextView_leftTextBackground.getBgColorCode();
            }
            if (null != colorStyleRightTextView_rightTextBackground) {
                bgColorRightTextViewRightTextBackground = colorStyleRightTextView_rightTextBackground.getBgColorCode();
            }
            if (null != textViewTextStyleRightTextView_rightTextAppearance) {
                textAppearanceRightTextView_rightTextAppearance = textViewTextStyleRightTextView_rightTextAppearance.getTextAppearance();
            }
        }
        if ((dirtyFlags & 6L) != 0) {


            // Vertical padding goes on each text view while horizontal padding goes on the row
            // layout, so both columns get the same top and bottom values.
            ViewBindingAdapter.setPaddingTop(this.leftTextView, paddingTop);
            ViewBindingAdapter.setPaddingBottom(this.leftTextView, paddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.leftTextView, bgColorLeftTextViewLeftTextBackground);
            TextViewBindingAdapter.setTextAppearance(this.leftTextView, textAppearanceLeftTextView_leftTextAppearance);
            ViewBindingAdapter.setPaddingLeft(this.rowLayout, paddingLeft);
            ViewBindingAdapter.setPaddingRight(this.rowLayout, paddingRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rowLayout, background);
            ViewBindingAdapter.setPaddingTop(this.rightTextView, paddingTop);
            ViewBindingAdapter.setPaddingBottom(this.rightTextView, paddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rightTextView, bgColorRightTextViewRightTextBackground);
            TextViewBindingAdapter.setTextAppearance(this.rightTextView, textAppearanceRightTextView_rightTextAppearance);

        }
        if ((dirtyFlags & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTextView, leftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, rightText);
        }
    }

    @Override
    public final boolean onFieldChange(final int fieldId, final Object object, final int fieldType) {
        // No observable fields are tracked, so field-change callbacks never mark anything dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4, which both masks 5 and 6 contain, so the next pass rewrites text and
            // style alike; earlier pending bits are replaced.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits for the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Ids 4 and 5 select state and style; any other id returns false without changing
        // anything.
        if (4 == variableId) {
            setState((OverageTableRowViewState) variable);
        } else if (5 == variableId) {
            setStyle((OverageTableRowViewStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable final OverageTableRowViewState state) {
        this.state = state;
        synchronized (this) {
            // Bit 1 reruns only the text group, since mask 6 lacks it.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable final OverageTableRowViewStyle style) {
        this.style = style;
        synchronized (this) {
            // Bit 2 reruns only the style group, since mask 5 lacks it.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
