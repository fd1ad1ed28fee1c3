/*
 * Base for checkers that take a certificate chain and a name and return the validated chain.
 */
package trust;

import java.security.cert.Certificate;
import java.util.List;

public abstract class CertificateChainChecker {

	public abstract List<Certificate> validateChain(List<? extends Certificate> chain, String name);

}
