/*
 * Empty class with no equals override, so two instances are equal only when they are the same
 * object.
 */
package app.options;

public class BindingKind {
}
