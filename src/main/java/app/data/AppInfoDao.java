/*
 * Declares insertion and lookup by application id plus class name for AppInfoEntity rows.
 */
package app.data;

public abstract class AppInfoDao {

    public abstract AppInfoEntity findByApplicationAndClass(String applicationId,
                                                            String className);

    public abstract void insert(AppInfoEntity appInfo);
}
