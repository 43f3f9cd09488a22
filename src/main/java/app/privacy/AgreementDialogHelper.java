/*
 * Concrete AgreementBase subclass with no members, passed to the privacy listeners and spans.
 */
package app.privacy;

public class AgreementDialogHelper extends AgreementBase {
}
