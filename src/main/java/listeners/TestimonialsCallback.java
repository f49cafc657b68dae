/*
 * Declares the callback that receives a loaded list of testimonials.
 */
package listeners;

import java.util.List;
import com.tornevo.core.model.TestimonialsDataModel;

public interface TestimonialsCallback extends ActivityContext {
    void setTestimonials(List<TestimonialsDataModel> list);
}
