/*
 * Subclasses AndroidX FileProvider unchanged, giving the app its own provider class.
 */
package com.evlatra.myaccount.injection.providers

import androidx.core.content.FileProvider

class AndroidFileProvider : FileProvider()
