/*
 * ReturnValue that also carries the Throwable explaining a failure, so helpers such as
 * ReflectUtils can report what went wrong without throwing.
 */
package com.evtavo.hdmeasure.compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ValueOrFailure<T> extends ReturnValue<T> {

    private final Throwable mFailure;

    /**
     * These checks require a failure to be present exactly when isOk is false; combined with the
     * parent's rule, a failure result holds no value.
     */
    public ValueOrFailure(boolean isOk, @Nullable T value, @Nullable Throwable failure) {
        super(isOk, value);

        if (isOk && failure != null) {
            throw new IllegalArgumentException("Exception given in ok case");
        } else if (!isOk && failure == null) {
            throw new IllegalArgumentException("Exception missing in fail case");
        }

        mFailure = failure;
    }

    public static <T> ValueOrFailure<T> createFail(@NonNull Throwable failure) {
        return new ValueOrFailure<T>(false, null, failure);
    }

    public static <T> ValueOrFailure<T> createNoSuchMethod() {
        return createFail(new NoSuchMethodException());
    }

    public static <T> ValueOrFailure<T> createOk(@Nullable T value) {
        return new ValueOrFailure<T>(true, value, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass() || !super.equals(other)) {
            return false;
        }

        ValueOrFailure valueOrFailure = (ValueOrFailure)other;
        // Throwable keeps Object's equals, so unless the exception type overrides it, two failures
        // match only when they hold the same instance.
        return mFailure != null ? mFailure.equals(valueOrFailure.mFailure) : valueOrFailure.mFailure == null;
    }

    public Throwable getFailure() {
        return mFailure;
    }

    @Override
    public int hashCode() {
        // Extends the parent hash with the failure's, so an ok result hashes as super.hashCode() *
        // 31.
        return super.hashCode() * 31 + (mFailure != null ? mFailure.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "{" +
                "isOk=" + mIsOk +
                ", value=" + mValue +
                ", failure=" + mFailure +
                '}';
    }

}
