/*
 * Shows a body-monitoring screen with today's date, a score dial, a four-column grid of small
 * items, a two-column grid of larger items and a tip banner about a service that is not open. The
 * fragment's own view model feeds both lists through LiveData, while the shared activity view
 * model delivers privacy state as a ShowTip event. showTips stores that state in
 * kitUserPrivacyBean, and the banner's click handler reads it later to choose which activity to
 * open. initData starts the privacy request.
 */
package com.mivanor.android.rainbow.dashboard.main.healthPortrait

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.mivanor.android.base.ui.BaseVbFragment
import com.mivanor.android.base.utils.toDp
import com.mivanor.android.common.dataSource.kitUserPrivacy.KitUserPrivacyBean
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.MainViewEvent
import com.mivanor.android.rainbow.dashboard.MainViewModel
import com.mivanor.android.rainbow.dashboard.guideStartService.GuideStartServiceActivity
import com.mivanor.android.rainbow.dashboard.healthRecord.H5PageActivity
import com.mivanor.android.rainbow.dashboard.huaweiAuthorized.HuaweiAuthorizedActivity
import com.mivanor.android.rainbow.dashboard.main.healthPortrait.adapter.HealthPortraitBodyMonitoringBigAdapter
import com.mivanor.android.rainbow.dashboard.main.healthPortrait.adapter.HealthPortraitBodyMonitoringSmallAdapter
import com.mivanor.android.rainbow.databinding.FragmentHealthPortraitBodyMonitoringBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.rv.SpaceItemDecoration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Date

class HealthPortraitBodyMonitoringFragment :
    BaseVbFragment<FragmentHealthPortraitBodyMonitoringBinding>() {

    private val viewModel: HealthPortraitMonitoringViewModel by viewModels()

    private val dashViewModel: MainViewModel by activityViewModels()

    /**
     * Small items go to rvBody and big items to rvBody2; each adapter is created once and lives as
     * long as the fragment.
     */
    private val healthPortraitBodyMonitoringSmallAdapter = HealthPortraitBodyMonitoringSmallAdapter()
    private val healthPortraitBodyMonitoringBigAdapter = HealthPortraitBodyMonitoringBigAdapter()

    /**
     * Null until the first ShowTip event arrives, so until then a banner click takes the else
     * branch.
     */
    private var kitUserPrivacyBean: KitUserPrivacyBean? = null

    override fun init() {
        super.init()
        addObserver(viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvDate.text = DateTimeUtil.get().generateyyyyMMddEFormatWithBackslash(Date())
        binding.rvBody.adapter = healthPortraitBodyMonitoringSmallAdapter
        binding.rvBody.layoutManager = GridLayoutManager(requireContext(), 4)
        // Both grids get the same 5 dp spacing, converted to pixels before it is passed on.
        binding.rvBody.addItemDecoration(SpaceItemDecoration(5.toDp.toInt(), GridLayoutManager.VERTICAL, SpaceItemDecoration.OrientationType.HORIZONTAL))
        binding.rvBody2.adapter = healthPortraitBodyMonitoringBigAdapter
        binding.rvBody2.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvBody2.addItemDecoration(SpaceItemDecoration(5.toDp.toInt(), GridLayoutManager.VERTICAL, SpaceItemDecoration.OrientationType.HORIZONTAL))
        // Tapping a big item opens its url in the web page activity, with the last two arguments
        // left empty.
        healthPortraitBodyMonitoringBigAdapter.setOnClickListener {
            H5PageActivity.start(requireActivity(),it.url,"","")
        }
        // throttleFirst lets through only the first click within ANTI_SHAKE_THRESHOLD, so quick
        // repeat taps don't open the next screen twice; the flow runs in mMainScope.
        binding.tvMarqueeTips.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            // errorState 2 leads to the start-service guide; any other state, or no state yet,
            // leads to the authorization activity.
            if (kitUserPrivacyBean?.errorState == 2) {
                GuideStartServiceActivity.start(requireActivity())
            } else {
                HuaweiAuthorizedActivity.start(requireActivity())
            }

        }.launchIn(mMainScope)
    }
    var i = 0
    // 身体监测评分
    fun initPoint(progress: Int) {
        // Maps a 0 to 100 score onto a half-turn of the pointer at 1.8 degrees per point: 0 gives
        // -90 degrees, 50 gives 0 and 100 gives 90. Values outside that range turn past the ends.
        binding.layHealthPortraitBodyMonitoringPointer.rotation = (-90 + (1.8f * progress))
        binding.tvScore.text="$progress"

    }

    override fun createObserver() {
        //身体监测列表数据 liveData
        viewModel.getHealthMonitoringList.observe(this) { listData ->
            healthPortraitBodyMonitoringSmallAdapter.submitList(listData)
        }
        // 大数据列表
        viewModel.getHealthMonitoring.observe(this) {
            // Only the first item's bodyScore drives the dial, so this handler relies on a
            // non-empty list.
            initPoint(it[0].bodyScore.toInt())
            binding.rvBody2.adapter = healthPortraitBodyMonitoringBigAdapter
            healthPortraitBodyMonitoringBigAdapter.submitList(it)
        }
        // Only ShowTip is handled here; every other MainViewEvent is ignored.
        observeEvent(dashViewModel.viewEvents,this){
            when(it){
                is MainViewEvent.ShowTip -> {
                    showTips(it.isShow)
                }
                else -> {}
            }

        }
    }

    private fun showTips(privacyBean: KitUserPrivacyBean) {
        kitUserPrivacyBean = privacyBean
        // When authorization is not set, the banner is shown with text picked by errorState (1, 2
        // or anything else); otherwise it is hidden.
        if (!privacyBean.fgOauth.toBoolean()) {
            binding.tvMarqueeTips.visibility = View.VISIBLE
            when(privacyBean.errorState){
                1->{
                    binding.tvMarqueeTips.text = getString(R.string.service_not_open_marquee_tips)
                }
                2 ->{
                    binding.tvMarqueeTips.text = getString(R.string.service_not_open_marquee_tips_app)
                }
                else->{
                    binding.tvMarqueeTips.text = getString(R.string.service_not_open_marquee_tips_litter)
                }
            }

        } else {
            binding.tvMarqueeTips.visibility = View.GONE
        }
    }


    override fun initData() {
        // Asks the shared view model for the user's privacy state for the given read scope.
        dashViewModel.getKitUserPrivacy("https://www.huawei.com/healthkit/heightweight.read")
    }
}
