/*
 * A job tag; its name is what rows display and compare against the filter list.
 */
package com.quavalio.recruit.model;

import java.io.Serializable;

public class TagModel implements Serializable {
    public String name;
}
