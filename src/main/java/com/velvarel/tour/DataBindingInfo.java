/*
 * Declares an empty public class whose only member is a no-argument constructor.
 */
package com.velvarel.tour;

public class DataBindingInfo {

    public DataBindingInfo() {
    }
}
