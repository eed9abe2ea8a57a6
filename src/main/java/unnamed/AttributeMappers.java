/*
 * Static helpers that register view attributes with an android.view.inspector.PropertyMapper. Each
 * returns the property id the mapper assigns, which later reads of that attribute must use. The
 * mapper call chosen fixes the value type: mapInt for numeric sizes and insets, mapBoolean,
 * mapObject for icons, menus and descriptions, and mapResourceId for a theme reference. Mapping
 * the same name again with a different type makes the mapper throw a PropertyConflictException.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public final class AttributeMappers {
    public static int mapSwitchMinWidth(PropertyMapper mapper, int id) {
        // id is the attribute's resource id; the returned int is the mapper's property id, not the
        // attribute value.
        return mapper.mapInt("switchMinWidth", id);
    }

    public static int mapSplitTrack(PropertyMapper mapper, int id) {
        // The only boolean mapping here, so its value must be read back as a boolean under the
        // returned id.
        return mapper.mapBoolean("splitTrack", id);
    }

    public static int mapSwitchPadding(PropertyMapper mapper, int id) {
        return mapper.mapInt("switchPadding", id);
    }

    public static int mapNavigationIcon(PropertyMapper mapper, int id) {
        return mapper.mapObject("navigationIcon", id);
    }

    public static int mapCollapseIcon(PropertyMapper mapper, int id) {
        return mapper.mapObject("collapseIcon", id);
    }

    public static int mapMenu(PropertyMapper mapper, int id) {
        return mapper.mapObject("menu", id);
    }

    public static int mapNavigationContentDescription(PropertyMapper mapper, int id) {
        return mapper.mapObject("navigationContentDescription", id);
    }

    public static int mapTitleMarginTop(PropertyMapper mapper, int id) {
        return mapper.mapInt("titleMarginTop", id);
    }

    public static int mapContentInsetLeft(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetLeft", id);
    }

    public static int mapContentInsetStartWithNavigation(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetStartWithNavigation", id);
    }

    public static int mapCollapseContentDescription(PropertyMapper mapper, int id) {
        return mapper.mapObject("collapseContentDescription", id);
    }

    public static int mapContentInsetEnd(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetEnd", id);
    }

    public static int mapContentInsetEndWithActions(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetEndWithActions", id);
    }

    public static int mapContentInsetRight(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetRight", id);
    }

    public static int mapLogo(PropertyMapper mapper, int id) {
        return mapper.mapObject("logo", id);
    }

    public static int mapLogoDescription(PropertyMapper mapper, int id) {
        return mapper.mapObject("logoDescription", id);
    }

    public static int mapPopupTheme(PropertyMapper mapper, int id) {
        // mapResourceId records the value as a resource reference, so the reader supplies a
        // resource id rather than a plain number.
        return mapper.mapResourceId("popupTheme", id);
    }

    public static int mapContentInsetStart(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetStart", id);
    }
}
