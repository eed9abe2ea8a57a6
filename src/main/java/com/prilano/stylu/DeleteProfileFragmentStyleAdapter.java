/*
 * Produces a DeleteProfileFragmentStyle for a delete-profile screen from the
 * DeleteProfileFragmentStyle styleable. It combines a PlatformBaseFragmentStyle, header and
 * message TextViewStyles and a ButtonViewStyle, each resolved through the adapter Stylu returns
 * for its class. Both public entry points fetch a TypedArray from Stylu and share one private
 * reader, which recycles the array after the reads.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.profilesettings.profile.views.fragmentstyles.DeleteProfileFragmentStyle;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class DeleteProfileFragmentStyleAdapter extends StyleAdapter {

    /**
     * Creates a new adapter bound to the given Stylu each time it is called.
     */
    static final Factory<DeleteProfileFragmentStyleAdapter> FACTORY = new Factory<DeleteProfileFragmentStyleAdapter>() {
        @Override
        public DeleteProfileFragmentStyleAdapter buildAdapter(Stylu stylu) {
            return new DeleteProfileFragmentStyleAdapter(stylu);
        }
    };

    public DeleteProfileFragmentStyleAdapter(Stylu stylu) {
        super(stylu);
    }

    @Override
    public DeleteProfileFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
        return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.DeleteProfileFragmentStyle));
    }

    @Override
    public DeleteProfileFragmentStyle fromStyle(int style) {
        return fromTypedArray(stylu.getTypedArray(style, R.styleable.DeleteProfileFragmentStyle));
    }

    /**
     * Each of the four parts is optional: getResourceId yields -1 for an unset attribute, the
     * guard skips the adapter call, and that part is passed on as null.
     */
    private DeleteProfileFragmentStyle fromTypedArray(TypedArray a) {

        final int baseFragmentStyleId = a.getResourceId(R.styleable.DeleteProfileFragmentStyle_deleteProfileBaseFragmentStyle, -1);
        PlatformBaseFragmentStyle baseFragmentStyle = null;
        if(baseFragmentStyleId > -1)
            baseFragmentStyle = (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(baseFragmentStyleId);

        final int pageHeaderStyleId = a.getResourceId(R.styleable.DeleteProfileFragmentStyle_deleteProfilePageHeaderStyle, -1);
        TextViewStyle pageHeader = null;
        // The header and the message both use the TextViewStyle adapter but read separate
        // attributes, so each can point at a different style resource.
        if(pageHeaderStyleId > -1)
            pageHeader = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(pageHeaderStyleId);

        final int pageMessageStyleId = a.getResourceId(R.styleable.DeleteProfileFragmentStyle_deleteProfilePageMessageStyle, -1);
        TextViewStyle pageMessage = null;
        if(pageMessageStyleId > -1)
            pageMessage = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(pageMessageStyleId);

        final int buttonStyleId = a.getResourceId(R.styleable.DeleteProfileFragmentStyle_deleteProfileButtonStyle, -1);
        ButtonViewStyle deleteButton = null;
        // The delete button style comes from the ButtonViewStyle adapter.
        if(buttonStyleId > -1)
            deleteButton = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(buttonStyleId);

        // Recycling follows all four id reads, since a recycled TypedArray must not be read again.
        a.recycle();
        return new DeleteProfileFragmentStyle(baseFragmentStyle, pageHeader, pageMessage, deleteButton);
    }

    @Override
    public Typeface getTypeface(int i) {
        // Loads a font resource through the application context; ResourcesCompat throws
        // Resources.NotFoundException if the id does not name a font.
        return ResourcesCompat.getFont(stylu.getApplicationContext(), i);
    }
}
