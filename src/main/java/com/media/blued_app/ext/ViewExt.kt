/*
 * View helpers: a click shorthand, a show wrapper for dialogs, and an image loader that downloads
 * and decodes on a background thread.
 */
package com.media.blued_app.ext

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.*
import java.net.URL
import kotlin.concurrent.thread

fun View.click(block: () -> Unit) = setOnClickListener { block() }

fun DialogFragment.showDialog(manager: FragmentManager, tag: String) = show(manager, tag)

fun ImageView.loadImage(url: String?, circle: Boolean, placeholder: Int, radius: Int) {
    // The placeholder stays in place if the download or decode fails, because the thread then
    // returns without posting.
    setImageResource(placeholder)
    thread {
        val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull() ?: return@thread
        val image = RoundedBitmapDrawableFactory.create(resources, bitmap)
        // Circle wins over radius; radius is in dp, so 8 on a density-2 screen gives a 16px
        // corner.
        if (circle) image.isCircular = true else image.cornerRadius = radius * resources.displayMetrics.density
        // Views may be touched only on the main thread, so the drawable is posted back.
        post { setImageDrawable(image) }
    }
}
