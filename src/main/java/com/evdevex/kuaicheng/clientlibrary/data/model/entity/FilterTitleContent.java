/*
 * Groups a section title with its list of filter items of one type T. list returns the stored list
 * itself, so changes made through it change this group.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import com.evdevex.kuaicheng.clientlibrary.ui.booking.inter.FilterContentInter;
import com.evdevex.kuaicheng.clientlibrary.ui.booking.inter.FilterTitleContentInter;

import java.util.List;

public class FilterTitleContent<T extends FilterContentInter> implements FilterTitleContentInter<T> {
    public String title;
    public List<T> list;

    @Override
    public String title() {
        return title;
    }

    @Override
    public List<T> list() {
        return list;
    }

    public FilterTitleContent(String title, List<T> list) {
        this.title = title;
        this.list = list;
    }

    public FilterTitleContent() {
    }
}
