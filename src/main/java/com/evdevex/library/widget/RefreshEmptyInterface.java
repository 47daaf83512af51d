/*
 * Lets a layout switch its empty placeholder on or off with one boolean.
 */
package com.evdevex.library.widget;

interface RefreshEmptyInterface {
    void showEmptyView(boolean show);
}
