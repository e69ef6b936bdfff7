/*
 * A list row model for BindingAdapter; onBind shows only the icon and title, while desc and action
 * are carried but not bound here.
 */
package com.media.blued_app.bean

import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemBind
import com.media.blued_app.databinding.ItemMine1Binding

class Items(val icon: Int, val title: String, val desc: String?, val action: (() -> Unit)?) : ItemBind {
    override fun onBind(holder: BindingAdapter.BindingViewHolder) = ItemMine1Binding(holder.itemView).run {
        ivIcon.setImageResource(icon)
        tvTitle.text = title
    }
}
