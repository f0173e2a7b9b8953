/*
 * Declares only the bindable-property id _all, fixed at 0, for whole-object change notices.
 */
package com.nordavex.mvvm;

public class BR {
  public static final int _all = 0;
}
