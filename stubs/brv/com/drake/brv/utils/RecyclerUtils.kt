// Stand-in for BRV's RecyclerView extensions.
package com.drake.brv.utils

import androidx.recyclerview.widget.*
import com.drake.brv.BindingAdapter

fun RecyclerView.grid(spanCount: Int) = apply { layoutManager = GridLayoutManager(context, spanCount) }

fun RecyclerView.setup(block: BindingAdapter.() -> Unit) = BindingAdapter().apply(block).also { adapter = it }
