/*
 * Integer ids for the data-binding variables that layouts refer to by these names.
 */
package com.jalnolia.specialequipmentclient;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int detail = 2;

  public static final int item = 3;

  public static final int title = 4;
}
