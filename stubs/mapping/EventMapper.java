package mapping;

/** Stand-in for Datadog's EventMapper: changes (or, with null, drops) an event before it is written. */
public interface EventMapper {
    Object map(Object event);
}
