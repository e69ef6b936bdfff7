/*
 * Parcelable user model: displayId prefixes the id with "ID: ", and sexIcon maps 1 to the male
 * icon, 2 to the female icon and any other value to 0.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.qnmd.amldj.au023e.R
import kotlinx.parcelize.Parcelize

@Parcelize
class UserInfo(val id: String?, val nickname: String?, val avatar: String?, val sex: Int) : Parcelable {
    val displayId get() = "ID: $id"
    val sexIcon get() = if (sex == 1) R.drawable.icon_sex_male else if (sex == 2) R.drawable.icon_sex_female else 0
}
