/*
 * Single-method interface through which a result of type T is handed to the caller.
 */
package app.callback;

public interface Callback<T> {
    void onResult(T data);
}
