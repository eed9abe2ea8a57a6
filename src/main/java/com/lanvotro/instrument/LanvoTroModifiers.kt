package com.lanvotro.instrument

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/**
 * Compose counterparts of [LanvoTro.encryptView] and [LanvoTro.maskView]: each flags the node
 * through the matching setter's semantics property.
 */
fun Modifier.lanvoTroEncrypt(): Modifier = semantics(properties = encryptSetter)

fun Modifier.lanvoTroMask(): Modifier = semantics(properties = maskSetter)
