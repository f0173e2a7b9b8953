/*
 * Supplies _all, value 0, which the attention binding compares against to mark its included layout
 * dirty.
 */
package com.nordavex.mybird;

public class BR {
  public static final int _all = 0;
}
