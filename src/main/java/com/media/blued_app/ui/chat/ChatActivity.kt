/*
 * Chat screen titled from the KEY_CHAT_TITLE extra, which is null when absent.
 */
package com.media.blued_app.ui.chat

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class ChatActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("KEY_CHAT_TITLE")
    }
}
