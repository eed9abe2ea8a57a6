package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;

/**
 * Binding for item_webview. It exposes the WebView and the state and style variables, and the
 * subclass implements the setters that schedule rebinds.
 */
public abstract class ItemWebviewBinding extends ViewDataBinding  {
    
    @NonNull
    public final android.webkit.WebView webview;
    
    // variables
    @Bindable
    protected rogers.platform.view.adapter.common.webview.WebviewViewState mState;
    @Bindable
    protected rogers.platform.view.adapter.common.webview.WebviewViewStyle mStyle;
    
    /**
     * This method will bind an inflated layout to the data binding component and return
     * the ItemWebviewBinding.  Views that have id attributes will be assigned to
     * final fields.  This method requires the caller to know the precise hierarchy of the
     * inflated views and is generally discouraged. The root passed in should be
     * the root of the inflated layout.
     * @param root @NonNull The root of the inflated layout.
     * @return The inflated bindings.
     */
    public static ItemWebviewBinding bind(@NonNull View root) {
        // Uses the default DataBindingComponent.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates a new viewData hierarchy from {@code item_webview} and
     * binds the viewData to bindings.
     */
    @NonNull
    public static ItemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    
    /**
     * Inflates a new viewData hierarchy from {@code item_webview} as the child of viewData.
     * The viewData hierarchy is attached to parent viewData if {@code true} is passed in
     * for {@code attachToParent}.
     */
    @NonNull
    public static ItemWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewData, boolean attachToParent) {
        return inflate(inflater, viewData, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    
    /**
     * This method will bind an inflated layout to the data binding component and return
     * the ItemWebviewBinding.  Views that have id attributes will be assigned to
     * final fields.  This method requires the caller to know the precise hierarchy of the
     * inflated views and is generally discouraged. The root passed in should be
     * the root of the inflated layout.
     *
     *
     * @param root The root of the inflated layout.
     * @param bindingComponent The {@link androidx.databinding.DataBindingComponent} used for binding.
     * @return The inflated bindings.
     *
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ItemWebviewBinding bind(@NonNull View root,
                                   @Nullable Object bindingComponent) {
        // The layout id ties the root to item_webview, so the root must come from that layout.
        return (ItemWebviewBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, root, R.layout.item_webview);
    }

    /**
     * Inflates a new viewData hierarchy from {@code item_webview} as the child of viewData.
     * The viewData hierarchy is attached to parent viewData if {@code true} is passed in
     * for {@code attachToParent}.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // A null root with attachToParent false gives a detached hierarchy.
        return (ItemWebviewBinding)androidx.databinding.ViewDataBinding.<ItemWebviewBinding>inflateInternal(inflater, R.layout.item_webview, root, attachToParent, bindingComponent);
    }

    /**
     * Inflates a new viewData hierarchy from {@code item_webview} and
     * binds the viewData to bindings.
     *
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable Object bindingComponent) {
        return (ItemWebviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_webview, null, false, bindingComponent);
    }

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged. The subclass passes 0 because this
     * layout has no observed fields.
     */
    public ItemWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
        
    }
    
    
    // Getters & Setters

    @Nullable
    public rogers.platform.view.adapter.common.webview.WebviewViewState getState() {
        // Returns the last value passed to setState, which may be null.
        return mState;
    }
    
    /**
     * Implementations store the state and request a rebind.
     */
    public abstract void setState(@Nullable rogers.platform.view.adapter.common.webview.WebviewViewState state);
    
    @Nullable
    public rogers.platform.view.adapter.common.webview.WebviewViewStyle getStyle() {
        return mStyle;
    }
    
    public abstract void setStyle(@Nullable rogers.platform.view.adapter.common.webview.WebviewViewStyle style);
	
}
