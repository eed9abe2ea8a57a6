package rogers.platform.feature.billing.ui.makepayment.paymentdetails

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import rogers.platform.feature.billing.ui.makepayment.model.Card

/** The checks that decide whether Continue is enabled on the payment details page. */
class PaymentDetailsContinueRulesTest {

    private val visa = Card(cardType = Card.CreditCardType.VISA, processorToken = "tok")
    private val amex = Card(cardType = Card.CreditCardType.AMEX, processorToken = "tok")

    @Test
    fun amountMustBeAboveZeroAndAtMostTheMaximum() {
        assertTrue(PaymentDetailsPresenterOnShowContinueButtonRequested2(1120f, 1120f).invoke(visa))
        assertFalse(PaymentDetailsPresenterOnShowContinueButtonRequested2(0f, 1120f).invoke(visa))
        assertFalse(PaymentDetailsPresenterOnShowContinueButtonRequested2(1120.01f, 1120f).invoke(visa))
    }

    @Test
    fun expiryNeedsAMonthAndAPositiveYear() {
        assertTrue(PaymentDetailsPresenterOnShowContinueButtonRequested5("07").invoke(visa))
        assertFalse(PaymentDetailsPresenterOnShowContinueButtonRequested5(" ").invoke(visa))
        assertTrue(PaymentDetailsPresenterOnShowContinueButtonRequested6(27).invoke(visa))
        assertFalse(PaymentDetailsPresenterOnShowContinueButtonRequested6(0).invoke(visa))
        assertFalse(PaymentDetailsPresenterOnShowContinueButtonRequested6(null).invoke(visa))
    }

    @Test
    fun securityCodeLengthFollowsTheCardTypeAndATokenIsRequired() {
        assertTrue(PaymentDetailsPresenterOnShowContinueButtonRequested7("123").invoke(visa))
        assertFalse(PaymentDetailsPresenterOnShowContinueButtonRequested7("123").invoke(amex))
        assertTrue(PaymentDetailsPresenterOnShowContinueButtonRequested7("1234").invoke(amex))
        assertFalse(PaymentDetailsPresenterOnShowContinueButtonRequested3.invoke(Card(processorToken = " ")))
    }
}
