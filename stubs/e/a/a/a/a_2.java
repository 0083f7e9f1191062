// Stand-in for an outside string helper (e.a.a.a.a_2); hands on to commons-lang3.
package e.a.a.a;

import org.apache.commons.lang3.StringUtils;

public class a_2 {
    /** Capitalises the first letter. */
    public static String a(String text) {
        return StringUtils.capitalize(text);
    }
}
