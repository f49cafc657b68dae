/*
 * Single callback that passes one exam category String on a category click.
 */
package listeners;

public interface CourseClickListener {
    void onCategoryClick(String examCategory);
}
