/*
 * Declares an empty public class with no fields or methods.
 */
package com.renvoria;

public class DataBindingTriggerClass { }
