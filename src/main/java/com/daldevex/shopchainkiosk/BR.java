/*
 * Holds the single data-binding id constant, _all, fixed at zero.
 */
package com.daldevex.shopchainkiosk;

public class BR {
  public static final int _all = 0;
}
