/*
 * Resolves string resources and lets a MappingProvider override any string by its ID with a
 * non-empty value, falling back to Resources otherwise. The formatted variant, getText and the
 * referenced entries in getStringArray all go through the same override check.
 */
package rogers.platform.common.resources

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.TypedValue
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

class StringProvider constructor(private val resources: Resources, private val mappingProvider: MappingProvider) {
    interface MappingProvider {
        fun getMappedString(@StringRes stringId: Int): String?
    }

    @Throws(Resources.NotFoundException::class)
    fun getString(@StringRes id: Int): String {
        val mapped = mappingProvider.getMappedString(id)
        // A null mapped value and an empty one both fall back to the resource, so an empty
        // override cannot blank out a string.
        return if (mapped?.isNotEmpty() == true) mapped else resources.getString(id)
    }

    @Throws(Resources.NotFoundException::class)
    fun getString(@StringRes id: Int, vararg formatArg: Any): String {
        val mapped = mappingProvider.getMappedString(id)
        // An override is used as the format string with the same arguments, so it must carry
        // placeholders that match them.
        return if (mapped?.isNotEmpty() == true) mapped.format(*formatArg) else resources.getString(id, *formatArg)
    }

    // Returns string array.
    // Some items of array could be not actual strings but string resources ID (references).
    @Suppress("Unused")
    @Throws(Resources.NotFoundException::class)
    fun getStringArray(@ArrayRes id: Int): List<String?> {
        val typedArray: TypedArray = resources.obtainTypedArray(id)
        val length: Int = typedArray.length()
        return if (length > 0) {
            val list: MutableList<String?> = mutableListOf<String?>()
            for (index in 0 .. (length - 1)) {
                // getResourceId returns the 0 default for entries that are plain values rather
                // than references.
                val resourceId = typedArray.getResourceId(index, 0) // Try to get reference (ID)
                if (resourceId == 0) {
                    // It's not reference so try to get simple string.
                    val value = TypedValue()
                    typedArray.getValue(index, value)
                    // Entries that are neither references nor strings become null in the list.
                    list.add(if (TypedValue.TYPE_STRING == value.type) value.string.toString() else null)
                } else {
                    // Reference, so replace it by actual string.
                    list.add(getString(resourceId))
                }
            }
            typedArray.recycle()
            list
        } else {
            typedArray.recycle()
            resources.getStringArray(id).toList()
        }
    }
    
    /**
     * Returns the plain String from getString, so any styling markup in the resource text is not
     * kept.
     */
    @Throws(Resources.NotFoundException::class)
    fun getText(@StringRes id: Int): CharSequence {
        return getString(id)
    }
}
