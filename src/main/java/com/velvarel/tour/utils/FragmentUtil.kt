/*
 * Switches the visible fragment inside container id. Each showFragment call records the fragment
 * in array, hides the others, and shows or adds the target, committing one transaction per
 * fragment.
 */
package com.velvarel.tour.utils

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

/**
 * fragment 工具类
 * 功能每调用一次 添加并显示fragment，隐藏其他fragment
 */
class FragmentUtil(var id: Int, var array: MutableList<Fragment>, var fragmentManager: FragmentManager) {

    /**
     * 添加并显示fragment，隐藏其他fragment
     */
    fun showFragment(fragment: Fragment) {
        // The contains check keeps array free of duplicates, so repeated calls do not grow it.
        if (!array.contains(fragment)) {
            array.add(fragment)
        }
        //判断是否已添加
        if (fragment.isAdded) {
            //显示并隐藏所需fragment
            array.forEach {
                fragmentManager.beginTransaction().apply {
                    if (fragment == it) {
                        show(it)
                    } else {
                        hide(it)
                    }
                }.commit()
            }
        } else {
            //隐藏所有fragment
            array.forEach {
                // The target is skipped because it is not yet added; these hide commits are queued
                // before the add commit below.
                if (it != fragment) fragmentManager.beginTransaction().hide(it).commit()
            }
            //添加fragment
            fragmentManager.beginTransaction().add(id, fragment).commit()
        }
    }

}
