/*
 * Data-binding variable ids; _all at 0 stands for every property.
 */
package com.smart.community.common;

/**
 * Databinding
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
    public static final int viewmodel = 2;
}
