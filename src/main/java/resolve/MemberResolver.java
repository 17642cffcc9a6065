package resolve;

/** kotlin-reflect's DescriptorResolverUtils override strategy under an invented name: a fake override whose visibility can't be inferred goes to the error reporter. */
public final class MemberResolver {
    public final xl.p_2 collector;

    public MemberResolver(xl.p_2 collector) {
        this.collector = collector;
    }
}
