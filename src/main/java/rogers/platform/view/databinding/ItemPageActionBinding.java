/*
 * Declares the typed handle for the item_page_action layout. It holds eleven final view references
 * (a barrier, five image views, a frame, a constraint layout and three text views) plus bindable
 * callback, state and style variables. Every bind and inflate overload resolves to the data
 * binding library's bind or inflateInternal with this layout id, and the shorter ones supply
 * DataBindingUtil's default component. The getters only read the protected fields, and the
 * abstract setters leave storing values and updating the views to a subclass.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.PageActionViewHolder;
import rogers.platform.view.adapter.common.PageActionViewState;
import rogers.platform.view.adapter.common.PageActionViewStyle;

public abstract class ItemPageActionBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout barrier, a layout helper that draws nothing of its own.
     */
    @NonNull
    public final Barrier barrierIconRight;
    @NonNull
    public final ImageView imageIconLeft;
    @NonNull
    public final ImageView imageIconRight;
    @NonNull
    public final ImageView imageIconTopRight;
    @NonNull
    public final ImageView imageWarningLeft;
    @NonNull
    public final ImageView imageWarningRight;
    @NonNull
    public final FrameLayout mainFrameLayoutId;
    @NonNull
    public final ConstraintLayout pageActionLayout;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textWarning;
    /**
     * Null until a subclass's setCallback stores a value.
     */
    @Bindable
    protected PageActionViewHolder.PageActionViewHolderCallback mCallback;
    @Bindable
    protected PageActionViewState mState;
    @Bindable
    protected PageActionViewStyle mStyle;

    /**
     * Arguments are stored in the order given. Five share ImageView and three share TextView, so a
     * subclass that swaps two of them still compiles but binds the wrong views.
     */
    public ItemPageActionBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final Barrier barrierIconRight, final ImageView imageIconLeft, final ImageView imageIconRight, final ImageView imageIconTopRight, final ImageView imageWarningLeft, final ImageView imageWarningRight, final FrameLayout mainFrameLayoutId, final ConstraintLayout pageActionLayout, final TextView textDescription, final TextView textTitle, final TextView textWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierIconRight = barrierIconRight;
        this.imageIconLeft = imageIconLeft;
        this.imageIconRight = imageIconRight;
        this.imageIconTopRight = imageIconTopRight;
        this.imageWarningLeft = imageWarningLeft;
        this.imageWarningRight = imageWarningRight;
        this.mainFrameLayoutId = mainFrameLayoutId;
        this.pageActionLayout = pageActionLayout;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.textWarning = textWarning;
    }

    public static ItemPageActionBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPageActionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPageActionBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast assumes the view's root was inflated from item_page_action.
        return (ItemPageActionBinding) bind(component, view, R.layout.item_page_action);
    }

    @Deprecated
    @NonNull
    public static ItemPageActionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        // With attachToParent true the root is added to parent; with false, parent only supplies
        // layout params.
        return (ItemPageActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_page_action, parent, attachToParent, component);
    }

    @NonNull
    public static ItemPageActionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPageActionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // The parent is null and attach is false, so the caller must add the returned root to a
        // container.
        return (ItemPageActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_page_action, null, false, component);
    }

    @Nullable
    public PageActionViewHolder.PageActionViewHolderCallback getCallback() {
        return this.mCallback;
    }

    @Nullable
    public PageActionViewState getState() {
        return this.mState;
    }

    @Nullable
    public PageActionViewStyle getStyle() {
        return this.mStyle;
    }

    /**
     * A subclass must store the value and schedule a rebind before the views reflect it.
     */
    public abstract void setCallback(@Nullable final PageActionViewHolder.PageActionViewHolderCallback callback);

    public abstract void setState(@Nullable final PageActionViewState state);

    public abstract void setStyle(@Nullable final PageActionViewStyle style);
}
