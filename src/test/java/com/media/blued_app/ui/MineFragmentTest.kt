/*
 * Robolectric test that drives MainActivity against a local ApiServer, checks the profile fields
 * and dialogs, and records the order of activities started by each button and list row. It then
 * relaunches with user/info failing. idle mixes real sleeps with main-looper time because requests
 * finish on background threads.
 */
package com.media.blued_app.ui

import android.app.AlertDialog
import android.os.Looper.getMainLooper
import androidx.fragment.app.DialogFragment
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.chat.ChatActivity
import com.media.blued_app.ui.mine.MineFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    /**
     * 400 rounds of a 10ms sleep plus 20ms of looper time give background threads about four real
     * seconds to post results.
     */
    private fun idle() = repeat(400) { Thread.sleep(10); shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private fun launch(): MineFragment {
        val manager = Robolectric.buildActivity(MainActivity::class.java).setup().get().supportFragmentManager
        idle()
        return manager.fragments[0] as MineFragment
    }

    @Test
    fun mineScreen() {
        // Port 0 picks a free port; baseUrl must be set before launch because MainActivity
        // requests at once.
        RequestRepository.baseUrl = "http://127.0.0.1:${ApiServer.start(0).address.port}/"
        val mine = launch()
        val dialog = { tag: String -> mine.childFragmentManager.findFragmentByTag(tag) as DialogFragment }
        dialog("CertificateDialog").dismiss()
        mine.binding.run {
            assertEquals("Xiao Ming ID: 10086 true", "${tvName.text} ${tvId.text} ${tvApp.isShown}")
            tvUpdate.performClick()
            idle()
            (dialog("upgrade").dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
            listOf(header.btnSearch, header.btnHistory, ivSetting, tvApp, tvGroup, tvOnline).forEach { it.performClick() }
            (0..3).forEach { rv1.getChildAt(it).performClick() }
        }
        // nextStartedActivity returns the newest intent first, so the list is reversed to follow
        // click order.
        val opened = generateSequence { shadowOf(mine.activity).nextStartedActivity }.toList().asReversed()
        // Each intent is named by its component's simple class name minus Activity, or else by the
        // text after the last slash and dot of its data URI.
        assertEquals("apk Search History MineInfo AppStore group Chat Collect History Fans Share", opened.joinToString(" ") {
            "${it.component?.className ?: it.data}".substringAfterLast('/').substringAfterLast('.').removeSuffix("Activity")
        })
        // opened[6] comes from tvOnline, the sixth click after the upgrade OK, so this checks the
        // title extra it carries.
        assertEquals("Online service", Robolectric.buildActivity(ChatActivity::class.java, opened[6]).setup().get().title)

        // The relaunch with user/info failing must still show the name and must not show the
        // certificate dialog.
        ApiServer.answers["user/info"] = """{"code":500,"msg":"down"}"""
        val again = launch()
        assertEquals("Xiao Ming", again.binding.tvName.text)
        assertNull(again.childFragmentManager.findFragmentByTag("CertificateDialog"))
    }
}
