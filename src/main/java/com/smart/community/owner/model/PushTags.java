/*
 * Gson holder for tag data. The houseTags and projectTags JSON keys fill the roomTags and
 * communityTags lists, and userTag keeps its own name as the key. Getters return the stored list
 * objects themselves.
 */
package com.smart.community.owner.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushTags {
    @SerializedName("houseTags")
    private List<String> roomTags;
    @SerializedName("projectTags")
    private List<String> communityTags;
    private String userTag;

    public List<String> getRoomTags() {
        return roomTags;
    }

    public void setRoomTags(List<String> roomTags) {
        this.roomTags = roomTags;
    }

    public List<String> getCommunityTags() {
        return communityTags;
    }

    public void setCommunityTags(List<String> communityTags) {
        this.communityTags = communityTags;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }
}
