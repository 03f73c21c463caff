/*
 * Empty final class with no members.
 */
package resources;

public final class Placeholder {
}
