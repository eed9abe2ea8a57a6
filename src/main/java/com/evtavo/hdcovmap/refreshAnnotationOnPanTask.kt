/*
 * Reselects the annotation at currentAnnotationIndex through selectAnnotationWithIndex.
 */
package com.evtavo.hdcovmap

internal suspend fun HDCovMap.refreshAnnotationOnPanTask() {
    selectAnnotationWithIndex(currentAnnotationIndex)
}
