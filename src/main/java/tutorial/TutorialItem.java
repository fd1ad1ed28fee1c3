/*
 * Common contract of every tutorial page item: a numeric id and a title.
 */
package tutorial;

public interface TutorialItem {
   int getId();

   String getTitle();
}
