package com.talrivel.kaibiedu.model.bean;

/**
 * A home banner: its image and the page a tap opens (may be empty).
 */
public class BannerBean {

    /**
     * Relative image path.
     */
    private String imageUrl;

    private String link;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }
}
