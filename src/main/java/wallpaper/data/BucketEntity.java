/*
 * Immutable holder of one bucket identifier; equality, hash code and toString depend only on
 * bucketId, so two instances with the same id act as the same key.
 */
package wallpaper.data;

import eo.p_2;

public final class BucketEntity {
	public final String bucketId;
	
	public BucketEntity(final String bucketId) {
		p_2.g(bucketId, "bucketId");
		this.bucketId = bucketId;
	}
	
	@Override
	public String toString() {
		return "BucketEntity(bucketId=" + this.bucketId + ')';
	}
	
	@Override
	public int hashCode() {
		return this.bucketId.hashCode();
	}
	
	@Override
	public boolean equals(final Object other) {
		if (this != other) {
			if (other instanceof BucketEntity) {
				final BucketEntity that = (BucketEntity) other;
				if (p_2.b(this.bucketId, that.bucketId)) {
					return true;
				}
			}
			
			return false;
		} else {
			return true;
		}
	}
}
