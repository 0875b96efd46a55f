/*
 * Code/name pair for dictionary pickers. It carries a mutable select flag that the picker toggles
 * locally, and a new entry starts unselected because the boolean defaults to false.
 */
package com.smart.community.owner.model;

/**
 * A dictionary entry (relationship, work-order type, visit reason ...) from the dictCodes
 * endpoint. select is only the picker's check state; the server does not send it.
 */
public class DictCode {
    private String code;
    private String name;
    private boolean select;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
