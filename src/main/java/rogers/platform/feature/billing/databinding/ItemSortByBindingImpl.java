/*
 * Binds a sort-by row to three variables. SortByViewState supplies the sort-method text.
 * SortByViewStyle supplies padding, background, the arrow icon and the text appearance of both
 * labels. A SortByViewHolder.Callback hears taps on the whole row. Setters store their variable,
 * set a dirtyFlags bit and request a rebind. executeBindings takes and clears the bits under the
 * lock and updates only the affected views. The click listener is attached on the first full bind
 * and reads the current callback at tap time.
 */
package rogers.platform.feature.billing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.feature.billing.generated.callback.OnClickListener;
import rogers.platform.feature.billing.ui.common.adapter.SortByViewHolder;
import rogers.platform.feature.billing.ui.common.adapter.SortByViewState;
import rogers.platform.feature.billing.ui.common.adapter.SortByViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.TextViewBindingAdapter;

/**
 * Bits in dirtyFlags are 0x1 for state, 0x2 for style, 0x4 for callback and 0x8 for full
 * invalidation, which is a different order from ItemPtpBindingImpl. State-driven text uses mask
 * 0x9 and style-driven views use mask 0xa.
 */
public class ItemSortByBindingImpl extends ItemSortByBinding implements rogers.platform.feature.billing.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final OnClickListener clickListener;
    // dirty flag
    public long dirtyFlags = -1L;

    public ItemSortByBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Slot 0 is the RelativeLayout root. The superclass receives bindings[1] as
        // downArrowImage, bindings[3] as sortByText and bindings[2] as sortMethodText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemSortByBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, Object[] bindings) {
        super(bindingComponent, root,
            (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.downArrowImage.setTag(null);
        this.sortByText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sortMethodText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new rogers.platform.feature.billing.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with 0x8 and schedules the first bind, which sets the text and
        // style and attaches the click listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches masks 0x9, 0xa and 0x8, so the next pass refreshes the text, the
                // style and the listener together.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged: 4 for state, 5
        // for style and 1 for callback. Any other id returns false.
        if (4 == variableId) {
            setState((rogers.platform.feature.billing.ui.common.adapter.SortByViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((rogers.platform.feature.billing.ui.common.adapter.SortByViewStyle) variable);
        }
        else if (1 == variableId) {
            setCallback((rogers.platform.feature.billing.ui.common.adapter.SortByViewHolder.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable rogers.platform.feature.billing.ui.common.adapter.SortByViewState State) {
        // Bit 0x1 matches only mask 0x9, so a new state re-sets just the sort-method text.
        this.mState = State;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.feature.billing.ui.common.adapter.SortByViewStyle Style) {
        // Bit 0x2 matches only mask 0xa, so the arrow icon, both text appearances, padding and
        // background are re-applied while the text is left as it was.
        this.mStyle = Style;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable rogers.platform.feature.billing.ui.common.adapter.SortByViewHolder.Callback Callback) {
        // Bit 0x4 matches no mask in executeBindings, because the callback is only read when the
        // row is tapped.
        this.mCallback = Callback;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        rogers.platform.feature.billing.ui.common.adapter.SortByViewHolder.Callback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // mCallback was read once into a local, so a concurrent setCallback(null) cannot cause a
        // call on null. With no callback set, the tap is ignored.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onSortByClicked();
        }
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a setter running during this pass leaves its bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        int baseStyleBackground = 0;
        float baseStylePaddingBottom = 0f;
        int sortMethodTextViewStyleTextStyleTextAppearance = 0;
        int baseStyleDownArrowIcon = 0;
        java.lang.CharSequence stateSortByMethod = null;
        rogers.platform.feature.billing.ui.common.adapter.SortByViewState state = mState;
        float baseStylePaddingLeft = 0f;
        int sortByTextViewStyleTextStyleTextAppearance = 0;
        float baseStylePaddingRight = 0f;
        rogers.platform.feature.billing.ui.common.adapter.SortByViewStyle style = mStyle;
        float baseStylePaddingTop = 0f;

        // With a null state, stateSortByMethod stays null and the sort-method text is shown empty.
        if ((dirtyFlags & 0x9L) != 0) {

                if (state != null) {
                    // read state.sortByMethod
                    stateSortByMethod = state.getSortByMethod();
                }
        }
        // A null style leaves the paddings at 0f and the icon, background and both appearance ids
        // at 0. A missing nested text style leaves only its own appearance id at 0.
        if ((dirtyFlags & 0xaL) != 0) {

                if (style != null) {
                    // read style.downArrowIcon
                    baseStyleDownArrowIcon = style.getDownArrowIcon();
                    // read style.paddingLeft
                    baseStylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    baseStylePaddingRight = style.getPaddingRight();
                    // read style.paddingTop
                    baseStylePaddingTop = style.getPaddingTop();
                    // read style.paddingBottom
                    baseStylePaddingBottom = style.getPaddingBottom();
                    // read style.sortMethodTextAppearance
                    TextViewTextStyle styleSortMethodTextAppearance = style.getSortMethodTextAppearance();
                    // read style.background
                    baseStyleBackground = style.getBackground();
                    // read style.sortByTextAppearance
                    TextViewTextStyle styleSortByTextAppearance = style.getSortByTextAppearance();

                    if (styleSortMethodTextAppearance != null) {
                        // read style.sortMethodTextAppearance.textAppearance
                        sortMethodTextViewStyleTextStyleTextAppearance = styleSortMethodTextAppearance.getTextAppearance();
                    }
                    if (styleSortByTextAppearance != null) {
                        // read style.sortByTextAppearance.textAppearance
                        sortByTextViewStyleTextStyleTextAppearance = styleSortByTextAppearance.getTextAppearance();
                    }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageViewResource(this.downArrowImage, baseStyleDownArrowIcon);
            TextViewBindingAdapter.setTextAppearance(this.sortByText, sortByTextViewStyleTextStyleTextAppearance);
            ViewBindingAdapter.setPaddingLeft(this.rootLayout, baseStylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.rootLayout, baseStylePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.rootLayout, baseStylePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.rootLayout, baseStylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, baseStyleBackground);
            TextViewBindingAdapter.setTextAppearance(this.sortMethodText, sortMethodTextViewStyleTextStyleTextAppearance);
        }
        // Only full invalidation attaches the listener, so it is set after construction and then
        // kept.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        // For example, setState alone leaves flags at 0x1. Then only the state read above and this
        // text update run, and every style-driven view keeps its values.
        if ((dirtyFlags & 0x9L) != 0) {
            this.sortMethodText.setText(stateSortByMethod);
        }
    }

}
