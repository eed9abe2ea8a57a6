package rogers.platform.feature.billing.extensions

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsContract.PaymentAmount

class PaymentAmountRulesTest {

    @Test
    fun zeroAmountIsInvalidButNothingElseIs() {
        assertTrue(PaymentAmount(0f, 50f, 1050f).isInvalid())
        assertFalse(PaymentAmount(0.01f, 50f, 1050f).isInvalid())
    }

    @Test
    fun amountAboveBalanceAndBelowMaxIsCredit() {
        assertTrue(PaymentAmount(80f, 50f, 1050f).isCredit())
        assertFalse(PaymentAmount(40f, 50f, 1050f).isCredit())
        // with a negative balance any positive amount is credit
        assertTrue(PaymentAmount(10f, -25.5f, 974.5f).isCredit())
        // at the maximum it is neither credit nor overpayment
        assertFalse(PaymentAmount(1050f, 50f, 1050f).isCredit())
        assertFalse(PaymentAmount(1050f, 50f, 1050f).isOverpayment())
    }

    @Test
    fun amountAboveMaxIsOverpaymentNotCredit() {
        val amount = PaymentAmount(1050.01f, 50f, 1050f)
        assertTrue(amount.isOverpayment())
        assertFalse(amount.isCredit())
    }
}
