/*
 * Binds a banner row with a left and a right action, each a clickable container holding an image
 * and an icon, plus a divider beside the right action. Setters mark a dirty bit and request a
 * rebind, and executeBindings takes the bits and updates only the views they affect. State chooses
 * the action images and whether the right side and divider show. Style supplies the icons and one
 * background shared by both containers. A tap on either container reports the banner id with that
 * side's action id.
 */
package rogers.platform.feature.usage.databinding;

import rogers.platform.feature.usage.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class ItemBannerBindingImpl extends ItemBannerBinding implements rogers.platform.feature.usage.generated.callback.OnClickListener.Listener {

    /**
     * Places the top layout id at slot 8 of the binding array; no field takes that slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 8);
    }
    /**
     * Listener id 1 belongs to the left container and id 2 to the right; _internalCallbackOnClick
     * tells them apart by this id.
     */
    @Nullable
    public final rogers.platform.feature.usage.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final rogers.platform.feature.usage.generated.callback.OnClickListener mCallback3;

    public ItemBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array; slots 0 to 7 feed the view fields and slot 8 comes
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Slot order: 4 divider, 2 and 3 left image and icon, 1 left container, 0 center layout, 6 and
     * 7 right image and icon, 5 right container.
     */
    private ItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.rightDivider.setTag(null);
        this.leftActionImage.setTag(null);
        this.leftActionIcon.setTag(null);
        this.leftActionContainer.setTag(null);
        this.centerLayout.setTag(null);
        this.rightActionImage.setTag(null);
        this.rightActionIcon.setTag(null);
        this.rightActionContainer.setTag(null);
        setRootTag(root);
        mCallback2 = new rogers.platform.feature.usage.generated.callback.OnClickListener(this, 1);
        mCallback3 = new rogers.platform.feature.usage.generated.callback.OnClickListener(this, 2);
        // Only bit 0x8 is set, so the first pass writes every view and attaches both listeners
        // while state and style are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are 4 state, 5 style and 1 callback; false is returned for any other id.
        boolean variableSet = true;
        if (4 == variableId) {
            setState((rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewStyle) variable);
        }
        else if (1 == variableId) {
            setCallback((rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewHolder.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 passes none of the masks in executeBindings, so a new callback changes no view; the
     * tap handler reads mCallback when clicked.
     */
    @Override
    public void setCallback(@Nullable rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewHolder.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x1 passes mask 0x9, refreshing only action images and visibility.
     */
    @Override
    public void setState(@Nullable rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2 passes mask 0xa, refreshing only the icons and both container backgrounds.
     */
    @Override
    public void setStyle(@Nullable rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a bit set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateRightActionImageSrc = 0;
        // With a null state, showRightAction stays false and both images get resource 0, and these
        // defaults are still written on a state or initial pass.
        boolean stateShowRightAction = false;
        rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewState state = mState;
        int stateLeftActionImageSrc = 0;
        int styleLeftActionIconSrc = 0;
        int stylePlanCardViewBackground = 0;
        int styleRightActionIconSrc = 0;
        rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewStyle style = mStyle;

        if ((dirtyFlags & 0x9L) != 0) {



                if (state != null) {
                    // read state.rightActionImageSrc
                    stateRightActionImageSrc = state.getRightActionImageSrc();
                    // read state.showRightAction
                    stateShowRightAction = state.getShowRightAction();
                    // read state.leftActionImageSrc
                    stateLeftActionImageSrc = state.getLeftActionImageSrc();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (style != null) {
                    // read style.leftActionIconSrc
                    styleLeftActionIconSrc = style.getLeftActionIconSrc();
                    // read style.background
                    stylePlanCardViewBackground = style.getBackground();
                    // read style.rightActionIconSrc
                    styleRightActionIconSrc = style.getRightActionIconSrc();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // One showRightAction value drives both the divider and the right container, so the
            // two always switch together.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.rightDivider, stateShowRightAction);
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.leftActionImage, stateLeftActionImageSrc);
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.rightActionImage, stateRightActionImageSrc);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.rightActionContainer, stateShowRightAction);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.leftActionIcon, styleLeftActionIconSrc);
            // The same background resource goes to both containers, and the center layout gets
            // none.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.leftActionContainer, stylePlanCardViewBackground);
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.rightActionIcon, styleRightActionIconSrc);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rightActionContainer, stylePlanCardViewBackground);
        }
        // Listeners are attached only on the initial pass, and the right container gets its
        // listener whatever showRightAction is.
        if ((dirtyFlags & 0x8L) != 0) {

            this.leftActionContainer.setOnClickListener(mCallback2);
            this.rightActionContainer.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewState state = mState;
        rogers.platform.feature.usage.ui.overview.overview.adapter.BannerViewHolder.Callback callback = mCallback;
        boolean callbackNull = false;
        boolean stateNull = false;

        // Source 1 is the left container and 2 the right; both need callback and state present at
        // tap time and differ only in passing the left or right action id with the banner id. Any
        // other source id does nothing.
        switch(sourceId) {
            case 1: {
                callbackNull = (callback) != (null);
                stateNull = (state) != (null);

                if((callbackNull)&&(stateNull)) {
                    callback.onBannerViewClicked(state.getId(), state.getLeftActionId());
                }
                break;
            }
            case 2: {
                callbackNull = (callback) != (null);
                stateNull = (state) != (null);

                if((callbackNull)&&(stateNull)) {
                    callback.onBannerViewClicked(state.getId(), state.getRightActionId());
                }
                break;
            }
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
