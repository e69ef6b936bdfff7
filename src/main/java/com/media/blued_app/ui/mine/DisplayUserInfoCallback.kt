/*
 * Copies one captured UserInfo onto the mine screen binding: the avatar loads with a placeholder
 * drawable, then the nickname, display ID and sex icon (set as a background resource) are filled
 * in; MineFragment applies it through bodyBinding.
 */
package com.media.blued_app.ui.mine

import com.media.blued_app.databinding.FragmentMineBinding
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.ext.loadImage
import com.qnmd.amldj.au023e.R

class DisplayUserInfoCallback(private val userInfo: UserInfo) : (FragmentMineBinding) -> Unit {
    override fun invoke(binding: FragmentMineBinding) {
        binding.run {
            ivUserAvatar.loadImage(userInfo.avatar, true, R.drawable.img_avatar_photo, 2)
            tvName.text = userInfo.nickname
            tvId.text = userInfo.displayId
            tvSex.setBackgroundResource(userInfo.sexIcon)
        }
    }
}
