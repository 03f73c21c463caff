/*
 * Marker interface with no methods, implemented by the image step classes such as ImageLoader.
 */
package image;

public interface ImageStep {
}
