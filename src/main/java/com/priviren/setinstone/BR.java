/*
 * Constants only: the two ids a binding uses to tell its listeners which of its properties
 * changed.
 */
package com.priviren.setinstone;

/**
 * The binding resource ids of the app's layouts: 0 is every property, 1 the view model that
 * setViewModel announces through notifyPropertyChanged(1).
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
