/*
 * Header entry for a filter list: isTitle is true, it is never checked, and setChecked does
 * nothing, so toggling it has no effect.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import com.evdevex.kuaicheng.clientlibrary.ui.booking.inter.FilterContentInter;

public class FilterTitle implements FilterContentInter {
    public String title;

    @Override
    public String title() {
        return title;
    }

    public FilterTitle() {
    }

    public FilterTitle(String title) {
        this.title = title;
    }

    @Override
    public Class contentClass() {
        return this.getClass();
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean check) {

    }

    @Override
    public boolean isTitle() {
        return true;
    }
}
