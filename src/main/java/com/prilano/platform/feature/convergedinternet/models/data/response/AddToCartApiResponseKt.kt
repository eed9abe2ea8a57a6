/*
 * Copies the hash key and user id unchanged into an AddToCartModel.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.prilano.platform.feature.convergedinternet.helpers.AddToCartModel

fun AddToCartApiResponse.toAddToCartModel(): AddToCartModel = AddToCartModel(
    hashKey = hashKey,
    userId = userId
)
