/*
 * Resolves a theme attribute to its color value using the given context's theme.
 */
package com.evtavo.hdmeasure.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.AttrRes;

public class ColorHelper {
    public static int getColor(final Context context, @AttrRes int colorAttributeId){
        final TypedValue attributeResourceId = new TypedValue();
        final Resources.Theme theme = context.getTheme();
        // Passing true follows resource references, so data holds the final color value rather
        // than a reference id.
        theme.resolveAttribute(colorAttributeId, attributeResourceId, true);
        return attributeResourceId.data;
    }
}
