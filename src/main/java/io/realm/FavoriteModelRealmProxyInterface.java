/*
 * Declares a getter and setter pair, all typed String, for each of eight fields from audio_id to
 * level_id, named in Realm's realmGet$ and realmSet$ style; audio_date and audio_order are strings
 * too.
 */
package io.realm;

public interface FavoriteModelRealmProxyInterface {
    public String realmGet$audio_id();
    public void realmSet$audio_id(String value);
    public String realmGet$audio_title();
    public void realmSet$audio_title(String value);
    public String realmGet$audio_desc();
    public void realmSet$audio_desc(String value);
    public String realmGet$audio_url();
    public void realmSet$audio_url(String value);
    public String realmGet$audio_thumb();
    public void realmSet$audio_thumb(String value);
    public String realmGet$audio_date();
    public void realmSet$audio_date(String value);
    public String realmGet$audio_order();
    public void realmSet$audio_order(String value);
    public String realmGet$level_id();
    public void realmSet$level_id(String value);
}
