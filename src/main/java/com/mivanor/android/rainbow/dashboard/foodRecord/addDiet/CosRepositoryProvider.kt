/*
 * Singleton function object that builds a new CosRepository on every call.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.rainbow.dashboard.foodRecord.addDiet.cos.CosRepository

object CosRepositoryProvider : () -> CosRepository {
    override fun invoke(): CosRepository {
        return CosRepository()
    }

}
