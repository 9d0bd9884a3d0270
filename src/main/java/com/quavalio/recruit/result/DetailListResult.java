package com.quavalio.recruit.result;

import com.quavalio.recruit.model.DetailModel;

import java.util.ArrayList;

/** The answer to a list request: one page of jobs. */
public class DetailListResult {
    public Data data;

    public static class Data {
        public ArrayList<DetailModel> items = new ArrayList<>();
    }
}
