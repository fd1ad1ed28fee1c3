/*
 * Holds the BigInteger constant 62; its shared instance field is null.
 */
package math.unsigned;

import java.math.BigInteger;

public final class Base62 {
	public static final Base62 NULL_INSTANCE = null;
	public static final BigInteger BASE = BigInteger.valueOf(62L);
}
