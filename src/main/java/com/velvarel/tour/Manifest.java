/*
 * Exposes the full name of a custom JPush message permission as a string constant.
 */
package com.velvarel.tour;

public final class Manifest {
  public static final class permission {
    public final static String JPUSH_MESSAGE = "com.velvarel.tour.permission.JPUSH_MESSAGE";
  }
}
