/*
 * Implementation of ValueSourceBase that adds no members of its own.
 */
package app.values;

public final class DefaultValueSource implements ValueSourceBase {

}
