/*
 * Serializable group of ad units under one type string; FenvaLinDataEntity uses it for every
 * reward-prefixed list.
 */
package com.vt.lib.fenvalin.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 广告平台实体类
 */
public class RewardEntity implements Serializable {
    private static final long serialVersionUID = 3696528474410246403L;
    /**
     * Null until set; setList stores the caller's list and getList returns that same reference.
     */
    private List<AdEntity> list;
    private String type;// admob facebook

    public List<AdEntity> getList() {
        return list;
    }

    public String getType() {
        return type;
    }

    public void setList(List<AdEntity> list) {
        this.list = list;
    }

    public void setType(String type) {
        this.type = type;
    }
}
