/*
 * Collects display settings for one component: text direction, an enabled flag and a group of
 * label, hint, helper, error and other strings, each with its own plain setter.
 */
package app.options;

public class DisplayOptions {
  /**
   * Starts as LEFT_TO_RIGHT in the constructor; setDirection stores whatever it gets, null
   * included.
   */
  private TextDirection direction;
  /**
   * Unlike CaptionSet, these text fields start as null, and the setters store null as given.
   */
  private String placeholder;
  private String emptyText;
  private String tooltipText;
  private String hintText;
  private String helperText;
  private String footerText;
  private String actionText;
  private String errorText;
  private String labelText;
  /**
   * Set to true in the constructor, so a new instance stays enabled until setEnabled(false) is
   * called.
   */
  private boolean enabled;

  public DisplayOptions() {
    enabled = true;
    direction = TextDirection.LEFT_TO_RIGHT;
  }

  public void setActionText(String actionText) {
    this.actionText = actionText;
  }

  public void setHelperText(String helperText) {
    this.helperText = helperText;
  }

  public void setTooltipText(String tooltipText) {
    this.tooltipText = tooltipText;
  }

  public void setFooterText(String footerText) {
    this.footerText = footerText;
  }

  public void setEmptyText(String emptyText) {
    this.emptyText = emptyText;
  }

  public void setHintText(String hintText) {
    this.hintText = hintText;
  }

  public void setLabelText(String labelText) {
    this.labelText = labelText;
  }

  public void setErrorText(String errorText) {
    this.errorText = errorText;
  }

  public void setPlaceholder(String placeholder) {
    this.placeholder = placeholder;
  }

  public void setDirection(TextDirection direction) {
    this.direction = direction;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

}
