/*
 * Holds root detection settings as five string lists and a string-to-string map, marked @Keep so
 * code shrinking leaves the class intact. Equality is redefined field by field through ListUtil
 * comparisons instead of the data class's own equals.
 */
package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep
import com.ts.coresdk.ListUtil

@Keep
data class RootDetectionSettingsModel(val suPathsList: List<String>,
                                      val rootAppsList: List<String>,
                                      val dangerousAppsList: List<String>,
                                      val rootCloakAppsList: List<String>,
                                      val readOnlyPathsList: List<String>,
                                      val dangerousPropertiesList: HashMap<String, String>) {
    override fun equals(other: Any?): Boolean {
        return try {
            if (other != null && other is RootDetectionSettingsModel) {
                // All six fields must compare equal, and && stops at the first mismatch.
                ListUtil.compareLists(suPathsList, other.suPathsList)
                        && ListUtil.compareLists(rootAppsList, other.rootAppsList)
                        && ListUtil.compareLists(dangerousAppsList, other.dangerousAppsList)
                        && ListUtil.compareLists(rootCloakAppsList, other.rootCloakAppsList)
                        && ListUtil.compareLists(readOnlyPathsList, other.readOnlyPathsList)
                        && ListUtil.compareMaps(dangerousPropertiesList, other.dangerousPropertiesList)
            } else {
                // Null and objects of any other type are never equal to this model.
                false
            }
        } catch (_: Throwable) {
            // equals never throws; any failure while comparing counts as not equal
            false
        }
    }
}
