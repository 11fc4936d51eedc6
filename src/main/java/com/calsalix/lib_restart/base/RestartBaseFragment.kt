package com.calsalix.lib_restart.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * Base of the life-restart screens: inflates getLayoutId(), then runs initView and initData.
 * A screen whose isEventBusEnabled() is true receives EventBus events while its view exists.
 */
abstract class RestartBaseFragment : Fragment() {

    /** The inflated layout. */
    lateinit var rootView: View

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun isEventBusEnabled(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the view itself.
        rootView = inflater.inflate(getLayoutId(), container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        // Registered after initView and initData, so no event arrives before the views are set up.
        // The isRegistered check avoids EventBus's error on a second register.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // Unregistered before super, so no event reaches views that are being torn down.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /** Closes the host activity, so the screen under it (the previous host) shows again. */
    fun finishHostActivity() {
        activity?.finish()
    }
}
