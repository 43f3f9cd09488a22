/*
 * Empty abstract class with no members; subclasses inherit nothing from it.
 */
package app.data.repository;

public abstract class BaseRepository {

}
