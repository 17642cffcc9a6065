/*
 * Answers each MemberScope method it declares by calling the same method on delegate, so a
 * subclass overrides only the lookups it wants to change. The name-set getters and classifier
 * lookup are final and always return what delegate returns. getUnwrappedScope follows delegate
 * through nested adapters.
 */
package app.scopes

import org.jetbrains.kotlin.incremental.components.LookupLocation
import org.jetbrains.kotlin.name.Name
import org.jetbrains.kotlin.resolve.scopes.DescriptorKindFilter

/** Forwards all [MemberScope] methods to [delegate]. */
abstract class AbstractScopeAdapter : MemberScope {

  /** Scope to forward all methods to. */
  abstract val delegate: MemberScope

  final override fun getFunctionNames() = delegate.getFunctionNames()

  /**
   * Open, so a subclass can filter or add descriptors; by default the filters pass to delegate
   * unchanged.
   */
  override fun getContributedDescriptors(
    kindFilter: DescriptorKindFilter,
    nameFilter: (Name) -> Boolean,
  ) = delegate.getContributedDescriptors(kindFilter, nameFilter)

  override fun getContributedVariables(name: Name, location: LookupLocation) =
    delegate.getContributedVariables(name, location)

  final override fun getVariableNames() = delegate.getVariableNames()

  override fun getContributedFunctions(name: Name, location: LookupLocation) =
    delegate.getContributedFunctions(name, location)

  final override fun getClassifierNames() = delegate.getClassifierNames()

  final override fun getContributedClassifier(name: Name, location: LookupLocation) =
    delegate.getContributedClassifier(name, location)

  /** Recursively unwraps nested adapters down to the innermost non-adapter [MemberScope]. */
  fun getUnwrappedScope(): MemberScope =
    if (delegate is AbstractScopeAdapter) {
      (delegate as AbstractScopeAdapter).getUnwrappedScope()
    } else {
      // Reached at the first delegate that is not an adapter, which is the result returned up the
      // recursion.
      delegate
    }
}
