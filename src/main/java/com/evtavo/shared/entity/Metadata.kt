/*
 * Serializable class with no properties, which Json encodes as an empty object.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
class Metadata
