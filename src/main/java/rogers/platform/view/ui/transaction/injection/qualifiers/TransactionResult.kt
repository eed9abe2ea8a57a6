/*
 * Dagger qualifier for the transaction result read from fragment arguments.
 */
package rogers.platform.view.ui.transaction.injection.qualifiers

import javax.inject.Qualifier

@Qualifier
annotation class TransactionResult
