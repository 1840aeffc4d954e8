/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelvano.mdcm;

public class DataBindingTriggerClass {}
