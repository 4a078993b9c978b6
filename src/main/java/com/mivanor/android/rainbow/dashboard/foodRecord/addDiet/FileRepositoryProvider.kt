/*
 * Singleton function object creating a fresh FileRepository per call.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.common.repository.FileRepository

object FileRepositoryProvider : () -> FileRepository {
    override fun invoke() = FileRepository()

}
