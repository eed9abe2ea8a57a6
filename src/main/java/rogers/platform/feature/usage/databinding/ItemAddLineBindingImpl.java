/*
 * Binds one add-line row: a clickable root layout with leading and trailing icons, a label and a
 * sized divider icon, driven by a state, a style and a click callback. Each setter stores its
 * value, sets a dirty bit under the object lock and requests a rebind. executeBindings later takes
 * and clears the bits and writes only the views those bits affect. State feeds the label text,
 * style feeds the background, icons, text appearance and divider size, and the callback is read
 * only when the root is tapped.
 */
package rogers.platform.feature.usage.databinding;

import rogers.platform.feature.usage.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class ItemAddLineBindingImpl extends ItemAddLineBinding implements rogers.platform.feature.usage.generated.callback.OnClickListener.Listener {

    /**
     * Places two layout ids at slots 5 and 6 of the binding array; no field is taken from those
     * slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_add_line_lyt, 5);
        sViewsWithIds.put(R.id.right_add_line_lyt, 6);
    }
    @NonNull
    public final android.widget.ImageView iconView;
    /**
     * The one click listener, with source id 1, routes taps on the root back to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final rogers.platform.feature.usage.generated.callback.OnClickListener mCallback1;

    public ItemAddLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array (indexes 0 to 6) from the view tree before the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Slot order must match the layout mapping: 0 root, 1 label, 2 leading icon, 3 divider icon, 4
     * trailing icon; a slot holding another view type fails its cast.
     */
    private ItemAddLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.labelText.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first pass attaches it.
        mCallback1 = new rogers.platform.feature.usage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than OR-ing it in; that bit passes every mask in
     * executeBindings, so one pass rewrites all views and reattaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings takes and zeroes the flags.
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
     * Ids are 4 state, 5 style and 1 callback; any other id stores nothing and returns false, and
     * a value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setState((rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewStyle) variable);
        }
        else if (1 == variableId) {
            setCallback((rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewHolder.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is tested by no mask in executeBindings, so a new callback updates no view. The
     * click handler reads this.mCallback at tap time instead.
     */
    @Override
    public void setCallback(@Nullable rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewHolder.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x1 passes mask 0x9 only, so a new state rewrites the label text and leaves every
     * style-driven view alone.
     */
    @Override
    public void setState(@Nullable rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2 passes mask 0xa only, so a new style reapplies background, icons, text appearance,
     * line spacing and divider size but not the label text.
     */
    @Override
    public void setStyle(@Nullable rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Always false, so no field change ever triggers a rebind; updates come only through the
     * setters.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying then zeroing under the lock means a bit set by a setter during this pass
        // survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, 0f) are what reach the views when state, style or a sub-style
        // is null.
        java.lang.CharSequence stateAddLineText = null;
        int stylePlanCardViewBackground = 0;
        rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewState state = this.mState;
        int addLineChevronIconStyleIconSrc = 0;
        int styleAddLineIconStyleIconSrc = 0;
        int addLineVerticalDividerStyleIconSrc = 0;
        float addLineTextStyleLineSpacingMultiplier = 0f;
        int styleAddLineVerticalDividerStyleHeight = 0;
        int styleAddLineVerticalDividerStyleWidth = 0;
        int addLineTextStyleTextAppearance = 0;
        rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewStyle style = this.mStyle;

        // Mask 0x9 is state or initial binding; with dirty 0x1 this block runs and the style block
        // is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (state != null) {
                    // read state.addLineText
                    stateAddLineText = state.getAddLineText();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (style != null) {
                    // read style.background
                    stylePlanCardViewBackground = style.getBackground();
                    // read style.addLineTextStyle
                    rogers.platform.view.adapter.common.TextViewTextStyle styleAddLineTextStyle = style.getAddLineTextStyle();
                    // read style.addLineChevronIconStyle
                    rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineChevronIconStyle styleAddLineChevronIconStyle = style.getAddLineChevronIconStyle();
                    // read style.addLineIconStyle
                    rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineIconStyle styleAddLineIconStyle = style.getAddLineIconStyle();
                    // read style.addLineVerticalDividerStyle
                    rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineVerticalDividerStyle styleAddLineVerticalDividerStyle = style.getAddLineVerticalDividerStyle();
                    // A null sub-style yields 0 for each of its values; for example, no
                    // addLineTextStyle gives text appearance 0 and multiplier 0f, and both are
                    // still written to the label.
                    addLineTextStyleTextAppearance = (styleAddLineTextStyle != null) ? styleAddLineTextStyle.getTextAppearance() : 0;
                    styleAddLineIconStyleIconSrc = (styleAddLineIconStyle != null) ? styleAddLineIconStyle.getIconSrc() : 0;
                    addLineVerticalDividerStyleIconSrc = (styleAddLineVerticalDividerStyle != null) ? styleAddLineVerticalDividerStyle.getIconSrc() : 0;
                    addLineTextStyleLineSpacingMultiplier = (styleAddLineTextStyle != null) ? styleAddLineTextStyle.getLineSpacingMultiplier() : 0f;
                    styleAddLineVerticalDividerStyleHeight = (styleAddLineVerticalDividerStyle != null) ? styleAddLineVerticalDividerStyle.getHeight() : 0;
                    styleAddLineVerticalDividerStyleWidth = (styleAddLineVerticalDividerStyle != null) ? styleAddLineVerticalDividerStyle.getWidth() : 0;
                    addLineChevronIconStyleIconSrc = (styleAddLineChevronIconStyle != null) ? styleAddLineChevronIconStyle.getIconSrc() : 0;
                }
        }
        // Attached only on the initial pass; later changes never reattach it, since the handler
        // reads the callback at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, stylePlanCardViewBackground);
            // The leading icon takes the chevron style's image and the trailing icon takes the
            // add-line icon style's image.
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.leadingIcon, addLineChevronIconStyleIconSrc);
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.trailingIcon, styleAddLineIconStyleIconSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.labelText, addLineTextStyleLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.labelText, addLineTextStyleTextAppearance);
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.iconView, addLineVerticalDividerStyleIconSrc);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.iconView, styleAddLineVerticalDividerStyleHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.iconView, styleAddLineVerticalDividerStyleWidth);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.labelText.setText(stateAddLineText);
        }
    }

    /**
     * sourceId is not checked since only listener 1 exists; a tap does nothing unless both
     * callback and state are set, and then it passes the state's id and button id.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewHolder.Callback callback = this.mCallback;
        rogers.platform.feature.usage.ui.overview.overview.adapter.AddLineViewState state = this.mState;
        if (callback != null && state != null) {
            callback.onaddLineViewClicked(state.getId(), state.getButtonId());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): style
        flag 2 (0x4L): callback
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
