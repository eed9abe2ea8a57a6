/*
 * Stores a nullable string. get reports null as an empty string, and set notifies observers only
 * when the stored value really changes.
 */
package rogers.platform.view.binding.bindables

import androidx.databinding.BaseObservable

/** Observable, data binding compatible string **/
public class BindableString(initial: String? = null) : BaseObservable() {
    private var value: String? = initial

    public fun get(): String = value ?: ""

    public fun set(value: String?) {
        if (this.value != value) {
            this.value = value
            notifyChange()
        }
    }
}
