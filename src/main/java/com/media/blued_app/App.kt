/*
 * Hands the application context to ToastUtil at startup, before any toast is shown.
 */
package com.media.blued_app

import android.app.Application
import com.media.common.base.util.ToastUtil

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ToastUtil.context = this
    }
}
