/*
 * Declares string accessor pairs for an ebook record: each of its nine fields, from level_id to
 * ebook_url_pdf, has a realmGet$ method returning the value and a realmSet$ method taking a
 * replacement, so an implementing class exposes every field as text.
 */
package io.realm;

public interface SingleEbookRealmProxyInterface {
    public String realmGet$level_id();
    public void realmSet$level_id(String value);
    public String realmGet$ebook_id();
    public void realmSet$ebook_id(String value);
    public String realmGet$ebook_title();
    public void realmSet$ebook_title(String value);
    public String realmGet$ebook_desc();
    public void realmSet$ebook_desc(String value);
    public String realmGet$ebook_thumb();
    public void realmSet$ebook_thumb(String value);
    public String realmGet$ebook_date();
    public void realmSet$ebook_date(String value);
    public String realmGet$ebook_order();
    public void realmSet$ebook_order(String value);
    public String realmGet$ebook_url_epub();
    public void realmSet$ebook_url_epub(String value);
    public String realmGet$ebook_url_pdf();
    public void realmSet$ebook_url_pdf(String value);
}
