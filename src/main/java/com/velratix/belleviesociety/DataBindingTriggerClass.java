/*
 * Declares an empty public class with no fields or methods.
 */
package com.velratix.belleviesociety;

public class DataBindingTriggerClass {
}
