/*
 * Turns one field name into a pair keyed by that field's declared type, so forms can look up their
 * fields by type.
 */
package platform.rogers.janrain

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class FieldNameToPair(
    private val facade: JanrainCaptureFacade,
    private val fields: Map<String, Any>
) : (String) -> ObservableSource<out Pair<String, String>> {
    override fun invoke(fieldName: String): ObservableSource<out Pair<String, String>> {
        return fields[fieldName].let {
            Observable
                .just<Map<String, Any>>(it as? Map<String, Any>)
                .map { fieldMap ->
                    ((fieldMap["type"] as? String) ?: fieldName) to fieldName
                }
        }
    }
}
