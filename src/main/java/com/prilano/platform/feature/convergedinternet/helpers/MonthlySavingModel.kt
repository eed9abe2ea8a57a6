/*
 * Pairs a saving's name with its discounted price, both kept as display strings.
 */
package com.prilano.platform.feature.convergedinternet.helpers

data class MonthlySavingModel(
    val name: String,
    val discountedPrice: String
)
