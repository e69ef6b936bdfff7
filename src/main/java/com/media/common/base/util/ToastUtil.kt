/*
 * Short toasts through a context that App must set before the first show, or the lateinit access
 * throws.
 */
package com.media.common.base.util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    lateinit var context: Context

    fun show(id: Int) = show(context.getString(id))

    fun show(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
