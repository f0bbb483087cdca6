/*
 * Maps four raw resource names to int IDs with type byte 0x05, entries 0 through 3.
 */
package com.branetia.newhouse;

public final class R$raw {
  public static final int china_city_name = 0x7f050000;
  public static final int sunpan = 0x7f050001;
  public static final int user_client = 0x7f050002;
  public static final int webviewjavascriptbridge = 0x7f050003;
}
