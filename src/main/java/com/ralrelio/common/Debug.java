/*
 * Renders a string for debugging as the text followed by each char's code in unpadded hex, so "A"
 * adds "41 ".
 */
package com.ralrelio.common;

public class Debug {
  public Debug() {
  }
  public static String dump(String str) {
    StringBuffer sb = new StringBuffer();
    char[] buf = str.toCharArray();
    sb.append("dump(" + str + "): ");
    for (int i=0; i < buf.length; i++ ) {
      sb.append(Integer.toString(buf[i], 16) + " ");
    }

    return new String(sb);
  }
}
