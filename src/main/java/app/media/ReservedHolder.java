/*
 * Declares an empty abstract class with no members, state or behaviour.
 */
package app.media;

public abstract class ReservedHolder {}
