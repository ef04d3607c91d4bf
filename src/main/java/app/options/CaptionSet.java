/*
 * Holds four text fields that start empty and never become null, since each setter stores "" in
 * place of null.
 */
package app.options;

public class CaptionSet {

  private String title;
  private String subtitle;
  private String caption;
  private String footer;

  public CaptionSet() {
    title = subtitle = caption = footer = "";
  }

  /**
   * A null footer becomes an empty string, like the other three setters.
   */
  public void setFooter(String footer) {
    this.footer = (footer != null) ? footer : "";
  }

  public void setCaption(String caption) {
    this.caption = (caption != null) ? caption : "";
  }

  public void setTitle(String title) {
    this.title = (title != null) ? title : "";
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = (subtitle != null) ? subtitle : "";
  }
}
