/*
 * Builds the form map, from form name to a type-to-field-name map, for every form in formNameList.
 * It reads config, so config must be set first, and an empty name list gives an empty map.
 */
package platform.rogers.janrain

import io.reactivex.Observable
import io.reactivex.SingleSource

internal class TransformJsonFields(private val facade: JanrainCaptureFacade) : (Map<String, Any>) -> SingleSource<out Map<String, Map<String, String>>> {
    override fun invoke(fields: Map<String, Any>): SingleSource<out Map<String, Map<String, String>>> {
        return Observable
            .fromIterable(facade.formNameList)
            .flatMap(FormNameToFields(facade, fields))
            .toList()
            .map { it.toMap() }
    }

}
