/*
 * Callback pair for one unit of MediaEntry work; each method returns the Result that decides what
 * follows.
 */
package app.options;

import java.io.IOException;

/**
 * Implemented by the caller and run with MediaEntry.run, which hands an IOException to onError.
 */
public interface Step {

  Result execute(MediaEntry entry, Context root) throws IOException;

  Result onError(MediaEntry entry, Context root, IOException e);

}
