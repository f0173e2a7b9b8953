/*
 * Inherits the common library's empty mapping unchanged and adds no layouts.
 */
package com.nordavex.easybanner;

public class DataBinderMapperImpl extends com.nordavex.commonlibrary.DataBinderMapperImpl {
}
