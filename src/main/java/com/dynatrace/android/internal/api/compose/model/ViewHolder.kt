/*
 * Declares an empty marker class with no members or behavior.
 */
package com.dynatrace.android.internal.api.compose.model

internal class ViewHolder
