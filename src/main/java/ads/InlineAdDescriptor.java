package ads;

/**
 * Marks a description of one inline ad (what it shows and where).
 */
public interface InlineAdDescriptor {
}
