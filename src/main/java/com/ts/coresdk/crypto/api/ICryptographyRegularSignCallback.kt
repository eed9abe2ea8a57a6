package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Receives the result of signing with a regular key pair.
 */
@Keep
interface ICryptographyRegularSignCallback : TSCryptographySignCallback<CryptographySignResult>
