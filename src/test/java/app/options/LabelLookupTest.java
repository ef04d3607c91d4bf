/*
 * Checks label lookup on several enums: exact labels resolve, while wrong case, unknown labels and
 * null give null.
 */
package app.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LabelLookupTest {

  @Test
  public void fromLabelFindsOnlyExactLabels() {
    assertEquals(CachePolicy.ASSET, CachePolicy.fromLabel("asset"));
    assertEquals(MarkerStyle.FILLED_CIRCLE, MarkerStyle.fromLabel("filled-circle"));
    assertEquals(TextSize.LARGE, TextSize.fromLabel("large"));
    assertEquals(UpdateMode.SERVICE, UpdateMode.fromLabel("service"));
    // Round-trips through getLabel, so the check does not depend on the label's value.
    assertEquals(SourceType.FCBH, SourceType.fromLabel(SourceType.FCBH.getLabel()));

    // "Asset" differs from "asset" only in case, which shows the lookup is case-sensitive.
    assertNull(CachePolicy.fromLabel("Asset"));
    assertNull(UpdateMode.fromLabel("auto"));
    assertNull(TextSize.fromLabel(null));
    assertNull(SourceType.fromLabel(null));
  }
}
