package ul;

/** kotlin-reflect's MemberScope under its obfuscated name (a decompiled library piece). */
public interface m_2 {
}
