// Small replacement for the UTDID library's string helper (obfuscated name f, bundled in old Alipay
// jars, not served): only isEmpty, which c_2 calls.
package com.ta.utdid2.a.a;

public class f {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
