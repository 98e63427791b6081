/*
 * Builds the current local date or time as text, reading a fresh Calendar on each call and
 * zero-padding fields to two digits; the int argument picks the separator style, and any unmatched
 * value falls to the compact form.
 */
package com.ralrelio.common;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;

public class DateFormat{
  public DateFormat(){}

  public String getDate(int type){
    Calendar cal = Calendar.getInstance();

    int year = cal.get(Calendar.YEAR);
    // Calendar months run from 0, so 1 is added; March gives 03.
    int month = cal.get(Calendar.MONTH)+1;
    int day = cal.get(Calendar.DATE);

    NumberFormat nf = new DecimalFormat("00");
    String bf = "";
    switch(type) {
      case 0:
        bf = year + "-" + nf.format(month) + "-" + nf.format(day);
        break;
      case 1:
        bf = year + "/" + nf.format(month) + "/" + nf.format(day);
        break;
      default:
      bf = year + nf.format(month) + nf.format(day);
    }
    return bf;
  }

  public String getTime(int type){
    Calendar cal = Calendar.getInstance();

    int hour = cal.get(Calendar.HOUR_OF_DAY);
    int minute = cal.get(Calendar.MINUTE);
    int second = cal.get(Calendar.SECOND);

    NumberFormat nf = new DecimalFormat("00");
    String bf = "";
    switch(type) {
      case 0:
        // The hour is not padded, so 9:05:03 appears as "9:05:03".
        bf = hour + ":" + nf.format(minute) + ":" + nf.format(second);
        break;
      case 1:
        bf = hour + nf.format(minute) + nf.format(second);
        break;
      case 2:
        bf = hour + ":" + nf.format(minute);
        break;
      default:
        bf = hour + nf.format(minute);
    }
    return bf;
  }
}
