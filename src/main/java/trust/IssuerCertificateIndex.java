/*
 * Indexes CA certificates by their subject name, so an issuer can be found by matching a
 * certificate's issuer name and then verifying its signature against each candidate's public key.
 * The map and the sets keep insertion order, so when several CAs share one name the first one that
 * verifies is returned. Equality and hashing depend only on the indexed certificates.
 */
package trust;

import eo.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class IssuerCertificateIndex implements IssuerLookup {

	/**
	 * Keys are CA subject names, the name a child certificate lists as its issuer; equal
	 * certificates under one subject collapse into a single set entry.
	 */
	public final Map<X500Principal, Set<X509Certificate>> certificatesByIssuer;

	public IssuerCertificateIndex(X509Certificate... caCerts) {
		Intrinsics.h((Object) caCerts, "caCerts");
		LinkedHashMap certificatesBySubject = new LinkedHashMap();
		X509Certificate[] certificates = caCerts;
		int length = certificates.length;
		int i = 0;
		while (i < length) {
			X509Certificate caCert = certificates[i];
			X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
			Intrinsics.d(subjectX500Principal, "caCert.subjectX500Principal");
			// The first certificate with a given subject creates that subject's set, and later
			// ones join it.
			Set subjectCertificates = (Set) certificatesBySubject.get(subjectX500Principal);
			if (subjectCertificates == null) {
				Set newCertificates = new LinkedHashSet();
				certificatesBySubject.put(subjectX500Principal, newCertificates);
				subjectCertificates = newCertificates;
			}
			subjectCertificates.add(caCert);
			i++;
		}
		this.certificatesByIssuer = certificatesBySubject;
	}

	@Override
	public X509Certificate findIssuer(X509Certificate certificate) {
		Object match;
		X500Principal issuerX500Principal = certificate.getIssuerX500Principal();
		// No CA with a matching subject means there is no issuer, so null is returned without any
		// signature check.
		Set candidates = this.certificatesByIssuer.get(issuerX500Principal);
		if (candidates == null) {
			return null;
		}
		Iterator it = candidates.iterator();
		while (true) {
			if (!it.hasNext()) {
				match = null;
				break;
			}
			Object element = it.next();
			X509Certificate candidate = (X509Certificate) element;
			boolean verified = false;
			try {
				// Any exception from verify, such as a signature mismatch or an unsupported
				// algorithm, just moves on to the next candidate.
				certificate.verify(candidate.getPublicKey());
				verified = true;
			} catch (Exception e) {
				// not signed by this candidate
			}
			if (verified) {
				match = element;
				break;
			}
		}
		// Null when no candidate's key verifies the signature.
		return (X509Certificate) match;
	}

	@Override
	public boolean equals(Object other) {
		return other == this || ((other instanceof IssuerCertificateIndex) && Intrinsics.areEqual((Object) ((IssuerCertificateIndex) other).certificatesByIssuer, (Object) this.certificatesByIssuer));
	}

	@Override
	public int hashCode() {
		return this.certificatesByIssuer.hashCode();
	}
}
