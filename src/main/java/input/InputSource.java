package input;

/** Something that hands a pipeline its input. */
public interface InputSource {
    Object getInput();
}
