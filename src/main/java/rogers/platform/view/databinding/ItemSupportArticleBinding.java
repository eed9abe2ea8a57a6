/*
 * Abstract binding for the item_support_article layout, exposing an article image view and a text
 * view plus three bindable variables: a callback, a view state and a view style. The inflate
 * overloads build the layout, and the bind overloads wrap a view already inflated from it. The
 * three setters are abstract, so a subclass decides how each variable reaches the views; the
 * getters here only return the stored fields.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportArticleCallBack;
import rogers.platform.view.adapter.common.support.SupportArticleViewState;
import rogers.platform.view.adapter.common.support.SupportArticleViewStyle;

public abstract class ItemSupportArticleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView articleImageView;
    @NonNull
    public final TextView articleTextview;

    @NonNull

    public static ItemSupportArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component to the overload that inflates
        // item_support_article.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static ItemSupportArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSupportArticleBinding)inflateInternal(inflater, R.layout.item_support_article, root, attachToRoot, bindingComponent);
    }
    @NonNull

    public static ItemSupportArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull

    public static ItemSupportArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and does not attach, so the caller places the root view.
        return (ItemSupportArticleBinding)inflateInternal(inflater, R.layout.item_support_article, null, false, bindingComponent);
    }


    public static ItemSupportArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSupportArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from item_support_article.
        return (ItemSupportArticleBinding)bind(bindingComponent, view, R.layout.item_support_article);
    }




    /**
     * The image and text views are handed in by the subclass after mapping and, being final, stay
     * fixed for the binding's lifetime.
     */
    public ItemSupportArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
, ImageView articleImageView, TextView articleTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleImageView = articleImageView;
        this.articleTextview = articleTextview;
    }
    // variables
    @Bindable
    protected SupportArticleCallBack mCallback;
    @Bindable
    protected SupportArticleViewState mState;
    @Bindable
    protected SupportArticleViewStyle mStyle;

    /**
     * getCallback below returns mCallback as stored, which is null until a callback is set.
     */
    public abstract void setCallback(@Nullable SupportArticleCallBack Callback);

    @Nullable
    public SupportArticleCallBack getCallback() {
        return mCallback;
    }

    /**
     * getState returns mState as stored, null until a state is set.
     */
    public abstract void setState(@Nullable SupportArticleViewState State);

    @Nullable
    public SupportArticleViewState getState() {
        return mState;
    }

    /**
     * getStyle returns mStyle as stored, null until a style is set.
     */
    public abstract void setStyle(@Nullable SupportArticleViewStyle Style);

    @Nullable
    public SupportArticleViewStyle getStyle() {
        return mStyle;
    }
}
