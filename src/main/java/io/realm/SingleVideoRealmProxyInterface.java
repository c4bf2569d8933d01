/*
 * Declares string accessor pairs for a video record's seven fields, level_id through video_url:
 * each realmGet$ method returns a field and its realmSet$ partner replaces it, mirroring the ebook
 * interface but with one URL field.
 */
package io.realm;

public interface SingleVideoRealmProxyInterface {
    public String realmGet$level_id();
    public void realmSet$level_id(String value);
    public String realmGet$video_id();
    public void realmSet$video_id(String value);
    public String realmGet$video_title();
    public void realmSet$video_title(String value);
    public String realmGet$video_desc();
    public void realmSet$video_desc(String value);
    public String realmGet$video_thumb();
    public void realmSet$video_thumb(String value);
    public String realmGet$video_order();
    public void realmSet$video_order(String value);
    public String realmGet$video_url();
    public void realmSet$video_url(String value);
}
