/*
 * Shows the restart entry screen. initData starts a data fetch on a LifeViewModel owned by this
 * fragment, passing the application context, and initView binds the restart button and the
 * achievement icon to their click listeners.
 */
package com.calsalix.lib_restart.fragment

import android.util.Log
import android.view.View
import com.calsalix.lib_restart.LifeViewModel
import com.calsalix.lib_restart.R
import com.calsalix.lib_restart.base.RestartBaseFragment
import util.click
import util.visible

class RestartMainFragmentRestart : RestartBaseFragment() {

    lateinit var restartButton: View
    lateinit var achievementView: View

    /**
     * Created directly instead of through a ViewModel provider, so each fragment instance holds
     * its own model.
     */
    val lifeViewModel: LifeViewModel = LifeViewModel()

    override fun initData() {
        Log.d("RestartMainFragment::", "initData: ")

        lifeViewModel.fetchData(requireActivity().applicationContext)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_restart_main
    }

    override fun initView() {
        rootView.setBackgroundResource(R.mipmap.restart_window_bg)
        restartButton = rootView.findViewById(R.id.cl_restart_now)
        achievementView = rootView.findViewById(R.id.iv_achievement)

        restartButton.apply(View::click)
            .setOnClickListener(RestartNowClickListener(this))

        achievementView.apply(View::visible)
            .setOnClickListener(AchievementClickListener(this))

    }



}
