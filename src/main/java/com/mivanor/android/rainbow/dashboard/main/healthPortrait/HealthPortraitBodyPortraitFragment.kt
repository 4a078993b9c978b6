/*
 * Shows a body-systems portrait screen with a four-column grid of body systems, a picture of the
 * chosen system, its health questions and tips, an overall score, and the zzw view fed with the
 * data's typeArray. Tapping a grid cell swaps the picture and calls refreshDetails. That method
 * reads the matching section of the view model's mHealthPortraitBodyBean and either fills the
 * question and tips lists or shows their empty placeholders. Each time bodyBeanLiveData emits, the
 * observer reruns refreshDetails for the grid's current selection, so a cell tapped before loading
 * is redrawn once data arrives.
 */
package com.mivanor.android.rainbow.dashboard.main.healthPortrait

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivanor.android.base.ui.BaseVbFragment
import com.mivanor.android.common.dataSource.healthPortrait.Type
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.main.breathe
import com.mivanor.android.rainbow.dashboard.main.cycle
import com.mivanor.android.rainbow.dashboard.main.digestion
import com.mivanor.android.rainbow.dashboard.main.endocrine
import com.mivanor.android.rainbow.dashboard.main.nerve
import com.mivanor.android.rainbow.dashboard.main.reproduction
import com.mivanor.android.rainbow.dashboard.main.sport
import com.mivanor.android.rainbow.dashboard.main.urinary
import com.mivanor.android.rainbow.dashboard.main.healthPortrait.adapter.HealthPortraitBodyAdapter
import com.mivanor.android.rainbow.dashboard.main.healthPortrait.adapter.HealthPortraitBodyQuestionAdapter
import com.mivanor.android.rainbow.dashboard.main.healthPortrait.adapter.HealthPortraitBodyTipsAdapter
import com.mivanor.android.rainbow.dashboard.main.mine.MedicalRecordsActivity
import com.mivanor.android.rainbow.dashboard.medicalRecords.MedicalAppointmentActivity
import com.mivanor.android.rainbow.databinding.FragmentHealthPortraitBodyPortraitBinding
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.show

class HealthPortraitBodyPortraitFragment : BaseVbFragment<FragmentHealthPortraitBodyPortraitBinding>() {

    /**
     * Grid adapter; the observer reads its selPosition to decide which system's details to redraw.
     */
    private val menuAdapter = HealthPortraitBodyAdapter()
    private val viewModel: HealthPortraitViewModel by viewModels()
    private val mQuestionAdapter = HealthPortraitBodyQuestionAdapter()

    override fun init() {
        super.init()
        addObserver(viewModel)
    }
    private val mTipsAdapter = HealthPortraitBodyTipsAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvHealthPortraitBody.layoutManager = GridLayoutManager(requireActivity(),4)
        binding.rvHealthPortraitBody.adapter = menuAdapter
        binding.rvHealthPortraitBody.animation = null
        binding.rvHealthPortraitBodyQuestion.adapter = mQuestionAdapter
        // The tips adapter is attached to the recycler named rvHealthPortraitBodyTitle, not to a
        // tips-named view.
        binding.rvHealthPortraitBodyTitle.adapter = mTipsAdapter
        binding.rvHealthPortraitBodyQuestion.layoutManager = LinearLayoutManager(requireActivity())

        // The callback receives the tapped cell's position; details refresh first, then the
        // picture changes, and positions outside 0 to 7 keep the current picture.
        menuAdapter.initView { postion ->
            refreshDetails(postion)
            // 切换图片
            when (postion){
                0 ->{
                    binding.ivHealthPortraitBody.setImageResource(R.drawable.sport_system)
                }
                1 ->{
                    binding.ivHealthPortraitBody.setImageResource(R.drawable.digestion_system)
                }
                2 ->{
                    binding.ivHealthPortraitBody.setImageResource(R.drawable.cycle_system)
                }
                3 ->{
                    binding.ivHealthPortraitBody.setImageResource(R.drawable.endocrine_system)
                }
                4 ->{
                    binding.ivHealthPortraitBody.setImageResource(R.drawable.urinary_system)
                }
                5 ->{
                    binding.ivHealthPortraitBody.setImageResource(R.drawable.reproductive_system)
                }
                6 ->{
                    binding.ivHealthPortraitBody.setImageResource(R.drawable.nerve_system)
                }
                7 ->{
                    binding.ivHealthPortraitBody.setImageResource(R.drawable.breathing_system)
                }
            }
        }

        binding.tvBodyCheckRecord.setOnClickListener {
            MedicalRecordsActivity.start(requireActivity())
        }
        binding.tvBodyCheckAppointment.setOnClickListener {
            MedicalAppointmentActivity.start(requireActivity())
        }

    }

    /**
     * Position order must match the image switch in initView: 0 sport, 1 digestion, 2 cycle, 3
     * endocrine, 4 urinary, 5 reproduction, 6 nerve, 7 breathe.
     */
    private fun refreshDetails(position: Int) {
        // With no data loaded yet, both lists are emptied and both placeholders shown, so entries
        // from an earlier selection do not stay visible.
        if (viewModel.mHealthPortraitBodyBean == null) {
            mQuestionAdapter.submitList(ArrayList())
            mTipsAdapter.submitList(ArrayList())
            // 显示为空占位图
            binding.tvHealthPortraitBodyQuestionEmpty.show()
            binding.tvHealthPortraitBodyTipsEmpty.show()
            return
        }
        // Stays null unless the chosen extension passes a Type to its lambda; an unknown position
        // also leaves it null and falls to the placeholder branch below.
        var type:Type? = null
        when (position) {
            0 -> {
                viewModel.mHealthPortraitBodyBean?.sport { type = it }
            }

            1 -> {
                viewModel.mHealthPortraitBodyBean?.digestion { type = it }
            }

            2 -> {
                viewModel.mHealthPortraitBodyBean?.cycle { type = it }
            }

            3 -> {
                viewModel.mHealthPortraitBodyBean?.endocrine { type = it }
            }

            4 -> {
                viewModel.mHealthPortraitBodyBean?.urinary { type = it }
            }

            5 -> {
                viewModel.mHealthPortraitBodyBean?.reproduction { type = it }
            }

            6 -> {
                viewModel.mHealthPortraitBodyBean?.nerve { type = it }
            }

            7 -> {
                viewModel.mHealthPortraitBodyBean?.breathe { type = it }
            }
        }

        // Example: a Type with three questions and no tips hides the question placeholder and
        // lists three questions, while the tips placeholder shows and the tips list is cleared.
        type?.let {
            if (it.healthQuestionList.isNotEmpty()) {
                binding.tvHealthPortraitBodyQuestionEmpty.hide()
            } else {
                binding.tvHealthPortraitBodyQuestionEmpty.show()
            }

            if (it.healthTipList.isNotEmpty()){
                binding.tvHealthPortraitBodyTipsEmpty.hide()
                mTipsAdapter.submitList(it.healthTipList)
            } else {
                binding.tvHealthPortraitBodyTipsEmpty.show()
                mTipsAdapter.submitList(ArrayList())
            }
            // The question list is submitted even when empty; the placeholder toggled above covers
            // that case.
            mQuestionAdapter.submitList(it.healthQuestionList)
        } ?: run {
            // 显示为空占位图
            binding.tvHealthPortraitBodyQuestionEmpty.show()
            binding.tvHealthPortraitBodyTipsEmpty.show()
            mQuestionAdapter.submitList(ArrayList())
            mTipsAdapter.submitList(ArrayList())
        }

    }

    override fun createObserver() {
        // Each emission first redraws details for the current grid selection, then passes
        // typeArray to zzw and writes the score.
        viewModel.bodyBeanLiveData.observe(this){
            refreshDetails(menuAdapter.selPosition)
            binding.zzw.setData(it.typeArray)
            // Any exception thrown while setting averageScore leaves the score showing "--"
            // instead.
            try {
                binding.tvHealthPortraitBodyScore.setText(it.averageScore)
            } catch (e:Exception){
                binding.tvHealthPortraitBodyScore.setText("--")
            }
        }
    }

    /**
     * Nothing is loaded here; the panels fill only when bodyBeanLiveData emits.
     */
    override fun initData() {
    }

}
