package com.drateno.sdk.adapter.entity;

/**
 * An order as the host hands it to a channel: its id and the channel's product id.
 */
public class ChannelPayInfo {
    private String orderId;
    /**
     * channelFid is the channel's product id, not an order id. Both fields are null until set.
     */
    private String channelFid;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getChannelFid() {
        return channelFid;
    }

    public void setChannelFid(String channelFid) {
        this.channelFid = channelFid;
    }
}
