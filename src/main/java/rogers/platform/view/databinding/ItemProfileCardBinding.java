/*
 * Binds the item_profile_card layout to a profile card view state, a style and a callback. The
 * constructor receives seven child views and keeps them in public final fields, so callers can
 * reach the title, description, active and edit texts and their containers directly. The three
 * bindable fields hold whatever the abstract setters' implementation stores there, and the getters
 * read them back. Each static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.item_profile_card, using DataBindingUtil's default component unless the caller passes
 * one.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.profile.ProfileCardCallBack;
import rogers.platform.view.adapter.common.profile.ProfileCardViewState;
import rogers.platform.view.adapter.common.profile.ProfileCardViewStyle;

public abstract class ItemProfileCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activeIndicatorLayout;
    @NonNull
    public final ConstraintLayout profileCardLayout;
    @NonNull
    public final LinearLayout profileCardTitleLayout;
    @NonNull
    public final TextView textActive;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textEdit;
    @NonNull
    public final TextView textTitle;
    @Bindable
    protected ProfileCardCallBack mCallback;
    @Bindable
    protected ProfileCardViewState mState;
    @Bindable
    protected ProfileCardViewStyle mStyle;

    /**
     * Stores each view argument in the field of the same name, and passes _localFieldCount
     * unchanged to ViewDataBinding, which uses it to size its observable slots.
     */
    public ItemProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout activeIndicatorLayout, ConstraintLayout profileCardLayout, LinearLayout profileCardTitleLayout, TextView textActive, TextView textDescription, TextView textEdit, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeIndicatorLayout = activeIndicatorLayout;
        this.profileCardLayout = profileCardLayout;
        this.profileCardTitleLayout = profileCardTitleLayout;
        this.textActive = textActive;
        this.textDescription = textDescription;
        this.textEdit = textEdit;
        this.textTitle = textTitle;
    }

    /**
     * Abstract, so the concrete binding decides how a new callback is recorded and rebound.
     * getCallback returns only what that implementation stores in mCallback.
     */
    public abstract void setCallback(@Nullable ProfileCardCallBack callback);

    @Nullable
    public ProfileCardCallBack getCallback() {
        return mCallback;
    }

    public abstract void setState(@Nullable ProfileCardViewState state);

    @Nullable
    public ProfileCardViewState getState() {
        return mState;
    }

    public abstract void setStyle(@Nullable ProfileCardViewStyle style);

    @Nullable
    public ProfileCardViewStyle getStyle() {
        return mStyle;
    }

    @NonNull
    public static ItemProfileCardBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the inflated card is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the card is not attached, and layout parameters from a parent are not
        // applied when it is inflated.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProfileCardBinding bind(@NonNull View view) {
        // The view must be the root of an item_profile_card layout for the cast to this type to
        // succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static ItemProfileCardBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_profile_card and returns its binding, which is
        // cast to this type.
        return (ItemProfileCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_card,
                root, attachToRoot, component);
    }

    @Deprecated()
    @NonNull
    public static ItemProfileCardBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return (ItemProfileCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_card,
                null, false, component);
    }

    @Deprecated()
    public static ItemProfileCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The given component, when present, is the source of the binding adapter instances this
        // binding uses.
        return (ItemProfileCardBinding)bind(component, view, R.layout.item_profile_card);
    }
}
