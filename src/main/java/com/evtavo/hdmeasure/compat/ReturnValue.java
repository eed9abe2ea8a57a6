/*
 * Immutable result holder pairing an ok flag with an optional value; a failure never carries a
 * value, while an ok result may hold null.
 */
package com.evtavo.hdmeasure.compat;

import androidx.annotation.Nullable;

public class ReturnValue<T> {

    protected final boolean mIsOk;
    protected final T mValue;

    /**
     * Rejects a non-null value for a failure, which keeps getValue null whenever isOk is false.
     */
    public ReturnValue(boolean isOk, @Nullable T value) {
        if (!isOk && value != null) {
            throw new IllegalArgumentException("Value not allowed for failure");
        }

        mIsOk = isOk;
        mValue = value;
    }

    public static <T> ReturnValue<T> createFail() {
        return new ReturnValue<T>(false, null);
    }

    public static <T> ReturnValue<T> createOk(@Nullable T value) {
        return new ReturnValue<T>(true, value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        }

        ReturnValue returnValue = (ReturnValue)other;
        if (mIsOk != returnValue.mIsOk) {
            return false;
        }
        return mValue == null ? returnValue.mValue == null : mValue.equals(returnValue.mValue);
    }

    @Nullable
    public T getValue() {
        return mValue;
    }

    @Nullable
    public T getValueOrOnFailure(@Nullable T onFailure) {
        return isOk() ? getValue() : onFailure;
    }

    @Nullable
    public T getValueOrOnFailureOrNull(@Nullable T onFailure) {
        // Unlike getValueOrOnFailure, an ok result holding null also returns the fallback:
        // createOk(null) gives null there but onFailure here.
        return isOkAndNonNull() ? getValue() : onFailure;
    }

    @Override
    public int hashCode() {
        // Example: an ok result holding Integer 5 hashes to 1 * 31 + 5 = 36, and a failure hashes
        // to 0.
        int hash = mIsOk ? 1 : 0;
        hash = hash * 31 + (mValue != null ? mValue.hashCode() : 0);
        return hash;
    }

    public boolean isOk() {
        return mIsOk;
    }

    public boolean isOkAndNonNull() {
        return mIsOk && mValue != null;
    }

    @Override
    public String toString() {
        return new StringBuilder("{isOk=")
                .append(mIsOk)
                .append(", value=")
                .append(mValue)
                .append("}")
                .toString();
    }

}
