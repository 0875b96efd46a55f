/*
 * A project with its list of parks, each park holding an id, number, state text and isSelect flag.
 * Both levels are Serializable, so the whole tree can be put in an Intent or Bundle.
 */
package com.smart.community.owner.model;

import java.io.Serializable;
import java.util.List;

public class BindParkingBean implements Serializable {
    public String projectId;
    public String projectName;
    public List<ParksBean> parks;

    public static class ParksBean implements Serializable{
        public String id;
        public String parkNo;
        public String state;
        public boolean isSelect;
    }
}
