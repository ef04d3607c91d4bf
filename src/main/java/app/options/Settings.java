/*
 * Holds app settings: an enabled flag, cache and stream policies, language, region, update mode, a
 * verbose flag, an ordered map of extra strings and a DisplayOptions instance. By default it is
 * enabled, uses ASSET for both policies, has empty language and region, uses MANUAL updates and is
 * not verbose.
 */
package app.options;

public class Settings {

  private Boolean enabled;
  private CachePolicy cachePolicy;
  private CachePolicy streamPolicy;
  private String language;
  private String region;
  private String token = null;
  private String sessionId = null;
  private UpdateMode updateMode;
  private boolean verbose;
  private OrderedStringMap extras = null;

  public Settings() {
    enabled = true;
    cachePolicy = streamPolicy = CachePolicy.ASSET;
    language = region = "";
    updateMode = UpdateMode.MANUAL;
    verbose = false;
    extras = new OrderedStringMap();
  }

  public void setStreamPolicy(CachePolicy streamPolicy) {
    this.streamPolicy = streamPolicy;
  }

  public void setUpdateMode(UpdateMode updateMode) {
    this.updateMode = updateMode;
  }

  public void setVerbose(boolean verbose) {
    this.verbose = verbose;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  /**
   * Takes a boxed Boolean, so null can be stored here, unlike the primitive verbose flag.
   */
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public void setCachePolicy(CachePolicy cachePolicy) {
    this.cachePolicy = cachePolicy;
  }

  private DisplayOptions options = new DisplayOptions();

}
