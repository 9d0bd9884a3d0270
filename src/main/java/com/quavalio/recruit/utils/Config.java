package com.quavalio.recruit.utils;

import com.google.gson.reflect.TypeToken;
import com.quavalio.recruit.model.CarouselModel;
import com.quavalio.recruit.result.DetailListResult;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Config {
    /** Address of the job server, on this machine; the stand-in in stubs/ listens here by default. */
    public static String BaseUrl = "http://127.0.0.1:8090/";

    /** The requests, each posted to BaseUrl + its name; type is what its answer parses into. */
    public enum ApiTag {
        getCarousel(new TypeToken<ArrayList<CarouselModel>>() {}.getType()),
        getBusinessList(DetailListResult.class),
        getHistoryBusinessList(DetailListResult.class),
        eventPush(Object.class),
        expurgateCollection(Object.class);

        public final Type type;

        ApiTag(Type type) {
            this.type = type;
        }
    }
}
