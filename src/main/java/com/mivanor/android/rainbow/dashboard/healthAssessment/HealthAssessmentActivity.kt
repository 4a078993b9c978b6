/*
 * Runs a paged health-assessment questionnaire. Each page is requested from the view model with
 * the current progress offset and scheme type, and it arrives back as a GenerateQuestion event.
 * The first entry of that page picks the layout: a ruler when it is a horizontal scale, otherwise
 * a RecyclerView built from delegate adapters. Taps, ruler moves and dialog edits are dispatched
 * as actions carrying mQuestions, and the model answers with UpdateQuestionsSelectedState, which
 * replaces mQuestions and resubmits it. Next dispatches NextPage after a weight check, back
 * dispatches Last, and viewModel.healthAssessmentPage counts forward jumps so back knows when to
 * close.
 */
package com.mivanor.android.rainbow.dashboard.healthAssessment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.base.utils.toDp
import com.mivanor.android.common.dataSource.healthAssessment.CreateUserPlanRequestBody
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dialog.ChangeQuantityDialog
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
import com.mivanor.android.rainbow.dashboard.prepareGenerateHealthPlan.PrepareGenerateHealthPlanActivity
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionnaireProgress
import com.mivanor.android.rainbow.dataSource.healthAssessment.EditOptionsTypeEntity
import com.mivanor.android.rainbow.dataSource.main.RulerScrollEntity
import com.mivanor.android.rainbow.databinding.FragmentHealthAssessmentBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.evaluateSchemeTypeToString
import com.mivanor.android.rainbow.utils.helper.AssessmentQuestionsHelper
import com.mivanor.android.rainbow.utils.adapter.IDelegateAdapter
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.rv.SpaceItemDecoration
import com.mivanor.android.rainbow.utils.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class HealthAssessmentActivity : BaseVbActivity<FragmentHealthAssessmentBinding>() {
    /**
     * Compared against mIndicatorMark: a page marked this way stores its answer as the reference
     * weight when the user moves on.
     */
    private val CURRENT_WEIGHT_MARKER: String = "weight" // 当前体重

    /**
     * A page marked this way has its answer checked against the stored current weight before
     * NextPage is sent.
     */
    private val TARGET_WEIGHT_MARKER: String = "target_weight" // 目标体重

    private val viewModel: HealthAssessmentViewModel by viewModels()

    /**
     * Single multi-type adapter for the questionnaire list; assembleQuestionnaireAdapter registers
     * the delegates below on it.
     */
    internal val mHealthAssessmentQuestionnaireAdapter: HealthAssessmentQuestionnaireAdapter by lazy {
        HealthAssessmentQuestionnaireAdapter(HealthAssessmentQuestionnaireDiffCallback())
    }

    private val mQuestionnaireAdapterList by lazy {
        // Order matters: assembleQuestionnaireAdapter casts entries 1 to 5 by position to attach
        // click handlers, so reordering this list throws ClassCastException there.
        arrayListOf<IDelegateAdapter<QuestionContentAdapterEntity>>(

            QuestionTitleAdapter(), QuestionRadioOptionAdapter(),
            QuestionMultipleChoiceOptionAdapter(), QuestionMultipleChoiceEditOptionAdapter(),
            QuestionMultipleChoiceMainOptionAdapter(), QuestionMultipleChoiceChildOptionAdapter(),
            QuestionChosenOptionAdapter(), QuestionHorizontalScaleOptionAdapter()
        )
    }

    /**
     * Created once and reused for every edit-option text box; its listener and filters are
     * replaced on each showChangeQuantityDialogTips call.
     */
    private val mChangeQuantityDialog: ChangeQuantityDialog by lazy {
        ChangeQuantityDialog(this)
    }

    /**
     * Progress key and original content of the page currently shown; null until the first
     * GenerateQuestion event, which onNext and lastAssessmentQuestions rely on.
     */
    private var questionKv: Pair<QuestionnaireProgress, List<QuestionContentAdapterEntity>>? = null

    /**
     * Indicator mark of the first entry on the current page, read by calibrationWeightValue.
     */
    private var mIndicatorMark: String? = null

    private var mPageQuestionId: String = "" // 问题ID
    /**
     * Holds the ruler value as a string, parsed as a float during the weight check.
     */
    private var mPageQuestionAnswer: String = "" // 问题答案

    /**
     * Working copy of the current page's entries; every answer action sends it to the view model,
     * which replies with an updated list.
     */
    private var mQuestions: MutableList<QuestionContentAdapterEntity>? = null

    /**
     * Overwritten in init from the intent extra, then advanced by each JumpHealthAssessmentPage
     * event; the !! uses below need it non-null.
     */
    private var evaluateSchemeType: String? = "01"

    /**
     * Page offset sent with GenerateAssessmentQuestions, NextPage and Last; starts at 0 and is
     * replaced by each JumpHealthAssessmentPage event.
     */
    private var progress: Int = 0

    override fun isStatusBarWhite(): Boolean = false
    override fun getStatusBarTextColor(): StatusBarTextColor = StatusBarTextColor.DARK

    override fun init() {
        super.init()
        evaluateSchemeType = intent.getStringExtra("evaluateSchemeType")
        // The request body is only created when a planId extra is present.
        intent.getStringExtra("planId")?.let {
            viewModel.requestBody = CreateUserPlanRequestBody(it, ArrayList())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Requests the first page with progress 0 and the scheme type read in init; the reply
        // arrives as a GenerateQuestion event.
        pullAssessmentQuestions()
        Timber.e("获取到的${viewModel.requestBody}")
        // Back and next taps are throttled with ANTI_SHAKE_THRESHOLD so rapid repeat taps do not
        // dispatch the same action several times.
        binding.ibBack.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            goBack()
        }.launchIn(mMainScope)

        binding.mbNextStep.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            onNext()
        }.launchIn(mMainScope)

        binding.rvQuestionnaire.adapter = mHealthAssessmentQuestionnaireAdapter

        binding.rvQuestionnaire.addItemDecoration(
            SpaceItemDecoration(
                10.toDp.toInt(),
                SpaceItemDecoration.LayoutManagerType.LinearLayoutManager,
                SpaceItemDecoration.OrientationType.VERTICAL
            )
        )

        // Registered with the activity as owner so the system back gesture goes through goBack
        // instead of closing the screen.
        onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Enabled from construction (true), so every back press is intercepted.
     */
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBack()
        }
    }

    override fun createObserver() {
        // Any emission shows the generic error toast; the emitted value itself is not read.
        viewModel.canGoNextLiveData.observe(this) {
            systemToast(getString(R.string.system_error))
        }
        // Routes each one-shot view event from the model to the matching screen update; unlisted
        // event types are ignored.
        viewModel.viewEvents.observeEvent(this) { event ->
            when (event) {
                is HealthAssessmentViewEvent.UpdateQuestionsSelectedState -> updateQuestionsSelectedState(
                    event.questions
                )

                is HealthAssessmentViewEvent.GenerateQuestion -> prepareGenerateQuestion(event.status, event.question)
                is HealthAssessmentViewEvent.JumpPrepareGenerateHealthPlanPage -> onPrepareGenerateHealthPlan(event.requestBody)

                is HealthAssessmentViewEvent.JumpHealthAssessmentPage -> onHealthAssessmentSelf(
                    event.nextProgress,
                    event.nextEvaluateSchemeType
                )

                is HealthAssessmentViewEvent.ShowToast -> systemToast(getString(event.resId))
                is HealthAssessmentViewEvent.Finish -> finish()
                else -> {
                    // no-op
                }
            }
        }
    }

    override fun initData() {
        // Page 0 is the first page. goBack finishes once the count drops below 0.
        viewModel.healthAssessmentPage = 0
    }

    /**
     * Loads the entry's current value into the dialog and, on confirm, dispatches
     * UpdateMultipleChoiceEditQuestions with the typed text and the current mQuestions.
     */
    private fun showChangeQuantityDialogTips(questionEntity: QuestionContentAdapterEntity) {
        mChangeQuantityDialog.apply {
            setEditText(questionEntity.editOptionsTypeEntity?.value.toString())
            setRightButtonLableClickListener {
                // An empty input closes nothing and sends nothing.
                if (it.isEmpty()) {
                    return@setRightButtonLableClickListener
                }
                viewModel.onDispatch(
                    HealthAssessmentViewAction.UpdateMultipleChoiceEditQuestions(
                        questions = this@HealthAssessmentActivity.mQuestions!!,
                        entity = questionEntity, value = it
                    )
                )
                return@setRightButtonLableClickListener
            }
            val editOptionsTypeEntity: EditOptionsTypeEntity? = questionEntity.editOptionsTypeEntity
            editOptionsTypeEntity?.let {
                setEditOptionsType(editOptionsTypeEntity.editOptionsType)
                // A maxValue of 0 means no range was given, so the input falls back to 0..100; for
                // example min 5 and max 0 gives filters 0..100, not 5..0.
                if (editOptionsTypeEntity.maxValue == 0) {
                    setEditFilters(0, 100)
                } else {
                    setEditFilters(editOptionsTypeEntity.minValue, editOptionsTypeEntity.maxValue)
                }
            }
            // Guards against calling show on a dialog that is already visible when the text box is
            // tapped again.
            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * Stores the current weight, or checks the target weight against it and runs [action] when the target is not lower.
     */
    private inline fun calibrationWeightValue(action: () -> Unit) {
        // Keyed by the marker itself, so a later target-weight page can read it back with
        // CURRENT_WEIGHT_MARKER.
        if (mIndicatorMark == CURRENT_WEIGHT_MARKER) {
            AssessmentQuestionsHelper.get().putIndicatorMarkKv(mIndicatorMark!!, mPageQuestionAnswer)
        } else if (mIndicatorMark == TARGET_WEIGHT_MARKER) {
            val currentWeight = AssessmentQuestionsHelper.get().getIndicatorMarkKv(CURRENT_WEIGHT_MARKER)
            // With no stored current weight the check is skipped and onNext goes on to dispatch
            // NextPage.
            if (currentWeight.isNullOrEmpty()) {
                Timber.e("获取当前体重异常")
            } else {
                try {
                    // A target equal to or above the current weight is rejected: current 70 and
                    // target 72 shows the toast and runs action; target 65 passes silently.
                    if (currentWeight.toFloat() <= mPageQuestionAnswer.toFloat()) {

                        systemToast(getString(R.string.healthAssessment_pleaseEnterTheCorrectTargetWeight))
                        action.invoke()
                    }
                } catch (e: Exception) {
                    // An answer that does not parse as a float ends up here, and the caller still
                    // proceeds.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sends the current page's answers forward; the model replies with either
     * JumpHealthAssessmentPage or JumpPrepareGenerateHealthPlanPage.
     */
    private fun onNext() {
        // No page has arrived yet, so there is nothing to submit.
        if (questionKv == null) {
            systemToast(getString(R.string.system_error))
            return
        }
        // Because calibrationWeightValue is inline, this return leaves onNext itself, so a
        // rejected target weight stops NextPage from being dispatched.
        calibrationWeightValue {
            return
        }
        viewModel.onDispatch(
            HealthAssessmentViewAction.NextPage(
                questionKv!!.first.currentQuestionnaireTypeNumber,
                questionKv!!.first.currentQuestionnaireTypeProgress, progress, evaluateSchemeType!!, mQuestions!!
            )
        )
    }

    private fun onPrepareGenerateHealthPlan(requestBody: CreateUserPlanRequestBody) {
        // The current activity finishes after starting the plan page, so back from there does not
        // return to the questionnaire.
        PrepareGenerateHealthPlanActivity.start(this@HealthAssessmentActivity, requestBody)
        finish()
    }

    private fun onHealthAssessmentSelf(currentPageOffset: Int, nextEvaluateSchemeType: String) {
        // Every forward jump raises the counter that goBack lowers, keeping the two in step.
        viewModel.healthAssessmentPage += 1
        evaluateSchemeType = nextEvaluateSchemeType
        progress = currentPageOffset
        pullAssessmentQuestions()
    }

    /**
     * Keeps the page key for later NextPage and Last actions, updates the step bars, then builds
     * the page.
     */
    private fun prepareGenerateQuestion(
        status: Int,
        question: Pair<QuestionnaireProgress, List<QuestionContentAdapterEntity>>,
    ) {
        questionKv = question
        setupIndicator(question.first)
        generateQuestion(status, question.first.questionnaireType, question.first.currentQuestionnaireTypeProgress, question.second)
    }

    /**
     * Four step bars: steps before the page's type are full, its own step shows the fraction, and
     * later steps are empty. For example type "03" at 0.5 gives 1, 1, 0.5, 0. An unknown type
     * leaves the bars as they were.
     */
    private fun setupIndicator(progress: QuestionnaireProgress) {
        when (progress.questionnaireType) {
            "01" -> {
                binding.hpbStepOne.setProgress(progress.currentQuestionnaireTypeProgress)
                binding.hpbStepTwo.setProgress(0f)
                binding.hpbStepThree.setProgress(0f)
                binding.hpbStepFour.setProgress(0f)
            }

            "02" -> {
                binding.hpbStepOne.setProgress(1f)
                binding.hpbStepTwo.setProgress(progress.currentQuestionnaireTypeProgress)
                binding.hpbStepThree.setProgress(0f)
                binding.hpbStepFour.setProgress(0f)
            }

            "03" -> {
                binding.hpbStepOne.setProgress(1f)
                binding.hpbStepTwo.setProgress(1f)
                binding.hpbStepThree.setProgress(progress.currentQuestionnaireTypeProgress)
                binding.hpbStepFour.setProgress(0f)
            }

            "04" -> {
                binding.hpbStepOne.setProgress(1f)
                binding.hpbStepTwo.setProgress(1f)
                binding.hpbStepThree.setProgress(1f)
                binding.hpbStepFour.setProgress(progress.currentQuestionnaireTypeProgress)
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Picks the entries to show and the layout for them. With status 1 and a stored history entry
     * for the same type and progress, the saved answers from that history are restored; otherwise
     * the fresh questionContentList is used. The chosen list must be non-empty because index 0
     * decides the layout.
     */
    private fun generateQuestion(
        status: Int,
        questionnaireType: String,
        currentQuestionnaireTypeProgress: Float,
        questionContentList: List<QuestionContentAdapterEntity>,
    ) {
        binding.tvAssessmentType.text = evaluateSchemeTypeToString(this@HealthAssessmentActivity, questionnaireType)
        val historyQuestions = viewModel.mHistoryQuestion
        // An insertion-ordered map, so the last element of matchingHistory is the last matching
        // entry in mHistoryQuestion order.
        val hashMap = linkedMapOf<QuestionnaireProgress, List<QuestionContentAdapterEntity>>()
        // Collects every history entry with the same questionnaire type and progress, in
        // mHistoryQuestion order.
        for (entity in historyQuestions) {
            if (entity.key.questionnaireType == questionnaireType
                && entity.key.currentQuestionnaireTypeProgress == currentQuestionnaireTypeProgress
            ) {
                hashMap[entity.key] = entity.value
                continue
            }
        }
        val matchingHistory = hashMap.toList()

        // The same history condition picks both mQuestions and the layout entity, so they always
        // come from the same list.
        mQuestions = if (matchingHistory.isNotEmpty() && matchingHistory.lastIndex != -1 && status == 1) {
            matchingHistory[matchingHistory.lastIndex].second.toMutableList()
        } else {
            questionContentList.toMutableList()
        }

        val entity = if (matchingHistory.isNotEmpty() && matchingHistory.lastIndex != -1 && status == 1) {
            matchingHistory[matchingHistory.lastIndex].second[0]
        } else {
            questionContentList[0]
        }

        // Taken from the first entry only; calibrationWeightValue reads it when Next is tapped.
        mIndicatorMark = entity.indicatorMark

        // Horizontal-scale entries are shown on the ruler instead of the questionnaire list.
        if (entity.type == QuestionContentAdapterType.HORIZONTAL_SCALE) {
            mPageQuestionId = entity.questionId

            // Starts at minValue and is replaced by a stored selectRuleText when the entry already
            // has one.
            mPageQuestionAnswer = entity.minValue.toString()//默认值
            val defTextValueParams = entity.minValue

            // The first time a scale entry is shown it has no selection, so minValue is written
            // into it and the label.
            if (entity.selectRuleText == null) {
                binding.tvSelectWeight.text = entity.minValue.toString() + entity.unit
                entity.selectRuleText = entity.minValue.toString()
            } else {
                binding.tvSelectWeight.text = entity.selectRuleText + entity.unit
                mPageQuestionAnswer = entity.selectRuleText!!
            }
            binding.groupTargetWeight.show()
            binding.groupPlanTimeCycle.hide()
            binding.groupDiseaseType.hide()
            binding.groupQuestionnaire.hide()
            binding.tvTargetWeightTitle.text = entity.content
            binding.srWeight.run {
                // The same ruler view serves every horizontal-scale page, so it is torn down and
                // rebuilt before the new scope is applied.
                onRemoveRulerView()
                onReInitRulerView()
                // Each ruler scroll writes the selected text into the entry and sends the updated
                // list to the model.
                setRulerScrollCallback { rulerEntity ->
                    if (rulerEntity != null) {
                        entity.selectRuleText = rulerEntity.selectText
                        viewModel.onDispatch(HealthAssessmentViewAction.UpdateHorizontalScaleQuestions(mQuestions!!, entity))
                    }
                }
                setScope(
                    entity.minValue,
                    entity.maxValue,
                    when {
                        // Step passed to the ruler: maxValue 200 with unitScala 1 gives 10;
                        // maxValue 5 with unitScala 1 also gives 10; maxValue exactly 10 matches
                        // neither branch and keeps unitScala.
                        entity.maxValue > 10 && entity.unitScala >= 1 -> entity.unitScala * 10
                        entity.maxValue < 10 && entity.unitScala == 1 -> entity.unitScala * 10
                        else -> entity.unitScala
                    }
                )
                setCurrentItem(defTextValueParams.toString())
                setLongLineTextUnit(entity.unit)
                setCenterPointerColor(R.color.color_01AEA8)
                // Keeps the pending answer and the visible label in sync with the ruler; this
                // value is what the weight check and the next page read.
                setScrollSelected { value ->
                    Timber.d("${entity.content}：$value ${entity.unit}")
                    mPageQuestionAnswer = value
                    binding.tvSelectWeight.text = mPageQuestionAnswer + entity.unit
                }
                // Positions the ruler at the entry's stored selection, which may differ from the
                // minValue passed to setCurrentItem above.
                setRulerScrollEntity(RulerScrollEntity(0, 0, 0, entity.selectRuleText!!, entity.unit))
            }
            // Reports the scale entry, with selectRuleText now set, to the model as soon as the
            // page is built.
            viewModel.onDispatch(
                HealthAssessmentViewAction.UpdateHorizontalScaleQuestions(
                    questions = mQuestions!!, entity = entity
                )
            )

        } else {
            binding.groupTargetWeight.hide()
            binding.groupPlanTimeCycle.hide()
            binding.groupDiseaseType.hide()
            binding.groupQuestionnaire.show()
            assembleQuestionnaireAdapter()

            // Waits 100 ms after the list is submitted before reading currentList.
            mMainScope.launch {
                delay(100)
                try {
                    // scroll so the last title item sits near the top
                    val index = withContext(Dispatchers.IO) {
                        // If no title exists, indexOfLast returns -1 and the scroll target becomes
                        // position 3.
                        mHealthAssessmentQuestionnaireAdapter.currentList.indexOfLast { it.type == QuestionContentAdapterType.QUESTION_TITLE }
                    }

                    (binding.rvQuestionnaire.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index + 4, Int.MIN_VALUE)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Registers the delegates, attaches the click handlers by list position, and submits
     * mQuestions. It runs for every list-type page.
     */
    private fun assembleQuestionnaireAdapter() {
        for (adapter in mQuestionnaireAdapterList) {
            mHealthAssessmentQuestionnaireAdapter.addDelegate(adapter)
        }
        (mQuestionnaireAdapterList[1] as QuestionRadioOptionAdapter).run {
            // Handlers read mQuestions when a tap happens, so they always send the list currently
            // held, not the one present at registration.
            setOnClickListener { currentEntity ->
                viewModel.onDispatch(
                    HealthAssessmentViewAction.UpdateRadioQuestions(mQuestions!!, currentEntity)
                )
            }
        }

        (mQuestionnaireAdapterList[2] as QuestionMultipleChoiceOptionAdapter).run {
            setOnClickListener { currentEntity ->
                viewModel.onDispatch(
                    HealthAssessmentViewAction.UpdateMultipleChoiceQuestions(mQuestions!!, currentEntity)
                )
            }
        }

        (mQuestionnaireAdapterList[3] as QuestionMultipleChoiceEditOptionAdapter).run {
            // A tap on the option itself is handled as a plain multiple choice; only the text box
            // opens the quantity dialog.
            setOnClickListener { currentEntity ->
                viewModel.onDispatch(
                    HealthAssessmentViewAction.UpdateMultipleChoiceQuestions(mQuestions!!, currentEntity)
                )
            }
            setOnTextBoxClickListener { currentEntity ->
                showChangeQuantityDialogTips(currentEntity)
            }
        }

        (mQuestionnaireAdapterList[4] as QuestionMultipleChoiceMainOptionAdapter).run {
            setOnClickListener { currentEntity ->
                viewModel.onDispatch(
                    HealthAssessmentViewAction.UpdateMultipleChoiceMainQuestions(mQuestions!!, currentEntity)
                )
            }
        }
        (mQuestionnaireAdapterList[5] as QuestionMultipleChoiceChildOptionAdapter).run {
            setOnClickListener { currentEntity ->
                viewModel.onDispatch(
                    HealthAssessmentViewAction.UpdateMultipleChoiceChildQuestions(mQuestions!!, currentEntity)
                )
            }
        }
        mHealthAssessmentQuestionnaireAdapter.submitList(mQuestions)
    }

    /**
     * The model's answer to every update action: the list is copied into a new mutable list and
     * shown.
     */
    private fun updateQuestionsSelectedState(questions: List<QuestionContentAdapterEntity>) {
        Timber.e("questions $questions")
        mQuestions = questions.toMutableList()
        mHealthAssessmentQuestionnaireAdapter.submitList(mQuestions)
    }

    /**
     * Uses the current progress and scheme type, so onHealthAssessmentSelf must update both before
     * calling this.
     */
    private fun pullAssessmentQuestions() {
        viewModel.onDispatch(
            HealthAssessmentViewAction.GenerateAssessmentQuestions(
                progress,
                evaluateSchemeType!!
            )
        )
    }

    /**
     * Asks the model for the previous page, sending the current page key and answers; requires
     * questionKv to be set.
     */
    private fun lastAssessmentQuestions() {
        viewModel.onDispatch(
            HealthAssessmentViewAction.Last(
                questionKv!!.first.currentQuestionnaireTypeNumber,
                questionKv!!.first.currentQuestionnaireTypeProgress, progress, evaluateSchemeType!!, mQuestions!!
            )
        )
    }

    private fun goBack() {
        // The counter is decremented before the check, so a value of 0 or less on entry closes the
        // activity.
        viewModel.healthAssessmentPage -= 1
        if (viewModel.healthAssessmentPage < 0) {
            finish()
        } else {
            lastAssessmentQuestions()
        }
    }

    companion object {
        /**
         * The extra keys here must match those read in init; both values are always supplied.
         */
        fun start(context: Context, planId: String, evaluateSchemeType: String) {
            val intent = Intent(context, HealthAssessmentActivity::class.java)
            intent.putExtra("planId", planId)
            intent.putExtra("evaluateSchemeType", evaluateSchemeType)
            context.startActivity(intent)
        }
    }
}
