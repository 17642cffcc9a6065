package actions;

/** RxJava 2's Consumer as the task dispatcher implements it: invoke takes the value. */
public interface ServiceAction {
    void invoke(Object value);
}
