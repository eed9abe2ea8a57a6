/*
 * Binds one plan-detail row. It copies texts and flags from a PlanDetailViewState and layout
 * values from a PlanDetailViewStyle onto the row's views, and sends taps on the details area to a
 * PlanDetailViewHolder.Callback. Each setter stores its object, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * reapplies only the view groups whose inputs changed. The state's customButton flag decides
 * whether the view-detail style's margins go to the details row or to its button container. The
 * callback is read only when a click arrives.
 */
package rogers.platform.feature.usage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rogers.platform.feature.usage.generated.callback.OnClickListener;
import rogers.platform.feature.usage.ui.plan.adapter.PlanDetailBindingAdapter;
import rogers.platform.feature.usage.ui.plan.adapter.PlanDetailViewHolder;
import rogers.platform.feature.usage.ui.plan.adapter.PlanDetailViewState;
import rogers.platform.feature.usage.ui.plan.adapter.PlanDetailViewStyle;
import rogers.platform.feature.usage.ui.plan.adapter.PlanTextViewStyle;
import rogers.platform.view.binding.adapters.DataRowViewBindingAdapter;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;

/**
 * Implements the click listener's Listener interface, so the one listener built in the constructor
 * reports taps back to _internalCallbackOnClick on this object.
 */
public class ItemPlanDetailBindingImpl extends ItemPlanDetailBinding implements OnClickListener.Listener {

    /**
     * Bit meanings: 0x1 callback, 0x2 state, 0x4 style, 0x8 full rebind from invalidateAll. It
     * starts at -1 with every bit set, but the constructor's invalidateAll call replaces it with
     * 0x8 before any bind runs. Every read and write of it in this class happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Receives the background and the four float paddings from the style.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Receives the style's background and, on API 21 and later, its elevation.
     */
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * Divider whose background comes from the style's divider value and whose visibility follows
     * hasPlanData.
     */
    @NonNull
    public final View dividerView;
    /**
     * Data section. Its visibility follows hasPlanData and its content description comes from the
     * state.
     */
    @NonNull
    public final ConstraintLayout planDataLayout;
    /**
     * Tappable details row. It gets the click listener, a style background, a state content
     * description and margins that depend on customButton.
     */
    @NonNull
    public final ConstraintLayout viewDetailsLayout;
    @NonNull
    public final View headerView;
    /**
     * Gets gravity, an id from the style, and margins chosen by customButton through
     * DataRowViewBindingAdapter.
     */
    @NonNull
    public final LinearLayout buttonContainer;
    /**
     * Its visibility follows hasViewDetailIcon, not buttonIcon.
     */
    @NonNull
    public final View viewDetailDivider;
    @NonNull
    public final View costDivider;
    /**
     * Cost section. It receives the full cost text through bindDollars, and its visibility follows
     * hasPlanCost.
     */
    @NonNull
    public final ConstraintLayout planCostLayout;
    /**
     * Built once in the constructor with source id 1. It is attached to viewDetailsLayout only in
     * a pass where the full-rebind bit 0x8 is set.
     */
    @Nullable
    public final OnClickListener viewDetailsClickListener;

    /**
     * mapBindings walks the views under root and fills a 24-slot array, indices 0 to 23, one per
     * bound view. The private constructor then casts each slot to its expected type, so a layout
     * whose views don't match these types fails here with ClassCastException.
     */
    public ItemPlanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, null));
    }

    /**
     * The 14 views passed to super come back as this.costLabel, this.title and the rest. The other
     * 10 slots go to this class's own fields, so each of the 24 slots is used exactly once.
     */
    private ItemPlanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[9],
            (TextView) bindings[17],
            (TextView) bindings[18],
            (ImageView) bindings[23],
            (TextView) bindings[22],
            (TextView) bindings[12],
            (TextView) bindings[10],
            (TextView) bindings[11],
            (TextView) bindings[13],
            (TextView) bindings[16],
            (ImageView) bindings[3],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (TextView) bindings[4]);
        // mapBindings found each view through its tag. Setting the tag to null afterwards leaves
        // every bound view with no tag.
        this.costLabel.setTag(null);
        this.dataAmount.setTag(null);
        this.dataUnit.setTag(null);
        this.buttonIcon.setTag(null);
        this.buttonText.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.dividerView = (View) bindings[14];
        this.dividerView.setTag(null);
        this.planDataLayout = (ConstraintLayout) bindings[15];
        this.planDataLayout.setTag(null);
        this.viewDetailsLayout = (ConstraintLayout) bindings[19];
        this.viewDetailsLayout.setTag(null);
        this.headerView = (View) bindings[2];
        this.headerView.setTag(null);
        this.buttonContainer = (LinearLayout) bindings[20];
        this.buttonContainer.setTag(null);
        this.viewDetailDivider = (View) bindings[21];
        this.viewDetailDivider.setTag(null);
        this.costDivider = (View) bindings[7];
        this.costDivider.setTag(null);
        this.planCostLayout = (ConstraintLayout) bindings[8];
        this.planCostLayout.setTag(null);
        this.cents.setTag(null);
        this.currencySymbol.setTag(null);
        this.dollars.setTag(null);
        this.month.setTag(null);
        this.dataLabel.setTag(null);
        this.titleIcon.setTag(null);
        this.subHeader.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        // Links this binding to root so the data binding library can find it again from the view.
        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
        // this is the only listener.
        this.viewDetailsClickListener = new OnClickListener(this, 1);
        // Runs after every view field is set because it schedules the first pass with the
        // full-rebind bit. That pass is the only one that attaches the click listener.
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
        boolean variableSet = true;
            if (1 == variableId) {
                setCallback((PlanDetailViewHolder.Callback) variable);
        }
        else if (4 == variableId) {
            setState((PlanDetailViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((PlanDetailViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable PlanDetailViewHolder.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable PlanDetailViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable PlanDetailViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        long dirtyFlags;
        // Taking and zeroing the bits under the same lock the setters use means a bit set while
        // this pass runs stays in mDirtyFlags. It is handled by the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Every later step reads these locals, so one pass works from a single state and style
        // pair.
        PlanDetailViewState state = mState;
        PlanDetailViewStyle style = mStyle;
        // 0xe is state 0x2, style 0x4 and full 0x8. Margins depend on both inputs, so customButton
        // must be read if either one changed.
        long stateOrStyleDirty = dirtyFlags & 0xeL;
        boolean customButton;
        CharSequence itemButtonContentDescription;
        CharSequence planCost;
        CharSequence itemButtonText;
        CharSequence planCostLabel;
        CharSequence itemSubTitle;
        CharSequence itemSubHeader;
        CharSequence planUnit;
        boolean showButtonIcon;
        CharSequence planCostContentDescription;
        CharSequence planPeriod;
        CharSequence planDataContentDescription;
        CharSequence itemTitle;
        CharSequence planDataLabel;
        CharSequence planData;
        boolean hasPlanData;
        boolean hasPlanCost;
        if (stateOrStyleDirty != 0L) {
            // 0xa is state or full. When only the style changed, the else branch fills nulls and
            // false. These are never applied, because the text block near the end also tests 0xa.
            if ((dirtyFlags & 0xaL) != 0L) {
                if (state != null) {
                    planData = state.getPlanData();
                    planPeriod = state.getPlanPeriod();
                    itemTitle = state.getItemTitle();
                    planDataContentDescription = state.getPlanDataContentDescription();
                    planDataLabel = state.getPlanDataLabel();
                    itemButtonContentDescription = state.getItemButtonContentDescription();
                    planCost = state.getPlanCost();
                    itemButtonText = state.getItemButtonText();
                    planCostLabel = state.getPlanCostLabel();
                    itemSubTitle = state.getItemSubTitle();
                    itemSubHeader = state.getItemSubHeader();
                    planUnit = state.getPlanUnit();
                    showButtonIcon = state.getShowButtonIcon();
                    planCostContentDescription = state.getPlanCostContentDescription();
                } else {
                    planData = null;
                    planPeriod = null;
                    itemTitle = null;
                    planDataContentDescription = null;
                    planDataLabel = null;
                    itemButtonContentDescription = null;
                    planCost = null;
                    itemButtonText = null;
                    planCostLabel = null;
                    itemSubTitle = null;
                    itemSubHeader = null;
                    planUnit = null;
                    showButtonIcon = false;
                    planCostContentDescription = null;
                }
                // Null and empty text both give length 0. For example, planData "" gives
                // hasPlanData false and "5" gives true, and planCost works the same way. The final
                // block passes these flags to setVisibilityGone for each section and its divider.
                int planDataLength = planData != null ? planData.length() : 0;
                int planCostLength = planCost != null ? planCost.length() : 0;
                hasPlanData = planDataLength != 0;
                hasPlanCost = planCostLength != 0;
            } else {
                planData = null;
                planPeriod = null;
                itemTitle = null;
                planDataContentDescription = null;
                planDataLabel = null;
                itemButtonContentDescription = null;
                planCost = null;
                itemButtonText = null;
                planCostLabel = null;
                itemSubTitle = null;
                itemSubHeader = null;
                planUnit = null;
                showButtonIcon = false;
                planCostContentDescription = null;
                hasPlanData = false;
                hasPlanCost = false;
            }
            // Read even when only the style is dirty, because the margin choice below needs the
            // current flag for either input. A null state counts as no custom button.
            if (state != null) {
                customButton = state.getCustomButton();
            } else {
                customButton = false;
            }
            // The ORed bits exist only in the local dirtyFlags and are never stored back in
            // mDirtyFlags. 699040 is 0xAAAA0, setting 0x20, 0x80, 0x200, 0x800, 0x2000, 0x8000,
            // 0x20000 and 0x80000. 349520 is 0x55550, setting 0x10, 0x40, 0x100, 0x400, 0x1000,
            // 0x4000, 0x10000 and 0x40000.
            if (stateOrStyleDirty != 0L) {
                // marks which view detail style values the button margins below need
                dirtyFlags |= customButton ? 699040L : 349520L;
            }
        } else {
            // Reached when only the callback bit 0x1 is set. None of the later blocks run in that
            // case, since each tests 0xc, 0xa, 0xe, 0x8 or 0xfeba0.
            customButton = false;
            planPeriod = null;
            itemTitle = null;
            planDataContentDescription = null;
            planDataLabel = null;
            planData = null;
            itemButtonContentDescription = null;
            planCost = null;
            itemButtonText = null;
            planCostLabel = null;
            itemSubTitle = null;
            itemSubHeader = null;
            planUnit = null;
            showButtonIcon = false;
            planCostContentDescription = null;
            hasPlanData = false;
            hasPlanCost = false;
        }
        // 0xc is style or full. It guards both reading the style values and applying them to the
        // views.
        long styleDirty = dirtyFlags & 0xcL;
        PlanTextViewStyle viewDetailStyle;
        int elevation;
        int buttonContainerId;
        int background;
        int viewDetailIcon;
        int headerBackground;
        float paddingTop;
        float paddingBottom;
        float paddingLeft;
        float paddingRight;
        int itemTitleIcon;
        int frameBackground;
        int viewDetailBackground;
        int dividerStyle;
        boolean hasItemTitleIcon;
        boolean hasViewDetailIcon;
        int dataUnitMarginLeft;
        int dataUnitGravity;
        int dataUnitMarginRight;
        int dataUnitMarginBottom;
        int dataUnitTextAppearance;
        int dataUnitMarginTop;
        int itemTitleTextAppearance;
        float itemTitleLineSpacingMultiplier;
        int itemTitleMarginRight;
        int itemTitleMarginLeft;
        int itemTitleGravity;
        int itemTitleMarginBottom;
        int itemTitleMarginTop;
        int dollarMarginBottom;
        int dollarGravity;
        int dollarMarginRight;
        int dollarMarginTop;
        int dollarMarginLeft;
        int dollarTextAppearance;
        int dataLabelMarginBottom;
        int dataLabelGravity;
        int dataLabelMarginRight;
        float dataLabelLineSpacingMultiplier;
        int dataLabelMarginTop;
        int dataLabelTextAppearance;
        int dataLabelMarginLeft;
        int dataAmountTextAppearance;
        int dataAmountMarginLeft;
        int dataAmountMarginRight;
        int dataAmountMarginBottom;
        int dataAmountMarginTop;
        int dataAmountGravity;
        int centGravity;
        int centMarginTop;
        int centMarginLeft;
        int centMarginRight;
        int centTextAppearance;
        int centMarginBottom;
        int costLabelMarginBottom;
        int costLabelGravity;
        int costLabelTextAppearance;
        int costLabelMarginLeft;
        float costLabelLineSpacingMultiplier;
        int costLabelMarginRight;
        int costLabelMarginTop;
        int viewDetailTextAppearance;
        float viewDetailLineSpacingMultiplier;
        int viewDetailGravity;
        int monthMarginLeft;
        int monthGravity;
        int monthMarginBottom;
        int monthMarginTop;
        int monthMarginRight;
        int monthTextAppearance;
        int itemSubHeaderMarginRight;
        int itemSubHeaderTextAppearance;
        int itemSubHeaderMarginBottom;
        float itemSubHeaderLineSpacingMultiplier;
        int itemSubHeaderGravity;
        int itemSubHeaderMarginLeft;
        int itemSubHeaderMarginTop;
        int itemSubTitleGravity;
        int itemSubTitleMarginTop;
        float itemSubTitleLineSpacingMultiplier;
        int itemSubTitleMarginBottom;
        int itemSubTitleMarginRight;
        int itemSubTitleMarginLeft;
        int itemSubTitleTextAppearance;
        if (styleDirty != 0L) {
            PlanTextViewStyle dataUnitStyle;
            PlanTextViewStyle itemTitleStyle;
            PlanTextViewStyle dollarStyle;
            PlanTextViewStyle dataLabelStyle;
            PlanTextViewStyle dataAmountStyle;
            PlanTextViewStyle centStyle;
            PlanTextViewStyle costLabelStyle;
            PlanTextViewStyle monthStyle;
            PlanTextViewStyle itemSubHeaderStyle;
            PlanTextViewStyle itemSubTitleStyle;
            // With a null style every value falls back to 0 or null, so each styled view gets 0
            // margins, gravity 0, padding 0 and resource value 0. Note that both icon values
            // become 0, not -1, so both has-icon flags below come out true.
            if (style != null) {
                dataUnitStyle = style.getDataUnitStyle();
                itemTitleStyle = style.getItemTitleStyle();
                frameBackground = style.getFrameBackground();
                paddingTop = style.getPaddingTop();
                paddingBottom = style.getPaddingBottom();
                elevation = style.getElevation();
                dividerStyle = style.getDividerStyle();
                dollarStyle = style.getDollarStyle();
                paddingLeft = style.getPaddingLeft();
                dataLabelStyle = style.getDataLabelStyle();
                dataAmountStyle = style.getDataAmountStyle();
                centStyle = style.getCentStyle();
                buttonContainerId = style.getButtonContainerId();
                costLabelStyle = style.getCostLabelStyle();
                background = style.getBackground();
                viewDetailStyle = style.getViewDetailStyle();
                monthStyle = style.getMonthStyle();
                viewDetailIcon = style.getViewDetailIcon();
                headerBackground = style.getHeaderBackground();
                paddingRight = style.getPaddingRight();
                itemSubHeaderStyle = style.getItemSubHeaderStyle();
                itemTitleIcon = style.getItemTitleIcon();
                viewDetailBackground = style.getViewDetailBackground();
                itemSubTitleStyle = style.getItemSubTitleStyle();
            } else {
                paddingTop = 0.0F;
                paddingBottom = 0.0F;
                paddingLeft = 0.0F;
                paddingRight = 0.0F;
                itemTitleIcon = 0;
                viewDetailBackground = 0;
                viewDetailIcon = 0;
                headerBackground = 0;
                dataUnitStyle = null;
                itemTitleStyle = null;
                frameBackground = 0;
                elevation = 0;
                dividerStyle = 0;
                dollarStyle = null;
                dataLabelStyle = null;
                dataAmountStyle = null;
                centStyle = null;
                buttonContainerId = 0;
                costLabelStyle = null;
                background = 0;
                viewDetailStyle = null;
                monthStyle = null;
                itemSubHeaderStyle = null;
                itemSubTitleStyle = null;
            }
            // A null sub-style zeroes only its own text view's values. The other views still use
            // their own sub-styles.
            if (dataUnitStyle != null) {
                dataUnitMarginLeft = dataUnitStyle.getMarginLeft();
                dataUnitGravity = dataUnitStyle.getGravity();
                dataUnitMarginRight = dataUnitStyle.getMarginRight();
                dataUnitMarginBottom = dataUnitStyle.getMarginBottom();
                dataUnitTextAppearance = dataUnitStyle.getTextAppearance();
                dataUnitMarginTop = dataUnitStyle.getMarginTop();
            } else {
                dataUnitMarginTop = 0;
                dataUnitMarginLeft = 0;
                dataUnitGravity = 0;
                dataUnitMarginRight = 0;
                dataUnitMarginBottom = 0;
                dataUnitTextAppearance = 0;
            }
            if (itemTitleStyle != null) {
                itemTitleTextAppearance = itemTitleStyle.getTextAppearance();
                itemTitleLineSpacingMultiplier = itemTitleStyle.getLineSpacingMultiplier();
                itemTitleMarginRight = itemTitleStyle.getMarginRight();
                itemTitleMarginLeft = itemTitleStyle.getMarginLeft();
                itemTitleGravity = itemTitleStyle.getGravity();
                itemTitleMarginBottom = itemTitleStyle.getMarginBottom();
                itemTitleMarginTop = itemTitleStyle.getMarginTop();
            } else {
                itemTitleLineSpacingMultiplier = 0.0F;
                itemTitleMarginTop = 0;
                itemTitleTextAppearance = 0;
                itemTitleMarginRight = 0;
                itemTitleMarginLeft = 0;
                itemTitleGravity = 0;
                itemTitleMarginBottom = 0;
            }
            if (dollarStyle != null) {
                dollarMarginBottom = dollarStyle.getMarginBottom();
                dollarGravity = dollarStyle.getGravity();
                dollarMarginRight = dollarStyle.getMarginRight();
                dollarMarginTop = dollarStyle.getMarginTop();
                dollarMarginLeft = dollarStyle.getMarginLeft();
                dollarTextAppearance = dollarStyle.getTextAppearance();
            } else {
                dollarTextAppearance = 0;
                dollarMarginBottom = 0;
                dollarGravity = 0;
                dollarMarginRight = 0;
                dollarMarginTop = 0;
                dollarMarginLeft = 0;
            }
            if (dataLabelStyle != null) {
                dataLabelMarginBottom = dataLabelStyle.getMarginBottom();
                dataLabelGravity = dataLabelStyle.getGravity();
                dataLabelMarginRight = dataLabelStyle.getMarginRight();
                dataLabelLineSpacingMultiplier = dataLabelStyle.getLineSpacingMultiplier();
                dataLabelMarginTop = dataLabelStyle.getMarginTop();
                dataLabelTextAppearance = dataLabelStyle.getTextAppearance();
                dataLabelMarginLeft = dataLabelStyle.getMarginLeft();
            } else {
                dataLabelLineSpacingMultiplier = 0.0F;
                dataLabelMarginLeft = 0;
                dataLabelMarginBottom = 0;
                dataLabelGravity = 0;
                dataLabelMarginRight = 0;
                dataLabelMarginTop = 0;
                dataLabelTextAppearance = 0;
            }
            if (dataAmountStyle != null) {
                dataAmountTextAppearance = dataAmountStyle.getTextAppearance();
                dataAmountMarginLeft = dataAmountStyle.getMarginLeft();
                dataAmountMarginRight = dataAmountStyle.getMarginRight();
                dataAmountMarginBottom = dataAmountStyle.getMarginBottom();
                dataAmountMarginTop = dataAmountStyle.getMarginTop();
                dataAmountGravity = dataAmountStyle.getGravity();
            } else {
                dataAmountGravity = 0;
                dataAmountTextAppearance = 0;
                dataAmountMarginLeft = 0;
                dataAmountMarginRight = 0;
                dataAmountMarginBottom = 0;
                dataAmountMarginTop = 0;
            }
            if (centStyle != null) {
                centGravity = centStyle.getGravity();
                centMarginTop = centStyle.getMarginTop();
                centMarginLeft = centStyle.getMarginLeft();
                centMarginRight = centStyle.getMarginRight();
                centTextAppearance = centStyle.getTextAppearance();
                centMarginBottom = centStyle.getMarginBottom();
            } else {
                centMarginBottom = 0;
                centGravity = 0;
                centMarginTop = 0;
                centMarginLeft = 0;
                centMarginRight = 0;
                centTextAppearance = 0;
            }
            if (costLabelStyle != null) {
                costLabelMarginBottom = costLabelStyle.getMarginBottom();
                costLabelGravity = costLabelStyle.getGravity();
                costLabelTextAppearance = costLabelStyle.getTextAppearance();
                costLabelMarginLeft = costLabelStyle.getMarginLeft();
                costLabelLineSpacingMultiplier = costLabelStyle.getLineSpacingMultiplier();
                costLabelMarginRight = costLabelStyle.getMarginRight();
                costLabelMarginTop = costLabelStyle.getMarginTop();
            } else {
                costLabelLineSpacingMultiplier = 0.0F;
                costLabelMarginTop = 0;
                costLabelMarginBottom = 0;
                costLabelGravity = 0;
                costLabelTextAppearance = 0;
                costLabelMarginLeft = 0;
                costLabelMarginRight = 0;
            }
            // Only text appearance, line spacing and gravity are read here. This style's margins
            // and paddings are read in the later block that depends on customButton.
            if (viewDetailStyle != null) {
                viewDetailTextAppearance = viewDetailStyle.getTextAppearance();
                viewDetailLineSpacingMultiplier = viewDetailStyle.getLineSpacingMultiplier();
                viewDetailGravity = viewDetailStyle.getGravity();
            } else {
                viewDetailLineSpacingMultiplier = 0.0F;
                viewDetailTextAppearance = 0;
                viewDetailGravity = 0;
            }
            if (monthStyle != null) {
                monthMarginLeft = monthStyle.getMarginLeft();
                monthGravity = monthStyle.getGravity();
                monthMarginBottom = monthStyle.getMarginBottom();
                monthMarginTop = monthStyle.getMarginTop();
                monthMarginRight = monthStyle.getMarginRight();
                monthTextAppearance = monthStyle.getTextAppearance();
            } else {
                monthTextAppearance = 0;
                monthMarginLeft = 0;
                monthGravity = 0;
                monthMarginBottom = 0;
                monthMarginTop = 0;
                monthMarginRight = 0;
            }
            // -1 is the value that gives false. For example, viewDetailIcon -1 gives
            // hasViewDetailIcon false, and any other value, including 0 from a null style, gives
            // true. The flag drives viewDetailDivider, while buttonIcon's visibility comes from
            // state.showButtonIcon.
            if (viewDetailIcon != -1) {
                hasViewDetailIcon = true;
            } else {
                hasViewDetailIcon = false;
            }
            // The flag drives titleIcon's visibility, while itemTitleIcon itself is still passed
            // to titleIcon as its image resource, even when it is -1.
            if (itemTitleIcon != -1) {
                hasItemTitleIcon = true;
            } else {
                hasItemTitleIcon = false;
            }
            if (itemSubHeaderStyle != null) {
                itemSubHeaderMarginRight = itemSubHeaderStyle.getMarginRight();
                itemSubHeaderTextAppearance = itemSubHeaderStyle.getTextAppearance();
                itemSubHeaderMarginBottom = itemSubHeaderStyle.getMarginBottom();
                itemSubHeaderLineSpacingMultiplier = itemSubHeaderStyle.getLineSpacingMultiplier();
                itemSubHeaderGravity = itemSubHeaderStyle.getGravity();
                itemSubHeaderMarginLeft = itemSubHeaderStyle.getMarginLeft();
                itemSubHeaderMarginTop = itemSubHeaderStyle.getMarginTop();
            } else {
                itemSubHeaderLineSpacingMultiplier = 0.0F;
                itemSubHeaderMarginRight = 0;
                itemSubHeaderMarginTop = 0;
                itemSubHeaderTextAppearance = 0;
                itemSubHeaderMarginBottom = 0;
                itemSubHeaderGravity = 0;
                itemSubHeaderMarginLeft = 0;
            }
            if (itemSubTitleStyle != null) {
                itemSubTitleGravity = itemSubTitleStyle.getGravity();
                itemSubTitleMarginTop = itemSubTitleStyle.getMarginTop();
                itemSubTitleLineSpacingMultiplier = itemSubTitleStyle.getLineSpacingMultiplier();
                itemSubTitleMarginBottom = itemSubTitleStyle.getMarginBottom();
                itemSubTitleMarginRight = itemSubTitleStyle.getMarginRight();
                itemSubTitleMarginLeft = itemSubTitleStyle.getMarginLeft();
                itemSubTitleTextAppearance = itemSubTitleStyle.getTextAppearance();
            } else {
                itemSubTitleLineSpacingMultiplier = 0.0F;
                itemSubTitleTextAppearance = 0;
                itemSubTitleMarginTop = 0;
                itemSubTitleMarginBottom = 0;
                itemSubTitleMarginRight = 0;
                itemSubTitleMarginLeft = 0;
                itemSubTitleGravity = 0;
            }
        } else {
            // Style not dirty: these defaults never reach a view, because the style apply block
            // tests the same 0xc. A null viewDetailStyle here is replaced by the re-read below
            // whenever the style exists.
            costLabelLineSpacingMultiplier = 0.0F;
            dataLabelLineSpacingMultiplier = 0.0F;
            paddingBottom = 0.0F;
            paddingRight = 0.0F;
            paddingTop = 0.0F;
            paddingLeft = 0.0F;
            viewDetailLineSpacingMultiplier = 0.0F;
            itemSubTitleLineSpacingMultiplier = 0.0F;
            itemTitleLineSpacingMultiplier = 0.0F;
            itemSubHeaderLineSpacingMultiplier = 0.0F;
            costLabelTextAppearance = 0;
            dataAmountMarginRight = 0;
            dataAmountGravity = 0;
            costLabelMarginRight = 0;
            dataAmountMarginLeft = 0;
            costLabelMarginTop = 0;
            dataAmountMarginBottom = 0;
            costLabelMarginLeft = 0;
            costLabelMarginBottom = 0;
            itemSubTitleGravity = 0;
            itemSubHeaderMarginRight = 0;
            hasItemTitleIcon = false;
            itemTitleIcon = 0;
            hasViewDetailIcon = false;
            headerBackground = 0;
            viewDetailBackground = 0;
            dividerStyle = 0;
            viewDetailStyle = null;
            frameBackground = 0;
            viewDetailIcon = 0;
            dataUnitTextAppearance = 0;
            dataUnitMarginTop = 0;
            dataUnitMarginRight = 0;
            dataUnitMarginLeft = 0;
            dataUnitMarginBottom = 0;
            dataUnitGravity = 0;
            dataAmountTextAppearance = 0;
            dataAmountMarginTop = 0;
            itemTitleMarginTop = 0;
            elevation = 0;
            dollarTextAppearance = 0;
            dataLabelMarginLeft = 0;
            centMarginBottom = 0;
            buttonContainerId = 0;
            background = 0;
            monthTextAppearance = 0;
            itemSubHeaderMarginTop = 0;
            itemSubTitleTextAppearance = 0;
            itemTitleTextAppearance = 0;
            itemTitleMarginRight = 0;
            itemTitleMarginLeft = 0;
            itemTitleGravity = 0;
            itemTitleMarginBottom = 0;
            dollarMarginBottom = 0;
            dollarGravity = 0;
            dollarMarginRight = 0;
            dollarMarginTop = 0;
            dollarMarginLeft = 0;
            dataLabelMarginBottom = 0;
            dataLabelGravity = 0;
            dataLabelMarginRight = 0;
            dataLabelMarginTop = 0;
            dataLabelTextAppearance = 0;
            centGravity = 0;
            centMarginTop = 0;
            centMarginLeft = 0;
            centMarginRight = 0;
            centTextAppearance = 0;
            viewDetailTextAppearance = 0;
            viewDetailGravity = 0;
            monthMarginLeft = 0;
            monthGravity = 0;
            monthMarginBottom = 0;
            monthMarginTop = 0;
            monthMarginRight = 0;
            itemSubHeaderTextAppearance = 0;
            itemSubHeaderMarginBottom = 0;
            itemSubHeaderGravity = 0;
            itemSubHeaderMarginLeft = 0;
            itemSubTitleMarginTop = 0;
            itemSubTitleMarginBottom = 0;
            itemSubTitleMarginRight = 0;
            itemSubTitleMarginLeft = 0;
            costLabelGravity = 0;
        }
        int viewDetailMarginTop;
        int viewDetailPaddingBottom;
        int viewDetailPaddingLeft;
        int viewDetailMarginLeft;
        int viewDetailMarginRight;
        int viewDetailMarginBottom;
        int viewDetailPaddingRight;
        int viewDetailPaddingTop;
        // 0xfeba0 holds 0x20, 0x80, 0x100, 0x200, 0x800, 0x2000, 0x4000, 0x8000, 0x10000, 0x20000,
        // 0x40000 and 0x80000. Each of the two masks ORed in above has at least one of these, so
        // this block runs whenever state, style or the full bit is set. It is skipped on a
        // callback-only pass.
        if ((dirtyFlags & 0xfeba0L) != 0L) {
            // This re-read is needed for a state-only change. In that case the style block was
            // skipped and left viewDetailStyle null, and without it every view-detail margin would
            // be reset to 0.
            if (style != null) {
                viewDetailStyle = style.getViewDetailStyle();
            }
            // Each margin mask pairs one custom bit with one non-custom bit: top 0x80/0x10000,
            // left 0x800/0x4000, right 0x2000/0x100, bottom 0x20/0x40000. Margins are therefore
            // read either way.
            if ((dirtyFlags & 0x10080L) != 0L && viewDetailStyle != null) {
                viewDetailMarginTop = viewDetailStyle.getMarginTop();
            } else {
                viewDetailMarginTop = 0;
            }
            // The padding masks 0x80000, 0x8000, 0x200 and 0x20000 hold only custom bits. For
            // example, with customButton false the local flags hold 0x55550, 0x80000 is clear, and
            // viewDetailPaddingBottom stays 0.
            viewDetailPaddingBottom = (dirtyFlags & 0x80000L) != 0L && viewDetailStyle != null ? viewDetailStyle.getPaddingBottom() : 0;
            viewDetailPaddingLeft = (dirtyFlags & 0x8000L) != 0L && viewDetailStyle != null ? viewDetailStyle.getPaddingLeft() : 0;
            if ((dirtyFlags & 0x4800L) != 0L && viewDetailStyle != null) {
                viewDetailMarginLeft = viewDetailStyle.getMarginLeft();
            } else {
                viewDetailMarginLeft = 0;
            }
            if ((dirtyFlags & 0x2100L) != 0L && viewDetailStyle != null) {
                viewDetailMarginRight = viewDetailStyle.getMarginRight();
            } else {
                viewDetailMarginRight = 0;
            }
            if ((dirtyFlags & 0x40020L) != 0L && viewDetailStyle != null) {
                viewDetailMarginBottom = viewDetailStyle.getMarginBottom();
            } else {
                viewDetailMarginBottom = 0;
            }
            viewDetailPaddingRight = (dirtyFlags & 0x200L) != 0L && viewDetailStyle != null ? viewDetailStyle.getPaddingRight() : 0;
            viewDetailPaddingTop = (dirtyFlags & 0x20000L) != 0L && viewDetailStyle != null ? viewDetailStyle.getPaddingTop() : 0;
        } else {
            viewDetailMarginTop = 0;
            viewDetailPaddingTop = 0;
            viewDetailPaddingBottom = 0;
            viewDetailPaddingLeft = 0;
            viewDetailMarginLeft = 0;
            viewDetailMarginRight = 0;
            viewDetailMarginBottom = 0;
            viewDetailPaddingRight = 0;
        }
        // Same 0xe test as before. The bits ORed in earlier all sit above 0x8, so they can't
        // change this result.
        long marginsDirty = dirtyFlags & 0xeL;
        int buttonContainerTopMargin;
        int detailsBottomMargin;
        int buttonContainerBottomMargin;
        int buttonContainerLeftMargin;
        int detailsTopMargin;
        int detailsLeftMargin;
        int buttonContainerRightMargin;
        int detailsRightMargin;
        // Example with view-detail margin top 8 and padding top 4. With a custom button,
        // detailsTopMargin is 8 and buttonContainerTopMargin is 4. Without one, detailsTopMargin
        // is 0 and buttonContainerTopMargin is 8. Left, right and bottom follow the same pattern.
        if (marginsDirty != 0L) {
            // a custom button moves the view detail margins onto the details row and uses the paddings for the button container
            buttonContainerTopMargin = customButton ? viewDetailPaddingTop : viewDetailMarginTop;
            detailsRightMargin = customButton ? viewDetailMarginRight : 0;
            detailsBottomMargin = customButton ? viewDetailMarginBottom : 0;
            buttonContainerBottomMargin = !customButton ? viewDetailMarginBottom : viewDetailPaddingBottom;
            buttonContainerLeftMargin = !customButton ? viewDetailMarginLeft : viewDetailPaddingLeft;
            detailsTopMargin = customButton ? viewDetailMarginTop : 0;
            detailsLeftMargin = customButton ? viewDetailMarginLeft : 0;
            buttonContainerRightMargin = !customButton ? viewDetailMarginRight : viewDetailPaddingRight;
        } else {
            // Never applied, since the margin block at the end tests the same marginsDirty.
            detailsLeftMargin = 0;
            detailsRightMargin = 0;
            detailsTopMargin = 0;
            detailsBottomMargin = 0;
            buttonContainerLeftMargin = 0;
            buttonContainerRightMargin = 0;
            buttonContainerTopMargin = 0;
            buttonContainerBottomMargin = 0;
        }
        // Style group, run for a style change or a full rebind. It sets gravity, line spacing,
        // margins and text appearance per text view, plus backgrounds, padding, icons and the
        // container id.
        if (styleDirty != 0L) {
            this.costLabel.setGravity(costLabelGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.costLabel, costLabelLineSpacingMultiplier);
            ViewBindingAdapter.setBottomMargin(this.costLabel, costLabelMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.costLabel, costLabelMarginLeft);
            ViewBindingAdapter.setRightMargin(this.costLabel, costLabelMarginRight);
            ViewBindingAdapter.setTopMargin(this.costLabel, costLabelMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.costLabel, costLabelTextAppearance);
            this.dataAmount.setGravity(dataAmountGravity);
            ViewBindingAdapter.setBottomMargin(this.dataAmount, dataAmountMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.dataAmount, dataAmountMarginLeft);
            ViewBindingAdapter.setRightMargin(this.dataAmount, dataAmountMarginRight);
            ViewBindingAdapter.setTopMargin(this.dataAmount, dataAmountMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.dataAmount, dataAmountTextAppearance);
            this.dataUnit.setGravity(dataUnitGravity);
            ViewBindingAdapter.setBottomMargin(this.dataUnit, dataUnitMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.dataUnit, dataUnitMarginLeft);
            ViewBindingAdapter.setRightMargin(this.dataUnit, dataUnitMarginRight);
            ViewBindingAdapter.setTopMargin(this.dataUnit, dataUnitMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.dataUnit, dataUnitTextAppearance);
            // buttonIcon takes its image from the style, but its visibility is set in the state
            // block from showButtonIcon.
            ImageViewBindingAdapter.setImageViewResource(this.buttonIcon, viewDetailIcon);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.buttonText, viewDetailLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.buttonText, viewDetailTextAppearance);
            // frameLayout's paddings are floats and go through the androidx padding adapters,
            // unlike the integer margins elsewhere.
            ViewBindingAdapter.setBackground(this.frameLayout, frameBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.frameLayout, paddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.frameLayout, paddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.frameLayout, paddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.frameLayout, paddingBottom);
            ViewBindingAdapter.setBackground(this.containerLayout, background);
            ViewBindingAdapter.setBackground(this.dividerView, dividerStyle);
            ViewBindingAdapter.setBackground(this.viewDetailsLayout, viewDetailBackground);
            ViewBindingAdapter.setBackground(this.headerView, headerBackground);
            this.buttonContainer.setGravity(viewDetailGravity);
            // Replaces buttonContainer's id with the style's value, or with 0 when the style is
            // null.
            ViewBindingAdapter.setId(this.buttonContainer, buttonContainerId);
            ViewBindingAdapter.setVisibilityGone(this.viewDetailDivider, hasViewDetailIcon);
            // Uses the same dividerStyle background as dividerView, so both dividers always look
            // alike.
            ViewBindingAdapter.setBackground(this.costDivider, dividerStyle);
            this.cents.setGravity(centGravity);
            ViewBindingAdapter.setBottomMargin(this.cents, centMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.cents, centMarginLeft);
            ViewBindingAdapter.setRightMargin(this.cents, centMarginRight);
            ViewBindingAdapter.setTopMargin(this.cents, centMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.cents, centTextAppearance);
            // currencySymbol reuses the cent style's gravity, margins and text appearance. The
            // dollar style applies only to dollars.
            this.currencySymbol.setGravity(centGravity);
            ViewBindingAdapter.setBottomMargin(this.currencySymbol, centMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.currencySymbol, centMarginLeft);
            ViewBindingAdapter.setRightMargin(this.currencySymbol, centMarginRight);
            ViewBindingAdapter.setTopMargin(this.currencySymbol, centMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.currencySymbol, centTextAppearance);
            this.dollars.setGravity(dollarGravity);
            ViewBindingAdapter.setBottomMargin(this.dollars, dollarMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.dollars, dollarMarginLeft);
            ViewBindingAdapter.setRightMargin(this.dollars, dollarMarginRight);
            ViewBindingAdapter.setTopMargin(this.dollars, dollarMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.dollars, dollarTextAppearance);
            this.month.setGravity(monthGravity);
            ViewBindingAdapter.setBottomMargin(this.month, monthMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.month, monthMarginLeft);
            ViewBindingAdapter.setRightMargin(this.month, monthMarginRight);
            ViewBindingAdapter.setTopMargin(this.month, monthMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.month, monthTextAppearance);
            this.dataLabel.setGravity(dataLabelGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.dataLabel, dataLabelLineSpacingMultiplier);
            ViewBindingAdapter.setBottomMargin(this.dataLabel, dataLabelMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.dataLabel, dataLabelMarginLeft);
            ViewBindingAdapter.setRightMargin(this.dataLabel, dataLabelMarginRight);
            ViewBindingAdapter.setTopMargin(this.dataLabel, dataLabelMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.dataLabel, dataLabelTextAppearance);
            // The image is set even when itemTitleIcon is -1. Visibility follows hasItemTitleIcon
            // on the next line.
            ImageViewBindingAdapter.setImageViewResource(this.titleIcon, itemTitleIcon);
            ViewBindingAdapter.setVisibilityGone(this.titleIcon, hasItemTitleIcon);
            this.subHeader.setGravity(itemSubHeaderGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.subHeader, itemSubHeaderLineSpacingMultiplier);
            ViewBindingAdapter.setBottomMargin(this.subHeader, itemSubHeaderMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.subHeader, itemSubHeaderMarginLeft);
            ViewBindingAdapter.setRightMargin(this.subHeader, itemSubHeaderMarginRight);
            ViewBindingAdapter.setTopMargin(this.subHeader, itemSubHeaderMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.subHeader, itemSubHeaderTextAppearance);
            this.subTitle.setGravity(itemSubTitleGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.subTitle, itemSubTitleLineSpacingMultiplier);
            ViewBindingAdapter.setBottomMargin(this.subTitle, itemSubTitleMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.subTitle, itemSubTitleMarginLeft);
            ViewBindingAdapter.setRightMargin(this.subTitle, itemSubTitleMarginRight);
            ViewBindingAdapter.setTopMargin(this.subTitle, itemSubTitleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.subTitle, itemSubTitleTextAppearance);
            this.title.setGravity(itemTitleGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.title, itemTitleLineSpacingMultiplier);
            ViewBindingAdapter.setBottomMargin(this.title, itemTitleMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.title, itemTitleMarginLeft);
            ViewBindingAdapter.setRightMargin(this.title, itemTitleMarginRight);
            ViewBindingAdapter.setTopMargin(this.title, itemTitleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.title, itemTitleTextAppearance);
            // View.setElevation exists from API 21, so older devices skip it and the container
            // keeps its layout elevation.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.containerLayout.setElevation(elevation);
            }
        }
        // State group, run for a state change or a full rebind. With a null state, every text is
        // set to null and the visibility flags passed are false.
        if ((0xaL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.costLabel, planCostLabel);
            TextViewBindingAdapter.setText(this.dataAmount, planData);
            TextViewBindingAdapter.setText(this.dataUnit, planUnit);
            ViewBindingAdapter.setVisibilityGone(this.buttonIcon, showButtonIcon);
            TextViewBindingAdapter.setText(this.buttonText, itemButtonText);
            // Each divider shares its section's flag: dividerView follows hasPlanData like
            // planDataLayout, and costDivider follows hasPlanCost like planCostLayout.
            ViewBindingAdapter.setVisibilityGone(this.dividerView, hasPlanData);
            ViewBindingAdapter.setVisibilityGone(this.planDataLayout, hasPlanData);
            ViewBindingAdapter.setVisibilityGone(this.costDivider, hasPlanCost);
            // bindDollars receives the whole planCost text, which may be null or empty, before the
            // visibility flag for the same layout is applied.
            PlanDetailBindingAdapter.bindDollars(this.planCostLayout, planCost);
            ViewBindingAdapter.setVisibilityGone(this.planCostLayout, hasPlanCost);
            TextViewBindingAdapter.setText(this.month, planPeriod);
            TextViewBindingAdapter.setText(this.dataLabel, planDataLabel);
            TextViewBindingAdapter.setText(this.subHeader, itemSubHeader);
            TextViewBindingAdapter.setText(this.subTitle, itemSubTitle);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            // Content descriptions are set only behind this API 4 check, since
            // View.setContentDescription dates from that level.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.planDataLayout.setContentDescription(planDataContentDescription);
                this.viewDetailsLayout.setContentDescription(itemButtonContentDescription);
                this.planCostLayout.setContentDescription(planCostContentDescription);
            }
        }
        // Only the full-rebind bit attaches the listener. The listener object never changes, so
        // setting it once per invalidateAll is enough.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.viewDetailsLayout.setOnClickListener(viewDetailsClickListener);
        }
        // Applied last, from values chosen by customButton. The details row uses
        // ViewBindingAdapter margins and the button container uses DataRowViewBindingAdapter
        // margins.
        if (marginsDirty != 0L) {
            ViewBindingAdapter.setLeftMargin(this.viewDetailsLayout, detailsLeftMargin);
            ViewBindingAdapter.setRightMargin(this.viewDetailsLayout, detailsRightMargin);
            ViewBindingAdapter.setTopMargin(this.viewDetailsLayout, detailsTopMargin);
            ViewBindingAdapter.setBottomMargin(this.viewDetailsLayout, detailsBottomMargin);
            DataRowViewBindingAdapter.setLeftMargin(this.buttonContainer, buttonContainerLeftMargin);
            DataRowViewBindingAdapter.setRightMargin(this.buttonContainer, buttonContainerRightMargin);
            DataRowViewBindingAdapter.setTopMargin(this.buttonContainer, buttonContainerTopMargin);
            DataRowViewBindingAdapter.setBottomMargin(this.buttonContainer, buttonContainerBottomMargin);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        PlanDetailViewHolder.Callback callback = mCallback;
        PlanDetailViewState state = mState;
        if (callback != null && state != null) {
            callback.onViewPlanDetailsClicked(state.getId());
        }
    }
}
