/*
 * Binds one data-plan row from three inputs. A state object supplies the texts and show flags. A
 * style object supplies icons, text appearances, line spacing, divider sizes and a background. A
 * callback receives button clicks. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits under the object lock and
 * updates only the view groups those bits touch. The two click listeners made in the constructor
 * call back into _internalCallbackOnClick with a source id, and that method reads the current
 * callback and state at click time to report the row id with the left or right button id.
 */
package rogers.platform.feature.usage.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import rogers.platform.feature.usage.R;

public class ItemMonthlyDataAndAddDataBindingImpl extends ItemMonthlyDataAndAddDataBinding implements rogers.platform.feature.usage.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views that have no bound values to fixed slots in the bindings array, so
     * mapBindings can place them even though their layout tags do not name a slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 12 is the Compose view and slot 13 the legacy container; both are handed to the
        // superclass constructor and this class binds nothing to them.
        sViewsWithIds.put(R.id.unlimited_usage_compose, 12);
        sViewsWithIds.put(R.id.legacy_container, 13);
    }
    // dirty bits: 0x1 callback, 0x2 state, 0x4 style, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView horizontalDividerImage;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout leftButtonLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView verticalDividerImage;
    /**
     * Created with source id 1 and attached to footer, so its clicks report the state's left
     * button id.
     */
    @Nullable
    public final rogers.platform.feature.usage.generated.callback.OnClickListener mCallback2;
    /**
     * Created with source id 2 and attached to container, so its clicks report the state's right
     * button id.
     */
    @Nullable
    public final rogers.platform.feature.usage.generated.callback.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and fills a 14-slot array, so every index cast in the
     * private constructor must stay below 14. Indices 12 and 13 come from sViewsWithIds and the
     * rest come from tags in the layout.
     */
    public ItemMonthlyDataAndAddDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemMonthlyDataAndAddDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the superclass constructor, so reordering them
        // would bind the wrong view to a field and could throw ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            );
        // Clears the tags that mapBindings used to find each view, so those markers do not remain
        // on the live views.
        this.icon.setTag(null);
        this.container.setTag(null);
        this.subtitle.setTag(null);
        this.badge.setTag(null);
        this.row.setTag(null);
        this.message.setTag(null);
        this.title.setTag(null);
        // These three views are kept in this class rather than in the base type because only
        // executeBindings here sets their images, sizes and visibility.
        this.horizontalDividerImage = (android.widget.ImageView) bindings[11];
        this.horizontalDividerImage.setTag(null);
        this.leftButtonLayout = (android.widget.LinearLayout) bindings[4];
        this.leftButtonLayout.setTag(null);
        this.verticalDividerImage = (android.widget.ImageView) bindings[7];
        this.verticalDividerImage.setTag(null);
        this.addDataText.setTag(null);
        this.footer.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new rogers.platform.feature.usage.generated.callback.OnClickListener(this, 1);
        mCallback1 = new rogers.platform.feature.usage.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners exist, because the full-rebind pass it schedules attaches
        // mCallback1 and mCallback2 to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 0x8 is enough, since every group test in executeBindings masks with a
        // value that includes 0x8 (0xa, 0xc and 0x8).
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 4 and 5 go to callback, state and style; the same ids are sent to
        // notifyPropertyChanged by the matching setters. A value of the wrong type throws
        // ClassCastException from the cast.
        if (1 == variableId) {
            setCallback((rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewHolder.Callback) variable);
        }
        else if (4 == variableId) {
            setState((rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewStyle) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id, and
            // nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewHolder.Callback Callback) {
        // Bit 0x1 is not in any mask tested by executeBindings, so a new callback changes no view;
        // clicks still pick it up because _internalCallbackOnClick reads this.callback when the
        // click happens.
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewState State) {
        // Bit 0x2 falls inside mask 0xa, so a new state reruns only the text and visibility group;
        // for example, flags of 0x2 give 0x2 & 0xa = 0x2 but 0x2 & 0xc = 0.
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewStyle Style) {
        // Bit 0x4 falls inside mask 0xc, so a new style reruns only the icon, text appearance,
        // spacing, size and background group.
        this.style = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched by this layout, so field changes never mark anything
        // dirty.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewHolder.Callback callback = this.callback;
        // Copies both fields into locals so a setter running during the click cannot swap the
        // callback or state between the null checks and the call.
        rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewState state = this.state;

        // Source id 2 belongs to the container listener and reports the right button, while source
        // id 1 belongs to the footer listener and reports the left button; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // state != null
                boolean stateJavaLangObjectNull = false;
                // state.getRightButtonId()
                int stateRightButtonId = 0;
                // state.getId()
                int stateId = 0;

                // A click while the callback is null is dropped without any effect.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // A missing state also drops the click, since there is no row id or button id
                    // to report.
                    stateJavaLangObjectNull = (state) != (null);
                    if (stateJavaLangObjectNull) {




                        stateRightButtonId = state.getRightButtonId();
                        stateId = state.getId();

                        // For a state with id 7 and right button id 3, this calls
                        // onDataPlanViewClicked(7, 3, null).
                        callback.onDataPlanViewClicked(stateId, stateRightButtonId, null);
                    }
                }
                break;
            }
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // state != null
                boolean stateJavaLangObjectNull = false;
                // state.getLeftButtonId()
                int stateLeftButtonId = 0;
                // state.getId()
                int stateId = 0;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    stateJavaLangObjectNull = (state) != (null);
                    if (stateJavaLangObjectNull) {




                        stateLeftButtonId = state.getLeftButtonId();
                        stateId = state.getId();

                        // For a state with id 7 and left button id 2, this calls
                        // onDataPlanViewClicked(7, 2, null).
                        callback.onDataPlanViewClicked(stateId, stateLeftButtonId, null);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setter that runs while views are
            // being updated marks fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewState state = this.state;
        boolean stateShowRightButton = false;
        float stateIconResourceAttrViewDetailsTextStyleLineSpacingMultiplier = 0;
        rogers.platform.view.adapter.common.TextViewTextStyle stateIconResourceAttrViewDetailsTextStyle = null;
        rogers.platform.feature.usage.ui.overview.overview.adapter.ViewDetailsChevronIconStyle stateIconResourceAttrChevronIconStyle = null;
        int stateIconResourceAttrViewDetailsTextStyleTextAppearance = 0;
        java.lang.CharSequence stateDataWithUnits = null;
        rogers.platform.feature.usage.ui.overview.overview.adapter.HorizontalDividerStyle stateIconResourceAttrHorizontalDividerStyle = null;
        int stateIconResourceAttrHorizontalDividerStyleHeight = 0;
        java.lang.CharSequence stateAddDataText = null;
        rogers.platform.view.adapter.common.TextViewTextStyle stateIconResourceAttrAddDataTextStyle = null;
        float stateIconResourceAttrTotalDataTextStyleLineSpacingMultiplier = 0;
        int stateIconResourceAttrTotalDataTextStyleTextAppearance = 0;
        rogers.platform.feature.usage.ui.overview.overview.adapter.VerticalDividerStyle stateIconResourceAttrVerticalDividerStyle = null;
        rogers.platform.view.adapter.common.TextViewTextStyle stateIconResourceAttrDataWithUnitsTextStyle = null;
        int stateIconResourceAttrDataWithUnitsTextStyleTextAppearance = 0;
        int stateIconResourceAttrAddDataIconStyleIconSrc = 0;
        int stateIconResourceAttrBackground = 0;
        rogers.platform.view.adapter.common.TextViewTextStyle stateIconResourceAttrTotalDataTextStyle = null;
        int stateIconResourceAttrHorizontalDividerStyleIconSrc = 0;
        int stateIconResourceAttrVerticalDividerStyleIconSrc = 0;
        int stateIconResourceAttrChevronIconStyleIconSrc = 0;
        int stateIconResourceAttrVerticalDividerStyleHeight = 0;
        int stateIconResourceAttrVerticalDividerStyleWidth = 0;
        java.lang.CharSequence stateTotalDataText = null;
        rogers.platform.feature.usage.ui.overview.overview.adapter.AddDataIconStyle stateIconResourceAttrAddDataIconStyle = null;
        boolean stateShouldShowDataWithUnitsDivider = false;
        rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewStyle style = this.style;
        boolean stateShowLeftButton = false;
        int stateIconResourceAttrAddDataTextStyleTextAppearance = 0;
        float stateIconResourceAttrDataWithUnitsTextStyleLineSpacingMultiplier = 0;


        // Runs when the state bit or the full-rebind bit is set; for example, flags of 0x8 give
        // 0x8 & 0xa = 0x8, so a full rebind also reads the state.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null state the locals keep their defaults, so the views below receive
                // null texts and false for every show flag.
                if (state != null) {
                    // read state.showRightButton
                    stateShowRightButton = state.getShowRightButton();
                    // read state.dataWithUnits
                    stateDataWithUnits = state.getDataWithUnits();
                    // read state.showDivider
                    stateShouldShowDataWithUnitsDivider = state.getShowDivider();
                    // read state.showLeftButton
                    stateShowLeftButton = state.getShowLeftButton();
                    // read state.addDataText
                    stateAddDataText = state.getAddDataText();
                    // read state.totalDataText
                    stateTotalDataText = state.getTotalDataText();
                }
        }
        // Runs when the style bit or the full-rebind bit is set. A null style leaves every style
        // local at zero or null, and those values are still applied below.
        if ((dirtyFlags & 0xcL) != 0) {
                if (style != null) {
                    // read style.viewDetailsTextStyle
                    stateIconResourceAttrViewDetailsTextStyle = style.getViewDetailsTextStyle();
                    // read style.horizontalDividerStyle
                    stateIconResourceAttrHorizontalDividerStyle = style.getHorizontalDividerStyle();
                    // read style.addDataTextStyle
                    stateIconResourceAttrAddDataTextStyle = style.getAddDataTextStyle();
                    // read style.chevronIconStyle
                    stateIconResourceAttrChevronIconStyle = style.getChevronIconStyle();
                    // read style.totalDataTextStyle
                    stateIconResourceAttrTotalDataTextStyle = style.getTotalDataTextStyle();
                    // read style.verticalDividerStyle
                    stateIconResourceAttrVerticalDividerStyle = style.getVerticalDividerStyle();
                    // read style.dataWithUnitsTextStyle
                    stateIconResourceAttrDataWithUnitsTextStyle = style.getDataWithUnitsTextStyle();
                    // read style.background
                    stateIconResourceAttrBackground = style.getBackground();
                    // read style.addDataIconStyle
                    stateIconResourceAttrAddDataIconStyle = style.getAddDataIconStyle();
                }


                // Each nested style is checked on its own, so one missing part leaves only its own
                // values at zero while the other parts still load.
                if (stateIconResourceAttrViewDetailsTextStyle != null) {
                    // read style.viewDetailsTextStyle.lineSpacingMultiplier
                    stateIconResourceAttrViewDetailsTextStyleLineSpacingMultiplier = stateIconResourceAttrViewDetailsTextStyle.getLineSpacingMultiplier();
                    // read style.viewDetailsTextStyle.textAppearance
                    stateIconResourceAttrViewDetailsTextStyleTextAppearance = stateIconResourceAttrViewDetailsTextStyle.getTextAppearance();
                }
                if (stateIconResourceAttrHorizontalDividerStyle != null) {
                    // read style.horizontalDividerStyle.height
                    stateIconResourceAttrHorizontalDividerStyleHeight = stateIconResourceAttrHorizontalDividerStyle.getHeight();
                    // read style.horizontalDividerStyle.iconSrc
                    stateIconResourceAttrHorizontalDividerStyleIconSrc = stateIconResourceAttrHorizontalDividerStyle.getIconSrc();
                }
                if (stateIconResourceAttrAddDataTextStyle != null) {
                    // read style.addDataTextStyle.textAppearance
                    stateIconResourceAttrAddDataTextStyleTextAppearance = stateIconResourceAttrAddDataTextStyle.getTextAppearance();
                }
                if (stateIconResourceAttrChevronIconStyle != null) {
                    // read style.chevronIconStyle.iconSrc
                    stateIconResourceAttrChevronIconStyleIconSrc = stateIconResourceAttrChevronIconStyle.getIconSrc();
                }
                if (stateIconResourceAttrTotalDataTextStyle != null) {
                    // read style.totalDataTextStyle.textAppearance
                    stateIconResourceAttrTotalDataTextStyleTextAppearance = stateIconResourceAttrTotalDataTextStyle.getTextAppearance();
                    // read style.totalDataTextStyle.lineSpacingMultiplier
                    stateIconResourceAttrTotalDataTextStyleLineSpacingMultiplier = stateIconResourceAttrTotalDataTextStyle.getLineSpacingMultiplier();
                }
                if (stateIconResourceAttrVerticalDividerStyle != null) {
                    // read style.verticalDividerStyle.height
                    stateIconResourceAttrVerticalDividerStyleHeight = stateIconResourceAttrVerticalDividerStyle.getHeight();
                    // read style.verticalDividerStyle.width
                    stateIconResourceAttrVerticalDividerStyleWidth = stateIconResourceAttrVerticalDividerStyle.getWidth();
                    // read style.verticalDividerStyle.iconSrc
                    stateIconResourceAttrVerticalDividerStyleIconSrc = stateIconResourceAttrVerticalDividerStyle.getIconSrc();
                }
                if (stateIconResourceAttrDataWithUnitsTextStyle != null) {
                    // read style.dataWithUnitsTextStyle.textAppearance
                    stateIconResourceAttrDataWithUnitsTextStyleTextAppearance = stateIconResourceAttrDataWithUnitsTextStyle.getTextAppearance();
                    // read style.dataWithUnitsTextStyle.lineSpacingMultiplier
                    stateIconResourceAttrDataWithUnitsTextStyleLineSpacingMultiplier = stateIconResourceAttrDataWithUnitsTextStyle.getLineSpacingMultiplier();
                }
                if (stateIconResourceAttrAddDataIconStyle != null) {
                    // read style.addDataIconStyle.iconSrc
                    stateIconResourceAttrAddDataIconStyleIconSrc = stateIconResourceAttrAddDataIconStyle.getIconSrc();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Applies every style value together whenever 0xc matches, even values left at zero
            // because a style part was missing.
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.icon, stateIconResourceAttrAddDataIconStyleIconSrc);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.subtitle, stateIconResourceAttrAddDataTextStyleTextAppearance);
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.badge, stateIconResourceAttrChevronIconStyleIconSrc);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.row, stateIconResourceAttrBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.message, stateIconResourceAttrViewDetailsTextStyleLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.message, stateIconResourceAttrViewDetailsTextStyleTextAppearance);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.title, stateIconResourceAttrDataWithUnitsTextStyleLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.title, stateIconResourceAttrDataWithUnitsTextStyleTextAppearance);
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.horizontalDividerImage, stateIconResourceAttrHorizontalDividerStyleIconSrc);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.horizontalDividerImage, stateIconResourceAttrHorizontalDividerStyleHeight);
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResource(this.verticalDividerImage, stateIconResourceAttrVerticalDividerStyleIconSrc);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.verticalDividerImage, stateIconResourceAttrVerticalDividerStyleHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.verticalDividerImage, stateIconResourceAttrVerticalDividerStyleWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.addDataText, stateIconResourceAttrTotalDataTextStyleLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.addDataText, stateIconResourceAttrTotalDataTextStyleTextAppearance);
        }
        // Only a full rebind attaches the container listener, because the listener object never
        // changes after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The show flags pass straight to setVisibilityGone, so the container follows
            // showRightButton, the left button layout follows showLeftButton and the vertical
            // divider follows showDivider.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.container, stateShowRightButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, stateAddDataText);
            this.title.setText(stateDataWithUnits);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.leftButtonLayout, stateShowLeftButton);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.verticalDividerImage, stateShouldShowDataWithUnitsDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addDataText, stateTotalDataText);
            // Attaches mCallback2 to the footer and sets whether the footer is clickable from
            // showLeftButton, so when that flag is false the footer's clicks do not reach
            // _internalCallbackOnClick.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.footer, mCallback2, stateShowLeftButton);
        }
    }

}
