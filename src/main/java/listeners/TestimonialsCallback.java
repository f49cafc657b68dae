package listeners;

public interface TestimonialsCallback extends ActivityContext {
}
