package com.nordavex.commonlibrary;

/**
 * A generated class to help access properties and features in a layout file.
 * <p>
 * This contains the Layout Binding attributes and other features specified in your layouts. The
 * purpose is to provide a single source of truth collecting all variants or features within one layout
 * file including {@code <variable>}, {@code <import>}, attribute values used within binding expressions
 * or custom binding adapters. When a Binding references an attribute value, the constant used within
 * the Binding will be present in this list. Custom binding adapters not referenced within layout files
 * will not be reflected in this file. Each value can be used as an id with
 * {@link DataBindingUtil#setVariable(android.view.View, int, Object)}
 */
public class BR {
  /**
   * Only id here, so layouts in this module declare no binding variables; 0 is the catch-all id
   * and never names one variable.
   */
  public static final int _all = 0;
}
