/*
 * Small string helpers: lenient int parsing, blank, number and phone checks, grouping characters
 * in fours, integer formatting, and dotted version comparison.
 */
package unnamed;

import android.text.TextUtils;

import java.text.DecimalFormat;

public final class StringUtil
{
    /**
     * @return the parsed number, or -1 if s is not a number
     */
    public static int parseIntOrDefault(String s)
    {   
        int result = -1;
        try
        {
            result = Integer.parseInt(s);
        }
        catch (Exception e)
        {
        }
        return result;
    }

    /**
     * Returns a boxed Boolean; whitespace such as " " does not count as blank here.
     */
    public static Boolean isBlank(String str)
    {
        if (null == str || "".equals(str))
        {
            return true;
        }
        
        return false;
    }

    /**
     * Accepts anything Double.valueOf parses, such as " 1e3 ", but rejects NaN and Infinity; a
     * null string throws NullPointerException, which is not caught.
     */
    public static boolean isNumber(String s)
    {
        try
        {
            Double d = Double.valueOf(s);
            return !d.isNaN() && !d.isInfinite();
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    /**
     * Checks only for a leading "1", so "1abc" passes.
     */
    public static boolean isPhoneNumber(final String text){

        if(text == null || "".equals(text)){
            return false;
        }
        if(text.startsWith("1")){
            return true;
        }else{
            return false;
        }


    }
    /**
     * Puts a space before every fourth character after the start: "1234567890" becomes "1234 5678
     * 90". A null str throws.
     */
    public static String formatWithSpaces(String str)
    {
    
    	char[] strChar = str.toCharArray();
    	String resultStr = "";
    	for (int i = 0; i < strChar.length; i++)
    	{
    		if (i % 4 == 0 && i != 0)
    		{
    			resultStr += " " + strChar[i];
    		}
    		else
    		{
    			resultStr += strChar[i];
    		}
    	}
    	return resultStr;
    }

	public static String formatNumber(double number)
    {
        // A pattern with no decimal part rounds to an integer using half-even: 2.5 gives "2" and
        // 3.5 gives "4". No grouping separators are added.
        DecimalFormat dformat = new DecimalFormat("#######");
        return dformat.format(number); 
    }
	
    /**
     * @param newV 最新的版本
     * @param oldV 当前的版本
     * @return true是否是更新的版本
     */
    public static boolean isVersionNewer(String newV, String oldV)
    {
    	if (TextUtils.isEmpty(newV) || TextUtils.isEmpty(oldV)) return false;
    	
    	String[] newisV = newV.split("[.]");
    	String[] oldV2 = oldV.split("[.]");

    	int newLen = newisV.length;
    	int oldLen = oldV2.length;
    	int len = Math.min(newLen, oldLen);

    	if (len <= 0) return false;

    	boolean hasResult = false;
    	boolean result = false;

    	for (int i = 0; i < len; i++)
    	{
    		String newvS = newisV[i];
    		String oldvS = oldV2[i];

    		// An empty part, as in "1..2", counts as 0.
    		if (TextUtils.isEmpty(newvS))
    		{
    			newvS = "0";
    		}

    		if (TextUtils.isEmpty(oldvS))
    		{
    			oldvS = "0";
    		}

    		int newNum = Integer.parseInt(newvS);
    		int oldNum = Integer.parseInt(oldvS);

    		if (newNum != oldNum)
    		{
    			hasResult = true;
    			result = newNum > oldNum ? true : false;
    			break;
    		}
    	}

    	if (!hasResult)
    	{
    		result = newLen <= oldLen ? false : true;
    	}

    	return result;
    }
}
