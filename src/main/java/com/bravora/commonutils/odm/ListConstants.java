package com.bravora.commonutils.odm;

/**
 * Build-wide look switches of the other version's screens.
 */
public class ListConstants {
    private static final String TAG = "ListConstants";

    /**
     * The ODM look (recoloured status bar on the V2 screens). This program is no ODM-style build:
     * its screens keep the theme's status bar.
     */
    public static final boolean ODM_STYLE = false;
}
