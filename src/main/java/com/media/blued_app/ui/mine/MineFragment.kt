/*
 * Profile screen. Each resume or pull-to-refresh requests user info, caches it in GlobalData and
 * draws it with DisplayUserInfoCallback, while showUserInfo redraws from that cache without a
 * request. initViews decides the app entry's visibility from cached system menus, builds a
 * four-column shortcut grid whose items carry their own actions, and wires clicks for search,
 * settings, app store, group link, update check and customer-service chat. A one-shot GlobalData
 * flag shows a CertificateDialog.
 */
package com.media.blued_app.ui.mine

import android.content.Intent
import android.os.Parcelable
import androidx.core.view.isVisible
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.media.blued_app.AdRouter
import com.media.blued_app.GlobalData
import com.media.blued_app.bean.Items
import com.media.blued_app.databinding.FragmentMineBinding
import com.media.blued_app.dialog.CertificateDialog
import com.media.blued_app.entity.AppMenu
import com.media.blued_app.entity.SystemInfo
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.ext.click
import com.media.blued_app.ext.showDialog
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.chat.ChatActivity
import com.media.blued_app.ui.mine.child.CollectActivity
import com.media.blued_app.ui.mine.child.FansActivity
import com.media.blued_app.ui.mine.child.HistoryActivity
import com.media.blued_app.ui.mine.child.ShareActivity
import com.media.blued_app.ui.search.SearchActivity
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import com.qnmd.amldj.au023e.R

class MineFragment : BaseFragment<FragmentMineBinding>() {

    override fun onResume() {
        super.onResume()
        refreshUserInfo() // 每次进入这个页面都重新请求一次
        if (GlobalData.showNotificationPermission) {
            // The flag is cleared before showing, so the dialog appears once even though onResume
            // runs on every return to this screen.
            GlobalData.showNotificationPermission = false
            CertificateDialog().showDialog(childFragmentManager, "CertificateDialog")
        }
    }

    fun refreshUserInfo() {
        // Inside the success callback `this` is the UserInfo; the last callback passed to
        // lifecycle finishes the refresh layout's refreshing state.
        RequestRepository.post<UserInfo>("user/info")
            .lifecycle(
                this, {
                    // Cached so showUserInfo and other screens can render the user without another
                    // request.
                    GlobalData.userInfo = this
                    bodyBinding(DisplayUserInfoCallback(this)) // 刷新用户信息
                }, null, {}, {
                    binding.refreshLayout.finish() // 结束刷新
                })
    }

    override fun showUserInfo() {
        // Does nothing while no user has been cached yet.
        GlobalData.userInfo?.let { bodyBinding(DisplayUserInfoCallback(it)) }
    }

    override fun initViews() {
        val menus = ArrayList<AppMenu>()
        // Each of the five types adds at most its first match, in this fixed order; repeated or
        // unknown types are ignored. Example: types home, hot, dark, home give three menus, so
        // tvApp stays hidden.
        GlobalData.systemInfo?.appMenus?.let { list ->
            if (list.isNotEmpty()) {
                list.firstOrNull { it.type == "home" }?.let { menus.add(it) }
                list.firstOrNull { it.type == "short_video" }?.let { menus.add(it) }
                list.firstOrNull { it.type == "dark" }?.let { menus.add(it) }
                list.firstOrNull { it.type == "hot" }?.let { menus.add(it) }
                list.firstOrNull { it.type == "my_home" }?.let { menus.add(it) }
            }
        }
        // 菜单凑满 5 个时才显示应用入口
        binding.tvApp.isVisible = menus.size >= 5

        bodyBinding {
            header.btnSearch.click {
                SearchActivity.start(requireContext())
            }
            header.btnHistory.click {
                openActivity(HistoryActivity::class)
            }
            // Four columns; clicks on R.id.root run the tapped model's own action lambda, so a new
            // shortcut only needs another Items entry carrying its lambda.
            rv1.grid(4).setup {
                addType<Items>(R.layout.item_mine1)
                onClick(R.id.root) {
                    getModel<Items>().action?.invoke()
                }
            }.models = arrayListOf(
                Items(
                    R.drawable.icon_me_fov,
                    getString(R.string.mine_collect),
                    null,
                    { openActivity(CollectActivity::class) }
                ),
                Items(
                    R.drawable.icon_me_history,
                    getString(R.string.mine_history),
                    null,
                    { openActivity(HistoryActivity::class) }
                ),
                Items(
                    R.drawable.icon_me_fans,
                    getString(R.string.mine_fans),
                    null,
                    { openActivity(FansActivity::class) }
                ),
                Items(
                    R.drawable.icon_share,
                    getString(R.string.mine_share),
                    null,
                    { openActivity(ShareActivity::class) }
                ),
            )

            // 下拉刷新 重新请求用户相关最新的数据信息
            refreshLayout.onRefresh { refreshUserInfo() }

            tvGroup.click {
                // groupLink is null while no SystemInfo is cached, and it is passed on unchanged.
                AdRouter.route(
                    requireContext(),
                    GlobalData.systemInfo?.groupLink
                )
            }
            // 应用广场
            tvApp.click { openActivity(AppStoreActivity::class) }
            ivSetting.click { openActivity(MineInfoActivity::class) }
            // 检查更新
            tvUpdate.click {
                // Fetches fresh system info on every tap; CheckUpdateCallback both caches it and
                // chooses between the dialog and the toast.
                RequestRepository.post<SystemInfo>("system/info")
                    .lifecycle(this@MineFragment, CheckUpdateCallback(this@MineFragment))
            }
            // 在线客服
            tvOnline.click {
                val context = requireContext()
                // ChatActivity reads these keys; the title comes from the online_service string.
                val intent = Intent(context, ChatActivity::class.java)
                intent.putExtra("KEY_CHAT_ID", "-1")
                intent.putExtra("KEY_CHAT_TITLE", context.getString(R.string.online_service))
                intent.putExtra("KEY_ORDER_SN", "")
                intent.putExtra("KEY_CHAT_PRICE", "")
                // The cast picks the Parcelable overload of putExtra, so passing a null value
                // compiles without ambiguity.
                intent.putExtra("KEY_TRADE_DETAIL", null as Parcelable?)
                context.startActivity(intent)
            }
        }
    }
}
