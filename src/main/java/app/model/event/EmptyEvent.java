/*
 * Final class with no members whose instances act as payload-free LiveData signals.
 */
package app.model.event;

public final class EmptyEvent {
}
