/*
 * Declares a single integer id constant, _all, whose value is zero.
 */
package com.velratix.belleviesociety;

public class BR {
  public static final int _all = 0;
}
