/*
 * Interface with no methods; the listeners and spans cast its implementations to
 * AgreementCallback.
 */
package app.privacy;

public interface AgreementHost {
}
