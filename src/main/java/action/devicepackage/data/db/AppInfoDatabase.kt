/*
 * An abstract subclass of l_2 whose implementation must supply an AppInfoDao.
 */
package action.devicepackage.data.db

import app.data.AppInfoDao

import pa.l_2

abstract class AppInfoDatabase : l_2()
{
  abstract fun appInfoDao() : AppInfoDao
}
