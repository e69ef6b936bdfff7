/*
 * Gson target for the system/info data object, mapping each property from the snake_case key in
 * its annotation; a missing has_new_version reads as false.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class SystemInfo(
    @SerializedName("version") val version: String?,
    @SerializedName("download_url") val downloadUrl: String?,
    @SerializedName("has_new_version") val hasNewVersion: Boolean,
    @SerializedName("group_link") val groupLink: String?,
    @SerializedName("app_menus") val appMenus: List<AppMenu>?
)
