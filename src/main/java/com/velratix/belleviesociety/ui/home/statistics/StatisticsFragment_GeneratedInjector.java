/*
 * Declares the one hook through which the statistics fragment receives its injected members.
 */
package com.velratix.belleviesociety.ui.home.statistics;

public interface StatisticsFragment_GeneratedInjector {
  void injectStatisticsFragment(StatisticsFragment statisticsFragment);
}
