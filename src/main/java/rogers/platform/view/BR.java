/*
 * Gives each bindable variable name a fixed integer id, which setVariable and
 * notifyPropertyChanged use to choose the variable.
 */
package rogers.platform.view;

public class BR {
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int imageGifUrl = 2;

  public static final int item = 3;

  public static final int state = 4;

  public static final int style = 5;
}
