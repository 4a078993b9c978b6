/*
 * Diet-related network calls go through this repository. Each suspend method builds a request body
 * from its arguments where one is needed. It then passes the service call to executeHttp from
 * BaseRepository and returns the resulting ApiResponse. Categories and items are both requested
 * with item type code "02", so the category ids from listItemCategory can be passed to
 * pagedListItem.
 */
package com.mivanor.android.common.repository

import com.mivanor.android.common.client.RetrofitClient
import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.RainbowService
import com.mivanor.android.common.dataSource.addDiet.CreateDietRecordRequestBody
import com.mivanor.android.common.dataSource.addDiet.DietClassificationResponse
import com.mivanor.android.common.dataSource.addDiet.DietFoodItemBean
import com.mivanor.android.common.dataSource.addDiet.DietFoodRequestBody
import com.mivanor.android.common.dataSource.addDiet.DietFoodResponse
import com.mivanor.android.common.dataSource.addDiet.PageInfoRequest
import com.mivanor.android.common.dataSource.addDiet.ParamsRequest
import com.mivanor.android.common.dataSource.addDiet.QwenVlResponseBody
import com.mivanor.android.common.dataSource.addDiet.StartQwenVlBody
import com.mivanor.android.common.dataSource.foodRecord.DietRecordRequestBody
import com.mivanor.android.common.dataSource.foodRecord.DietRecordResponse
import com.mivanor.android.common.dataSource.foodRecord.FoodKcalResponse
import com.mivanor.android.common.dataSource.foodRecord.UpdateDietRecordRequestBody
import com.mivanor.android.common.dataSource.medicalRecords.MedicalRecordsResponse
import com.mivanor.android.common.utils.UrlBuilder
import com.mivanor.android.common.utils.mealTypeToItemTypeCode
import com.mivanor.android.common.utils.toCreateDietRecordRequestBody

//  用于 添加饮食 - 自动和手动
class DietRepository : BaseRepository() {
    /**
     * The service is taken from RetrofitClient on first access, not when the repository is
     * constructed.
     */
    private val mService: RainbowService by lazy { RetrofitClient.rainbowService }
    private val mUrlBuilder: UrlBuilder by lazy { UrlBuilder() }

    /**
     * Requests categories with item type code "02", the same code pagedListItem sends in its
     * params.
     */
    suspend fun listItemCategory(): ApiResponse<List<DietClassificationResponse>> {
        return executeHttp {
            mService.listItemCategory(itemTypeCode = "02")
        }
    }

    /**
     * The empty-string defaults are sent as they are; this method leaves it to the server to
     * decide what an empty category id or query key means.
     */
    suspend fun pagedListItem(
        itemCategoryId: String = "",
        queryKey: String = ""
    ): ApiResponse<DietFoodResponse> {
        // Only page 1 with a page size of 500 is ever requested, so a category or search with more
        // than 500 items returns just the first 500.
        return executeHttp {
            mService.pagedListItem(
                requestBody = DietFoodRequestBody(
                    pageInfo = PageInfoRequest(
                        pageIndex = 1,
                        pageSize = 500,
                    ),
                    params = ParamsRequest(
                        itemCategoryID = itemCategoryId,
                        queryKey = queryKey,
                        itemTypeCode = "02"
                    )
                )
            )
        }
    }

    /**
     * The quantity is sent as the string form of the Double, so 1.5 becomes "1.5" and 2.0 becomes
     * "2.0". The item type code is derived from the meal name by mealTypeToItemTypeCode.
     */
    suspend fun createDietRecord(
        dietFood: DietFoodItemBean,
        itemTypeName: String,
        quantity: Double,
        unit: String
    ): ApiResponse<Boolean> {
        return executeHttp {
            mService.createDietRecord(
                requestBody = CreateDietRecordRequestBody(
                    itemID = dietFood.id,
                    itemTypeCode = mealTypeToItemTypeCode(itemTypeName),
                    itemTypeName = itemTypeName,
                    quantity = quantity.toString(),
                    unit = unit
                )
            )
        }
    }

    suspend fun batchCreateDietRecord(
        dietFoodItemBean: List<DietFoodItemBean>,
        itemTypeName: String
    ): ApiResponse<Boolean> {
        // Every bean is converted before the request with the same itemTypeName, so all records in
        // one batch share a meal type. An empty list maps to an empty body that is still sent.
        val dietRecordList = dietFoodItemBean.map { item ->
            item.toCreateDietRecordRequestBody(itemTypeName)
        }
        return executeHttp {
            mService.batchCreateDietRecord(requestBody = dietRecordList)
        }
    }

    /**
     * currentDate is forwarded unchanged, so the caller must supply it in the format the service
     * expects.
     */
    suspend fun getDietRecord(currentDate: String): ApiResponse<DietRecordResponse> {
        return executeHttp {
            mService.getDietRecord(
                requestBody = DietRecordRequestBody(
                    currentDate = currentDate
                )
            )
        }
    }

    /**
     * The caller builds the whole update body, and it is forwarded untouched.
     */
    suspend fun updateDietRecord(requestBody: UpdateDietRecordRequestBody): ApiResponse<Boolean> {
        return executeHttp {
            mService.updateDietRecordById(requestBody = requestBody)
        }
    }

    suspend fun deleteDietRecordById(id: String): ApiResponse<Boolean> {
        return executeHttp {
            mService.deleteDietRecordById(id = id)
        }
    }

    /**
     * Only the image URL is sent, wrapped in a StartQwenVlBody.
     */
    suspend fun startQwenVl(url: String): ApiResponse<QwenVlResponseBody> {
        return executeHttp {
            mService.startQwenVl(body = StartQwenVlBody(imageUrl = url))
        }
    }

    /**
     * Takes no arguments and maps to the service's listUserPhyExamRecord call.
     */
    suspend fun getMedicalRecordList(): ApiResponse<List<MedicalRecordsResponse>> {
        return executeHttp {
            mService.listUserPhyExamRecord()
        }
    }

    /**
     * phyExamNo is passed straight to the service without any checks.
     */
    suspend fun getFoodKcal(phyExamNo: String) : ApiResponse<FoodKcalResponse> {
        return executeHttp {
            mService.getFoodKcal(phyExamNo = phyExamNo)
        }
    }
}
