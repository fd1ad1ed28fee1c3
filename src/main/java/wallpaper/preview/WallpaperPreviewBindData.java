/*
 * Value pair of an UpgradeStrings and a ResourceRepository, with equals, hashCode and toString
 * built from both fields.
 */
package wallpaper.preview;

import app.upgrade2.UpgradeStrings;
import resources.ResourceRepository;

public final class WallpaperPreviewBindData {
    public final UpgradeStrings stringRepository;
    public final ResourceRepository resourceRepository;

    /**
     * Neither argument is checked here, so either may be null, and hashCode and toString both
     * handle that.
     */
    public WallpaperPreviewBindData(UpgradeStrings stringRepository, ResourceRepository resourceRepository) {
        this.stringRepository = stringRepository;
        this.resourceRepository = resourceRepository;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WallpaperPreviewBindData)) {
            return false;
        }
        WallpaperPreviewBindData other = (WallpaperPreviewBindData) o;
        // Both fields are compared through eo.p_2.b, the string repository first.
        return eo.p_2.b(stringRepository, other.stringRepository)
                && eo.p_2.b(resourceRepository, other.resourceRepository);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the first field's hash plus the second field's hash, with null
        // counting as 0, so a pair of nulls gives 0.
        int result = (stringRepository != null ? stringRepository.hashCode() : 0) * 31;
        return result + (resourceRepository != null ? resourceRepository.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("WallpaperPreviewBindData(stringRepository=").append(stringRepository)
                .append(", resourceRepository=").append(resourceRepository).append(")").toString();
    }
}
