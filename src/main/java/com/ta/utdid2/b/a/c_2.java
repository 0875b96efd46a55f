/*
 * Keeps a key-value store in two places and keeps them in step: the app's private
 * SharedPreferences under a given name, and a second store opened from a named directory on
 * external storage. The constructor compares the timestamps in both copies, "t" by default or "t2"
 * in sl mode, and copies the winning side over the other. putString and remove write through both
 * editors, commit stamps "t" and persists both, and getString reads the local copy first, then the
 * external one. The editors are created lazily on the first write.
 */
package com.ta.utdid2.b.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.ta.utdid2.a.a.f;

import java.io.File;
import java.util.Map;

public class c_2 {
    /**
     * Local SharedPreferences opened under the given name.
     */
    private SharedPreferences a_6 = null;
    /**
     * Store opened from the external directory, or null when storage was unusable.
     */
    private b_2 a_7 = null;
    /**
     * Lazily created editor for the local prefs.
     */
    private SharedPreferences.Editor a_8 = null;
    /**
     * Lazily created editor for the external store.
     */
    private b_2.a_2 a_9 = null;
    /**
     * Store name, used to reopen both copies.
     */
    private String a = "";
    private Context mContext = null;
    private d_2 a_10 = null;
    /**
     * External directory name, kept so commit can open the store later.
     */
    private String b = "";
    private boolean c = false;
    /**
     * True when external storage is mounted, whether read-only or writable.
     */
    private boolean d = false;
    /**
     * True only when external storage is mounted writable; it gates creation of the external
     * editor.
     */
    private boolean e = false;
    /**
     * sl mode flag; it switches the sync rule to "t2" and stops commit from stamping "t".
     */
    private boolean f_3 = false;
    public c_2(Context context, String externDirName, String name, boolean enabled, boolean sl) {
        // val and val2 hold the local and external timestamps; a missing side leaves its value at
        // 0, which the stamping step below treats as a first run.
        long val = 0l;
        long val2 = 0l;
        String state = null;
        c = enabled;
        f_3 = sl;
        a = name;
        b = externDirName;
        mContext = context;
        if (mContext != null) {
            a_6 = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
            if (null != a_6) {
                val = a_6.getLong("t", 0l);
            }
        }
        try{
            state = Environment.getExternalStorageState();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // A mounted state sets both d and e, a read-only one sets only d, and any other state, or
        // one for which f.isEmpty holds, clears both.
        if (f.isEmpty(state)) {
            e = false;
            d = false;
        } else {
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                d = true;
                e = true;
            } else if (state.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
                d = true;
                e = false;
            } else {
                d = false;
                e = false;
            } 
        }
        // Reconcile the local and the external copy of the preferences
        if ((d || e) && mContext != null && !f.isEmpty(externDirName)) {
            a_10 = a(externDirName);
            if (null != a_10) {
                try {
                    a_7 = a_10.a(name, Context.MODE_PRIVATE);
                    val2 = a_7.getLong("t", 0);
                    try {
                        // By default the larger "t", the later commit, wins; on a tie local
                        // overwrites external. For example, local 200 and external 100 copies
                        // local out. The target is reopened afterwards so the field reflects what
                        // was just written.
                        if (!f_3) {
                            if (val > val2) {
                                a(a_6, a_7);
                                a_7 = a_10.a(name, Context.MODE_PRIVATE);
                            } else if (val < val2) {
                                a(a_7, a_6);
                                a_6 = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
                            } else if (val == val2) {
                                a(a_6, a_7);
                                a_7 = a_10.a(name, Context.MODE_PRIVATE);
                            }
                        } else {
                           // In sl mode "t2" is compared, and the smaller nonzero value wins. For
                           // example, local 100 and external 300 copies local over external. A
                           // side holding 0 loses to a nonzero one.
                           val = a_6.getLong("t2", 0l);
                           val2 = a_7.getLong("t2", 0l);
                           if (val < val2 && val > 0) {
                               a(a_6, a_7);
                               a_7 = a_10.a(name, Context.MODE_PRIVATE);
                           } else if (val > val2 && val2 > 0) {
                               a(a_7, a_6);
                               a_6 = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
                           } else if (val == 0 && val2 > 0) {
                               a(a_7, a_6);
                               a_6 = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
                           } else if (val2 == 0 && val > 0) {
                               a(a_6, a_7);
                               a_7 = a_10.a(name, Context.MODE_PRIVATE);
                           } else if (val == val2) {
                               a(a_6, a_7);
                               a_7 = a_10.a(name, Context.MODE_PRIVATE);
                           }
                        }
                    }catch(Exception ee) {
                        
                    }
                } catch (Exception ex) {
                    
                }
            }
        }
        // "t2" is stamped into both copies only when the timestamps differed or both were 0. In sl
        // mode only the both-zero case stamps, so an existing "t2" is kept.
        if (val != val2 || (val == 0 && val2 == 0)) {
             long time = System.currentTimeMillis();
             if (!f_3 || (val == 0 && val2 == 0)) {
                 if (null != a_6) {
                     SharedPreferences.Editor localEditor = a_6.edit();
                     localEditor.putLong("t2", time);
                     localEditor.commit();
                 }
                 try {
                     if (null != a_7) {
                         b_2.a_2 externalEditor = a_7.a();
                         externalEditor.a("t2", time);
                         externalEditor.commit();
                     }
                 } catch(Exception ex){
                     
                 }
             }
        }
    }   
    private d_2 a(String storageDirName){
        d_2 ret = null;
        File externalFile = a_6(storageDirName);
        if (externalFile != null) {
            ret = new d_2(externalFile.getAbsolutePath());
            // Caches the store in a_10, which commit later reuses to reopen the external copy.
            a_10 = ret;
        }
        return ret;
    }
    /**
     * Builds the path external-storage-root/storageDirName and creates the directory when it is
     * absent.
     */
    private File a_6(String storageDirName) {
        File appDir = null;
        File dir = Environment.getExternalStorageDirectory();
        if (dir != null) {
            appDir = new File(String.format("%s%s%s", dir.getAbsolutePath(), File.separator, storageDirName));
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
        }
        return appDir;
    }
    /**
     * Copies every String, Integer, Long, Float or Boolean entry of the local prefs into the
     * external store in one commit; other value types are not copied. Returns without action when
     * either side or the editor is null.
     */
    private void a(SharedPreferences local, b_2 external){
        if (local == null || external == null) {
            return;
        }
        b_2.a_2 externalE = external.a();
        if (null == externalE) {
            return;
        }
        externalE.b();
        Map<String,?> all = local.getAll();
        for(Map.Entry<String, ?> entry : all.entrySet()){
            String key = entry.getKey();
            Object v = entry.getValue();
            if (v instanceof String) {
                externalE.a(key, (String)v);
            } else if (v instanceof Integer) {
                externalE.a(key, ((Integer)v).intValue());
            } else if (v instanceof Long) {
                externalE.a(key, ((Long)v).longValue());
            } else if (v instanceof Float) {
                externalE.a(key, ((Float)v).floatValue());
            } else if (v instanceof Boolean) {
                externalE.a(key, ((Boolean)v).booleanValue());
            }
        }
        externalE.commit();
    }
    /**
     * clear() on the same editor drops the existing local keys before the puts, so keys absent
     * from the external copy disappear locally.
     */
    private void a(b_2 external,SharedPreferences  local) {
        if (external == null || local == null) {
            return;
        }
        SharedPreferences.Editor localE = local.edit();
        if (null == localE) {
            return;
        }
        localE.clear();
        Map<String,?> all = external.getAll();
        for(Map.Entry<String, ?> entry : all.entrySet()){
            String key = entry.getKey();
            Object v = entry.getValue();
            if (v instanceof String) {
                localE.putString(key, (String)v);
            } else if (v instanceof Integer) {
                localE.putInt(key, (Integer)v);
            } else if (v instanceof Long) {
                localE.putLong(key, (Long)v);
            } else if (v instanceof Float) {
                localE.putFloat(key, (Float)v);
            } else if (v instanceof Boolean) {
                localE.putBoolean(key, (Boolean)v);
            }
        }
        localE.commit();
    }
    /**
     * Commits when the external store's a_6() returns false, so reads and editor setup can trigger
     * a commit; with no external store it returns false.
     */
    private boolean b(){
    	if (a_7 != null) {
		    boolean synced = a_7.a_6();
			if (!synced) {
				commit();
			}
			return synced;
		} else {
			return false;
		}
    }
    public void putString(String key, String vlaue) {
        // The reserved "t" key is refused, since commit writes it.
        if (f.isEmpty(key) || key.equals("t")) {
            return;
        }    
        // The value goes to whichever editors exist; the local edit persists only on commit.
        b_5();
        if (a_8 != null)
            a_8.putString(key, vlaue);
        if (a_9 != null) {
            a_9.a(key, vlaue);
        }
    }
    public void remove(String key) {
        // Same guard as putString, so "t" cannot be removed.
        if (f.isEmpty(key) || key.equals("t")) {
            return;
        } 
        b_5();
        if (a_8 != null)
            a_8.remove(key);
        if (a_9 != null) {
            a_9.a(key);
        }
    }
    public boolean commit() {     
        boolean result = true;
        long time = System.currentTimeMillis();
        // Stamps "t" with the current time only in the default mode; the constructor compares this
        // value on the next run.
        if (a_8 != null) {
            if (!f_3 && a_6 != null)
                a_8.putLong("t", time);
            if (!a_8.commit())
                result = false;
        }
        if (null != a_6 && mContext != null) {
            a_6 = mContext.getSharedPreferences(a, Context.MODE_PRIVATE);
        }
        String state = null;
        try{
            state = Environment.getExternalStorageState();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (!f.isEmpty(state)) {
	        if (state.equals(Environment.MEDIA_MOUNTED)) { 
	            // With no external store yet, for example because storage was not mounted at
	            // construction, the store is opened now and synced by mode: local over external by
	            // default, external over local in sl mode. Its editor is then created.
	            if (a_7 == null) {
	                 d_2 store = a(b);
	                 if (store != null) {
	                     a_7 = store.a(a, Context.MODE_PRIVATE);
	                     if (!f_3) {
	                         a(a_6,  a_7);
	                     } else {
	                         a(a_7, a_6);
	                     }
	                     a_9 = a_7.a();
	                 }
	            } else {
	                // An existing external editor commits its pending writes; a failure there
	                // makes the whole commit return false.
	                if (a_9 != null && !a_9.commit())
	                    result = false;
	            }
	        }
	        if (state.equals(Environment.MEDIA_MOUNTED) || state.equals(Environment.MEDIA_MOUNTED_READ_ONLY) && a_7 != null) {
	            try {
	            	if (a_10 != null)
	            		a_7 = a_10.a(a, Context.MODE_PRIVATE);
	            } catch(Exception ex) {
	                
	            }
	        }
        }
        return result;
    }    
    public String getString(String key){
        // Running b() first means a read can trigger a commit.
        b();
        if(a_6 != null) {
            // A local value for which f.isEmpty holds falls through to the external copy; a key
            // found in neither copy returns "".
            String ret = a_6.getString(key, "");
            if (!f.isEmpty(ret))
                return ret;
        }
        
        if(a_7 != null) {
            return a_7.getString(key, "");
        }
        return "";
    }
    private void b_5() {
        // Each editor is created once and reused; the external one only when e marks storage as
        // writable.
        if (a_8 == null && a_6 != null)
            a_8 = a_6.edit();
        if (e && a_9 == null && a_7 != null)
            a_9 = a_7.a();
        b();
    }
}
