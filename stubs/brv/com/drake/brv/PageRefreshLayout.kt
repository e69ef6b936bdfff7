// Stand-in for BRV's PageRefreshLayout: pull to refresh.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class PageRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    fun onRefresh(block: PageRefreshLayout.() -> Unit) = setOnRefreshListener { block() }

    /**
     * Only stops the spinner, whereas BRV's finish also settles load-more paging.
     */
    fun finish() = setRefreshing(false)
}
