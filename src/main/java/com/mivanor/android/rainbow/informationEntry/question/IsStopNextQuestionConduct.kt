package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

/**
 * Figure out whether to stop showing the following questions.
 *
 * 筛选结构如下：
 *     1）题目按 questionId 分组；
 *     2）分组后每个组内筛选被选中的内容，组内计算被选内容的数量；
 *     3）任意一个组被选内容为 0，则触发暂停逻辑；
 */
suspend fun isStopNextQuestionConduct(
    questions: List<QuestionContentAdapterEntity>
): Boolean {
    // A null isChosen counts as unchosen. An empty list yields false because there are no groups.
    // Chosen counts [1, 0] stop.
    return questions.groupBy { it.questionId }
        .map { it.value.filter { item -> item.isChosen == true }.size }
        .any { it == 0 }
}
