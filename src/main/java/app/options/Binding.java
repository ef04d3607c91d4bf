/*
 * A Binding holds one BindingKind and one BindingTarget, both fixed at construction, and gives
 * Span an empty text and zeros.
 */
package app.options;

public class Binding extends Span {
  private BindingKind kind;
  private BindingTarget target;

  public Binding(BindingKind kind, BindingTarget target) {
    super("", 0, 0);
    this.kind = kind;
    this.target = target;
  }

  public BindingTarget getTarget() {
    return target;
  }

  public BindingKind getKind() {
    return kind;
  }

}
