package q1;

public interface InstructorDetailListener {
}
