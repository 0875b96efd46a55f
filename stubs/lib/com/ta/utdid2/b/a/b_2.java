// Small replacement for the UTDID library's file-backed preferences (obfuscated name b with editor
// a, bundled in old Alipay jars, not served): the members c_2 calls, values kept in one file.
package com.ta.utdid2.b.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private final File file;
    private final Map<String, Object> values = new HashMap<>();
    private long loadedStamp;

    b_2(File file) {
        this.file = file;
        load();
    }

    @SuppressWarnings("unchecked")
    private synchronized void load() {
        values.clear();
        loadedStamp = file.lastModified();
        if (!file.exists()) return;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            values.putAll((Map<String, Object>) in.readObject());
        } catch (Exception e) {
            values.clear();
        }
    }

    private synchronized boolean write(Map<String, Object> newValues) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new HashMap<>(newValues));
        } catch (Exception e) {
            return false;
        }
        values.clear();
        values.putAll(newValues);
        loadedStamp = file.lastModified();
        return true;
    }

    public synchronized long getLong(String key, long defValue) {
        Object v = values.get(key);
        return v instanceof Long ? (Long) v : defValue;
    }

    public synchronized String getString(String key, String defValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defValue;
    }

    public synchronized Map<String, ?> getAll() {
        return new HashMap<>(values);
    }

    /** True while the file is the one this copy read or last wrote (nobody else changed it). */
    public synchronized boolean a_6() {
        return file.lastModified() == loadedStamp;
    }

    /** Opens an editor on a copy of the current values. */
    public synchronized a_2 a() {
        return new a_2(new HashMap<>(values));
    }

    public class a_2 {
        private final Map<String, Object> edits;

        a_2(Map<String, Object> start) {
            edits = start;
        }

        /** Clears all values. */
        public a_2 b() {
            edits.clear();
            return this;
        }

        public a_2 a(String key, String value) {
            edits.put(key, value);
            return this;
        }

        public a_2 a(String key, int value) {
            edits.put(key, value);
            return this;
        }

        public a_2 a(String key, long value) {
            edits.put(key, value);
            return this;
        }

        public a_2 a(String key, float value) {
            edits.put(key, value);
            return this;
        }

        public a_2 a(String key, boolean value) {
            edits.put(key, value);
            return this;
        }

        /** Removes key. */
        public a_2 a(String key) {
            edits.remove(key);
            return this;
        }

        public boolean commit() {
            return write(edits);
        }
    }
}
