/*
 * Collects BigInteger constants for unsigned 64-bit work and exposes ToUnsignedBigInteger, which
 * adds TWO_POW_64 to negatives, so -1 becomes 2^64 - 1.
 */
package math.unsigned;

import java.math.BigInteger;

import yl.l_2;

public final class UnsignedLongs {
	public static final UnsignedLongs INSTANCE = new UnsignedLongs();
	public static final BigInteger TWO_POW_64 = BigInteger.ONE.shiftLeft(64);
	public static final BigInteger LONG_MAX = BigInteger.valueOf(Long.MAX_VALUE);
	public static final l_2<BigInteger, BigInteger> UNSIGNED_CONVERTER = ToUnsignedBigInteger.INSTANCE;
}
