/*
 * A static int field holds a string resource identifier; no instances.
 */
package com.ts.coresdk;

public final class R$string {
  public static int app_name = 2131952156;

  private R$string() {}
}
