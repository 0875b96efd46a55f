/*
 * Caches the chosen project's id and name in PreferenceUtil. Both getters return null until
 * saveProject runs, and again after clearProject, which AccountRepository.logout calls.
 */
package com.smart.community.owner.helper;

import com.pritania.android.architecture.utils.PreferenceUtil;

public class ProjectPrefs {
    private static final String PROJECT_ID_KEY = "CACHED_PROJECT_ID";
    private static final String PROJECT_NAME_KEY = "CACHED_PROJECT_NAME";

    public static String getProjectId() {
        return PreferenceUtil.getString(PROJECT_ID_KEY, null);
    }
    public static String getProjectName() {
        return PreferenceUtil.getString(PROJECT_NAME_KEY, null);
    }

    public static void saveProject(String id, String name) {
        PreferenceUtil.putString(PROJECT_ID_KEY, id);
        PreferenceUtil.putString(PROJECT_NAME_KEY, name);
    }

    public static void clearProject() {
        PreferenceUtil.remove(PROJECT_ID_KEY);
        PreferenceUtil.remove(PROJECT_NAME_KEY);
    }
}
