/*
 * Tracks one task's title, name, total, attempt count and its enabled and complete flags. A new
 * instance is enabled, not complete and at zero attempts, and changes only through its setters and
 * incrementAttempts.
 */
package app.options;

public class Progress {
  private String title;
  private String name;
  private boolean enabled = true;
  private boolean complete = false;
  private int total;
  private int attempts = 0;

  public int getAttempts() {
    return attempts;
  }

  public int getTotal() {
    return total;
  }

  public String getName() {
    return name;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Adds one per call; no method here resets the count.
   */
  public void incrementAttempts() {
    ++attempts;
  }

  public boolean isComplete() {
    return complete;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setComplete(boolean complete) {
    this.complete = complete;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
