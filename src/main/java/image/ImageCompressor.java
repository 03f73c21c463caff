/*
 * Implements ImageStep and declares no fields or methods of its own.
 */
package image;

public class ImageCompressor implements ImageStep {
}
