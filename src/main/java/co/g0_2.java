package co;

/** The second value of QuickLinksDao's (h0_2, g0_2) role under an obfuscated name; nothing in the tree builds that role or reads its members. */
public class g0_2 {
}
