package com.qualeren.sdk;

/** An advert that is due for display: its link, image and size, uid and title. */
public final class Advert {
    public final String link;
    public final Integer imageWidth;
    public final Integer imageHeight;
    public final String image;
    public final String uid;
    public final String title;

    public Advert(String link, Integer imageWidth, Integer imageHeight, String image, String uid, String title) {
        this.link = link;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.image = image;
        this.uid = uid;
        this.title = title;
    }

}
