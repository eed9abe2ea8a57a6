/*
 * Binds an expiry-date row (a title label plus month and year text inputs inside a
 * ConstraintLayout) to a state object, a style object and a callback. Each setter stores its
 * object, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views that the set bits affect. The
 * month and year BindableString values are observed through updateRegistration, so their changes
 * return through onFieldChange as bits 0x1 and 0x2. Touches on the root or on either input reach
 * _internalCallbackOnTouch, which reads the current state and callback when the touch happens.
 */
package rogers.platform.feature.billing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the touch Listener so the three OnTouchListener objects can send touches back here,
 * each tagged with the source id it was built with.
 */
public class ItemExpiryDateBindingImpl extends ItemExpiryDateBinding implements rogers.platform.feature.billing.generated.callback.OnTouchListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final rogers.platform.feature.billing.generated.callback.OnTouchListener monthTouchListener;
    /**
     * Built with source id 3 in the constructor; the month listener uses 2 and the root listener
     * uses 1. _internalCallbackOnTouch switches on these ids.
     */
    @Nullable
    public final rogers.platform.feature.billing.generated.callback.OnTouchListener yearTouchListener;
    @Nullable
    public final rogers.platform.feature.billing.generated.callback.OnTouchListener rootTouchListener;

    /**
     * Asks mapBindings for 4 views, so the array holds the root at index 0, the label at 1, the
     * month input at 2 and the year input at 3.
     */
    public ItemExpiryDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    /**
     * The order matters: views are cast out of the mapped array by index first, then their tags
     * are cleared, then the touch listeners are built, and only then is everything invalidated.
     * That way the first bind pass already has listeners to attach.
     */
    private ItemExpiryDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.monthInput.setTag(null);
        this.labelView.setTag(null);
        // The root is stored here rather than in the superclass, because only this class sets its
        // padding, background and touch listener.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.yearInput.setTag(null);
        setRootTag(root);
        // listeners
        monthTouchListener = new rogers.platform.feature.billing.generated.callback.OnTouchListener(this, 2);
        yearTouchListener = new rogers.platform.feature.billing.generated.callback.OnTouchListener(this, 3);
        rootTouchListener = new rogers.platform.feature.billing.generated.callback.OnTouchListener(this, 1);
        // Must run after the listeners are created. The 0x20 bit it sets is what makes
        // executeBindings attach them.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in, which replaces the field's all-ones starting value
     * and any pending bits. Nothing is lost, because every mask tested in executeBindings (0x2b,
     * 0x28, 0x29, 0x2a, 0x30, 0x20) includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true for any leftover bit, including 0x4 from setCallback, even though no view
     * depends on that bit.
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
     * Routes by numeric id: 1 goes to setCallback, 4 to setState, 5 to setStyle. Any other id, for
     * example 2, stores nothing and returns false. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewHolder.Callback) variable);
        }
        else if (4 == variableId) {
            setState((rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 appears in no mask in executeBindings, so a new callback changes no view. It only
     * matters when a later touch reads mCallback.
     */
    @Override
    public void setCallback(@Nullable rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewHolder.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls under masks 0x2b, 0x28, 0x29 and 0x2a. So a new state rereads the title and
     * hints, rebinds both inputs' text, and moves both observer slots to the new month and year
     * objects.
     */
    @Override
    public void setState(@Nullable rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls only under mask 0x30, so a new style reapplies every padding, background,
     * text and input property and leaves text content alone.
     */
    @Override
    public void setStyle(@Nullable rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId matches the slot passed to updateRegistration in executeBindings: slot 0 holds
     * state.month and slot 1 holds state.year. Any other slot returns false, so nothing is
     * rebound.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateMonth((rogers.platform.view.binding.bindables.BindableString) object, fieldId);
            case 1 :
                return onChangeStateYear((rogers.platform.view.binding.bindables.BindableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which leads to a rebind of the month input
     * alone. Any other property id from the observable returns false and is ignored.
     */
    private boolean onChangeStateMonth(rogers.platform.view.binding.bindables.BindableString StateMonth, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the month handler, but it sets bit 0x2, so only the year input is rebound.
     */
    private boolean onChangeStateYear(rogers.platform.view.binding.bindables.BindableString StateYear, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. If a setter runs while binding is in progress,
     * it sets its bit again afterwards and the change still gets bound next time. Every local
     * starts as null or zero, so a null state, style or nested style hands null text and zero
     * padding, gravity and other values to the views instead of skipping them.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewState state = mState;
        rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewStyle style = mStyle;
        java.lang.CharSequence stateTitle = null;
        java.lang.CharSequence stateMonthHint = null;
        rogers.platform.view.binding.bindables.BindableString stateMonth = null;
        java.lang.CharSequence stateYearHint = null;
        rogers.platform.view.binding.bindables.BindableString stateYear = null;
        rogers.platform.view.adapter.common.TextViewStyle styleTitleStyle = null;
        int styleBackground = 0;
        float stylePaddingLeft = 0.0f;
        float stylePaddingRight = 0.0f;
        float stylePaddingTop = 0.0f;
        float stylePaddingBottom = 0.0f;
        float styleTitleStylePaddingBottom = 0.0f;
        float styleTitleStylePaddingTop = 0.0f;
        float styleTitleStylePaddingLeft = 0.0f;
        rogers.platform.view.adapter.common.TextViewTextStyle styleTitleStyleTextStyle = null;
        float styleTitleStylePaddingRight = 0.0f;
        rogers.platform.view.adapter.common.BillingInputViewStyle styleDateInputStyle = null;
        rogers.platform.view.adapter.common.TextInputViewInputStyle styleDateInputStyleInputStyle = null;
        float styleDateInputStyleInputStylePaddingTop = 0.0f;
        int styleTitleStyleTextStyleGravity = 0;
        float styleDateInputStyleInputStylePaddingBottom = 0.0f;
        float styleDateInputStyleInputStylePaddingLeft = 0.0f;
        int styleTitleStyleTextStyleTextAppearance = 0;
        float styleDateInputStyleInputStylePaddingRight = 0.0f;
        int styleDateInputStyleInputStyleImeOptions = 0;
        int styleDateInputStyleInputStyleInputType = 0;
        int styleDateInputStyleInputStyleBackground = 0;
        float styleTitleStyleTextStyleLineSpacingMultiplier = 0.0f;
        int styleDateInputStyleInputStyleEllipsize = 0;
        int styleDateInputStyleInputStyleTextColorHint = 0;
        int styleDateInputStyleInputStyleTextAppearance = 0;
        float styleDateInputStyleInputStyleLineSpacingMultiplier = 0.0f;
        int styleDateInputStyleInputStyleGravity = 0;
        int styleDateInputStyleInputStyleMaxLength = 0;
        int styleDateInputStyleWidth = 0;

        // 0x2b is 0x20|0x8|0x2|0x1, meaning any state-related bit or a full invalidate. Example: a
        // month edit alone gives 0x1, so this block runs, 0x28 fails, 0x29 passes and 0x2a fails.
        // Only the month is reread.
        if ((dirtyFlags & 0x2bL) != 0) {

            // The title and hints depend on the state object itself (0x8) or a full invalidate
            // (0x20), never on edits to month or year.
            if ((dirtyFlags & 0x28L) != 0) {

                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.monthHint
                    stateMonthHint = state.getMonthHint();
                    // read state.yearHint
                    stateYearHint = state.getYearHint();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (state != null) {
                    // read state.month
                    stateMonth = state.getMonth();
                }
                // Replaces whatever slot 0 observed with the current month object. When state is
                // null this passes null, so the month of an earlier state is no longer observed.
                updateRegistration(0, stateMonth);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (state != null) {
                    // read state.year
                    stateYear = state.getYear();
                }
                // Same as the month registration, using slot 1 and bit 0x2 for the year.
                updateRegistration(1, stateYear);
            }
        }
        // 0x30 is style (0x10) or a full invalidate. Nested styles are read level by level because
        // each getter needs its parent object. A null at any level leaves every deeper value at
        // its zero default.
        if ((dirtyFlags & 0x30L) != 0) {


                if (style != null) {
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.titleStyle
                    styleTitleStyle = style.getTitleStyle();
                    // read style.dateInputStyle
                    styleDateInputStyle = style.getDateInputStyle();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.background
                    styleBackground = style.getBackground();
                }


                if (styleTitleStyle != null) {
                    // read style.titleStyle.paddingBottom
                    styleTitleStylePaddingBottom = styleTitleStyle.getPaddingBottom();
                    // read style.titleStyle.textStyle
                    styleTitleStyleTextStyle = styleTitleStyle.getTextStyle();
                    // read style.titleStyle.paddingTop
                    styleTitleStylePaddingTop = styleTitleStyle.getPaddingTop();
                    // read style.titleStyle.paddingLeft
                    styleTitleStylePaddingLeft = styleTitleStyle.getPaddingLeft();
                    // read style.titleStyle.paddingRight
                    styleTitleStylePaddingRight = styleTitleStyle.getPaddingRight();
                }


                // The width and inputStyle read here are applied to both the month and the year
                // input below, so the two fields always share one look.
                if (styleDateInputStyle != null) {
                    // read style.dateInputStyle.width
                    styleDateInputStyleWidth = styleDateInputStyle.getWidth();
                    // read style.dateInputStyle.inputStyle
                    styleDateInputStyleInputStyle = styleDateInputStyle.getInputStyle();
                }


                if (styleTitleStyleTextStyle != null) {
                    // read style.titleStyle.textStyle.lineSpacingMultiplier
                    styleTitleStyleTextStyleLineSpacingMultiplier = styleTitleStyleTextStyle.getLineSpacingMultiplier();
                    // read style.titleStyle.textStyle.gravity
                    styleTitleStyleTextStyleGravity = styleTitleStyleTextStyle.getGravity();
                    // read style.titleStyle.textStyle.textAppearance
                    styleTitleStyleTextStyleTextAppearance = styleTitleStyleTextStyle.getTextAppearance();
                }


                if (styleDateInputStyleInputStyle != null) {
                    // read style.dateInputStyle.inputStyle.inputType
                    styleDateInputStyleInputStyleInputType = styleDateInputStyleInputStyle.getInputType();
                    // read style.dateInputStyle.inputStyle.paddingRight
                    styleDateInputStyleInputStylePaddingRight = styleDateInputStyleInputStyle.getPaddingRight();
                    // read style.dateInputStyle.inputStyle.imeOptions
                    styleDateInputStyleInputStyleImeOptions = styleDateInputStyleInputStyle.getImeOptions();
                    // read style.dateInputStyle.inputStyle.ellipsize
                    styleDateInputStyleInputStyleEllipsize = styleDateInputStyleInputStyle.getEllipsize();
                    // read style.dateInputStyle.inputStyle.maxLength
                    styleDateInputStyleInputStyleMaxLength = styleDateInputStyleInputStyle.getMaxLength();
                    // read style.dateInputStyle.inputStyle.paddingTop
                    styleDateInputStyleInputStylePaddingTop = styleDateInputStyleInputStyle.getPaddingTop();
                    // read style.dateInputStyle.inputStyle.paddingBottom
                    styleDateInputStyleInputStylePaddingBottom = styleDateInputStyleInputStyle.getPaddingBottom();
                    // read style.dateInputStyle.inputStyle.textColorHint
                    styleDateInputStyleInputStyleTextColorHint = styleDateInputStyleInputStyle.getTextColorHint();
                    // read style.dateInputStyle.inputStyle.paddingLeft
                    styleDateInputStyleInputStylePaddingLeft = styleDateInputStyleInputStyle.getPaddingLeft();
                    // read style.dateInputStyle.inputStyle.textAppearance
                    styleDateInputStyleInputStyleTextAppearance = styleDateInputStyleInputStyle.getTextAppearance();
                    // read style.dateInputStyle.inputStyle.gravity
                    styleDateInputStyleInputStyleGravity = styleDateInputStyleInputStyle.getGravity();
                    // read style.dateInputStyle.inputStyle.background
                    styleDateInputStyleInputStyleBackground = styleDateInputStyleInputStyle.getBackground();
                    // read style.dateInputStyle.inputStyle.lineSpacingMultiplier
                    styleDateInputStyleInputStyleLineSpacingMultiplier = styleDateInputStyleInputStyle.getLineSpacingMultiplier();
                }
        }
        // Only invalidateAll sets 0x20, so the listeners are attached once per full invalidation
        // and not on each state or style change. They don't need reattaching, because the touch
        // handler reads mState and mCallback at touch time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.monthInput.setOnTouchListener(monthTouchListener);
            this.rootLayout.setOnTouchListener(rootTouchListener);
            this.yearInput.setOnTouchListener(yearTouchListener);
        }
        // The root's left and right style values are applied as start and end padding, which swap
        // sides in right-to-left layouts. The inputs get plain left and right padding.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootLayout, stylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.rootLayout, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.rootLayout, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout, stylePaddingTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, styleBackground);
            this.monthInput.setGravity(styleDateInputStyleInputStyleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.monthInput, styleDateInputStyleInputStyleLineSpacingMultiplier);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.monthInput, styleDateInputStyleInputStyleMaxLength);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.monthInput, styleDateInputStyleInputStylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.monthInput, styleDateInputStyleInputStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.monthInput, styleDateInputStyleInputStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.monthInput, styleDateInputStyleInputStylePaddingTop);
            this.monthInput.setHintTextColor(styleDateInputStyleInputStyleTextColorHint);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.monthInput, styleDateInputStyleInputStyleBackground);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.monthInput, styleDateInputStyleInputStyleEllipsize);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setInputType(this.monthInput, styleDateInputStyleInputStyleInputType);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.monthInput, styleDateInputStyleWidth);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.monthInput, styleDateInputStyleInputStyleTextAppearance);
            this.labelView.setGravity(styleTitleStyleTextStyleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.labelView, styleTitleStyleTextStyleLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.labelView, styleTitleStylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.labelView, styleTitleStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.labelView, styleTitleStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.labelView, styleTitleStylePaddingTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.labelView, styleTitleStyleTextStyleTextAppearance);
            this.yearInput.setGravity(styleDateInputStyleInputStyleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.yearInput, styleDateInputStyleInputStyleLineSpacingMultiplier);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.yearInput, styleDateInputStyleInputStyleMaxLength);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.yearInput, styleDateInputStyleInputStylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.yearInput, styleDateInputStyleInputStylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.yearInput, styleDateInputStyleInputStylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.yearInput, styleDateInputStyleInputStylePaddingTop);
            this.yearInput.setHintTextColor(styleDateInputStyleInputStyleTextColorHint);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.yearInput, styleDateInputStyleInputStyleBackground);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.yearInput, styleDateInputStyleInputStyleEllipsize);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setInputType(this.yearInput, styleDateInputStyleInputStyleInputType);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.yearInput, styleDateInputStyleWidth);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.yearInput, styleDateInputStyleInputStyleTextAppearance);
            // setImeOptions is only called when the build SDK level is at least 3. Below that,
            // both inputs keep their existing IME options.
            if(getBuildSdkInt() >= 3) {
                this.monthInput.setImeOptions(styleDateInputStyleInputStyleImeOptions);
                this.yearInput.setImeOptions(styleDateInputStyleInputStyleImeOptions);
            }
        }
        // Hints and the label text are set under the same mask as the read of title and hints at
        // the top, so they always change together.
        if ((dirtyFlags & 0x28L) != 0) {

            this.monthInput.setHint(stateMonthHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, stateTitle);
            this.yearInput.setHint(stateYearHint);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Runs for a month edit, a new state or a full invalidate, and passes stateMonth (null
            // when state is null) to the shared EditText adapter.
            rogers.platform.view.binding.adapters.EditTextBindingAdapter.bindEditText(this.monthInput, stateMonth);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Same as the month input but driven by mask 0x2a, so a year edit does not touch the
            // month field.
            rogers.platform.view.binding.adapters.EditTextBindingAdapter.bindEditText(this.yearInput, stateYear);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // localize variables for thread safety
        // callback.onExpiryDateSelected(stateMonth.get(), stateYear.get())
        boolean callbackOnExpiryDateSelectedJavaLangStringJavaLangStringResult = false;
        // state.month.get()
        java.lang.String stateMonthGet = null;
        // state.month
        rogers.platform.view.binding.bindables.BindableString stateMonth = null;
        // callback
        rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewHolder.Callback callback = mCallback;
        // callbackArg_1.getAction() == MotionEvent.ACTION_UP
        boolean callbackArg1GetActionMotionEventACTIONUP = false;
        // callbackArg_1
        android.view.MotionEvent callbackArg1 = callbackArg_1;
        // state.year
        rogers.platform.view.binding.bindables.BindableString stateYear = null;
        // state
        rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewState state = mState;


        // sourceId 1 is the root, 2 the month input and 3 the year input, and all three cases
        // behave the same. The callback fires only on ACTION_UP with a non-null event, callback,
        // state, month and year. Its boolean result is returned as the listener's answer. Example:
        // ACTION_UP with month "04" and year "26" calls onExpiryDateSelected("04", "26").
        // ACTION_DOWN returns false, so the view's own touch handling still runs.
        switch(sourceId) {
            case 1: {
                if (callbackArg1 != null) {
                    // callbackArg_1.getAction() == MotionEvent.ACTION_UP
                    callbackArg1GetActionMotionEventACTIONUP = (callbackArg1.getAction()) == (android.view.MotionEvent.ACTION_UP);
                }
                if ((callbackArg1GetActionMotionEventACTIONUP) && (callback != null) && (state != null)) {

                    // state.month
                    stateMonth = state.getMonth();
                    // A null month skips reading the year at all, and the touch reports false.
                    if (stateMonth != null) {
                        // state.month.get()
                        stateMonthGet = stateMonth.get();
                        // state.year
                        stateYear = state.getYear();
                        if (stateYear != null) {
                            // callback.onExpiryDateSelected(stateMonth.get(), stateYear.get())
                            callbackOnExpiryDateSelectedJavaLangStringJavaLangStringResult = callback.onExpiryDateSelected(stateMonthGet, stateYear.get());
                        }
                    }
                }
                // False unless the callback actually ran and returned true.
                return callbackOnExpiryDateSelectedJavaLangStringJavaLangStringResult;
            }
            // The month input's touches follow exactly the same rule as the root's.
            case 2: {
                if (callbackArg1 != null) {
                    // callbackArg_1.getAction() == MotionEvent.ACTION_UP
                    callbackArg1GetActionMotionEventACTIONUP = (callbackArg1.getAction()) == (android.view.MotionEvent.ACTION_UP);
                }
                if ((callbackArg1GetActionMotionEventACTIONUP) && (callback != null) && (state != null)) {

                    // state.month
                    stateMonth = state.getMonth();
                    if (stateMonth != null) {
                        // state.month.get()
                        stateMonthGet = stateMonth.get();
                        // state.year
                        stateYear = state.getYear();
                        if (stateYear != null) {
                            // callback.onExpiryDateSelected(stateMonth.get(), stateYear.get())
                            callbackOnExpiryDateSelectedJavaLangStringJavaLangStringResult = callback.onExpiryDateSelected(stateMonthGet, stateYear.get());
                        }
                    }
                }
                return callbackOnExpiryDateSelectedJavaLangStringJavaLangStringResult;
            }
            // The year input's touches follow the same rule as well. Any sourceId other than 1 to
            // 3 falls through to the final false.
            case 3: {
                if (callbackArg1 != null) {
                    // callbackArg_1.getAction() == MotionEvent.ACTION_UP
                    callbackArg1GetActionMotionEventACTIONUP = (callbackArg1.getAction()) == (android.view.MotionEvent.ACTION_UP);
                }
                if ((callbackArg1GetActionMotionEventACTIONUP) && (callback != null) && (state != null)) {

                    // state.month
                    stateMonth = state.getMonth();
                    if (stateMonth != null) {
                        // state.month.get()
                        stateMonthGet = stateMonth.get();
                        // state.year
                        stateYear = state.getYear();
                        if (stateYear != null) {
                            // callback.onExpiryDateSelected(stateMonth.get(), stateYear.get())
                            callbackOnExpiryDateSelectedJavaLangStringJavaLangStringResult = callback.onExpiryDateSelected(stateMonthGet, stateYear.get());
                        }
                    }
                }
                return callbackOnExpiryDateSelectedJavaLangStringJavaLangStringResult;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.month
        flag 1 (0x2L): state.year
        flag 2 (0x4L): callback
        flag 3 (0x8L): state
        flag 4 (0x10L): style
        flag 5 (0x20L): null
    flag mapping end*/
}
