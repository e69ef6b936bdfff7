/*
 * Bare search screen; start launches it from any given context without extras.
 */
package com.media.blued_app.ui.search

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

class SearchActivity : FragmentActivity() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, SearchActivity::class.java))
    }
}
