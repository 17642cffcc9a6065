package types

/** kotlin-reflect's TypeAttribute under an invented package: one attribute a type carries. */
interface TypeAttribute
