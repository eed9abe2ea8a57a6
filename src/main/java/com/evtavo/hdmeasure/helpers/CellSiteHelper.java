/*
 * Declares an empty helper class with no fields or methods.
 */
package com.evtavo.hdmeasure.helpers;

public class CellSiteHelper {
}
