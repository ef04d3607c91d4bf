/*
 * Checks that a BindingList finds a binding only when both the kind and the target are the same
 * instances it was added with.
 */
package app.options;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BindingListTest {

  @Test
  public void findsABindingByKindAndTheSameTarget() {
    BindingList list = new BindingList();
    BindingKind kind = new BindingKind();
    BindingTarget target = new BindingTarget();
    Binding binding = list.addBinding(kind, target);

    assertSame(binding, list.findBinding(kind, target));
    // Fresh instances do not match, since these classes compare by identity.
    assertNull(list.findBinding(kind, new BindingTarget()));
    assertNull(list.findBinding(new BindingKind(), target));
  }
}
