/*
 * Supplies the unselected icons, selected icons and titles for a bottom tab bar, and adds its
 * fragments to a list.
 */
package com.evdevex.kuaicheng.source.base;

import android.support.v4.app.Fragment;

import java.util.List;

public interface BottomTabResource {
    int[] getBottomIconUnselectIds();
    int[] getBottomIconSelectIds();
    String[] getBottomTitles();
    void addListFragement(List<Fragment> fragmentList);
}
