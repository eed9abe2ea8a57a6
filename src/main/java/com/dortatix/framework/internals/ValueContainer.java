package com.dortatix.framework.internals;

/**
 * ValueContainer - a mutable holder, so anonymous callbacks can share and update a value
 * (counters and flags of Promise.all / Promise.sync).
 */
public class ValueContainer<T> {
    private T mValue;

    public ValueContainer() {
    }

    public ValueContainer(T value) {
        mValue = value;
    }

    public T getValue() {
        return mValue;
    }

    public void setValue(T value) {
        mValue = value;
    }
}
