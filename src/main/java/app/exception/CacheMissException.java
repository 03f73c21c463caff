package app.exception;

/**
 * The cache holds no usable entry for an app.
 */
public class CacheMissException extends Exception
{
}
