// Stand-in for BRV's BindingAdapter: only what this app calls.
package com.drake.brv

import android.view.*
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemBind

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    val layouts = HashMap<Class<*>, Int>()
    private val clicks = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    var models: List<Any> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(layout: Int) = layouts.put(M::class.java, layout)

    fun onClick(vararg ids: Int, block: BindingViewHolder.(Int) -> Unit) = ids.forEach { clicks[it] = block }

    override fun getItemCount() = models.size

    override fun getItemViewType(position: Int) = layouts.getValue(models[position].javaClass)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    /**
     * Every model is cast to ItemBind here, so one without it throws, unlike BRV, which binds only
     * models implementing it.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) = (models[position] as ItemBind).onBind(holder)

    inner class BindingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            clicks.forEach { (id, block) -> view.findViewById<View>(id)?.setOnClickListener { block(id) } }
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel() = models[bindingAdapterPosition] as M
    }
}
