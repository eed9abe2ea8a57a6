/*
 * Masks text one UTF-16 char at a time, keeping the length: chars in the fixed symbol set stay,
 * and digits and Latin letters become '*'.
 */
package com.dynatrace.android.sessionreplay.tracking.extensions

private val allowedChars = hashSetOf(
    '^',
    '-',
    ' ',
    ':',
    '–',
    '/',
    '—',
    '.',
    '_',
    ';',
    ',',
    '(',
    ')',
    '=',
    '!',
    '?',
    '|',
    '<',
    '>',
    '+',
    '%',
    '€',
    '$',
    '¢',
    '¥',
    '£',
    '₽',
    '元',
    '₨',
    '₿',
    '\'',
    '"',
    '@',
    '&',
    '。',
    '、',
    '\\'
)

internal fun String.mask(): String = map {
    if (allowedChars.contains(it)) it else '*'
}.joinToString("")
