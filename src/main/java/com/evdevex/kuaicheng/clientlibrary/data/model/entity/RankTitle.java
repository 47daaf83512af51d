/*
 * Holds a title and an initial, and equality uses only the initial, so two entries with different
 * titles but the same initial count as equal.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import java.util.Objects;

public class RankTitle {

    public RankTitle() {
    }

    public RankTitle(String title, String initial) {
        this.title = title;
        this.initial = initial;
    }

    public String title;
    public String initial;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RankTitle)) return false;
        RankTitle rankTitle = (RankTitle) o;
        return Objects.equals(initial, rankTitle.initial);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, keeping the two consistent.
        return Objects.hash(initial);
    }
}
