/*
 * Captures once, when the class is initialized, whether assertions are enabled for this class.
 */
package util.functional;

public final class Assertions {
    public static final boolean assertionsEnabled = Assertions.class.desiredAssertionStatus();
}
