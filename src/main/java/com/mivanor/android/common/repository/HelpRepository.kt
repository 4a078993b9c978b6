/*
 * Backs help and feedback: it pages through submitted suggestions, loads one suggestion by id and
 * submits a new question suggestion. Each method sends one RainbowService request through
 * executeHttp from BaseRepository and returns its ApiResponse. Beyond the lazily created service
 * and URL builder, the class holds no state.
 */
package com.mivanor.android.common.repository

import com.mivanor.android.common.client.RetrofitClient
import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.RainbowService
import com.mivanor.android.common.dataSource.help.CreateQuestionSuggestionRequestBody
import com.mivanor.android.common.dataSource.suggest.SuggestItemData
import com.mivanor.android.common.dataSource.suggest.SuggestListBean
import com.mivanor.android.common.dataSource.suggest.SuggestRequestBody
import com.mivanor.android.common.utils.UrlBuilder

/**
 * 帮助与反馈
 */
class HelpRepository : BaseRepository() {
    private val mService: RainbowService by lazy { RetrofitClient.rainbowService }

    private val mUrlBuilder by lazy { UrlBuilder() }

    suspend fun getSuggest(pageIndex: Int): ApiResponse<SuggestListBean> {
        return executeHttp {
            // The page size is fixed at 10, and pageIndex is passed through unchecked.
            mService.getSuggest(body = SuggestRequestBody(pageIndex, 10))
        }
    }

    suspend fun getSuggestDetail(id: String): ApiResponse<SuggestItemData> {
        return executeHttp { mService.getSuggestDetail(id = id) }
    }

    suspend fun createQuestionSuggestion(
        appVersion: String,
        imagePath: String,
        loginDeviceModel: String,
        questionDescription: String
    ): ApiResponse<String> {
        return executeHttp {
            // The arguments reach CreateQuestionSuggestionRequestBody by position, so their order
            // here must match that constructor's parameter order.
            mService.createQuestionSuggestion(
                requestBody = CreateQuestionSuggestionRequestBody(
                    appVersion,
                    imagePath,
                    loginDeviceModel,
                    questionDescription
                )
            )
        }
    }

}
