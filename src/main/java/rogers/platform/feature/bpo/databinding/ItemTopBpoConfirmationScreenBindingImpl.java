/*
 * Concrete binding for the confirmation screen's top block: the state supplies the title and
 * subtitle text, and the style supplies the icon resource and each text view's gravity and text
 * appearance. Setters mark bit 0x1 (state) or 0x2 (style) in mDirtyFlags and request a rebind,
 * while invalidateAll sets 0x4, which both branches of executeBindings accept. executeBindings
 * then reads only the objects whose bits are set and pushes their values onto the views.
 */
package rogers.platform.feature.bpo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemTopBpoConfirmationScreenBindingImpl
        extends ItemTopBpoConfirmationScreenBinding {

    public long mDirtyFlags = -1L;
    public ItemTopBpoConfirmationScreenBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: 0 root layout, 1 success icon, 2 title, 3 subtitle; no view is looked up by
        // id alone, so the last two arguments are null.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 4, null, null));
    }

    private ItemTopBpoConfirmationScreenBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The order follows the base constructor (icon, subtitle, title), so slots 1, 3 and 2 are
        // passed in that order; swapping the last two would put the title text on the subtitle
        // view.
        super(
                bindingComponent, root,
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // The tags only served mapBindings to find each view, so they are dropped once the
        // references are held.
        this.successIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so later lookups of that root return this instance.
        setRootTag(root);
        // Queues the first full pass with bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone matches both the 0x5 and 0x6 masks, so a full refresh rereads state and
            // style.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids: 4 = state, 5 = style
        boolean variableSet = true;
        // Ids 4 and 5 are the same as in the offer row binding; any other id, including the offer
        // row's callback id 1, returns false, and a value of the wrong type throws
        // ClassCastException.
        if (4 == variableId) {
            setState((rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationTopViewState) variable);
        } else if (5 == variableId)  {
            setStyle((rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationTopViewStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationTopViewState State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property 4 are told first, then executeBindings is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationTopViewStyle Style) {
        this.mStyle = Style;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread the icon, both gravities and both text
            // appearances.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never force a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock; a setter running during the pass sets fresh
        // bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence stateBpoConfirmationTitle = null;
        rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationTopViewState state = mState;
        java.lang.CharSequence stateBpoConfirmationSubTitle = null;
        int titleAppearanceGravity = 0;
        int subTitleAppearanceTextAppearance = 0;
        rogers.platform.view.adapter.common.TextViewTextStyle subTitleAppearance = null;
        int successIconFallbackInt = 0;
        rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationTopViewStyle style = mStyle;
        rogers.platform.view.adapter.common.TextViewTextStyle titleAppearance = null;
        int subTitleAppearanceGravity = 0;
        int titleAppearanceTextAppearance = 0;

        // 0x5 matches a state change or a full refresh; a null state sets both texts to null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (state != null) {
                // read state.bpoConfirmationTitle
                stateBpoConfirmationTitle = state.getBpoConfirmationTitle();
                // read state.bpoConfirmationSubTitle
                stateBpoConfirmationSubTitle = state.getBpoConfirmationSubTitle();
            }
        }
        // 0x6 matches a style change or a full refresh. A null style leaves the icon resource,
        // both gravities and both text appearances at 0; a style with only a title appearance
        // still binds the title but passes 0 for the subtitle values.
        if ((dirtyFlags & 0x6L) != 0) {
            if (style != null) {
                // read style.bpoConfirmationSubTitleTextAppearance
                subTitleAppearance = style.getBpoConfirmationSubTitleTextAppearance();
                // read style.bpoConfirmationTitleTextAppearance
                titleAppearance = style.getBpoConfirmationTitleTextAppearance();
                // read style.bpoConfirmationSuccessIconSrc
                successIconFallbackInt = style.getBpoConfirmationSuccessIconSrc();
            }

            if (subTitleAppearance != null) {
                // read style.bpoConfirmationSubTitleTextAppearance.gravity
                subTitleAppearanceGravity = subTitleAppearance.getGravity();
                // read style.bpoConfirmationSubTitleTextAppearance.textAppearance
                subTitleAppearanceTextAppearance = subTitleAppearance.getTextAppearance();
            }

            if (titleAppearance != null) {
                // read style.bpoConfirmationTitleTextAppearance.gravity
                titleAppearanceGravity = titleAppearance.getGravity();
                // read style.bpoConfirmationTitleTextAppearance.textAppearance
                titleAppearanceTextAppearance = titleAppearance.getTextAppearance();
            }
        }
        // Values are pushed even when 0, so a missing style part reaches the adapters and views
        // instead of being skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.successIcon, successIconFallbackInt);
            // TextView widens a gravity of 0 to top-start.
            this.subTitle.setGravity(subTitleAppearanceGravity);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.subTitle, subTitleAppearanceTextAppearance);
            this.title.setGravity(titleAppearanceGravity);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.title, titleAppearanceTextAppearance);
        }
        // On a full pass the texts are set after the appearances above.
        if ((dirtyFlags & 0x5L) != 0) {
            this.subTitle.setText(stateBpoConfirmationSubTitle);
            this.title.setText(stateBpoConfirmationTitle);
        }
    }

}
