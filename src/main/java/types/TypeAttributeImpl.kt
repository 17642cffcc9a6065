package types

/** The attribute implementation that TypeAttributes stores. */
class TypeAttributeImpl : TypeAttribute
