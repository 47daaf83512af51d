package com.velvarel.tour.application.view.activity.sortlist;

import com.velvarel.tour.application.adapter.CollectAdapter;

/**
 * EventBus event from a row of the collect list: collect (true) or cancel (false) the consultant
 * uid. It keeps the row's holder so the screen can flag it once the request succeeds.
 */
public class CollectMsg {

    private CollectAdapter.MyViewHolder holder;
    private String uid;
    private boolean collected;

    public CollectMsg(CollectAdapter.MyViewHolder holder) {
        this.holder = holder;
    }

    public CollectAdapter.MyViewHolder getHolder() {
        return holder;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }
}
