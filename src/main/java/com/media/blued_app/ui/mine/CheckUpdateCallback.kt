/*
 * Handles a freshly fetched SystemInfo. It stores the object globally, then either shows an
 * UpgradeDialog whose second callback opens downloadUrl with an ACTION_VIEW intent, or shows a
 * toast saying the app is already current.
 */
package com.media.blued_app.ui.mine

import android.content.Intent
import android.net.Uri
import com.media.blued_app.GlobalData
import com.media.blued_app.dialog.UpgradeDialog
import com.media.blued_app.entity.SystemInfo
import com.media.blued_app.ext.showDialog
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.au023e.R

class CheckUpdateCallback(private val fragment: MineFragment) : (SystemInfo) -> Unit {
    override fun invoke(systemInfo: SystemInfo) {
        // Stored before the version check so that later readers of GlobalData.systemInfo, such as
        // the menu check and group link in MineFragment, see the newest data whichever branch
        // runs.
        GlobalData.systemInfo = systemInfo
        if (systemInfo.hasNewVersion) {
            UpgradeDialog(
                systemInfo.version.orEmpty(),
                systemInfo.downloadUrl,
                {},
                {
                    fragment.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(systemInfo.downloadUrl.orEmpty()))
                    )
                }
            ).showDialog(fragment.childFragmentManager, "upgrade")
        } else {
            ToastUtil.show(R.string.already_new)
        }
    }
}
