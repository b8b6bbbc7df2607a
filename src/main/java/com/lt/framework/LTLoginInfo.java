package com.lt.framework;

import com.alibaba.fastjson.JSON;

/** The signed-in player that Unity receives, as JSON. */
public class LTLoginInfo {
    public String id;
    public String nickName;
    public String avatarUrl;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
