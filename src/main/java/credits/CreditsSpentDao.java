/*
 * Contract for bulk upserting, clearing and listing spent-credit records.
 */
package credits;

import java.util.List;

public interface CreditsSpentDao {

    void insert(List<CreditsSpentEntity> entities);

    void deleteAll();

    List<CreditsSpentEntity> getAll();
}
