/*
 * Contract for bulk upserting, clearing and listing rewarded-credit records.
 */
package credits;

import java.util.List;

public interface CreditsRewardedDao {

    void insert(List<CreditsRewardedEntity> entities);

    void deleteAll();

    List<CreditsRewardedEntity> getAll();
}
