// Stand-in for AMap search SDK (com.amap.api.services): walk route answer; the app plans drive routes only.
package com.amap.api.services.route;

public class WalkRouteResult {
}
