/*
 * Sets the error visibility and message together; a null errorMessage skips the message.
 */
@file:JvmName("TextInputViewStateKt")

package rogers.platform.view.adapter.common

fun TextInputViewState.showError(showError: Boolean, message: String) {
    this.showError.set(showError)
    this.errorMessage?.set(message)
}
