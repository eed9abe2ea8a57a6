/*
 * Declares one getter that returns an integer font style to callers.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider

interface TelephoneNumberChangeDelegate{
    fun getFontStyle(): Int
}
