/*
 * Shows one page of the first-login assessment questionnaire, then moves on to the next page or to
 * the dashboard. The view model fetches the page's questions and answers with view events. The
 * first question's type picks one of four layouts: a horizontal ruler, a vertical wheel, a
 * free-text prompt or a RecyclerView of option adapters. Option clicks and scale or text input
 * fill the routing fields and the answer, which onNext sends back with the nav args; the
 * JumpNextPage reply opens this fragment again or the dashboard. A page counter and saved ruler
 * positions live in the activity-scoped MainViewModel and are shared by every page instance.
 */
package com.mivanor.android.rainbow.informationEntry.question

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.mivanor.android.base.ui.BaseBindingFragment
import com.mivanor.android.base.utils.toDp
import com.mivanor.android.base.utils.toSp
import com.mivanor.android.common.dataSource.informationEntry.FirstLoginAssessmentQuestionsRequestBody
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dataTimePicker.DateEntity
import com.mivanor.android.rainbow.components.dialog.TextInputDialog
import com.mivanor.android.rainbow.components.wheelview.IWheelEntity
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
import com.mivanor.android.rainbow.databinding.FragmentFirstLoginAssessmentQuestionsBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.adapter.IDelegateAdapter
import com.mivanor.android.rainbow.utils.helper.AssessmentQuestionsHelper
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.resolveHealthQuestionnaireType
import com.mivanor.android.rainbow.utils.rv.SpaceItemDecoration
import com.mivanor.android.rainbow.utils.show

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class FirstLoginAssessmentQuestionsFragment :
    BaseBindingFragment<FragmentFirstLoginAssessmentQuestionsBinding>(
        FragmentFirstLoginAssessmentQuestionsBinding::inflate
    ) {

    /**
     * Fragment-scoped, so each page instance gets its own view model, while activityViewModel
     * below is shared by all pages of the flow.
     */
    private val viewModel: FirstLoginAssessmentQuestionsViewModel by viewModels()
    private val activityViewModel: MainViewModel by activityViewModels()
    /**
     * Carries questionNumber, questionnaireIndex and requestBody; jumpNextPage passes the updated
     * values on to the next instance.
     */
    private val mArgs: FirstLoginAssessmentQuestionsFragmentArgs by navArgs()

    private val mHealthAssessmentQuestionnaireAdapter by lazy { HealthAssessmentQuestionnaireAdapter(HealthAssessmentQuestionnaireDiffCallback()) }
    /**
     * Built lazily on first use because requireContext() throws before the fragment is attached.
     */
    private val mQuestionAnswerTextInputDialog by lazy { TextInputDialog(requireContext()) }
    /**
     * Order matters: assembleQuestionnaireAdapter casts entries 1 to 5 by index, so inserting or
     * reordering entries here makes those casts throw a ClassCastException.
     */
    private val mQuestionnaireAdapterList by lazy {
        arrayListOf<IDelegateAdapter<QuestionContentAdapterEntity>>(
            QuestionTitleAdapter(),
            QuestionRadioOptionAdapter(),
            QuestionMultipleChoiceOptionAdapter(),
            QuestionMultipleChoiceEditOptionAdapter(),
            QuestionMultipleChoiceMainOptionAdapter(),
            QuestionMultipleChoiceChildOptionAdapter(),
            QuestionChosenOptionAdapter(),
            QuestionHorizontalScaleOptionAdapter(),
        )
    }

    /**
     * Question rows as last shown; passed back in every update action and in NextPage, then
     * replaced by the view model's reply.
     */
    private var mQuestions: List<QuestionContentAdapterEntity> = arrayListOf()
    /**
     * Answer for scale and text questions; choice pages set it to empty, because their picks
     * travel in mQuestions instead.
     */
    private var mFillInAnswer = ""
    private var mIsChoiceQuestions = false
    private var mFillInAnswerQuestionId: String? = null
    /**
     * Routing comes first from the first question, then from whichever option was clicked last;
     * all three are sent with NextPage.
     */
    private var mJumpType: String? = null
    private var mStrategyType: String? = null
    private var mNextQuestionId: String? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks a recreated instance, so onCreate does not count its page again.
        outState.putBoolean("pageCounted", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page counter goes up once per page, not per view or recreated instance. It is the key into
        // rulerViewScrollMap, so each page restores its own ruler position. goBack lowers it
        // again, and it must stay in step with this increment.
        if (savedInstanceState == null) {
            activityViewModel.healthAssessmentPage++
        }
        // Every reply from the view model arrives here; event types not matched below are ignored.
        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                is FirstLoginAssessmentQuestionsViewEvent.ReceiveCurrentQuestionsList -> {
                    generateQuestion(it.questions)
                }
                is FirstLoginAssessmentQuestionsViewEvent.UpdateQuestionsSelectedState -> {
                    updateQuestionsList(it.questions)
                }
                is FirstLoginAssessmentQuestionsViewEvent.JumpNextPage -> {
                    jumpNextPage(
                        it.questionNumber,
                        it.questionnaireIndex,
                        it.isGoToDashPage,
                        it.requestBody
                    )
                }
                is FirstLoginAssessmentQuestionsViewEvent.ShowToast -> {
                    systemToast(it.message)
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObserver(viewModel)

        // Clears routing left over from an earlier view of this instance before the new question
        // list sets it again.
        resetNextQuestionConfig()
        Timber.e("\u6570\u636e\u662f ${AssessmentQuestionsHelper.get().getFirstLoginAssessmentQuestionsKv(mArgs.questionnaireIndex)}")
        // The reply comes back as ReceiveCurrentQuestionsList and is drawn by generateQuestion.
        viewModel.onDispatch(
            FirstLoginAssessmentQuestionsViewAction.FetchQuestions(
                mArgs.questionNumber,
                mArgs.questionnaireIndex
            )
        )

        binding.run {
            // Progress is 3 + 1 + questionnaireIndex out of list size + 3 + 1; for example index 0
            // with 2 questionnaire types shows 4 of 6.
            ieabSubmitQuestion.setProgressTitle(
                title = resolveHealthQuestionnaireType(
                    context = requireContext(),
                    type = AssessmentQuestionsHelper.get()
                        .getQuestionnaireType(mArgs.questionnaireIndex)
                ),
                progress = 3 + 1 + mArgs.questionnaireIndex,
                total = AssessmentQuestionsHelper.get().getQuestionnaireTypeListSize() +
                        3 + 1
            )
            // Same ratio as a fraction; converting the numerator to Float avoids integer division,
            // which would give 0 for 4 / 6.
            ieabSubmitQuestion.setProgress(
                (3 + 1 + mArgs.questionnaireIndex).toFloat() /
                        (AssessmentQuestionsHelper.get().getQuestionnaireTypeListSize() + 3 + 1)
            )
            // The toolbar back icon and the system back press both go through goBack, so the page
            // counter is lowered the same way in both cases.
            ieabSubmitQuestion.setOnClickLeftIconListener {
                goBack()
            }

            rvQuestionnaire.adapter = mHealthAssessmentQuestionnaireAdapter
            rvQuestionnaire.addItemDecoration(
                SpaceItemDecoration(
                    10.toDp.toInt(),
                    SpaceItemDecoration.LayoutManagerType.LinearLayoutManager,
                    SpaceItemDecoration.OrientationType.VERTICAL
                )
            )

            // throttleFirst lets only the first tap within ANTI_SHAKE_THRESHOLD through, so a
            // double tap cannot dispatch NextPage twice and navigate twice.
            mbNextStep.clickFlow()
                .throttleFirst(ANTI_SHAKE_THRESHOLD)
                .onEach {
                    onNext()
                }
                .launchIn(mMainScope)

            // Opens the text prompt; the same throttle keeps a double tap from reaching the dialog
            // twice.
            tvOptionText.clickFlow()
                .throttleFirst(ANTI_SHAKE_THRESHOLD)
                .onEach {
                    showQuestionAnswerTextInputDialog()
                }
                .launchIn(mMainScope)
        }

        // Registered with viewLifecycleOwner, so the callback is removed when this page's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Stores where NextPage should route: the first question's values on load, then those of each
     * clicked option.
     */
    private fun setNextQuestionConfig(
        jumpType: String?,
        strategyType: String?,
        nextQuestionId: String?
    ) {
        mJumpType = jumpType
        mStrategyType = strategyType
        mNextQuestionId = nextQuestionId
    }

    private fun resetNextQuestionConfig() {
        mJumpType = null
        mStrategyType = null
        mNextQuestionId = null
    }

    /**
     * Only the first entry's type picks the layout; an empty list changes nothing, leaving the
     * routing null and the answer as it was.
     */
    private fun generateQuestion(questionContentList: List<QuestionContentAdapterEntity>) {
        binding.run {
            if (questionContentList.isNotEmpty()) {
                val firstQuestion = questionContentList[0]
                // Default routing, so pages answered without any option click still have routing
                // to send.
                setNextQuestionConfig(firstQuestion.jumpType, firstQuestion.strategyType, firstQuestion.nextQuestionId)
                when (firstQuestion.type) {
                    // Horizontal ruler scale
                    QuestionContentAdapterType.HORIZONTAL_SCALE -> {
                        groupScale.show()
                        groupTextStyle.hide()
                        groupPortraitScale.hide()
                        rvQuestionnaire.hide()

                        tvTargetWeightTitle.text = firstQuestion.content

                        // The default answer is the minimum, replaced below by a saved position or
                        // later by scrolling.
                        mFillInAnswer = firstQuestion.minValue.toString()
                        mFillInAnswerQuestionId = firstQuestion.questionId
                        mIsChoiceQuestions = false
                        // Each scroll saves the ruler state under the current page number, so the
                        // position can be restored when the user returns to this page.
                        srWeight.setRulerScrollCallback {
                            it?.let {
                                activityViewModel.rulerViewScrollMap[activityViewModel
                                    .healthAssessmentPage] = it
                            }
                        }
                        if (activityViewModel.rulerViewScrollMap[activityViewModel.healthAssessmentPage] != null) {
                            srWeight.setRulerScrollEntity(
                                activityViewModel.rulerViewScrollMap[activityViewModel
                                    .healthAssessmentPage]!!
                            )
                        }
                        val minValue = firstQuestion.minValue
                        val maxValue = firstQuestion.maxValue
                        // For example, maxValue 200 with unitScala 1 gives 10, and maxValue 10
                        // with unitScala 1 also gives 10; maxValue 8 with unitScala 2 matches no
                        // case and keeps 2.
                        val scale = when {
                            firstQuestion.maxValue > 10 && firstQuestion.unitScala >= 1 -> firstQuestion.unitScala * 10
                            firstQuestion.maxValue < 10 && firstQuestion.unitScala == 1 -> firstQuestion.unitScala * 10
                            firstQuestion.maxValue == 10 && firstQuestion.unitScala == 1 -> firstQuestion.unitScala * 10
                            else -> firstQuestion.unitScala
                        }
                        srWeight.apply {
                            setScope(
                                min = minValue,
                                max = maxValue,
                                scale = scale
                            )
                            // Starts at this page's saved text if there is one, otherwise at the
                            // minimum.
                            setCurrentItem(activityViewModel.rulerViewScrollMap[activityViewModel.healthAssessmentPage]?.selectText ?: firstQuestion.minValue.toString())
                            setLongLineTextUnit(firstQuestion.unit)
                            setCenterPointerColor(R.color.color_01AEA8)
                            // Each selection updates both the answer that onNext sends and the
                            // label under the ruler.
                            setScrollSelected {
                                Timber.d("${firstQuestion.content}\uff1a$it")
                                Timber.d("$it ${firstQuestion.unit}")
                                mFillInAnswer = it
                                tvSelectWeight.text = "$it${firstQuestion.unit}"
                            }
                        }
                        // With a saved entry, for example selectText "65" and unit "kg", the label
                        // shows "65kg" and "65" becomes the answer; without one, the label shows
                        // the minimum.
                        val savedScrollEntity = activityViewModel.rulerViewScrollMap[activityViewModel
                            .healthAssessmentPage]
                        if (savedScrollEntity == null) {
                            tvSelectWeight.text = "${firstQuestion.minValue}${firstQuestion.unit}"
                        } else {
                            tvSelectWeight.text = "${savedScrollEntity.selectText}${firstQuestion.unit}"
                            mFillInAnswer = savedScrollEntity.selectText
                        }
                    }
                    // Vertical wheel scale
                    QuestionContentAdapterType.PORTRAIT_SCALE -> {
                        groupScale.hide()
                        groupTextStyle.hide()
                        groupPortraitScale.show()
                        rvQuestionnaire.hide()

                        tvPortraitTitle.text = firstQuestion.content

                        // The answer stays at the minimum until an item is picked on the wheel.
                        mFillInAnswer = firstQuestion.minValue.toString()
                        mFillInAnswerQuestionId = firstQuestion.questionId
                        mIsChoiceQuestions = false
                        val textTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
                        val dateEntityArrayList = mutableListOf<IWheelEntity>()
                        // Inclusive range, one entry per integer: minValue 1 and maxValue 7 give 7
                        // entries, and minValue above maxValue gives none.
                        for (i in firstQuestion.minValue..firstQuestion.maxValue) {
                            dateEntityArrayList.add(DateEntity(i))
                        }
                        wvScale.run {
                            // The cast holds because mutableListOf returns an ArrayList on the
                            // JVM.
                            setData(setArrayList = dateEntityArrayList as ArrayList<IWheelEntity>)
                            setTextSize(18.toSp)
                            setShowDivider(false)
                            setSelectedItemTextColorRes(R.color.persian_green)
                            setNormalItemTextColorRes(R.color.black)
                            // 2 is converted to Float before dividing, so this is 0.5f rather than
                            // the integer result 0.
                            setDividerHeight(1 / 2.toFloat(), true)
                            isShowLabel(false)
                            setLineSpacing(20f, true)
                            setTypeface(textTypeface, true)
                            setCyclic(false)
                            setVisibleItems(3)
                            setDrawSelectedRect(true)
                            setSelectedRectColor(ContextCompat.getColor(requireContext(), R.color.zircon))
                            // Stores the picked number as text; for example entity 7 becomes "7".
                            setOnItemSelectedListener { _, iWheelEntity, _ ->
                                mFillInAnswer = (iWheelEntity as DateEntity).date.toString()
                            }
                        }
                    }
                    // Free text answer
                    QuestionContentAdapterType.TEXT -> {
                        groupScale.hide()
                        groupTextStyle.show()
                        groupPortraitScale.hide()
                        rvQuestionnaire.hide()

                        tvTextStyleTitle.text = firstQuestion.content

                        // The answer itself comes only from the text dialog; mFillInAnswer is not
                        // reset here, so it is empty until the dialog is confirmed.
                        mFillInAnswerQuestionId = firstQuestion.questionId
                        mIsChoiceQuestions = false
                    }
                    else -> {
                        groupScale.hide()
                        groupTextStyle.hide()
                        groupPortraitScale.hide()
                        rvQuestionnaire.show()

                        // Choice pages send no single answer or question id, and the selections
                        // are carried in mQuestions.
                        mFillInAnswer = ""
                        mFillInAnswerQuestionId = ""
                        mIsChoiceQuestions = true
                        assembleQuestionnaireAdapter(questionContentList)
                    }
                }
            }
        }
    }

    private fun assembleQuestionnaireAdapter(questions: List<QuestionContentAdapterEntity>) {
        for (adapter in mQuestionnaireAdapterList) {
            mHealthAssessmentQuestionnaireAdapter.addDelegate(adapter)
        }

        // Casts by position in mQuestionnaireAdapterList, so these indexes must match that list's
        // order.
        val mQuestionRadioOptionAdapter = mQuestionnaireAdapterList[1] as QuestionRadioOptionAdapter
        // Each option click records that option's routing, then asks the view model to update the
        // selection state; the reply lands in updateQuestionsList.
        mQuestionRadioOptionAdapter.setOnClickListener {
            setNextQuestionConfig(it.jumpType, it.strategyType, it.nextQuestionId)
            viewModel.onDispatch(
                FirstLoginAssessmentQuestionsViewAction.UpdateRadioQuestions(
                    mQuestions,
                    it
                )
            )
        }

        val mQuestionMultipleChoiceOptionAdapter =
            mQuestionnaireAdapterList[2] as QuestionMultipleChoiceOptionAdapter
        // Plain multiple choice follows the same flow with its own update action.
        mQuestionMultipleChoiceOptionAdapter.setOnClickListener {
            setNextQuestionConfig(it.jumpType, it.strategyType, it.nextQuestionId)
            viewModel.onDispatch(
                FirstLoginAssessmentQuestionsViewAction.UpdateMultipleChoiceQuestions(
                    mQuestions,
                    it
                )
            )
        }

        val mQuestionMultipleChoiceEditOptionAdapter =
            mQuestionnaireAdapterList[3] as QuestionMultipleChoiceEditOptionAdapter
        // Edit options reuse the plain multiple-choice update action.
        mQuestionMultipleChoiceEditOptionAdapter.setOnClickListener {
            setNextQuestionConfig(it.jumpType, it.strategyType, it.nextQuestionId)
            viewModel.onDispatch(
                FirstLoginAssessmentQuestionsViewAction.UpdateMultipleChoiceQuestions(
                    mQuestions,
                    it
                )
            )
        }
        mQuestionMultipleChoiceEditOptionAdapter.setOnTextBoxClickListener {
        }

        val mQuestionMultipleChoiceMainOptionAdapter =
            mQuestionnaireAdapterList[4] as QuestionMultipleChoiceMainOptionAdapter
        // Main and child options each have their own update action, while the routing step stays
        // the same.
        mQuestionMultipleChoiceMainOptionAdapter.setOnClickListener {
            setNextQuestionConfig(it.jumpType, it.strategyType, it.nextQuestionId)
            viewModel.onDispatch(
                FirstLoginAssessmentQuestionsViewAction.UpdateMultipleChoiceMainQuestions(
                    mQuestions,
                    it
                )
            )
        }

        val mQuestionMultipleChoiceChildOptionAdapter =
            mQuestionnaireAdapterList[5] as QuestionMultipleChoiceChildOptionAdapter
        mQuestionMultipleChoiceChildOptionAdapter.setOnClickListener {
            setNextQuestionConfig(it.jumpType, it.strategyType, it.nextQuestionId)
            viewModel.onDispatch(
                FirstLoginAssessmentQuestionsViewAction.UpdateMultipleChoiceChildQuestions(
                    mQuestions,
                    it
                )
            )
        }

        // The adapter gets a separate copy, so it never holds the same list object that mQuestions
        // refers to.
        mQuestions = questions.toMutableList()
        mHealthAssessmentQuestionnaireAdapter.submitList(mQuestions.toMutableList())
    }

    private fun updateQuestionsList(questions: List<QuestionContentAdapterEntity>) {
        Timber.e("questions $questions")
        // Takes the view model's list as it is, then submits a copy to the adapter.
        mQuestions = questions
        mHealthAssessmentQuestionnaireAdapter.submitList(mQuestions.toMutableList())
    }

    private fun showQuestionAnswerTextInputDialog() {
        val title = binding.tvTextStyleTitle.text.toString()
        mQuestionAnswerTextInputDialog.run {
            // The dialog instance is reused, so the previous input is cleared first.
            clearEditText()
            setTitles(title)
            setHint(R.string.informationEntry_pleaseEnter)
            // Confirming stores the entered text as the answer and shows it on the page.
            setRightButtonLableClickListener {
                mFillInAnswer = it!!
                this@FirstLoginAssessmentQuestionsFragment.binding.tvOptionText.text = it
            }

            // Keeps the reused dialog from being shown a second time while it is already open.
            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * Sends everything the view model needs to check the answer and build the next page; its reply
     * arrives as a view event such as JumpNextPage.
     */
    private fun onNext() {
        viewModel.onDispatch(
            FirstLoginAssessmentQuestionsViewAction.NextPage(
                mArgs.questionNumber,
                mArgs.questionnaireIndex,
                mJumpType,
                mStrategyType,
                mNextQuestionId,
                mQuestions,
                mArgs.requestBody,
                mFillInAnswer,
                mIsChoiceQuestions,
                mFillInAnswerQuestionId
            )
        )
    }

    private fun jumpNextPage(
        questionNumber: Int,
        questionnaireIndex: Int,
        isGoToDashPage: Boolean,
        requestBody: FirstLoginAssessmentQuestionsRequestBody
    ) {
        // Finishing the activity after opening the dashboard removes the questionnaire flow, so
        // back cannot return to it.
        if (isGoToDashPage) {
            findNavController().navigate(
                FirstLoginAssessmentQuestionsFragmentDirections
                    .actionFirstLoginAssessmentQuestionsFragmentToDashboardActivity()
            )
            requireActivity().finish()
        } else {
            // Opens a new instance of this fragment with the next arguments, and its onCreate
            // raises the page counter.
            findNavController().navigate(
                FirstLoginAssessmentQuestionsFragmentDirections
                    .actionFirstLoginAssessmentQuestionsFragmentSelf(
                        questionNumber = questionNumber,
                        questionnaireIndex = questionnaireIndex,
                        requestBody = requestBody
                    )
            )
        }
    }

    /**
     * Enabled from the start, so it takes every system back press while this view exists.
     */
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBack()
        }
    }

    private fun goBack() {
        // Pops this page, then lowers the counter to balance the increment made in onCreate.
        findNavController().popBackStack()
        activityViewModel.healthAssessmentPage--
        if (activityViewModel.healthAssessmentPage <= 0) {
            activityViewModel.rulerViewScrollMap.clear()
        }
    }

}
