/*
 * Wraps a data-binding Observable's property-change callback as an RxJava Disposable. The callback
 * is registered at once and gets the sender cast back to T. It is removed when the returned
 * Disposable is disposed.
 */
package rogers.platform.view.binding

import androidx.databinding.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

infix fun <T : Observable> T.addOnPropertyChanged(callback: (T) -> Unit): Disposable {

    val observerCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            @Suppress("UNCHECKED_CAST")
            callback(sender as T)
        }
    }
    addOnPropertyChangedCallback(observerCallback)
    return Disposables.fromAction { removeOnPropertyChangedCallback(observerCallback) }
}
