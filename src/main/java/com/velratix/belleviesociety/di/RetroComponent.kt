/*
 * A singleton-scoped Dagger component built from RetroModule and DataModule; it declares no
 * accessor or injection methods.
 */
package com.velratix.belleviesociety.di

import dagger.Component
import javax.inject.Singleton

@Component(modules = [RetroModule::class, DataModule::class])
@Singleton
interface RetroComponent {
}
