// Small replacement for the UTDID library's preference-file directory (obfuscated name d, bundled in
// old Alipay jars, not served): opens named stores (b_2) kept as files in one directory.
package com.ta.utdid2.b.a;

import java.io.File;

public class d_2 {
    private final File dir;

    public d_2(String dirPath) {
        dir = new File(dirPath);
    }

    /** Opens the store called name; mode is accepted for the caller's sake and not used. */
    public b_2 a(String name, int mode) {
        if (!dir.exists()) dir.mkdirs();
        return new b_2(new File(dir, name + ".prefs"));
    }
}
