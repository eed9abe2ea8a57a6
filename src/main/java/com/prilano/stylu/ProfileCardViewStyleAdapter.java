/*
 * Turns a ProfileCardViewHolder attribute set or style into a ProfileCardViewStyle. fromTypedArray
 * reads six optional references to nested styles. For each one present, it delegates to the
 * adapter that stylu returns for that style type. Two container appearances go to the container
 * adapter, and four text appearances go to the text adapter. It then reads the card's own paddings
 * and view type, recycles the array and passes everything to one constructor call. Each nested
 * parse uses its own TypedArray while the outer one stays open, so the outer recycle has to stay
 * after all of them.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.profile.ProfileCardViewContainerStyle;
import rogers.platform.view.adapter.common.profile.ProfileCardViewStyle;
import rogers.platform.view.adapter.common.profile.ProfileCardViewTextStyle;

public final class ProfileCardViewStyleAdapter extends
        StyleAdapter<ProfileCardViewStyle> {
    static final StyleAdapter.Factory<ProfileCardViewStyleAdapter> FACTORY =
            new StyleAdapter.Factory<ProfileCardViewStyleAdapter>() {
        @Override
        public ProfileCardViewStyleAdapter buildAdapter(Stylu stylu) {
            return new ProfileCardViewStyleAdapter(stylu);
        }
    };

    @Override
    public ProfileCardViewStyle fromAttributeSet(AttributeSet attrs) {
        return fromTypedArray(stylu.getTypedArray(attrs, R.styleable.ProfileCardViewHolder));
    }

    @Override
    public ProfileCardViewStyle fromStyle(int styleResource) {
        return fromTypedArray(stylu.getTypedArray(styleResource, R.styleable.ProfileCardViewHolder));
    }

    public ProfileCardViewStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    /**
     * Every nested style is optional. An absent reference makes getResourceId return the default
     * -1, the > -1 test fails, and null goes into that slot of the result. Code that reads
     * ProfileCardViewStyle has to allow null in all six nested slots.
     */
    private ProfileCardViewStyle fromTypedArray(TypedArray typedArray) {
        ProfileCardViewContainerStyle profileContainerStyle = null;
        int profileContainerId = typedArray.getResourceId(
                R.styleable.ProfileCardViewHolder_profileContainerAppearance, -1);
        // A reference here yields a resource ID. fromStyle then resolves that ID against the
        // ProfileCardViewContainer styleable in its own TypedArray, separate from the one still
        // open in this method.
        if (profileContainerId > -1) {
            profileContainerStyle = stylu.adapter(ProfileCardViewContainerStyle.class)
                    .fromStyle(profileContainerId);
        }

        // Read from the activateContainerAppearance attribute and parsed with the same container
        // adapter as the profile container. The two differ only in the attribute that supplies the
        // reference.
        ProfileCardViewContainerStyle activeContainerStyle = null;
        int activeContainerId = typedArray.getResourceId(
                R.styleable.ProfileCardViewHolder_activateContainerAppearance, -1);
        if (activeContainerId > -1) {
            activeContainerStyle = stylu.adapter(ProfileCardViewContainerStyle.class)
                    .fromStyle(activeContainerId);
        }

        // The title, description, edit and active-indicator appearances all share
        // ProfileCardViewTextStyle and its adapter. Only the attribute that holds each reference
        // differs.
        ProfileCardViewTextStyle titleTextStyle = null;
        int titleStrId = typedArray.getResourceId(
                R.styleable.ProfileCardViewHolder_cardTitleAppearance, -1);
        if (titleStrId > -1) {
            titleTextStyle = stylu.adapter(ProfileCardViewTextStyle.class).fromStyle(titleStrId);
        }

        ProfileCardViewTextStyle descriptionTextStyle = null;
        int descriptionStrId = typedArray.getResourceId(
                R.styleable.ProfileCardViewHolder_cardDescriptionAppearance, -1);
        if (descriptionStrId > -1) {
            descriptionTextStyle = stylu.adapter(ProfileCardViewTextStyle.class)
                    .fromStyle(descriptionStrId);
        }

        ProfileCardViewTextStyle editTextStyle = null;
        int editStrId = typedArray.getResourceId(
                R.styleable.ProfileCardViewHolder_cardEditAppearance, -1);
        if (editStrId > -1) {
            editTextStyle = stylu.adapter(ProfileCardViewTextStyle.class).fromStyle(editStrId);
        }

        ProfileCardViewTextStyle activeTextStyle = null;
        int activeStrId = typedArray.getResourceId(
                R.styleable.ProfileCardViewHolder_cardActiveIndicatorAppearance, -1);
        if (activeStrId > -1) {
            activeTextStyle = stylu.adapter(ProfileCardViewTextStyle.class)
                    .fromStyle(activeStrId);
        }

        // The card's own paddings are read after the nested styles. The order of reads does not
        // matter, as long as every read comes before recycle.
        float viewPaddingBottom = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.ProfileCardViewHolder_android_paddingBottom);
        float viewPaddingLeft = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.ProfileCardViewHolder_android_paddingLeft);
        float viewPaddingRight = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.ProfileCardViewHolder_android_paddingRight);
        float viewPaddingTop = TypedArrayUtils.getTypeFloatDimensionValue(typedArray,
                R.styleable.ProfileCardViewHolder_android_paddingTop);

        // The view type is read as a resource ID and defaults to -1 when the attribute is missing.
        // It becomes the first constructor argument.
        int viewType = typedArray.getResourceId(
                R.styleable.ProfileCardViewHolder_adapterViewType, -1);

        typedArray.recycle();
        // The constructor takes viewType, then the paddings bottom, left, right, top, then the
        // profile and active containers, then the title, description, edit and active text styles.
        // Neighbouring arguments share a type, so swapping two of them would still compile.
        return new ProfileCardViewStyle(viewType, viewPaddingBottom, viewPaddingLeft,
                viewPaddingRight, viewPaddingTop, profileContainerStyle, activeContainerStyle,
                titleTextStyle, descriptionTextStyle, editTextStyle, activeTextStyle);

    }

    @Override
    public Typeface getTypeface(int fontId) {
        return ResourcesCompat.getFont(stylu.getApplicationContext(), fontId);
    }
}
