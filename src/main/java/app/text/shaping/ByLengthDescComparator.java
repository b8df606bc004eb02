/*
 * Orders strings longest first and breaks ties alphabetically: "abc" precedes "ab", and "ab"
 * precedes "ac".
 */
package app.text.shaping;

import java.util.Comparator;

public class ByLengthDescComparator implements Comparator<String> {
    @Override
    public int compare(String s1, String s2) {
        if (s1.length() < s2.length()) {
            return 1;
        }
        if (s1.length() > s2.length()) {
            return -1;
        }
        return s1.compareTo(s2);
    }
}
