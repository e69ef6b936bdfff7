/*
 * Base fragment that builds its ViewBinding by reflection from the VB type argument, then runs
 * initViews and then showUserInfo once the view exists. bodyBinding runs a block on the binding
 * only while the view is alive.
 */
package com.media.common.base.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.*
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A subclass must extend BaseFragment<SomeBinding> directly, otherwise the first type
        // argument is not a Class and this cast throws.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // inflate is a static method, so the receiver is null; attachToParent is false because the
        // fragment manager attaches the root.
        binding = inflate(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        showUserInfo()
    }

    abstract fun initViews()

    open fun showUserInfo() {}

    /**
     * view is null before onCreateView and after onDestroyView, so the block is then skipped and
     * the call returns null.
     */
    fun bodyBinding(block: VB.() -> Unit) = view?.let { binding.block() }

    fun openActivity(activity: KClass<out Activity>) = startActivity(Intent(context, activity.java))
}
