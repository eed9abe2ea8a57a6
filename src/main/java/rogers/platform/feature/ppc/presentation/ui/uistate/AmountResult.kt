/*
 * Pairs an amount string with a nullable flag that says whether the amount is waived.
 */
package rogers.platform.feature.ppc.presentation.ui.uistate

data class AmountResult(val amount : String ,
                        val isWaived : Boolean?)
