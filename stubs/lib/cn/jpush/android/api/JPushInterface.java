// Stand-in for JPush's JPushInterface (a remote push service, not runnable here): keeps the tags in
// memory so tests can read them. The registration id is given by the JPush server, so it is ""
// until a test plays that server with setRegistrationID.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static String registrationId = "";
    private static final Set<String> tags = new LinkedHashSet<>();

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        // Only replaces the in-memory set. JPush itself sends tags to its server and reports back
        // through JPushMessageReceiver.
        tags.clear();
        if (newTags != null) tags.addAll(newTags);
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
    }

    // ---- for tests ----

    public static void setRegistrationID(String id) {
        registrationId = id == null ? "" : id;
    }

    public static synchronized Set<String> getTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }
}
