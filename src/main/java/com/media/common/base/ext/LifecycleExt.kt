/*
 * Runs a suspend call on the IO dispatcher within the owner's lifecycleScope, then runs success on
 * the main thread with the result as receiver; exceptions thrown by success are handled the same
 * way.
 */
package com.media.common.base.ext

import androidx.lifecycle.*
import com.media.common.base.util.ToastUtil
import kotlinx.coroutines.*

fun <T> (suspend () -> T).lifecycle(
    owner: LifecycleOwner,
    success: T.() -> Unit,
    error: ((Throwable) -> Unit)? = null,
    start: () -> Unit = {},
    finish: () -> Unit = {}
) = owner.lifecycleScope.launch {
    start()
    try {
        withContext(Dispatchers.IO) { this@lifecycle() }.success()
    } catch (e: Exception) {
        // Rethrown so the coroutine stops when the owner is destroyed, which also skips finish.
        if (e is CancellationException) throw e
        error?.invoke(e) ?: ToastUtil.show(e.message.orEmpty())
    }
    finish()
}
