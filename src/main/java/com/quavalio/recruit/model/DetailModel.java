package com.quavalio.recruit.model;

import java.io.Serializable;
import java.util.ArrayList;

/** A job post, as the list and the detail screen show it. */
public class DetailModel implements Serializable {
    public int busId;
    public String title = "";
    public String summary = "";
    public String iconUrl = "";
    public String createDate;
    public ArrayList<TagModel> tag;
    public int collection; // 1 not collected, 2 collected
    public String poster;
    public String postType;
    public String contactType;
    public String contactDetail;
    public String logo = "";
    public String companyName;
    public int score;

    public ArrayList<TagModel> getTag() {
        if (tag == null) tag = new ArrayList<>();
        return tag;
    }
}
