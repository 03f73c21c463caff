/*
 * Empty ImageStep implementation that declares no members of its own.
 */
package image;

public class ImageFilter implements ImageStep {
}
