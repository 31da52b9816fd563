package com.application.zomato;

/**
 * The data-binding ids of the bound variables and observable properties, as the data-binding
 * compiler numbers them (in name order); only those the bindings use.
 */
public class BR {
    public static final int _all = 0;
    public static final int errorText = 136;
    public static final int overlayData = 297;
    public static final int refreshEnabled = 353;
    public static final int refreshing = 354;
    public static final int swipeRefreshListener = 506;
    public static final int viewModel = 566;
    public static final int viewmodel = 567;
}
