package com.prilano.platform.feature.fiveghi.helpers

import rogers.platform.feature.fiveghi.R

/**
 * The acknowledgement boxes of the terms section, in display order, all unchecked.
 */
object ConsentCheckBoxEnum {
    val list: List<ConsentCheckBox>
        get() = listOf(
            ConsentCheckBox(R.string.five_terms_acknowledgement_text_one),
            ConsentCheckBox(R.string.five_terms_acknowledgement_text_two),
            ConsentCheckBox(R.string.five_terms_acknowledgement_text_three)
        )
}
