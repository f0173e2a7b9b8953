/*
 * Makes the common library's data-binding mapper available under this package, unchanged.
 */
package com.nordavex.mvvm;

public class DataBinderMapperImpl extends com.nordavex.commonlibrary.DataBinderMapperImpl {
}
