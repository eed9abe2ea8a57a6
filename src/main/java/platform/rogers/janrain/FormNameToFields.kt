/*
 * Looks up a form's definition in the same flat map that holds the field definitions. It reads the
 * form's "fields" list of names and hands that list to FormFieldsToPairs, which resolves each name
 * against that same map into the form's type-to-name map.
 */
package platform.rogers.janrain

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class FormNameToFields(
    private val facade: JanrainCaptureFacade,
    private val fields: Map<String, Any>
) : (String) -> ObservableSource<out Pair<String, Map<String, String>>> {
    override fun invoke(formName: String): ObservableSource<out Pair<String, Map<String, String>>> {
        return fields[formName].let {
            Observable
                .just<Map<String, Any>>(it as? Map<String, Any>)
                .map<List<String>> { form ->
                    form["fields"] as? List<String>
                }
                .flatMapSingle(
                    FormFieldsToPairs(
                        facade,
                        fields,
                        formName
                    )
                )
        }
    }
}
