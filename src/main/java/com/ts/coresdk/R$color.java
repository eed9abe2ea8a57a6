/*
 * Static int fields hold color resource identifiers; the private constructor prevents instances.
 */
package com.ts.coresdk;

public final class R$color {
  public static int black = 2131099709;
  
  public static int purple_200 = 2131100642;
  
  public static int purple_500 = 2131100643;
  
  public static int purple_700 = 2131100644;
  
  public static int teal_200 = 2131100728;
  
  public static int teal_700 = 2131100729;
  
  public static int white = 2131100742;

  private R$color() {}
}
