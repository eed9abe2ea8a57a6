/*
 * Declares a sealed marker type with no members; direct implementations must live in this package
 * and module.
 */
package com.dynatrace.agent.events.enrichment.sanitation

sealed interface AttributeRetentionRule
