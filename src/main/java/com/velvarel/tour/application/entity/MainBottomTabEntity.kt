/*
 * Fixed tab description for the FlycoTabLayout bottom bar. The constructor takes two icon ids and
 * a title, and each getter returns one of them unchanged.
 */
package com.velvarel.tour.application.entity

import com.flyco.tablayout.listener.CustomTabEntity

class MainBottomTabEntity(private val unselectIcon : Int,
                          private val selectIcon : Int,
                          private val title : String) : CustomTabEntity{
    override fun getTabUnselectedIcon(): Int {
        return unselectIcon
    }

    override fun getTabSelectedIcon(): Int {
        return selectIcon
    }

    override fun getTabTitle(): String {
        return title
    }

}
