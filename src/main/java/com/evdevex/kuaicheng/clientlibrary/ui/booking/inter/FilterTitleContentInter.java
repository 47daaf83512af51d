/*
 * Groups filter entries of type T under one section title.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.booking.inter;

import java.util.List;

public interface FilterTitleContentInter<T extends FilterContentInter> {//筛选标题列表
    String title();

    List<T> list();

}
