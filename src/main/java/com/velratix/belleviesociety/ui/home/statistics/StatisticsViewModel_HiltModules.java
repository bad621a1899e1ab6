/*
 * Registers StatisticsViewModel in Hilt's view-model maps under its class key. BindsModule maps
 * the class to its ViewModel binding, and KeyModule maps the same key to true.
 */
package com.velratix.belleviesociety.ui.home.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StatisticsViewModel_HiltModules {
  private StatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This uses the same class key as KeyModule's entry, so the two maps line up key by key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StatisticsViewModel.class)
    public abstract ViewModel binds(StatisticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StatisticsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
