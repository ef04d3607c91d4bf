/*
 * Empty class that is passed through to Step methods as the root context.
 */
package app.options;

public class Context {
}
