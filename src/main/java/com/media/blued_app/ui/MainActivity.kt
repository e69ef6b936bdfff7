/*
 * Launcher screen that fetches system/info once, stores the result in GlobalData and then shows
 * MineFragment as its whole content.
 */
package com.media.blued_app.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.media.blued_app.GlobalData
import com.media.blued_app.entity.SystemInfo
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.mine.MineFragment
import com.media.common.base.ext.lifecycle

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores MineFragment itself, so fetching and adding
        // again are skipped.
        if (savedInstanceState != null) return
        // The fragment is added in finish, so it appears after a failed request too.
        RequestRepository.post<SystemInfo>("system/info").lifecycle(this, { GlobalData.systemInfo = this }, finish = {
            supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commit()
        })
    }
}
