/*
 * Renders dictionary header attributes and word probability data as comma-separated key=value
 * text.
 */
package com.qualeren.keyboard.inputmethod.latin.utils;

import com.qualeren.keyboard.inputmethod.latin.makedict.ProbabilityInfo;

import java.util.HashMap;
import java.util.Set;

public class CombinedFormatUtils {
    /**
     * The "dictionary" entry always comes first, and is written as an empty "dictionary=" when the
     * key is absent. Other keys follow in HashMap iteration order, which is unspecified. For
     * example, {dictionary=main, locale=en} gives "dictionary=main,locale=en\n".
     */
    public static String toDictionaryString(HashMap hashMap) {
        StringBuilder sb = new StringBuilder("dictionary");
        sb.append('=');
        if (hashMap.containsKey("dictionary")) {
            sb.append((String) hashMap.get("dictionary"));
        }
        for (String str : (Set<String>) hashMap.keySet()) {
            if (!str.equals("dictionary")) {
                sb.append("," + str + "=" + ((String) hashMap.get(str)));
            }
        }
        sb.append('\n');
        return sb.toString();
    }

    public static String toProbabilityString(ProbabilityInfo probabilityInfo) {
        StringBuilder sb = new StringBuilder();
        sb.append("f=" + probabilityInfo.probability);
        // A timestamp of -1 means no historical data, leaving just "f=100". Probability 100,
        // timestamp 5, level 1 and count 2 give "f=100,historicalInfo=5:1:2".
        if (probabilityInfo.timestamp != -1) {
            sb.append(",historicalInfo=");
            sb.append(probabilityInfo.timestamp);
            sb.append(":");
            sb.append(probabilityInfo.level);
            sb.append(":");
            sb.append(probabilityInfo.count);
        }
        return sb.toString();
    }
}
