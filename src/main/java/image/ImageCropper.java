/*
 * Implements ImageStep with an empty body and adds no behaviour of its own.
 */
package image;

public class ImageCropper implements ImageStep {
}
