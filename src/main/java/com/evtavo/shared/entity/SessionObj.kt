/*
 * Mutable session record with four non-null fields, not marked Serializable.
 */
package com.evtavo.shared.entity

data class SessionObj(var browserUuid: String, var uuid: String, var enc: String, var timestamp: Long)
