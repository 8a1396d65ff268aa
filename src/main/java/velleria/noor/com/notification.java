/*
 * An empty public class in the app's package, with no members.
 */
package velleria.noor.com;

public class notification {
}
