/*
 * Holds the app's static configuration strings: package-name strings, ad unit and placement ids,
 * the language and store names, and the alphabet size. The fields are package-private and not
 * final, so any class in com.sydadex can read or reassign them. The letterCount of 26 matches the
 * 26 positions that LetterData's lookups answer.
 */
package com.sydadex;

public abstract class AppConfig {

    // ------------------------------------------------------------------------
    // Package names
    // ------------------------------------------------------------------------
    static String coursePackage = "indonesian.courses.offline";
    static String languagePackage = "learning.indonesian.language";
    static String animalsPackage = "indonesian.animals.names.with.sounds";
    static String phrasebookPackage = "learn.indonesian.phrasebook.free";

    // ------------------------------------------------------------------------
    // Ad unit ids
    // ------------------------------------------------------------------------
    static String adUnitFirst = "ADMOB_AD_UNIT_ID_1";
    static String adUnitSecond = "ADMOB_AD_UNIT_ID_2";
    static String adUnitThird = "ADMOB_AD_UNIT_ID_3";
    /**
     * SplashActivity's AdLoader passes this id to AppOpenAd.load whenever AppState.testMode is
     * false.
     */
    static String adUnitFourth = "ADMOB_AD_UNIT_ID_4";

    // Placement ids
    static String placementFirst = "FB_PLACEMENT_ID_1";
    static String placementSecond = "FB_PLACEMENT_ID_2";
    static String placementThird = "FB_PLACEMENT_ID_3";

    // ------------------------------------------------------------------------
    // App branding
    // ------------------------------------------------------------------------
    static String languageName = "Indonesian";
    static String storeName = "google";

    // ------------------------------------------------------------------------
    // Number of letters in alphabet
    // ------------------------------------------------------------------------
    static Integer letterCount = 26;
}
