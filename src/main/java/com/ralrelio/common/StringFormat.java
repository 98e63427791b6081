/*
 * Pads strings to a byte width with half- or full-width spaces on either side, and strips trailing
 * full-width spaces from text carried as Shift_JIS bytes.
 */
package com.ralrelio.common;

import java.io.IOException;

public class StringFormat {
  public StringFormat() {
  }

  public String leftFitFormat(String strOrg, int nLength){
    String buff = new String(strOrg);
    // Width is measured in bytes of the platform default charset, not in chars; strings already at
    // or past nLength come back unpadded and uncut.
    int strlen = buff.getBytes().length;
    for(int i=0;i<(nLength-strlen);i++){
      buff = buff + " ";
    }
    return buff;
  }

  public String leftFitFullFormat(String strOrg, int nLength){
    String buff = new String(strOrg);
    int strlen = buff.getBytes().length;
    // Steps by 2 because a full-width space counts as two bytes; a 5-byte string at nLength 10
    // gets three of them.
    for(int i=0;i<(nLength-strlen);i+=2){
      buff = buff + "　";
    }
    return buff;
  }

  public String rightFitFormat(String strOrg, int nLength){
    String buff = new String(strOrg);
    String space = "";
    int strlen = buff.getBytes().length;
    for(int i=0;i<(nLength-strlen);i++){
      space = space + " ";
    }
    buff = space + buff;
    return buff;
  }

  public String rightFitFullFormat(String strOrg, int nLength){
    String buff = new String(strOrg);
    String space = "";
    int strlen = buff.getBytes().length;
    for(int i=0;i<(nLength-strlen);i+=2){
      space = space + "　";
    }
    buff = space + buff;
    return buff;
  }

  // strOrg holds Shift_JIS bytes as ISO-8859-1 chars; trailing full-width spaces are cut off
  public String cutFullSpace(String strOrg)
   throws IOException{
    // point holds the index where the current trailing run of full-width spaces starts, and any
    // other char resets it to -1.
    int point = -1;
    int step = 2;
    // Steps one char, or two where a Shift_JIS lead byte starts a double-byte char.
    for(int i=0;i<strOrg.length();i+=step){
      char c = strOrg.charAt(i);
      step = (c >= 0x81 && c <= 0x9f) || (c >= 0xe0 && c <= 0xfc) ? 2 : 1;
      String data = new String(
      strOrg.substring(i,Math.min(i+step,strOrg.length())).getBytes("8859_1"),"Shift_JIS");
      if(data.compareTo("　")==0){
        if(point==-1){
          point = i;
        }
      }else{
        point = -1;
      }
    }
    String buff = null;
    if(point>=0){
      buff = strOrg.substring(0,point);
    }else{
      buff = strOrg;
    }
    return buff;
  }
}
