package util.collect;

/**
 * Has no state, so any use can rely only on its type or identity.
 */
class EmptyMarker {}
