package listeners;

public interface TestimonialsCallback {
}
