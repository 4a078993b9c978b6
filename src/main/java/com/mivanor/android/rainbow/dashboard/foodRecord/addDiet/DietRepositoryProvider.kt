/*
 * Singleton function object that returns a new DietRepository on every call.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.common.repository.DietRepository

object DietRepositoryProvider : () -> DietRepository {
    override fun invoke(): DietRepository {
        return DietRepository()
    }

}
