/*
 * Orders carousel items by ascending sequenceNumber. Any element that is not a
 * CarouselViewState.Item throws ClassCastException.
 */
package com.evlatra.myaccount.injection.facades

import rogers.platform.view.adapter.common.carousel.CarouselViewState

class SequenceNumberComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o1 as CarouselViewState.Item).sequenceNumber, (o2 as CarouselViewState.Item).sequenceNumber)
        }
    }
