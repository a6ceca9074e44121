/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package com.bririlin.warship;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.gamedreamer.tw.cjhz.permission.C2D_MESSAGE";
  }
}
