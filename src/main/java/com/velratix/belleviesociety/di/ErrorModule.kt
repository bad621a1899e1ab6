/*
 * Dagger module that binds ErrorManager as ErrorUseCase and ErrorMapper as ErrorMapperSource, each
 * singleton-scoped, so injectors of either interface share one instance.
 */
package com.velratix.belleviesociety.di

import com.task.data.error.mapper.ErrorMapper
import com.task.data.error.mapper.ErrorMapperSource
import com.task.usecase.errors.ErrorManager
import com.task.usecase.errors.ErrorUseCase
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ErrorModule {

    @Singleton
    @Binds
    abstract fun provideErrorFactoryImpl(errorManager: ErrorManager): ErrorUseCase

    @Singleton
    @Binds
    abstract fun provideErrorMapper(errorMapper: ErrorMapper):
            ErrorMapperSource
}
