/*
 * Formats an int with comma grouping, so 1234567 becomes "1,234,567".
 */
package com.ralrelio.common;

import java.text.DecimalFormat;

public class Kanma {
  public Kanma(){}
  public static String get(int num){
    DecimalFormat df = new DecimalFormat("###,###,###");
    return df.format(num);
  }
}
