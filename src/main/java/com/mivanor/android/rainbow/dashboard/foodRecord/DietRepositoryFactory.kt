/*
 * Creates a new DietRepository on every call through a private function-typed singleton.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.repository.DietRepository

private object DietRepositoryFactory: () -> DietRepository {
    override fun invoke(): DietRepository {
        return DietRepository()
    }
}
