/*
 * Thread-safe lazy value. getValue computes the value through the initializer and caches it in a
 * volatile field, with a sentinel marking the not-yet-computed state. Once a value is set, reads
 * skip the lock. Early readers contend on the lock, and only a thread that still sees the sentinel
 * runs the initializer. toString never forces computation.
 */
package util.functional;

import java.io.Serializable;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {

    @Override
    public String toString() {
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public T getValue() {
        T result;
        T current = (T) this.value;
        // Fast path: the volatile read returns a computed value without locking.
        if (current != UninitializedValue.INSTANCE) {
            return current;
        }
        Object lockObject = this.lock;
        synchronized (lockObject) {
            // The value is re-read under the lock because another thread may have set it after the
            // first check.
            result = (T) this.value;
            if (result == UninitializedValue.INSTANCE) {
                kotlin.jvm.functions.Function0<? extends T> init = this.initializer;
                if (init == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                // If invoke throws, value keeps the sentinel and the initializer is kept, so a
                // later call retries.
                result = init.invoke();
                this.value = result;
                // Dropping the initializer after success lets anything it captured be garbage
                // collected.
                this.initializer = null;
            }
        }
        return result;
    }

    public kotlin.jvm.functions.Function0<? extends T> initializer;
    public final Object lock;
    /**
     * This field is volatile so that a value written under the lock is visible to the unlocked
     * fast-path read.
     */
    public volatile Object value;

    public SynchronizedLazy(kotlin.jvm.functions.Function0 initializer, Object lock, int flags) {
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = this;
    }
}
