/*
 * Declares nothing; implementing classes gain only this type.
 */
package callbacks;

public interface PdfClickListener {
}
