package rogers.platform.feature.billing.ui.makepayment.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CardTest {

    @Test
    fun semafoneSchemeSetsTheCardTypeAndItsSecurityCodeLength() {
        val amex = Card().apply { setCardType("American Express") }
        assertEquals(Card.CreditCardType.AMEX, amex.cardType)
        assertEquals(4, amex.securityCodeLength)
        assertEquals("AMEX", amex.toCardDetailsType())

        val visa = Card().apply { setCardType("visa") }
        assertEquals(Card.CreditCardType.VISA, visa.cardType)
        assertEquals(3, visa.securityCodeLength)
    }

    @Test
    fun unknownSchemeLeavesNoTypeAndTheDefaultCodeLength() {
        val card = Card().apply { setCardType("DISCOVER") }
        assertNull(card.cardType)
        assertNull(card.ccCardType)
        assertEquals(Card.SECURITY_CODE_MAXIMUM_LENGTH, card.securityCodeLength)
    }
}
