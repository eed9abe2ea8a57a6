/*
 * Static helpers that register view properties with an Android inspector PropertyMapper and set
 * single fields on a ShortcutInfo.Builder. Each map method passes a property name and an attribute
 * id to mapObject, mapBoolean or mapInt, and returns the int id the mapper assigns to that
 * property. Some of these methods take the attribute id from the caller, and others use a fixed
 * android.R.attr constant. The apply methods forward one value to the builder and return nothing.
 */
package unnamed;

import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.view.inspector.PropertyMapper;

public final class PropertyMappers {

    /**
     * resId is passed through unchanged. The mapper throws if the same name was already mapped as
     * another type, so each name here must keep one type.
     */
    public static int mapTrack(PropertyMapper mapper, int resId) {
        return mapper.mapObject(
                "track",
                resId);
    }

    public static int mapTrackTint(PropertyMapper mapper, int resId) {
        return mapper.mapObject(
                "trackTint",
                resId);
    }

    public static int mapTrackTintMode(PropertyMapper mapper, int resId) {
        return mapper.mapObject(
                "trackTintMode",
                resId);
    }

    /**
     * Mapped as boolean rather than object, so the value is read back as a primitive.
     */
    public static int mapShowText(PropertyMapper mapper, int resId) {
        return mapper.mapBoolean(
                "showText",
                resId);
    }

    /**
     * Padding is mapped as a plain int, not as a dimension object.
     */
    public static int mapThumbTextPadding(PropertyMapper mapper, int resId) {
        return mapper.mapInt(
                "thumbTextPadding",
                resId);
    }

    public static int mapThumbTint(PropertyMapper mapper, int resId) {
        return mapper.mapObject(
                "thumbTint",
                resId);
    }

    public static int mapThumbTintMode(PropertyMapper mapper, int resId) {
        return mapper.mapObject(
                "thumbTintMode",
                resId);
    }

    public static int mapQueryHint(PropertyMapper mapper, int resId) {
        return mapper.mapObject(
                "queryHint",
                resId);
    }

    /**
     * Uses the framework attribute constant, so the caller supplies no id.
     */
    public static int mapImeOptions(PropertyMapper mapper) {
        return mapper.mapInt(
                "imeOptions",
                android.R.attr.imeOptions);
    }

    public static int mapMaxWidth(PropertyMapper mapper) {
        return mapper.mapInt(
                "maxWidth",
                android.R.attr.maxWidth);
    }

    public static int mapTextOff(PropertyMapper mapper) {
        return mapper.mapObject(
                "textOff",
                android.R.attr.textOff);
    }

    public static int mapTextOn(PropertyMapper mapper) {
        return mapper.mapObject(
                "textOn",
                android.R.attr.textOn);
    }

    public static int mapThumb(PropertyMapper mapper) {
        return mapper.mapObject(
                "thumb",
                android.R.attr.thumb);
    }

    public static int mapIconifiedByDefault(PropertyMapper mapper, int resId) {
        return mapper.mapBoolean(
                "iconifiedByDefault",
                resId);
    }

    /**
     * Forwards the value as given. Any check on it is left to the builder.
     */
    public static void applyLocusId(ShortcutInfo.Builder builder, LocusId value) {
        builder.setLocusId(value);
    }

    public static void applyLongLived(ShortcutInfo.Builder builder, boolean value) {
        builder.setLongLived(value);
    }

    public static void applyPersons(ShortcutInfo.Builder builder, Person[] value) {
        builder.setPersons(value);
    }
}
