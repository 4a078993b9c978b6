/*
 * Suspending extension that uploads an image. It passes the path, source and progress listener to
 * the view model's file repository and returns its ApiResponse.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.file.UploadFileResponse

suspend fun AddDietViewModel.uploadImageFile(imagePath: String,
                                      source: Int,
                                      listener: (progress: Int) -> Unit
): ApiResponse<UploadFileResponse> = mFileRepository.uploadFile(imagePath, source,listener)
