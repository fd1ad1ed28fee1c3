package math.unsigned;

import eo.p_2;

import java.math.BigInteger;

import yl.l_2;

import app.prefs.base.j_2;

// Reads a negative value as the unsigned 64-bit number with the same bits.
public final class ToUnsignedBigInteger extends j_2 implements l_2<BigInteger, BigInteger> {
	public static final ToUnsignedBigInteger INSTANCE = new ToUnsignedBigInteger();
	
	public ToUnsignedBigInteger() {
		super(1);
	}
	
	@Override
	public BigInteger n(final BigInteger value) {
		p_2.g(value, "value");
		// Zero and positives pass through unchanged. For example, -1 becomes 2^64 - 1 =
		// 18446744073709551615.
		return value.signum() >= 0 ? value : value.add(UnsignedLongs.TWO_POW_64);
	}
}
