/*
 * Fixed integer identifiers for named binding variables, with _all set to zero.
 */
package com.velvarel.tour;

public class BR {
  public static final int _all = 0;

  public static final int carinfo = 2;

  public static final int driver = 1;

  public static final int detail = 3;

  public static final int onClickListener = 4;
}
