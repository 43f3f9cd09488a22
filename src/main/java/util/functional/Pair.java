/*
 * Immutable, serializable pair of two possibly-null values with value-based equality.
 */
package util.functional;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise both components are compared with
        // null-safe equality, so (null, x) equals (null, x).
        if (this != other) {
            if (other instanceof Pair) {
                Pair pair = (Pair) other;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.first, pair.first) && kotlin.jvm.internal.Intrinsics.areEqual(this.second, pair.second);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        A a = this.first;
        // Computes 31 * hash(first) + hash(second), with null hashing to 0. For example, hashes 1
        // and 2 give 33. Order matters, so (a, b) and (b, a) usually differ.
        int hashCode = (a != null ? a.hashCode() : 0) * 31;
        B b = this.second;
        return hashCode + (b != null ? b.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }

    public final A first;

    public final B second;

    public Pair(A a, B b) {
        this.first = a;
        this.second = b;
    }
}
