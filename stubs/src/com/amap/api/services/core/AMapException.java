// Stand-in for AMap search SDK (com.amap.api.services): search error, and the code of a successful search.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
