/*
 * Static accessors for five boolean flags stored in PreferenceUtil, each under its own key and
 * read back as false until it is set. Callers set and read each flag on its own, and nothing in
 * this code clears them on logout.
 */
package com.smart.community.owner.helper;

import com.pritania.android.architecture.utils.PreferenceUtil;

public class CertifyPrefs {

    private static final String HOUSE_CERTIFY_KEY = "HOUSE_CERTIFY";
    private static final String PARKING_SPACE_CERTIFY_KEY = "PARKING_SPACE_CERTIFY";
    private static final String NEED_PERSONAL_CERTIFY_KEY = "NEED_PERSONAL_CERTIFY";
    private static final String NEED_COMPLETE_INFO_KEY = "NEED_COMPLETE_INFO";
    private static final String PARKING_SPACE_RENT = "PARKING_SPACE_RENT";

    /**
     * Defaults to false, so a fresh install reads as uncertified.
     */
    public static boolean isHouseCertified() {
        return PreferenceUtil.getBoolean(HOUSE_CERTIFY_KEY, false);
    }

    /**
     * Takes a boxed Boolean, as every setter here does except setParkingSpaceRent, which takes a
     * primitive.
     */
    public static void setHouseCertified(Boolean certified) {
        PreferenceUtil.putBoolean(HOUSE_CERTIFY_KEY, certified);
    }

    public static boolean isParkingSpaceCertified() {
        return PreferenceUtil.getBoolean(PARKING_SPACE_CERTIFY_KEY, false);
    }

    public static void setParkingSpaceCertified(Boolean certified) {
        PreferenceUtil.putBoolean(PARKING_SPACE_CERTIFY_KEY, certified);
    }

    public static boolean isPersonalCertifyNeeded() {
        return PreferenceUtil.getBoolean(NEED_PERSONAL_CERTIFY_KEY, false);
    }

    public static void setPersonalCertifyNeeded(Boolean need) {
        PreferenceUtil.putBoolean(NEED_PERSONAL_CERTIFY_KEY, need);
    }

    public static boolean isCompleteInfoNeeded() {
        return PreferenceUtil.getBoolean(NEED_COMPLETE_INFO_KEY, false);
    }

    public static void setCompleteInfoNeeded(Boolean needCompleteInfo) {
        PreferenceUtil.putBoolean(NEED_COMPLETE_INFO_KEY, needCompleteInfo);
    }


    public static boolean isParkingSpaceRent() {
        return PreferenceUtil.getBoolean(PARKING_SPACE_RENT, false);
    }

    public static void setParkingSpaceRent(boolean isParkingSpaceRent) {
        PreferenceUtil.putBoolean(PARKING_SPACE_RENT, isParkingSpaceRent);
    }

}
