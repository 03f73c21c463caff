/*
 * Empty ImageStep implementation that adds no members of its own.
 */
package image;

public class ImageResizer implements ImageStep {
}
