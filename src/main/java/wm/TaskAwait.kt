package wm

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

/** kotlinx.coroutines.tasks.await under its R8 name. */
suspend fun <T> Task<T>.b(): T = await()
