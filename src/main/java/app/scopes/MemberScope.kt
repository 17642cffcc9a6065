package app.scopes

/**
 * The member scope of a type as kotlin-reflect's types hand it out: the compiler's resolve scope, and the same
 * scope as [scopes.MemberScope].
 */
interface MemberScope : scopes.MemberScope, org.jetbrains.kotlin.resolve.scopes.MemberScope
