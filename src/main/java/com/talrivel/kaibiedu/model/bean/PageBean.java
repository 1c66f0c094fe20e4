package com.talrivel.kaibiedu.model.bean;

/**
 * Paging state of a ListBean. Pages start at 1; the last page is reached when the requested page
 * is at least totalPageSize.
 */
public class PageBean {

    private int currentPage;

    private int totalPageSize;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPageSize() {
        return totalPageSize;
    }
}
