package com.dynatrace.android.sessionreplay.tracking.validator

/**
 * Compound validations. Requires all of the children specified with [allOf] validations and at least one [anyOf] validations.
 *
 * @param <T> type of the subject
 */
internal abstract class CompoundValidation<T>(
    allOf: List<Validation<in T>> = emptyList(),
    anyOf: List<Validation<in T>> = emptyList(),
) : Validation<T> {
    /**
     * Validation<in T> accepts any T, so this cast only narrows the declared type.
     */
    private val allOf: List<Validation<T>> = allOf as List<Validation<T>>
    private val anyOf: List<Validation<T>> = anyOf as List<Validation<T>>

    override fun validate(subject: T): Boolean {
        if (allOf.any { !it.validate(subject) }) return false
        // An empty anyOf passes, so a validation with no children returns true.
        return anyOf.isEmpty() || anyOf.any { it.validate(subject) }
    }
}
