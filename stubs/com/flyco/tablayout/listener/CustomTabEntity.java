/*
 * Stand-in for FlycoTabLayout's CustomTabEntity: the title and icons of one CommonTabLayout tab.
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    /** Icon of the selected tab; 0 for none. */
    int getTabSelectedIcon();

    /** Icon of an unselected tab; 0 for none. */
    int getTabUnselectedIcon();
}
