/*
 * Contract for bulk upserting, clearing and listing purchased-credit records.
 */
package credits;

import java.util.List;

public interface CreditsPurchasedDao {

    void insert(List<CreditsPurchasedEntity> entities);

    void deleteAll();

    List<CreditsPurchasedEntity> getAll();
}
