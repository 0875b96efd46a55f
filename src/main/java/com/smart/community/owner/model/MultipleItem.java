/*
 * Row model for a multi-type list adapter. getItemType returns GROUP, CHILD_TEXT, CHILD_PICTURE or
 * CHILD_SWITCH, and the adapter uses that value to choose the row's view type. The short
 * constructors fix the type for group headers, text children and switch children. Only the full
 * constructors can make a CHILD_PICTURE row, and no field is reassigned after construction.
 */
package com.smart.community.owner.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleItem<T> implements MultiItemEntity {
    public static final int GROUP = 0;
    public static final int CHILD_TEXT = 1;
    public static final int CHILD_PICTURE = 2;
    public static final int CHILD_SWITCH = 3;

    private int type;
    private String title;
    private String content;
    private String picture;
    /**
     * A Boolean object, so rows not built as switches hold null here, and unboxing getChecked() on
     * them throws NullPointerException.
     */
    private Boolean checked;
    private T data;

    /**
     * Example: new MultipleItem<>("Parking") is a GROUP row with only a title; content, picture,
     * checked and data are null.
     */
    public MultipleItem(String groupTitle) {
        this(GROUP, groupTitle, null, null, null);
    }

    public MultipleItem(String childTitle, String childContent) {
        this(CHILD_TEXT, childTitle, childContent, null, null);
    }

    /**
     * The data argument lets a text row carry the object it was built from, so a click handler can
     * get it back through getData().
     */
    public MultipleItem(String childTitle, String childContent, T data) {
        this(CHILD_TEXT, childTitle, childContent, null, null, data);
    }

    public MultipleItem(int type, String title, String content, String picture, Boolean checked) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.picture = picture;
        this.checked = checked;
    }

    public MultipleItem(int type, String title, String content, String picture, Boolean checked, T data) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.picture = picture;
        this.checked = checked;
        this.data = data;
    }


    /**
     * The primitive flag is boxed, so switch rows always have a non-null checked value.
     */
    public MultipleItem(String title, boolean checked, T data){
        this(CHILD_SWITCH,title,null,null,Boolean.valueOf(checked),data);

    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPicture() {
        return picture;
    }

    public Boolean getChecked() {
        return checked;
    }

    public T getData() {
        return data;
    }
}
