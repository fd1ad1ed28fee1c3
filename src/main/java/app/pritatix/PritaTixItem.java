/*
 * A read-only view of one item: its id, title, description, author, and thumbnail and icon URLs.
 */
package app.pritatix;

public interface PritaTixItem {

   String getId();

   String getThumbnailUrl();

   String getDescription();

   String getAuthor();

   String getTitle();

   String getIconUrl();
}
