/*
 * Carries the seven string fields of a Sai order submission as one immutable value.
 */
package com.prilano.platform.feature.convergedinternet.models.data.dto

data class SubmitSaiOrderApiDto(
    val barId: String,
    val userId: String,
    val hashKey: String,
    val province: String,
    val deliveryMethod: String,
    val samKey: String,
    val accountAlias: String
)
