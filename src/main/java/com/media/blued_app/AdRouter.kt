/*
 * Opens a non-blank link with whatever app handles ACTION_VIEW; a null or blank link does nothing.
 */
package com.media.blued_app

import android.content.Context
import android.content.Intent
import android.net.Uri

object AdRouter {
    fun route(context: Context, link: String?) {
        if (!link.isNullOrBlank()) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
