/*
 * A list of Binding objects that creates entries with addBinding and finds them again by kind and
 * target, and also holds a column count and a row count that are set separately.
 */
package app.options;

import java.util.ArrayList;

public class BindingList extends ArrayList<Binding> {

  private int columns;
  private int rows;

  public BindingList() {
    super();
    columns = rows = 0;
  }

  public Binding addBinding(BindingKind kind, BindingTarget target) {
    Binding result = new Binding(kind, target);
    this.add(result);
    return result;
  }

  /**
   * Compares kind and target by reference and returns the first match in insertion order, or null
   * when none matches.
   */
  public Binding findBinding(BindingKind kind, BindingTarget target) {
    for (Binding s : this) {
      if (s.getKind() == kind && s.getTarget() == target) {
        return s;
      }
    }

    return null;
  }

  public int getColumns() {
    return columns;
  }

  public int getRows() {
    return rows;
  }

  public void setColumns(int colCount) {
    columns = colCount;
  }

  public void setRows(int rowCount) {
    rows = rowCount;
  }

}
