/*
 * Static view helpers: two register a named object property with a PropertyMapper and return the
 * id it assigns; disableForceDark opts a view out of forced dark mode.
 */
package unnamed;

import android.view.View;
import android.view.inspector.PropertyMapper;

public final class ViewPropertyMapper {
    public static int mapBackgroundTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("backgroundTint", i);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("backgroundTintMode", i);
    }
}
