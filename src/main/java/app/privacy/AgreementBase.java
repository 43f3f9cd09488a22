/*
 * Empty abstract class with no members, extended by AgreementDialogHelper.
 */
package app.privacy;

public abstract class AgreementBase {
}
