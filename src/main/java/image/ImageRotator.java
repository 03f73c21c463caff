/*
 * Implements ImageStep with an empty body and declares no members of its own.
 */
package image;

public class ImageRotator implements ImageStep {
}
