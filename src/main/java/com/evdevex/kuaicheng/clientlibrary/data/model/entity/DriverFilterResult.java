/*
 * Filter options returned for driver search: tags, brands and value-added services. Each item
 * exposes its title and checked state through FilterContentInter, so the same filter code can
 * handle every kind.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import com.evdevex.kuaicheng.clientlibrary.ui.booking.inter.FilterContentInter;

import java.util.List;

public class DriverFilterResult {
    public List<TagsBean> tags;
    public List<BrandBean> brand;
    public List<DriverService> vas;

    /**
     * A selectable tag. isTitle is false, so it is treated as content and not as a header.
     * contentClass returns the runtime class, so callers can tell tags from brands.
     */
    public static class TagsBean implements FilterContentInter {
        public String title;
        public String id;
        public boolean isCheck;

        @Override
        public String title() {
            return title;
        }

        @Override
        public boolean isChecked() {
            return isCheck;
        }

        @Override
        public void setChecked(boolean check) {
            isCheck = check;
        }

        @Override
        public Class contentClass() {
            return this.getClass();
        }

        @Override
        public boolean isTitle() {
            return false;
        }
    }

    /**
     * Follows the same contract as TagsBean, for a car brand option; isCheck holds the user's
     * selection.
     */
    public static class BrandBean implements FilterContentInter {
        public String id;
        public String title;
        public boolean isCheck;

        @Override
        public String title() {
            return title;
        }

        @Override
        public boolean isChecked() {
            return isCheck;
        }

        @Override
        public void setChecked(boolean check) {
            isCheck = check;
        }

        @Override
        public Class contentClass() {
            return this.getClass();
        }

        @Override
        public boolean isTitle() {
            return false;
        }
    }
}
