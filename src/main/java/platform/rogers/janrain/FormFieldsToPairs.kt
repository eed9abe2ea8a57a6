/*
 * Resolves a form's field names into one type-to-name map and tags it with the form name, as each
 * entry of the form map.
 */
package platform.rogers.janrain

import io.reactivex.Observable
import io.reactivex.SingleSource

internal class FormFieldsToPairs(
    private val facade: JanrainCaptureFacade,
    private val fields: Map<String, Any>,
    private val formName: String
) : (List<String>) -> SingleSource<out Pair<String, Map<String, String>>> {
    override fun invoke(fieldNames: List<String>): SingleSource<out Pair<String, Map<String, String>>> {
        return Observable.fromIterable(fieldNames)
            .flatMap { fieldName ->
                FieldNameToPair(facade, fields)(fieldName)
            }
            .toList()
            .map {
                // toMap keeps the last pair for each key, so when two fields share a type only the
                // later name is kept.
                formName to it.toMap()
            }
    }
}
