/*
 * Groups station lists that arrive together: a map from string keys to lists, plus two flat lists.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import java.util.List;
import java.util.Map;

public class StationResult {


    public Map<String, List<StationBean>> trainlist;
    public List<StationBean> ishotlist;
    public List<StationBean> citystation;

}
