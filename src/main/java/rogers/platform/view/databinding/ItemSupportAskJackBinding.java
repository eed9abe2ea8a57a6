/*
 * Declares the typed view references and bindable variables for a support row with a title, a
 * description and a start button, plus static factories that either inflate
 * R.layout.item_support_ask_jack or bind an existing view of it. The factories without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. The setters
 * are abstract: the implementing subclass stores the value, marks it dirty and schedules a rebind.
 * The getters here only return the stored field.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportItemCallback;
import rogers.platform.view.adapter.common.support.SupportViewState;
import rogers.platform.view.adapter.common.support.SupportViewStyle;

public abstract class ItemSupportAskJackBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final Button startButton;
    @NonNull
    public final TextView title;

    /**
     * _localFieldCount is how many observable fields are tracked. The three views are the ones the
     * subclass resolved from the inflated layout.
     */
    public ItemSupportAskJackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, Button startButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.startButton = startButton;
        this.title = title;
    }

    @NonNull
    public static ItemSupportAskJackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSupportAskJackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSupportAskJackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSupportAskJackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_support_ask_jack, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSupportAskJackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and attachToRoot false, so the returned root is detached
        // until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_support_ask_jack, null, false, component);
    }

    @Deprecated
    public static ItemSupportAskJackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSupportAskJackBinding)bind(component, view, R.layout.item_support_ask_jack);
    }

    public abstract void setCallback(@Nullable SupportItemCallback callback);

    @Nullable
    public SupportItemCallback getCallback() {
        return this.mCallback;
    }

    public abstract void setState(@Nullable SupportViewState state);

    @Nullable
    public SupportViewState getState() {
        return this.mState;
    }

    public abstract void setStyle(@Nullable SupportViewStyle style);

    @Nullable
    public SupportViewStyle getStyle() {
        return this.mStyle;
    }
    // variable values
    @Bindable
    protected SupportItemCallback mCallback;
    @Bindable
    protected SupportViewState mState;
    @Bindable
    protected SupportViewStyle mStyle;
}
