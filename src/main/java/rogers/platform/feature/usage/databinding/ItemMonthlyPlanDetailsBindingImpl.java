/*
 * Binds one monthly plan details item: it copies text from a MonthlyPlanDetailViewState and layout
 * attributes from a MonthlyPlanDetailViewStyle onto the views of the inflated layout, eighteen of
 * which are located by index. setState and setStyle, or setVariable with ids 4 and 5, store a
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits and reapplies only the affected half, text or style. The dirty bits are the only
 * state shared between the setters and the binding pass, and they are read and written under the
 * object's lock. The constructor ends with invalidateAll, so the first pass applies both state and
 * style.
 */
package rogers.platform.feature.usage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.ui.plan.adapter.PlanDetailBindingAdapter;
import rogers.platform.feature.usage.ui.plan.adapter.PlanTextViewStyle;
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewState;
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.TextViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;

/**
 * Adds six container and divider views to the base binding. The base binding holds the twelve
 * TextView fields and the state and style variables.
 */
public class ItemMonthlyPlanDetailsBindingImpl extends ItemMonthlyPlanDetailsBinding  {

    /**
     * Root frame at index 0; it takes the left and right padding from the style.
     */
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Container at index 1. It gets top and bottom padding and the background, receives the cost
     * text through bindDollars, and carries the cost content description.
     */
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * View at index 13. It takes the divider background, and its visibility follows hasBonusData.
     */
    @NonNull
    public final View mboundView13;
    /**
     * Container at index 14. Its visibility follows hasBonusData, and it carries the bonus data
     * content description.
     */
    @NonNull
    public final ConstraintLayout mboundView14;
    /**
     * View at index 8. It gets the same divider background as index 13 but has no visibility
     * binding.
     */
    @NonNull
    public final View mboundView8;
    /**
     * Container at index 9. Its visibility follows hasPlanData, and it carries the plan data
     * content description.
     */
    @NonNull
    public final ConstraintLayout mboundView9;
    // Bit 1: state changed, bit 2: style changed, bit 4: everything invalidated
    public long mDirtyFlags;

    /**
     * mapBindings walks the root and fills an 18-slot array by each view's binding index. The two
     * null arguments pass no included layouts and no id-only view map.
     */
    public ItemMonthlyPlanDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, null));
    }

    private ItemMonthlyPlanDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base class takes the twelve TextViews in its own field order, which is not index
        // order. Its first argument is slot 16 and its last is slot 2, so reordering these casts
        // would attach views to the wrong fields. A slot holding a view that is not a TextView
        // fails here with ClassCastException.
        super(bindingComponent, root, (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[2]);
        // All bits set. This value is replaced by 4 when invalidateAll runs at the end of this
        // constructor.
        this.mDirtyFlags = -1L;
        // Each bound view's tag is cleared after mapBindings has used the layout tags to place it
        // in the array.
        this.bonusDataAmountView.setTag(null);
        this.bonusDataLabelView.setTag(null);
        this.bonusUnitView.setTag(null);
        this.planDataAmountView.setTag(null);
        this.planDataUnitView.setTag(null);
        this.planCostBeforePromoView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.planCentView.setTag(null);
        this.planCostView.setTag(null);
        this.planDollarView.setTag(null);
        this.planPeriodView.setTag(null);
        this.planDataLabelView.setTag(null);
        this.planNameView.setTag(null);
        // Links this binding to the root view so the binding can be found from that view later.
        this.setRootTag(root);
        // Sets bit 4 and schedules the first pass, so state and style are both applied even if
        // neither setter is ever called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Bit 4 already satisfies both masks that
            // executeBindings tests (4 & 5 = 4 and 4 & 6 = 4), so any earlier bits add nothing.
            this.mDirtyFlags = 4L;
        }
        // The rebind is requested outside the lock; only the flag update needs it.
        this.requestRebind();
    }

    @Override
    public void setState(@Nullable MonthlyPlanDetailViewState state) {
        // The field is written before the bit is set, so a pass triggered by this bit reads the
        // new value. The field itself is written outside the lock.
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 4 is the same id that setVariable maps to state, so property-change listeners on this
        // binding see which variable changed.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable MonthlyPlanDetailViewStyle style) {
        // Bit 2 marks only the style. executeBindings then reruns the style block and skips the
        // text block unless bit 1 or bit 4 is also set.
        this.style = style;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 5 is the id that setVariable maps to style.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit reports pending work, including one left by a setter whose pass has not
            // run yet. Only a fully cleared mask returns false.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here reacts to field changes. Updates
        // arrive only through setState, setStyle or setVariable.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 4 selects state and id 5 selects style. Any other id returns false, telling the
        // caller the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast, while null passes the cast and is stored.
        if (4 == variableId) {
            this.setState((MonthlyPlanDetailViewState) value);
        } else {
            if (5 != variableId) {
                return false;
            }
            this.setStyle((MonthlyPlanDetailViewStyle) value);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and reset in one locked step. A setter running during the rest of
            // this pass sets a fresh bit and gets its own pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The state is read once into a local, so the rest of the pass uses one object even if
        // setState replaces the field meanwhile.
        MonthlyPlanDetailViewState vmState = this.state;
        boolean hasPlanData = false;
        boolean hasBonusData = false;
        boolean hasCostBeforePromo = false;
        CharSequence planDataText = null;
        CharSequence monthText = null;
        CharSequence planDataContentDescription = null;
        CharSequence dataLabelText = null;
        CharSequence costText = null;
        CharSequence bonusDataContentDescription = null;
        CharSequence bonusUnitText = null;
        CharSequence nameText = null;
        CharSequence planUnitText = null;
        CharSequence bonusDataLabelText = null;
        CharSequence costContentDescription = null;
        CharSequence bonusDataText = null;
        CharSequence costBeforePromoText = null;

        // Mask 5 is bits 1 and 4, so texts are collected when the state changed or everything was
        // invalidated. With only bit 2 set, 2 & 5 = 0, this block is skipped and all text locals
        // stay null.
        if ((dirtyFlags & 5L) != 0L) {
            // A null state leaves every text null and all three flags false.
            if (vmState != null) {
                planDataText = vmState.getPlanData();
                monthText = vmState.getPlanPeriod();
                planDataContentDescription = vmState.getPlanDataContentDescription();
                dataLabelText = vmState.getPlanDataLabel();
                costText = vmState.getPlanCost();
                bonusDataContentDescription = vmState.getBonusDataContentDescription();
                bonusUnitText = vmState.getBonusUnit();
                nameText = vmState.getPlanName();
                planUnitText = vmState.getPlanUnit();
                bonusDataLabelText = vmState.getBonusDataLabel();
                costContentDescription = vmState.getPlanCostContentDescription();
                bonusDataText = vmState.getBonusData();
                costBeforePromoText = vmState.getPlanCostBeforePromo();
            }
            // A flag is true only for text with nonzero length. A null text or a zero-length text
            // gives length 0 and so false, while a text of length 3 gives true.
            hasPlanData = (planDataText != null ? planDataText.length() : 0) != 0;
            hasBonusData = (bonusDataText != null ? bonusDataText.length() : 0) != 0;
            hasCostBeforePromo = (costBeforePromoText != null ? costBeforePromoText.length() : 0) != 0;
        }

        // Like the state, the style is read once so the whole style block uses one object.
        MonthlyPlanDetailViewStyle vmStyle = this.style;

        // Mask 6 is bits 2 and 4, so layout attributes are reapplied when the style changed or on
        // a full invalidate. Bit 1 alone, 1 & 6 = 0, skips them.
        if ((dirtyFlags & 6L) != 0L) {
            PlanTextViewStyle dataUnitStyle = null;
            float paddingTop = 0;
            float paddingBottom = 0;
            float paddingLeft = 0;
            int divider = 0;
            float paddingRight = 0;
            PlanTextViewStyle dollarStyle = null;
            PlanTextViewStyle subLabelStyle = null;
            PlanTextViewStyle dataAmountStyle = null;
            TextViewStyle costBeforePromoStyle = null;
            PlanTextViewStyle centPartStyle = null;
            int backgroundStyle = 0;
            PlanTextViewStyle monthStyle = null;
            PlanTextViewStyle nameStyle = null;

            // Without a style, every attribute keeps its zero or null default, and those defaults
            // are still applied below: margins and paddings of 0, gravity 0 and text appearance 0.
            if (vmStyle != null) {
                dataUnitStyle = vmStyle.getDataUnitStyle();
                paddingTop = vmStyle.getPaddingTop();
                paddingBottom = vmStyle.getPaddingBottom();
                divider = vmStyle.getDividerStyle();
                dollarStyle = vmStyle.getDollarStyle();
                paddingLeft = vmStyle.getPaddingLeft();
                subLabelStyle = vmStyle.getDataLabelStyle();
                dataAmountStyle = vmStyle.getDataAmountStyle();
                costBeforePromoStyle = vmStyle.getStrikedAmountStyle();
                centPartStyle = vmStyle.getCentStyle();
                backgroundStyle = vmStyle.getBackground();
                monthStyle = vmStyle.getMonthStyle();
                paddingRight = vmStyle.getPaddingRight();
                nameStyle = vmStyle.getPlanLabelStyle();
            }

            int dataUnitMarginLeft = 0;
            int dataUnitGravity = 0;
            int dataUnitMarginBottom = 0;
            int dataUnitTextAppearance = 0;
            int dataUnitMarginTop = 0;
            int dataUnitMarginRight = 0;
            // Each nested style is unpacked under its own null check. A null one leaves its six or
            // seven values at 0.
            if (dataUnitStyle != null) {
                dataUnitMarginLeft = dataUnitStyle.getMarginLeft();
                dataUnitGravity = dataUnitStyle.getGravity();
                dataUnitMarginBottom = dataUnitStyle.getMarginBottom();
                dataUnitTextAppearance = dataUnitStyle.getTextAppearance();
                dataUnitMarginTop = dataUnitStyle.getMarginTop();
                dataUnitMarginRight = dataUnitStyle.getMarginRight();
            }

            int dollarMarginBottom = 0;
            int dollarMarginRight = 0;
            int dollarGravity = 0;
            int dollarMarginLeft = 0;
            int dollarTextAppearance = 0;
            int dollarMarginTop = 0;
            if (dollarStyle != null) {
                dollarMarginBottom = dollarStyle.getMarginBottom();
                dollarGravity = dollarStyle.getGravity();
                dollarMarginRight = dollarStyle.getMarginRight();
                dollarMarginTop = dollarStyle.getMarginTop();
                dollarMarginLeft = dollarStyle.getMarginLeft();
                dollarTextAppearance = dollarStyle.getTextAppearance();
            }

            int subLabelMarginBottom = 0;
            int subLabelMarginRight = 0;
            float subLabelLineSpacing = 0;
            int subLabelMarginTop = 0;
            int subLabelTextAppearance = 0;
            int subLabelGravity = 0;
            int subLabelMarginLeft = 0;
            if (subLabelStyle != null) {
                subLabelMarginBottom = subLabelStyle.getMarginBottom();
                subLabelGravity = subLabelStyle.getGravity();
                subLabelMarginRight = subLabelStyle.getMarginRight();
                subLabelLineSpacing = subLabelStyle.getLineSpacingMultiplier();
                subLabelMarginTop = subLabelStyle.getMarginTop();
                subLabelTextAppearance = subLabelStyle.getTextAppearance();
                subLabelMarginLeft = subLabelStyle.getMarginLeft();
            }

            int dataAmountTextAppearance = 0;
            int dataAmountGravity = 0;
            int dataAmountMarginLeft = 0;
            int dataAmountMarginRight = 0;
            int dataAmountMarginBottom = 0;
            int dataAmountMarginTop = 0;
            if (dataAmountStyle != null) {
                dataAmountTextAppearance = dataAmountStyle.getTextAppearance();
                dataAmountMarginLeft = dataAmountStyle.getMarginLeft();
                dataAmountMarginRight = dataAmountStyle.getMarginRight();
                dataAmountMarginBottom = dataAmountStyle.getMarginBottom();
                dataAmountMarginTop = dataAmountStyle.getMarginTop();
                dataAmountGravity = dataAmountStyle.getGravity();
            }

            float costBeforePromoPaddingBottom = 0;
            float costBeforePromoPaddingLeft = 0;
            TextViewTextStyle costBeforePromoTextStyle = null;
            float costBeforePromoPaddingRight = 0;
            float costBeforePromoPaddingTop = 0;
            // The struck-through cost style has two levels. Paddings come from the outer
            // TextViewStyle, while strikethrough, gravity and appearance come from its
            // TextViewTextStyle, which is checked separately further down.
            if (costBeforePromoStyle != null) {
                costBeforePromoPaddingLeft = costBeforePromoStyle.getPaddingLeft();
                costBeforePromoPaddingBottom = costBeforePromoStyle.getPaddingBottom();
                costBeforePromoPaddingTop = costBeforePromoStyle.getPaddingTop();
                costBeforePromoTextStyle = costBeforePromoStyle.getTextStyle();
                costBeforePromoPaddingRight = costBeforePromoStyle.getPaddingRight();
            }

            int centPartMarginTop = 0;
            int centPartMarginBottom = 0;
            int centPartMarginLeft = 0;
            int centPartMarginRight = 0;
            int centPartTextAppearance = 0;
            int centPartGravity = 0;
            if (centPartStyle != null) {
                centPartGravity = centPartStyle.getGravity();
                centPartMarginTop = centPartStyle.getMarginTop();
                centPartMarginLeft = centPartStyle.getMarginLeft();
                centPartMarginRight = centPartStyle.getMarginRight();
                centPartTextAppearance = centPartStyle.getTextAppearance();
                centPartMarginBottom = centPartStyle.getMarginBottom();
            }

            int monthMarginLeft = 0;
            int monthMarginBottom = 0;
            int monthMarginRight = 0;
            int monthGravity = 0;
            int monthMarginTop = 0;
            int monthTextAppearance = 0;
            if (monthStyle != null) {
                monthMarginLeft = monthStyle.getMarginLeft();
                monthGravity = monthStyle.getGravity();
                monthMarginBottom = monthStyle.getMarginBottom();
                monthMarginTop = monthStyle.getMarginTop();
                monthMarginRight = monthStyle.getMarginRight();
                monthTextAppearance = monthStyle.getTextAppearance();
            }

            int nameMarginLeft = 0;
            int nameMarginBottom = 0;
            int nameMarginRight = 0;
            int nameTextAppearance = 0;
            float nameTextLineSpacing = 0;
            int nameGravity = 0;
            int nameMarginTop = 0;
            if (nameStyle != null) {
                nameGravity = nameStyle.getGravity();
                nameTextLineSpacing = nameStyle.getLineSpacingMultiplier();
                nameTextAppearance = nameStyle.getTextAppearance();
                nameMarginBottom = nameStyle.getMarginBottom();
                nameMarginTop = nameStyle.getMarginTop();
                nameMarginRight = nameStyle.getMarginRight();
                nameMarginLeft = nameStyle.getMarginLeft();
            }

            boolean costBeforePromoStrikethrough = false;
            int costBeforePromoGravity = 0;
            int costBeforePromoTextAppearance = 0;
            // When the outer style is null, this inner style is null too, so strikethrough stays
            // false and gravity and appearance stay 0.
            if (costBeforePromoTextStyle != null) {
                costBeforePromoStrikethrough = costBeforePromoTextStyle.getStrikethrough();
                costBeforePromoGravity = costBeforePromoTextStyle.getGravity();
                costBeforePromoTextAppearance = costBeforePromoTextStyle.getTextAppearance();
            }

            // One style can drive two views. The data amount style sets both the bonus and the
            // plan amount views, so its values always match on the two.
            this.bonusDataAmountView.setGravity(dataAmountGravity);
            ViewBindingAdapter.setBottomMargin(this.bonusDataAmountView, dataAmountMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.bonusDataAmountView, dataAmountMarginLeft);
            ViewBindingAdapter.setRightMargin(this.bonusDataAmountView, dataAmountMarginRight);
            ViewBindingAdapter.setTopMargin(this.bonusDataAmountView, dataAmountMarginTop);
            TextViewBindingAdapter.setTextAppearance(this.bonusDataAmountView, dataAmountTextAppearance);

            // The data label style, including its line spacing multiplier, is shared by
            // bonusDataLabelView and planDataLabelView.
            this.bonusDataLabelView.setGravity(subLabelGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.bonusDataLabelView, subLabelLineSpacing);
            ViewBindingAdapter.setBottomMargin(this.bonusDataLabelView, subLabelMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.bonusDataLabelView, subLabelMarginLeft);
            ViewBindingAdapter.setRightMargin(this.bonusDataLabelView, subLabelMarginRight);
            ViewBindingAdapter.setTopMargin(this.bonusDataLabelView, subLabelMarginTop);
            TextViewBindingAdapter.setTextAppearance(this.bonusDataLabelView, subLabelTextAppearance);

            // The data unit style is shared by bonusUnitView and planDataUnitView.
            this.bonusUnitView.setGravity(dataUnitGravity);
            ViewBindingAdapter.setBottomMargin(this.bonusUnitView, dataUnitMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.bonusUnitView, dataUnitMarginLeft);
            ViewBindingAdapter.setRightMargin(this.bonusUnitView, dataUnitMarginRight);
            ViewBindingAdapter.setTopMargin(this.bonusUnitView, dataUnitMarginTop);
            TextViewBindingAdapter.setTextAppearance(this.bonusUnitView, dataUnitTextAppearance);

            this.planDataAmountView.setGravity(dataAmountGravity);
            ViewBindingAdapter.setBottomMargin(this.planDataAmountView, dataAmountMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.planDataAmountView, dataAmountMarginLeft);
            ViewBindingAdapter.setRightMargin(this.planDataAmountView, dataAmountMarginRight);
            ViewBindingAdapter.setTopMargin(this.planDataAmountView, dataAmountMarginTop);
            TextViewBindingAdapter.setTextAppearance(this.planDataAmountView, dataAmountTextAppearance);

            this.planDataUnitView.setGravity(dataUnitGravity);
            ViewBindingAdapter.setBottomMargin(this.planDataUnitView, dataUnitMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.planDataUnitView, dataUnitMarginLeft);
            ViewBindingAdapter.setRightMargin(this.planDataUnitView, dataUnitMarginRight);
            ViewBindingAdapter.setTopMargin(this.planDataUnitView, dataUnitMarginTop);
            TextViewBindingAdapter.setTextAppearance(this.planDataUnitView, dataUnitTextAppearance);

            // This view takes paddings from its style rather than margins, unlike the other text
            // views in this block.
            this.planCostBeforePromoView.setGravity(costBeforePromoGravity);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.planCostBeforePromoView, costBeforePromoPaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.planCostBeforePromoView, costBeforePromoPaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.planCostBeforePromoView, costBeforePromoPaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.planCostBeforePromoView, costBeforePromoPaddingBottom);
            TextViewBindingAdapter.strikethrough(this.planCostBeforePromoView, costBeforePromoStrikethrough);
            TextViewBindingAdapter.setTextAppearance(this.planCostBeforePromoView, costBeforePromoTextAppearance);


            // Horizontal padding goes to the outer frame and vertical padding to the index 1
            // container, so the two pairs act on different views.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, paddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, paddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, paddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, paddingBottom);
            ViewBindingAdapter.setBackground(this.mboundView1, backgroundStyle);
            // One divider value backs both divider views, at indices 13 and 8.
            ViewBindingAdapter.setBackground(this.mboundView13, divider);
            ViewBindingAdapter.setBackground(this.mboundView8, divider);


            // The cent style is applied to both planCentView and planCostView.
            this.planCentView.setGravity(centPartGravity);
            ViewBindingAdapter.setBottomMargin(this.planCentView, centPartMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.planCentView, centPartMarginLeft);
            ViewBindingAdapter.setRightMargin(this.planCentView, centPartMarginRight);
            ViewBindingAdapter.setTopMargin(this.planCentView, centPartMarginTop);
            TextViewBindingAdapter.setTextAppearance(this.planCentView, centPartTextAppearance);

            this.planCostView.setGravity(centPartGravity);
            ViewBindingAdapter.setBottomMargin(this.planCostView, centPartMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.planCostView, centPartMarginLeft);
            ViewBindingAdapter.setRightMargin(this.planCostView, centPartMarginRight);
            ViewBindingAdapter.setTopMargin(this.planCostView, centPartMarginTop);
            TextViewBindingAdapter.setTextAppearance(this.planCostView, centPartTextAppearance);

            // The dollar style applies only to planDollarView.
            this.planDollarView.setGravity(dollarGravity);
            ViewBindingAdapter.setBottomMargin(this.planDollarView, dollarMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.planDollarView, dollarMarginLeft);
            ViewBindingAdapter.setRightMargin(this.planDollarView, dollarMarginRight);
            ViewBindingAdapter.setTopMargin(this.planDollarView, dollarMarginTop);
            TextViewBindingAdapter.setTextAppearance(this.planDollarView, dollarTextAppearance);

            this.planPeriodView.setGravity(monthGravity);
            ViewBindingAdapter.setBottomMargin(this.planPeriodView, monthMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.planPeriodView, monthMarginLeft);
            ViewBindingAdapter.setRightMargin(this.planPeriodView, monthMarginRight);
            ViewBindingAdapter.setTopMargin(this.planPeriodView, monthMarginTop);
            TextViewBindingAdapter.setTextAppearance(this.planPeriodView, monthTextAppearance);

            this.planDataLabelView.setGravity(subLabelGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.planDataLabelView, subLabelLineSpacing);
            ViewBindingAdapter.setBottomMargin(this.planDataLabelView, subLabelMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.planDataLabelView, subLabelMarginLeft);
            ViewBindingAdapter.setRightMargin(this.planDataLabelView, subLabelMarginRight);
            ViewBindingAdapter.setTopMargin(this.planDataLabelView, subLabelMarginTop);
            TextViewBindingAdapter.setTextAppearance(this.planDataLabelView, subLabelTextAppearance);

            this.planNameView.setGravity(nameGravity);
            // Only the name and the two data labels get a line spacing multiplier.
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.planNameView, nameTextLineSpacing);
            ViewBindingAdapter.setBottomMargin(this.planNameView, nameMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.planNameView, nameMarginLeft);
            ViewBindingAdapter.setRightMargin(this.planNameView, nameMarginRight);
            ViewBindingAdapter.setTopMargin(this.planNameView, nameMarginTop);
            TextViewBindingAdapter.setTextAppearance(this.planNameView, nameTextAppearance);

        }

        // Texts are written after the style block in the same pass, again only when bit 1 or bit 4
        // was set.
        if ((dirtyFlags & 5L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusDataAmountView, bonusDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusDataLabelView, bonusDataLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusUnitView, bonusUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planDataAmountView, planDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planDataUnitView, planUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planCostBeforePromoView, costBeforePromoText);
            // This view's visibility follows hasCostBeforePromo, so whether it appears depends on
            // the state supplying that text.
            ViewBindingAdapter.setVisibilityGone(this.planCostBeforePromoView, hasCostBeforePromo);

            // The cost text goes with the index 1 container to
            // PlanDetailBindingAdapter.bindDollars rather than onto a single TextView.
            // planDollarView, planCostView and planCentView receive no text in this method.
            PlanDetailBindingAdapter.bindDollars(this.mboundView1, costText);

            // The index 13 divider and the index 14 container get the same hasBonusData flag. The
            // index 8 divider has no visibility binding.
            ViewBindingAdapter.setVisibilityGone(this.mboundView13, hasBonusData);
            ViewBindingAdapter.setVisibilityGone(this.mboundView14, hasBonusData);
            // The plan data container follows hasPlanData, which is false when the plan data text
            // is null or has length 0.
            ViewBindingAdapter.setVisibilityGone(this.mboundView9, hasPlanData);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planPeriodView, monthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planDataLabelView, dataLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planNameView, nameText);

            // Content descriptions are set only when the build SDK level is at least 4. Below
            // that, these three values are not applied.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {

                this.mboundView1.setContentDescription(costContentDescription);
                this.mboundView14.setContentDescription(bonusDataContentDescription);
                this.mboundView9.setContentDescription(planDataContentDescription);
            }
        }
    }
}
