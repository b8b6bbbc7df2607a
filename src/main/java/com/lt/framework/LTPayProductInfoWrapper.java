package com.lt.framework;

import com.alibaba.fastjson.JSON;

/** The order that Unity passes to purchase as JSON. */
public class LTPayProductInfoWrapper {
    public String cpOrderNumber;
    public String productId;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
