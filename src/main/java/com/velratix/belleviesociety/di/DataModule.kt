/*
 * Dagger module binding DataRepository as the singleton-scoped DataRepositorySource, so everything
 * injecting the interface shares one DataRepository.
 */
package com.velratix.belleviesociety.di

import com.velratix.belleviesociety.repository.DataRepository
import com.velratix.belleviesociety.repository.DataRepositorySource
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class  DataModule {

    @Singleton
    @Binds
    abstract fun provideDataRepository(dataRepository: DataRepository): DataRepositorySource
}
