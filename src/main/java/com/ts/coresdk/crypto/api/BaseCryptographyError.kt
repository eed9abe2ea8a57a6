package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Common type of the errors of the cryptography API.
 */
@Keep
interface BaseCryptographyError
