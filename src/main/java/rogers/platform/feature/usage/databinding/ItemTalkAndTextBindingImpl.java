/*
 * Binds a talk-and-text usage row by pushing a TalkAndTextViewState and a TalkAndTextViewStyle
 * onto about twenty views, and sends clicks on the view-details layout to a
 * TalkAndTextViewHolder.Callback. The state supplies texts, visibility flags and overage flags;
 * the style supplies icons, text appearances, backgrounds and line spacing. Each setter records a
 * dirty bit in mDirtyFlags under the object lock and requests a rebind. executeBindings then takes
 * and clears those bits, reads state and style once, and writes only the view groups whose inputs
 * changed. The state's overage flags add bits 0x10 to 0x800 that choose which style entries are
 * read, and the click listener reads callback and state only when a click arrives.
 */
package rogers.platform.feature.usage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.generated.callback.OnClickListener;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AlertIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.CallIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ChevronIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.DividerBackgroundStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.OverageHighlightBackgroundStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewHolder;
import rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewState;
import rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.TalkTextViewDetailsBgStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.TextIconStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;

/**
 * Receives the view references through the superclass constructor, keeps the dirty-bit bookkeeping
 * in mDirtyFlags, and implements the click bridge so the shared OnClickListener can call back into
 * it.
 */
public class ItemTalkAndTextBindingImpl extends ItemTalkAndTextBinding implements rogers.platform.feature.usage.generated.callback.OnClickListener.Listener {

    /**
     * Extra id-to-slot table handed to mapBindings: the view with id top_layout is stored at index
     * 20, which the constructor passes on as a LinearLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 20);
    }
    /**
     * Single click listener created with source id 1; it forwards clicks to
     * _internalCallbackOnClick and is attached to viewDetailsLayout only when the full-rebind bit
     * 0x8 is processed.
     */
    @Nullable
    public final rogers.platform.feature.usage.generated.callback.OnClickListener mViewDetailsClickListener;

    public ItemTalkAndTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a 21-slot array (indices 0 to 20), using sViewsWithIds for slot
        // 20, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ItemTalkAndTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array slot is cast to its view type and passed in the position the superclass
        // constructor expects; reordering these arguments would give fields the wrong views or
        // fail with a ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the tag on each view this class later updates, once mapBindings has already
        // placed it in the array.
        this.callToTitleIcon.setTag(null);
        this.exclamationIcon.setTag(null);
        this.exclamationIcon2.setTag(null);
        this.horizontalDivider.setTag(null);
        this.minutesRow.setTag(null);
        this.secondaryRow.setTag(null);
        this.talkAndTextCallToAction.setTag(null);
        this.txt32.setTag(null);
        this.txt36.setTag(null);
        this.txt421.setTag(null);
        this.txt51.setTag(null);
        this.txt53.setTag(null);
        this.txt55.setTag(null);
        this.txt57.setTag(null);
        this.txt59.setTag(null);
        this.txtViewDetails.setTag(null);
        this.txtViewDetails2.setTag(null);
        this.txtViewDetails22.setTag(null);
        this.viewDetails.setTag(null);
        this.viewDetailsLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up again from that view.
        setRootTag(root);
        // Created after the views are stored and before invalidateAll, so the first pass, driven
        // by the full-rebind bit, has a non-null listener to attach.
        mViewDetailsClickListener = new rogers.platform.feature.usage.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit; 0x8 lies inside every mask executeBindings checks (0xa,
        // 0xc, 0xe), so the first pass writes every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits: 0x8 alone makes executeBindings treat state,
                // style and the click listener as changed, so earlier pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the callback bit 0x1, even though executeBindings
            // writes no view for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 1, 4 and 5 map to callback, state and style; any other id leaves the
        // binding unchanged and returns false so the caller can tell the variable is not handled
        // here. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewHolder.Callback) variable);
        }
        else if (4 == variableId) {
            setState((rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewHolder.Callback Callback) {
        // The callback is read only at click time by _internalCallbackOnClick, so bit 0x1 triggers
        // no view writes in executeBindings.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same ids 1, 4 and 5 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewState State) {
        // Bit 0x2 makes executeBindings reread every state getter and refresh texts, visibilities
        // and the overage-dependent backgrounds and appearances.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewStyle Style) {
        // Bit 0x4 refreshes the style-only view properties and, because the overage choices take
        // their values from the style too, also the overage-dependent backgrounds and appearances.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so changes made inside a state or style object never mark
        // this binding dirty; only calling setState or setStyle refreshes the views.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the pending bits under the lock; a setter that runs after this
        // point sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so one pass works on a single state and style even if a
        // setter replaces them mid-pass.
        TalkAndTextViewState state = mState;
        TalkAndTextViewStyle style = mStyle;
        // 0xe covers state (0x2), style (0x4) and full rebind (0x8); with only the callback bit
        // this is zero and all state and style reading is skipped.
        long stateOrStyleDirty = dirtyFlags & 0xeL;
        CharSequence minutesRemainingValue;
        CharSequence satelliteTextValue;
        boolean minutesOverage;
        boolean satelliteTextAvailable;
        CharSequence minutesRemainingText;
        CharSequence textRemainingText;
        boolean showMinutes;
        boolean textUnlimited;
        boolean talkUnlimited;
        CharSequence textRemainingValue;
        boolean showText;
        boolean textLimited;
        boolean talkLimited;
        boolean textOverage;
        if (stateOrStyleDirty != 0L) {
            // 0xa is state or full rebind: state getters are called only then, and a null state
            // falls back to null texts and false flags.
            if ((dirtyFlags & 0xaL) != 0L) {
                if (state != null) {
                    minutesRemainingValue = state.getMinutesRemainingValue();
                    satelliteTextValue = state.getSatelliteTextValue();
                    satelliteTextAvailable = state.isSatelliteTextAvailable();
                    minutesRemainingText = state.getMinutesRemainingText();
                    textRemainingText = state.getTextRemainingText();
                    showMinutes = state.getShowMinutes();
                    textUnlimited = state.isTextUnlimited();
                    talkUnlimited = state.isTalkUnlimited();
                    textRemainingValue = state.getTextRemainingValue();
                    showText = state.getShowText();
                } else {
                    minutesRemainingValue = null;
                    satelliteTextValue = null;
                    satelliteTextAvailable = false;
                    minutesRemainingText = null;
                    textRemainingText = null;
                    showMinutes = false;
                    textUnlimited = false;
                    talkUnlimited = false;
                    textRemainingValue = null;
                    showText = false;
                }
                // With a null state both unlimited flags are false, so both limited flags become
                // true.
                textLimited = !textUnlimited;
                talkLimited = !talkUnlimited;
            } else {
                // Style-only change: these defaults never reach the views, because the
                // state-driven writes below require mask 0xa, which is zero in this case.
                minutesRemainingValue = null;
                satelliteTextValue = null;
                satelliteTextAvailable = false;
                minutesRemainingText = null;
                textRemainingText = null;
                showMinutes = false;
                textUnlimited = false;
                talkUnlimited = false;
                textRemainingValue = null;
                showText = false;
                textLimited = false;
                talkLimited = false;
            }
            // Overage flags are read on every state or style change, not only state ones, because
            // they decide which style entries the overage-dependent views need.
            if (state != null) {
                textOverage = state.getTextOverage();
                minutesOverage = state.getMinutesOverage();
            } else {
                minutesOverage = false;
                textOverage = false;
            }
            // mark which style branch (overage or regular) has to be read below
            if (stateOrStyleDirty != 0L) {
                // Adds branch bits for the text row: overage sets 0x20 and 0x200, otherwise 0x10
                // and 0x100. Example: textOverage true on a state change turns 0x2 into 0x222.
                dirtyFlags |= textOverage ? 0x220L : 0x110L;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                // Same for minutes: overage sets 0x80 and 0x800, otherwise 0x40 and 0x400.
                // Continuing the example with minutesOverage false gives 0x662.
                dirtyFlags |= minutesOverage ? 0x880L : 0x440L;
            }
        } else {
            minutesOverage = false;
            satelliteTextAvailable = false;
            textOverage = false;
            minutesRemainingText = null;
            textRemainingText = null;
            minutesRemainingValue = null;
            satelliteTextValue = null;
            showMinutes = false;
            textUnlimited = false;
            talkUnlimited = false;
            textRemainingValue = null;
            showText = false;
            textLimited = false;
            talkLimited = false;
        }
        // 0xc is style or full rebind; the plain style-derived values are computed and written
        // only then.
        long styleDirty = dirtyFlags & 0xcL;
        // Initialised here because the branch below assigns it only when viewDetailsTextStyle is
        // non-null; otherwise it stays 0.0F.
        float viewDetailsLineSpacingMultiplier = 0.0F;
        TextViewTextStyle textValueStyle;
        TextViewTextStyle minutesValueStyle;
        int dividerBgColorCode;
        int minutesTextAppearance;
        int callIconSrc;
        int textTextAppearance;
        int chevronIconSrc;
        int talkTextViewDetailsBg;
        int viewDetailsTextAppearance;
        int textIconSrc;
        int background;
        float textValueLineSpacingMultiplier;
        float minutesValueLineSpacingMultiplier;
        int alertIconSrc;
        int unlimitedTextAppearance;
        if (styleDirty != 0L) {
            DividerBackgroundStyle dividerBackgroundStyle;
            TextViewTextStyle minutesTextStyle;
            CallIconStyle callIconStyle;
            TextViewTextStyle textTextStyle;
            TextViewTextStyle unlimitedTextStyle;
            ChevronIconStyle talkTextChevronStyle;
            TalkTextViewDetailsBgStyle talkTextViewDetailsBgStyle;
            TextViewTextStyle viewDetailsTextStyle;
            TextIconStyle textIconStyle;
            AlertIconStyle alertIconStyle;
            // A null style makes every nested style null and every resource id, color and spacing
            // 0 or 0.0F; these zeros are still passed to the view adapters below.
            if (style != null) {
                dividerBackgroundStyle = style.getDividerBackgroundStyle();
                textValueStyle = style.getTextValueStyle();
                minutesTextStyle = style.getMinutesTextStyle();
                minutesValueStyle = style.getMinutesValueStyle();
                callIconStyle = style.getCallIconStyle();
                textTextStyle = style.getTextTextStyle();
                unlimitedTextStyle = style.getUnlimitedTextStyle();
                talkTextChevronStyle = style.getTalkTextChevronStyle();
                talkTextViewDetailsBgStyle = style.getTalkTextViewDetailsBgStyle();
                viewDetailsTextStyle = style.getViewDetailsTextStyle();
                textIconStyle = style.getTextIconStyle();
                alertIconStyle = style.getAlertIconStyle();
                background = style.getBackground();
            } else {
                dividerBackgroundStyle = null;
                textValueStyle = null;
                minutesTextStyle = null;
                minutesValueStyle = null;
                callIconStyle = null;
                textTextStyle = null;
                unlimitedTextStyle = null;
                talkTextChevronStyle = null;
                talkTextViewDetailsBgStyle = null;
                viewDetailsTextStyle = null;
                textIconStyle = null;
                alertIconStyle = null;
                background = 0;
            }
            if (dividerBackgroundStyle != null) {
                dividerBgColorCode = dividerBackgroundStyle.getDividerBgColorCode();
            } else {
                dividerBgColorCode = 0;
            }
            if (textValueStyle != null) {
                textValueLineSpacingMultiplier = textValueStyle.getLineSpacingMultiplier();
            } else {
                textValueLineSpacingMultiplier = 0.0F;
            }
            if (minutesTextStyle != null) {
                minutesTextAppearance = minutesTextStyle.getTextAppearance();
            } else {
                minutesTextAppearance = 0;
            }
            if (minutesValueStyle != null) {
                minutesValueLineSpacingMultiplier = minutesValueStyle.getLineSpacingMultiplier();
            } else {
                minutesValueLineSpacingMultiplier = 0.0F;
            }
            if (callIconStyle != null) {
                callIconSrc = callIconStyle.getIconSrc();
            } else {
                callIconSrc = 0;
            }
            if (textTextStyle != null) {
                textTextAppearance = textTextStyle.getTextAppearance();
            } else {
                textTextAppearance = 0;
            }
            if (unlimitedTextStyle != null) {
                unlimitedTextAppearance = unlimitedTextStyle.getTextAppearance();
            } else {
                unlimitedTextAppearance = 0;
            }
            if (talkTextChevronStyle != null) {
                chevronIconSrc = talkTextChevronStyle.getIconSrc();
            } else {
                chevronIconSrc = 0;
            }
            if (talkTextViewDetailsBgStyle != null) {
                talkTextViewDetailsBg = talkTextViewDetailsBgStyle.getTalkTextViewDetailsBg();
            } else {
                talkTextViewDetailsBg = 0;
            }
            if (viewDetailsTextStyle != null) {
                viewDetailsLineSpacingMultiplier = viewDetailsTextStyle.getLineSpacingMultiplier();
                viewDetailsTextAppearance = viewDetailsTextStyle.getTextAppearance();
            } else {
                viewDetailsTextAppearance = 0;
            }
            if (textIconStyle != null) {
                textIconSrc = textIconStyle.getIconSrc();
            } else {
                textIconSrc = 0;
            }
            if (alertIconStyle != null) {
                alertIconSrc = alertIconStyle.getIconSrc();
            } else {
                alertIconSrc = 0;
            }
        } else {
            viewDetailsLineSpacingMultiplier = 0.0F;
            textValueLineSpacingMultiplier = 0.0F;
            minutesValueLineSpacingMultiplier = 0.0F;
            textValueStyle = null;
            minutesValueStyle = null;
            dividerBgColorCode = 0;
            minutesTextAppearance = 0;
            callIconSrc = 0;
            textTextAppearance = 0;
            unlimitedTextAppearance = 0;
            chevronIconSrc = 0;
            talkTextViewDetailsBg = 0;
            viewDetailsTextAppearance = 0;
            textIconSrc = 0;
            alertIconSrc = 0;
            background = 0;
        }
        int textValueTextAppearance;
        int minutesValueTextAppearance;
        int textOverageBackground;
        int overageValueTextAppearance;
        int minutesOverageBackground;
        // 0xfa0 gathers the branch bits 0x20, 0x80, 0x100, 0x200, 0x400 and 0x800; 0x10 and 0x40
        // appear in no mask. For 0x662 this passes: the regular minutes appearance (0x400), the
        // text overage background (0x20) and the shared overage appearance (0x200) are read, and
        // the other two values stay 0.
        if ((dirtyFlags & 0xfa0L) != 0L) {
            if ((dirtyFlags & 0x100L) != 0L) {
                if (style != null) {
                    // Re-read from style because textValueStyle is assigned above only under a
                    // style change, while this branch also runs for a state-only change.
                    textValueStyle = style.getTextValueStyle();
                }
                if (textValueStyle != null) {
                    textValueTextAppearance = textValueStyle.getTextAppearance();
                } else {
                    textValueTextAppearance = 0;
                }
            } else {
                textValueTextAppearance = 0;
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                if (style != null) {
                    minutesValueStyle = style.getMinutesValueStyle();
                }
                if (minutesValueStyle != null) {
                    minutesValueTextAppearance = minutesValueStyle.getTextAppearance();
                } else {
                    minutesValueTextAppearance = 0;
                }
            } else {
                minutesValueTextAppearance = 0;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                OverageHighlightBackgroundStyle textOverageHighlightBackgroundStyle;
                if (style != null) {
                    textOverageHighlightBackgroundStyle = style.getTextOverageHighlightBackgroundStyle();
                } else {
                    textOverageHighlightBackgroundStyle = null;
                }
                if (textOverageHighlightBackgroundStyle != null) {
                    textOverageBackground = textOverageHighlightBackgroundStyle.getBackgroundDrawable();
                } else {
                    textOverageBackground = 0;
                }
            } else {
                textOverageBackground = 0;
            }
            // 0xa00 is either overage bit: one talk-and-text overage appearance serves both the
            // minutes value and the text value.
            if ((dirtyFlags & 0xa00L) != 0L) {
                TextViewTextStyle talkTextOverageValueStyle;
                if (style != null) {
                    talkTextOverageValueStyle = style.getTalkTextOverageValueStyle();
                } else {
                    talkTextOverageValueStyle = null;
                }
                if (talkTextOverageValueStyle != null) {
                    overageValueTextAppearance = talkTextOverageValueStyle.getTextAppearance();
                } else {
                    overageValueTextAppearance = 0;
                }
            } else {
                overageValueTextAppearance = 0;
            }
            if ((dirtyFlags & 0x80L) != 0L) {
                OverageHighlightBackgroundStyle minutesOverageHighlightBackgroundStyle;
                if (style != null) {
                    minutesOverageHighlightBackgroundStyle = style.getMinutesOverageHighlightBackgroundStyle();
                } else {
                    minutesOverageHighlightBackgroundStyle = null;
                }
                if (minutesOverageHighlightBackgroundStyle != null) {
                    minutesOverageBackground = minutesOverageHighlightBackgroundStyle.getBackgroundDrawable();
                } else {
                    minutesOverageBackground = 0;
                }
            } else {
                minutesOverageBackground = 0;
            }
        } else {
            minutesOverageBackground = 0;
            textValueTextAppearance = 0;
            minutesValueTextAppearance = 0;
            textOverageBackground = 0;
            overageValueTextAppearance = 0;
        }
        // Same value as stateOrStyleDirty: the branch bits added above lie outside 0xe and do not
        // change it.
        long overageDirty = 0xeL & dirtyFlags;
        int resolvedMinutesBackground;
        int resolvedMinutesValueAppearance;
        int resolvedTextValueAppearance;
        int resolvedTextBackground;
        if (overageDirty != 0L) {
            // Each row takes the style's overage background when its overage flag is set,
            // otherwise the system transparent color resolved against that row's view.
            resolvedTextBackground = textOverage ? textOverageBackground : ViewDataBinding.getColorFromResource(this.txt57, android.R.color.transparent);
            resolvedMinutesBackground = minutesOverage ? minutesOverageBackground
                    : ViewDataBinding.getColorFromResource(this.txt32, android.R.color.transparent);
            // Overage picks the shared overage appearance; otherwise the row's regular value
            // appearance, which is 0 when its branch bit was not set or the style lacks it.
            resolvedTextValueAppearance = textOverage ? overageValueTextAppearance : textValueTextAppearance;
            resolvedMinutesValueAppearance = minutesOverage ? overageValueTextAppearance : minutesValueTextAppearance;
        } else {
            resolvedMinutesValueAppearance = 0;
            resolvedMinutesBackground = 0;
            resolvedTextBackground = 0;
            resolvedTextValueAppearance = 0;
        }
        // Style-only properties: callToTitleIcon and exclamationIcon both receive the alert icon,
        // and the unlimited appearance goes to txt53, txtViewDetails2 and txtViewDetails22.
        if (styleDirty != 0L) {
            ImageViewBindingAdapter.setImageViewResource(this.callToTitleIcon, alertIconSrc);
            ImageViewBindingAdapter.setImageViewResource(this.exclamationIcon, alertIconSrc);
            ImageViewBindingAdapter.setImageViewResource(this.exclamationIcon2, chevronIconSrc);
            ViewBindingAdapter.setBackground(this.horizontalDivider, dividerBgColorCode);
            ViewBindingAdapter.setBackground(this.secondaryRow, background);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.talkAndTextCallToAction, minutesValueLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.txt36, minutesTextAppearance);
            ImageViewBindingAdapter.setImageViewResource(this.txt421, callIconSrc);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.txt53, unlimitedTextAppearance);
            ImageViewBindingAdapter.setImageViewResource(this.txt55, textIconSrc);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.txt59, textValueLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.txtViewDetails, textTextAppearance);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.txtViewDetails2, unlimitedTextAppearance);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.txtViewDetails22, unlimitedTextAppearance);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.viewDetails, viewDetailsLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.viewDetails, viewDetailsTextAppearance);
            ViewBindingAdapter.setBackground(this.viewDetailsLayout, talkTextViewDetailsBg);
        }
        // State-driven texts and visibility, written only on a state change or full rebind; each
        // setVisibilityGone call gets the state flag for that view, with txt32 and txt57 driven by
        // the derived limited flags.
        if ((dirtyFlags & 0xaL) != 0L) {
            ViewBindingAdapter.setVisibilityGone(this.callToTitleIcon, minutesOverage);
            ViewBindingAdapter.setVisibilityGone(this.exclamationIcon, textOverage);
            ViewBindingAdapter.setVisibilityGone(this.minutesRow, showMinutes);
            this.talkAndTextCallToAction.setText(minutesRemainingValue);
            ViewBindingAdapter.setVisibilityGone(this.txt32, talkLimited);
            this.txt36.setText(minutesRemainingText);
            ViewBindingAdapter.setVisibilityGone(this.txt51, showText);
            ViewBindingAdapter.setVisibilityGone(this.txt53, satelliteTextAvailable);
            TextViewBindingAdapter.setText(this.txt53, satelliteTextValue);
            ViewBindingAdapter.setVisibilityGone(this.txt57, textLimited);
            this.txt59.setText(textRemainingValue);
            this.txtViewDetails.setText(textRemainingText);
            ViewBindingAdapter.setVisibilityGone(this.txtViewDetails2, talkUnlimited);
            ViewBindingAdapter.setVisibilityGone(this.txtViewDetails22, textUnlimited);
        }
        // Written on any state or style change, since either input can change which background or
        // appearance is chosen.
        if (overageDirty != 0L) {
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.talkAndTextCallToAction, resolvedMinutesValueAppearance);
            ViewBindingAdapter.setBackground(this.txt32, resolvedMinutesBackground);
            ViewBindingAdapter.setBackground(this.txt57, resolvedTextBackground);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.txt59, resolvedTextValueAppearance);
        }
        // Attached only on a full rebind; a later setCallback needs no reattachment because the
        // callback is read when the click arrives.
        if ((dirtyFlags & 0x8L) != 0) {
            this.viewDetailsLayout.setOnClickListener(mViewDetailsClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // sourceId is not checked, as only the listener created with id 1 is set up. The click is
        // dropped unless both callback and state are set, and the current state's id is passed on.
        rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewHolder.Callback callback = mCallback;
        rogers.platform.feature.usage.ui.overview.overview.adapter.TalkAndTextViewState state = mState;
        if (callback != null && state != null) {
            callback.onActionClicked(state.getId());
        }
    }
    // dirty flags: 0x1 callback, 0x2 state, 0x4 style, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
