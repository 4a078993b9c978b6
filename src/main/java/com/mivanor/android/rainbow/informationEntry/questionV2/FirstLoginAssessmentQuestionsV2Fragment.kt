/*
 * Shows one page of the first-login assessment questionnaire and moves the user to the next page
 * or to the dashboard. When the view is created it asks FirstLoginAssessmentQuestionsV2ViewModel
 * for the questions of mArgs.questionNumber. The view model answers through view events, which
 * either turn the page into a ruler for a horizontal-scale question or fill a delegate-based
 * RecyclerView with option rows. Option clicks and the next button send the current list and
 * answer back as actions; replies carry updated selections, a NextQuestion that opens this same
 * fragment with the next number, or JumpToDashPage. A page counter and ruler positions in the
 * activity-scoped MainViewModel are shared by all stacked pages.
 */
package com.mivanor.android.rainbow.informationEntry.questionV2

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mivanor.android.base.ui.BaseBindingFragment
import com.mivanor.android.base.utils.toDp
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.MainActivity
import com.mivanor.android.rainbow.dashboard.MainViewModel
import com.mivanor.android.rainbow.dashboard.healthAssessment.QuestionContentAdapterType
import com.mivanor.android.rainbow.dashboard.healthAssessment.adapter.HealthAssessmentQuestionnaireAdapter
import com.mivanor.android.rainbow.dashboard.healthAssessment.adapter.HealthAssessmentQuestionnaireDiffCallback
import com.mivanor.android.rainbow.dashboard.healthAssessment.adapter.QuestionChosenOptionAdapter
import com.mivanor.android.rainbow.dashboard.healthAssessment.adapter.QuestionHorizontalScaleOptionAdapter
import com.mivanor.android.rainbow.dashboard.healthAssessment.adapter.QuestionMultipleChoiceChildOptionAdapter
import com.mivanor.android.rainbow.dashboard.healthAssessment.adapter.QuestionMultipleChoiceEditOptionAdapter
import com.mivanor.android.rainbow.dashboard.healthAssessment.adapter.QuestionMultipleChoiceMainOptionAdapter
import com.mivanor.android.rainbow.dashboard.healthAssessment.adapter.QuestionMultipleChoiceOptionAdapter
import com.mivanor.android.rainbow.dashboard.healthAssessment.adapter.QuestionRadioOptionAdapter
import com.mivanor.android.rainbow.dashboard.healthAssessment.adapter.QuestionTitleAdapter
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.dataSource.informationEntry.InformationEntryEntity
import com.mivanor.android.rainbow.databinding.FragmentFirstLoginAssessmentQuestionsV2Binding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.show
import com.mivanor.android.rainbow.utils.resolveFirstTimeLoginAssessmentQuestionTitle
import com.mivanor.android.rainbow.utils.adapter.IDelegateAdapter
import com.mivanor.android.rainbow.utils.rv.SpaceItemDecoration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@Suppress("DEPRECATION")
class FirstLoginAssessmentQuestionsV2Fragment :
    BaseBindingFragment<FragmentFirstLoginAssessmentQuestionsV2Binding>(FragmentFirstLoginAssessmentQuestionsV2Binding::inflate) {
    /**
     * Scoped to this fragment, so each stacked page has its own view model, while
     * activityViewModel below is one instance shared by every page.
     */
    private val viewModel: FirstLoginAssessmentQuestionsV2ViewModel by viewModels()
    private val activityViewModel by activityViewModels<MainViewModel>()
    /**
     * Carries questionNumber, which picks the questions, title and step, and information, which is
     * passed back to the view model on each NextPage.
     */
    private val mArgs: FirstLoginAssessmentQuestionsV2FragmentArgs by navArgs()

    /**
     * Starts with no delegates; assembleQuestionnaireAdapter registers them before the first list
     * is submitted.
     */
    private val mHealthAssessmentQuestionnaireAdapter by lazy {
        HealthAssessmentQuestionnaireAdapter(
            HealthAssessmentQuestionnaireDiffCallback()
        )
    }

    /**
     * The order is relied on: assembleQuestionnaireAdapter casts items 1 to 5 by index, so
     * inserting or reordering entries makes those casts throw ClassCastException.
     */
    private val mQuestionnaireAdapterList: ArrayList<IDelegateAdapter<QuestionContentAdapterEntity>> by lazy {
        arrayListOf(
            QuestionTitleAdapter(),
            QuestionRadioOptionAdapter(),
            QuestionMultipleChoiceOptionAdapter(),
            QuestionMultipleChoiceEditOptionAdapter(),
            QuestionMultipleChoiceMainOptionAdapter(),
            QuestionMultipleChoiceChildOptionAdapter(),
            QuestionChosenOptionAdapter(),
            QuestionHorizontalScaleOptionAdapter()
        )
    }

    /**
     * Answer text from the ruler; it starts at the question's minValue and stays empty on choice
     * pages.
     */
    private var mFillInAnswer: String = ""
    /**
     * Null until a question arrives, the question id on ruler pages and an empty string on choice
     * pages.
     */
    private var mFillInAnswerQuestionId: String? = null
    /**
     * Tells the view model whether NextPage should read the selections in mQuestions or the ruler
     * answer in mFillInAnswer.
     */
    private var mIsChoiceQuestions: Boolean = false
    /**
     * The latest list shown; every click and NextPage action sends it, so it must always mirror
     * what the adapter displays.
     */
    private var mQuestions: MutableList<QuestionContentAdapterEntity> = arrayListOf()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks a recreated instance, so onCreate does not count its page again.
        outState.putBoolean("pageCounted", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //加1
        if (savedInstanceState == null) {
            // Only a newly pushed page counts, so healthAssessmentPage tracks how many pages are
            // stacked; if it starts at 0, the first page raises it to 1 and the next pushed page
            // to 2.
            activityViewModel.healthAssessmentPage += 1
        }
        // Registered in onCreate with the fragment as owner, so it is set up once per instance and
        // not again each time the view is rebuilt after back navigation.
        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                is FirstLoginAssessmentQuestionsV2ViewEvent.ShowToast -> {
                    systemToast(it.message)
                }

                is FirstLoginAssessmentQuestionsV2ViewEvent.ShowLoading -> {
                    showLoading(it.isLoading)
                }

                is FirstLoginAssessmentQuestionsV2ViewEvent.ReceiveCurrentQuestionsList -> {
                    // A fresh list decides the page layout, whereas UpdateQuestionsSelectedState
                    // below only refreshes the rows.
                    generateQuestion(it.questions.toMutableList())
                }

                is FirstLoginAssessmentQuestionsV2ViewEvent.UpdateQuestionsSelectedState -> {
                    updateQuestionsList(it.questions.toMutableList())
                }

                is FirstLoginAssessmentQuestionsV2ViewEvent.NextQuestion -> {
                    // The view model builds the entity for the next page; this page only
                    // navigates.
                    onNextQuestion(it.entity, it.questionNumber)
                }

                is FirstLoginAssessmentQuestionsV2ViewEvent.JumpToDashPage -> {
                    onDashPage()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObserver(viewModel)
        // Dispatched on every view creation, including a return through back, so a revisited page
        // is rebuilt from the view model and the saved ruler state.
        viewModel.onDispatch(FirstLoginAssessmentQuestionsV2ViewAction.GenerateQuestionList(mArgs.questionNumber))
        binding.apply {
            // Worked example: questionNumber 1 gives step 6 of 9 and progress 6/9, about 0.67;
            // questionNumber 4 gives step 9, the last one.
            val stepNumber = mArgs.questionNumber + 5
            val maxStepNumber = 9
            ieabSubmitQuestion.apply {
                setProgressTitle(
                    resolveFirstTimeLoginAssessmentQuestionTitle(
                        requireContext(),
                        mArgs.questionNumber
                    ), stepNumber, maxStepNumber
                )
                progress = stepNumber.toFloat() / maxStepNumber
                // The top bar's left icon goes back the same way as the system back button,
                // keeping the page counter consistent.
                setOnClickLeftIconListener {
                    goBack()
                }
            }
            rvQuestionnaire.apply {
                adapter = mHealthAssessmentQuestionnaireAdapter
                addItemDecoration(
                    SpaceItemDecoration(
                        10.toDp.toInt(),
                        SpaceItemDecoration.LayoutManagerType.LinearLayoutManager,
                        SpaceItemDecoration.OrientationType.VERTICAL
                    )
                )
            }
            mbNextStep.apply {
                // Only the final step, where stepNumber equals 9 (questionNumber 4), shows the
                // enter-now label instead of next step.
                text = getString(
                    if (stepNumber == maxStepNumber) R.string.informationEntry_enterNow else R.string.informationEntry_nextStep
                )
                // throttleFirst keeps only the first tap in each ANTI_SHAKE_THRESHOLD window, so a
                // quick double tap sends a single NextPage.
                clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
                    onNext()
                }.launchIn(mMainScope)
            }
        }
        // Tied to viewLifecycleOwner, so a page covered by a newer one stops handling back once
        // its view is destroyed and registers again when its view returns.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Only the type of the first entity picks the layout; an empty list leaves the page and the
     * answer fields unchanged.
     */
    private fun generateQuestion(questionContentList: MutableList<QuestionContentAdapterEntity>) {
        binding.apply {
            if (questionContentList.isNotEmpty()) {
                val entity = questionContentList[0]
                // HORIZONTAL_SCALE: answered with the scroll ruler instead of the option list
                if (entity.type == QuestionContentAdapterType.HORIZONTAL_SCALE) {
                    groupScale.show()
                    groupTextStyle.hide()
                    groupPortraitScale.hide()
                    rvQuestionnaire.hide()
                    tvTargetWeightTitle.text = entity.content
                    tvTargetWeightSubtitle.text = entity.questionOptionsName
                    tvSelectWeight.text = "${entity.minValue}${entity.unit}"
                    // Pressing next without touching the ruler therefore submits minValue.
                    mFillInAnswer = entity.minValue.toString()
                    mFillInAnswerQuestionId = entity.questionId
                    mIsChoiceQuestions = false
                    //刻度尺
                    srWeight.apply {
                        // Stores each ruler position under the current page number so it can be
                        // restored when the user comes back; the lambda's entity shadows the
                        // question entity.
                        setRulerScrollCallback { entity ->
                            if (entity != null) {
                                activityViewModel.rulerViewScrollMap.put(
                                    activityViewModel.healthAssessmentPage,
                                    entity
                                )
                            }
                        }
                        // The saved position is applied before setScope and setCurrentItem, so the
                        // ruler reopens at the earlier value.
                        if (activityViewModel.rulerViewScrollMap[activityViewModel.healthAssessmentPage] != null) {
                            setRulerScrollEntity(activityViewModel.rulerViewScrollMap[activityViewModel.healthAssessmentPage])
                        }
                        // Third argument to setScope: maxValue 200 with unitScala 2 gives 20,
                        // maxValue 5 or 10 with unitScala 1 gives 10, and maxValue 5 with
                        // unitScala 2 falls through to 2.
                        setScope(entity.minValue, entity.maxValue, if (entity.maxValue > 10 && entity.unitScala >= 1) {
                            entity.unitScala * 10
                        } else if (entity.maxValue < 10 && entity.unitScala == 1) {
                            entity.unitScala * 10
                        } else if (entity.maxValue == 10 && entity.unitScala == 1) {
                            entity.unitScala * 10
                        } else {
                            entity.unitScala
                        })
                        // A saved selection takes priority; with none, the ruler starts at
                        // minValue, matching the default answer above.
                        setCurrentItem(activityViewModel.rulerViewScrollMap[activityViewModel.healthAssessmentPage]?.selectText ?: entity.minValue.toString())
                        setLongLineTextUnit(entity.unit)
                        setCenterPointerColor(R.color.color_01AEA8)
                        setScrollSelected {
                            Timber.d("${entity.content}：$it")
                            Timber.d("$it ${entity.unit}")
                            // Each settled scroll replaces the answer and the displayed value
                            // together.
                            mFillInAnswer = it
                            tvSelectWeight.text = "$it${entity.unit}"
                        }
                        val value =
                            activityViewModel.rulerViewScrollMap[activityViewModel.healthAssessmentPage]
                        // A restored value also replaces the answer, so a revisited page submits
                        // what was chosen before rather than minValue.
                        if (value == null) {
                            tvSelectWeight.text = "${entity.minValue}${entity.unit}"
                        } else {
                            tvSelectWeight.text = "${value.selectText}${entity.unit}"
                            mFillInAnswer = value.selectText
                        }
                    }
                } else {
                    groupScale.hide()
                    groupTextStyle.hide()
                    groupPortraitScale.hide()
                    rvQuestionnaire.show()
                    // Clearing the ruler fields makes NextPage rely on the selections in
                    // mQuestions.
                    mFillInAnswer = ""
                    mFillInAnswerQuestionId = ""
                    mIsChoiceQuestions = true
                    assembleQuestionnaireAdapter(questionContentList)
                }
            }
        }
    }

    //组装适配器
    private fun assembleQuestionnaireAdapter(questions: MutableList<QuestionContentAdapterEntity>) {
        mQuestionnaireAdapterList.forEach {
            mHealthAssessmentQuestionnaireAdapter.addDelegate(it)
        }
        (mQuestionnaireAdapterList[1] as QuestionRadioOptionAdapter).apply {
            // Sends the current list and the clicked item; the view model replies with
            // UpdateQuestionsSelectedState, which updates mQuestions.
            setOnClickListener {
                viewModel.onDispatch(
                    FirstLoginAssessmentQuestionsV2ViewAction.UpdateRadioQuestions(
                        mQuestions, it
                    )
                )
            }
        }
        (mQuestionnaireAdapterList[2] as QuestionMultipleChoiceOptionAdapter).apply {
            // The plain and edit multiple-choice rows share one action, so the view model treats
            // them alike.
            setOnClickListener {
                viewModel.onDispatch(
                    FirstLoginAssessmentQuestionsV2ViewAction.UpdateMultipleChoiceQuestions(
                        mQuestions, it
                    )
                )
            }
        }
        (mQuestionnaireAdapterList[3] as QuestionMultipleChoiceEditOptionAdapter).apply {
            setOnClickListener {
                viewModel.onDispatch(
                    FirstLoginAssessmentQuestionsV2ViewAction.UpdateMultipleChoiceQuestions(
                        mQuestions, it
                    )
                )
            }
            setOnTextBoxClickListener {
            }
        }
        (mQuestionnaireAdapterList[4] as QuestionMultipleChoiceMainOptionAdapter).apply {
            // Main and child options of nested multiple choice use separate actions, which lets
            // the view model apply different rules to each.
            setOnClickListener {
                viewModel.onDispatch(
                    FirstLoginAssessmentQuestionsV2ViewAction.UpdateMultipleChoiceMainQuestions(
                        mQuestions, it
                    )
                )
            }
        }
        (mQuestionnaireAdapterList[5] as QuestionMultipleChoiceChildOptionAdapter).apply {
            setOnClickListener {
                viewModel.onDispatch(
                    FirstLoginAssessmentQuestionsV2ViewAction.UpdateMultipleChoiceChildQuestions(
                        mQuestions, it
                    )
                )
            }
        }
        // Listeners read mQuestions when clicked, not when registered, so setting it here is
        // enough for them to see the list; a copy keeps the event's list apart from later edits.
        mQuestions = questions.toMutableList()
        mHealthAssessmentQuestionnaireAdapter.submitList(mQuestions)
    }

    //刷新问题列表
    private fun updateQuestionsList(questions: MutableList<QuestionContentAdapterEntity>) {
        Timber.e("questions $questions")
        // Adopting the view model's list keeps later clicks and NextPage in step with the shown
        // selections; the diff callback updates only rows that changed.
        mQuestions = questions
        mHealthAssessmentQuestionnaireAdapter.submitList(mQuestions)
    }

    /**
     * 显示下一页
     */
    private fun onNext() {
        // Sends both answer forms; mIsChoiceQuestions tells the view model which one applies to
        // this page.
        viewModel.onDispatch(
            FirstLoginAssessmentQuestionsV2ViewAction.NextPage(
                mQuestions, mFillInAnswer, mIsChoiceQuestions, mFillInAnswerQuestionId,
                mArgs.information, mArgs.questionNumber
            )
        )
    }

    /**
     * 显示下一页
     */
    private fun onNextQuestion(entity: InformationEntryEntity, questionNumber: Int) {
        // Navigates to a new instance of this fragment with the next number; its onCreate raises
        // the shared page counter.
        findNavController().navigate(
            FirstLoginAssessmentQuestionsV2FragmentDirections.actionFirstLoginAssessmentQuestionsV2FragmentSelf(
                entity, questionNumber + 1
            )
        )
    }


    /**
     * 跳转到首页
     */
    private fun onDashPage() {
        // The flag is saved before leaving, so it persists even though this activity is finished
        // next.
        PreferencesWrapper.get()
            .setHasFirstTimeLoginToQuicklyFillInTheBasicPersonalInformation(true)
        MainActivity.Companion.start(requireActivity(), 1)
        // Finishing keeps the questionnaire out of the back stack once the dashboard is open.
        requireActivity().finish()
    }

    /**
     * Same steps as goBack, for the system back button.
     */
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
            // Reverses the increment made in onCreate; leaving the first page (1 to 0) clears
            // every saved ruler position, so a new run starts at each minValue.
            activityViewModel.healthAssessmentPage -= 1
            if (activityViewModel.healthAssessmentPage <= 0) {
                activityViewModel.rulerViewScrollMap.clear()
            }
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
        // Pops first and then lowers the counter, so it matches the number of the page now shown,
        // whose ruler state is stored under that key.
        activityViewModel.healthAssessmentPage -= 1
        if (activityViewModel.healthAssessmentPage <= 0) {
            activityViewModel.rulerViewScrollMap.clear()
        }
    }
}
