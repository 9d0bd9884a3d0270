/*
 * One carousel entry parsed from the getCarousel answer; MainActivity's banner loads imageUrl for
 * each page.
 */
package com.quavalio.recruit.model;

public class CarouselModel {
    public String title;
    public String imageUrl;
}
