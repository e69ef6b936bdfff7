/*
 * Process-wide mutable holders shared across screens; MainActivity fills systemInfo from the
 * system/info request.
 */
package com.media.blued_app

import com.media.blued_app.entity.SystemInfo
import com.media.blued_app.entity.UserInfo

object GlobalData {
    var systemInfo: SystemInfo? = null
    var userInfo: UserInfo? = null
    var showNotificationPermission = true
}
