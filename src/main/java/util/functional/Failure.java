/*
 * Serializable wrapper around a Throwable, whose equality is defined by the wrapped error.
 */
package util.functional;

import java.io.Serializable;

public final class Failure implements Serializable {

    @Override
    public boolean equals(Object other) {
        // areEqual is null-safe and defers to the error's equals. Throwable does not override
        // equals, so two failures match only when they share one error object, unless a subclass
        // says otherwise.
        return (other instanceof Failure) && kotlin.jvm.internal.Intrinsics.areEqual(this.error, ((Failure) other).error);
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.error + ')';
    }

    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }
}
