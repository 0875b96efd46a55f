package com.smart.community.common.model;

import java.util.List;

/**
 * One page of a list: the rows and the page number.
 */
public class PageData<T> {
    private List<T> datas;
    private int page;

    public List<T> getDatas() {
        return datas;
    }

    public int getPage() {
        return page;
    }
}
