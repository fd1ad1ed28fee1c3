/*
 * Singleton function object whose n returns its argument unchanged.
 */
package app.prefs3

import app.prefs.base.j_2
import yl.l_2

object IdentityLambda28 : j_2(1), l_2<Any, Any> {

    override fun n(it: Any) = it
}
