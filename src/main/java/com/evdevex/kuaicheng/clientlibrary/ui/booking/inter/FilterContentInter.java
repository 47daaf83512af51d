/*
 * Contract for one selectable filter entry with title, checked state and class.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.inter;

public interface FilterContentInter {//筛选内容
    String title();

    Class contentClass();

    boolean isTitle();

    boolean isChecked();

    void setChecked(boolean checked);

}
