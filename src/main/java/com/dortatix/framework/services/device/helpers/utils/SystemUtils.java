/*
 * Static helpers that report device facts: a duration as days, hours and minutes, epoch
 * milliseconds parsed from a dashed UTC date string, available and total RAM in megabytes, one
 * system property read through the getprop command, whether a Google account is set up, and
 * whether an su binary sits on PATH. The methods share no state. GoogleAccountConfigured is the
 * one that depends on another class: it falls back to UriToolsExtended.GetAccounts when
 * AccountManager reports no Google account.
 */
package com.dortatix.framework.services.device.helpers.utils;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.dortatix.logger.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SystemUtils {

  /**
   * Each step uses integer division, so seconds are dropped: 90,061,000 ms gives 1501 total
   * minutes, which is 1 minute, 25 hours (1 after the modulo), and 1 day.
   */
  public static String ConvertMiliSecToDateFormat(long miliseconds) {
    // Convert miliseconds to minutes
    long minutesTotal = miliseconds / 1000 / 60;
    long minutes = minutesTotal % 60;
    minutes = minutes == 0 ? (long) Math.ceil(minutes) : minutes;

    // Convert minutes to hours
    long hours = minutesTotal / 60;
    hours = hours % 24;

    // Convert hours to days
    long days = (minutesTotal / 60) / 24;

    return String.valueOf(days) + " days, " + String.valueOf(hours) + " hours and " +
        String.valueOf(minutes) + " minutes";
  }

  /**
   * The string must read year-month-day-hour-minute-second with dashes, and it is taken as UTC;
   * any parse failure returns -1.
   */
  public static long FormalizeDateFromStringToMiliSec(String dateString) {
    long timePassed = -1;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US);
    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    try {
      Date deviceDate = formatter.parse(dateString);
      timePassed = deviceDate.getTime();
    } catch (Exception e) {
    }
    return timePassed;
  }

  public static long GetAvailableRamMemory(Context context) {
    ActivityManager activityManager;
    ActivityManager.MemoryInfo memoryInfo;

    activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    memoryInfo = new ActivityManager.MemoryInfo();
    activityManager.getMemoryInfo(memoryInfo);
    // 1048576 is 1024 * 1024, so the byte count becomes whole megabytes, rounded down.
    return memoryInfo.availMem / 1048576L;
  }

  public static String GetSystemProperty(String propName) {
    String line;
    BufferedReader input = null;
    try {
      // Only the first line of the child process output is kept; if there is no output the result
      // is null, and an I/O failure also returns null.
      java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
      input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
      line = input.readLine();
      input.close();
    } catch (IOException ex) {
      return null;
    } finally {
      if (input != null) {
        try {
          input.close();
        } catch (IOException e) {
          Logger.log("Exception while closing InputStream", e.getClass().getSimpleName());
        }
      }
    }
    return line;
  }

  public static long GetTotalRamMemory(Context context) {
    ActivityManager activityManager;
    ActivityManager.MemoryInfo memoryInfo;
    long res = -1;
    activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    // totalMem is read only from Jelly Bean on; on older versions the result stays -1.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      memoryInfo = new ActivityManager.MemoryInfo();
      activityManager.getMemoryInfo(memoryInfo);
      res = memoryInfo.totalMem / 1048576L;
    }
    return res;
  }

  /**
   * An exception from AccountManager returns false at once, without the fallback. Only when
   * AccountManager finds no com.google account are the "name;type" strings from the contacts
   * provider scanned for a type starting with com.google.
   */
  public static boolean GoogleAccountConfigured(Context ctx) {
    boolean ret_val = false;
    int accounts_len = 0;
    try {
      accounts_len = AccountManager.get(ctx).getAccountsByType("com.google").length;
      ret_val = accounts_len >= 1;
    } catch (Exception ex) {
      return ret_val;
    }

    if (ret_val)
      return ret_val;
    try {
      String[] accounts = UriToolsExtended.GetAccounts(ctx.getContentResolver());
      boolean google_found = false;
      // GetAccounts can return null; the exception from iterating it is caught below and leaves
      // the result false.
      for (String account : accounts) {
        String[] values = account.split(";");
        if (values.length > 1) {
          String accountType = values[1];
          if (accountType.startsWith("com.google")) {
            google_found = true;
            break;
          }
        }
      }
      ret_val = google_found;
    } catch (Exception ex) {
    }
    return ret_val;
  }

  public static boolean IsDeviceRooted() {
    boolean found = false;
    // Each PATH directory is checked for an entry named su, and the loop stops at the first one
    // found.
    String[] path = System.getenv("PATH").split(":");
    for (String string : path) {
      String completePath = string + "/su";
      final File f = new File(completePath);
      boolean fileExists = f.exists();
      if (fileExists) {
        found = true;
        break;
      }
    }
    return found;
  }
}
