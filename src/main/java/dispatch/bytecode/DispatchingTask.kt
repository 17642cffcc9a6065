/*
 * A function object that runs one of many unrelated computations, chosen by the integer id it was
 * built with and applied to the single captured value. compute() switches on id, casts captured to
 * the type that branch expects, and either does the work inline or hands off to collectCandidates,
 * collectNames, createCapturedType, computeSupertypes or release, each of which switches on id
 * again. The branches build type-system results (supertypes, captured types, substitutors, name
 * sets), package scopes, locked renderer options and serial descriptors, or release a disposable,
 * ping a connection or cancel a call. The captured object must match what the id expects, or the
 * cast throws ClassCastException.
 */
package dispatch.bytecode

import types.AbstractType
import types.ClassTypeConstructor
import types.ErasedBoundContext
import types.IndexedLambda
import types.LazyTypeConstructor
import types.Substitutor
import types.SupertypeSnapshot
import types.TypeArgument
import types.TypeArgumentImpl
import types.VarianceKind

import com.qualeren.sdk.internal.framework.database.SerialExecutor

import stdlib.MapBuilders

import binary.BinaryClass

import java.io.IOException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.concurrent.atomic.AtomicReference

import core.TooltipUiState
import core.ValuePair

import collections.ArrayHelpers
import collections.CollectionAppends
import collections.CollectionSizes
import collections.CollectionSorts
import collections.CollectionUtils2
import collections.EmptyItems
import collections.ListConversions

import text.StringUtilsKt

import descriptors.CallableMember
import descriptors.Declaration
import descriptors.FunctionDeclaration
import descriptors.PropertyDeclaration
import descriptors.TypeParameterDeclaration

import resolve.ScopeQueries

import descriptorimpl.DeclarationImpl
import descriptorimpl.FunctionImpl
import descriptorimpl.OverrideCollector

import memberscopes.FixedFunctionsScope
import memberscopes.MemberScope
import memberscopes.SubstitutingScope

import deserialization.AnnotationLoader
import deserialization.AnnotationLoaderImpl
import deserialization.ClassFilter
import deserialization.DeserializedPackageFragment

import deserialized.DeserializedClassDescriptor
import deserialized.DeserializedPackageScope
import deserialized.DeserializedScope
import deserialized.DeserializedTypeParameter

import functions.ClassNameUtils
import functions.ClassReference
import functions.FunctionBase
import kotlin.jvm.functions.Function0 as ClickAction

import javastructure.JavaArrayArgument
import javastructure.JavaEnumArgument
import javaimpl.ReflectArrayArgument

import constants.ConstantValue
import constants.IntegerLiteralTypeConstructor

import names.ClassIdentifier

import helpers.KotlinHelpers
import wi.RuntimeHelpers

import javapackages.JavaPackageFragment
import javapackages.JvmPackageScope
import javacomponents.ResolverComponents

import renderer.RendererHolder
import renderer.RendererOptions

import properties.ObservableValue

import builtins.BuiltinNames
import builtins.PrimitiveKind

import errors.ErrorKind
import errors.ErrorTypes

import serialbuild.DescriptorBuilders
import serializers.OpenPolymorphicSerializer
import serialdescriptors.BuiltDescriptor
import serialdescriptors.ContextAwareDescriptor
import serialdescriptors.Descriptor
import serialdescriptors.OpenPolymorphicKind

import calls.CallExchange
import io.reactivex.disposables.Disposable as Releasable
import disposablestate.DisposedState
import http2.StreamConnection
import sockets.SocketSession

import holders.ComponentHolder
import nameresolution.NameTable
import protos.FunctionProto
import protos.PropertyProto

import smartlists.ListCompaction
import overrides.OverridingRules
import lazytypes.LazySupertypes
import tls.PeerHandshake

/**
 * One lambda class shared by many call sites; [id] selects which body runs on [captured].
 */
class DispatchingTask(
    @JvmField val captured: Any?,
    @JvmField val id: Int
) : FunctionBase<Any?>(0), ClickAction<Any?> {

    /**
     * Id 6 returns a substituted view of every descriptor contributed by the wrapped worker scope;
     * every other id (reached from compute with 8) lists the short names of the package fragment's
     * top-level classes.
     */
    fun collectCandidates(): Collection<*> {
        when (id) {
            6 -> {
                val scope = captured as SubstitutingScope
                return scope.substitute(ScopeQueries.getContributedDescriptors(scope.workerScope, null, 3))
            }
            else -> {
                // The keys are the class ids that the fragment's class data finder holds protos
                // for.
                val classIds = (captured as DeserializedPackageFragment).classDataFinder.classIdToProto.keys
                // Only top-level classes that are not filtered out
                val topLevel = ArrayList<Any?>()
                for (element in classIds) {
                    val classId = element as ClassIdentifier
                    // Nested ids are dropped so only top-level classes remain, and any id in
                    // ClassFilter.EXCLUDED_IDS is dropped too.
                    if (!classId.isNested() && !ClassFilter.EXCLUDED_IDS.contains(classId)) {
                        topLevel.add(element)
                    }
                }
                // Sized from the filtered list through CollectionSizes.sizeOrDefault, then filled
                // with one short name per remaining id, in iteration order.
                val shortNames = ArrayList<Any?>(CollectionSizes.sizeOrDefault(topLevel, 10))
                for (classId in topLevel) {
                    shortNames.add((classId as ClassIdentifier).getShortName())
                }
                return shortNames
            }
        }
    }

    /**
     * The single body behind this object: side-effect branches return TooltipUiState.INSTANCE as
     * their result, while value branches return what they compute. Ids 3 and 13 go to
     * createCapturedType, 4, 5, 11, 15 and 22 to computeSupertypes, 6 and 8 to collectCandidates,
     * and 9 and 10 to collectNames.
     */
    override fun compute(): Any? {
        val unit = TooltipUiState.INSTANCE
        var map: Map<*, *>? = null
        when (id) {
            0 -> {
                // Id 0 turns an annotation argument into a constant only when it is an array or
                // enum argument; any other kind leaves value null.
                val argument = (captured as AnnotationHolder).argument
                val value: ConstantValue?
                if (argument is JavaArrayArgument) {
                    // Array elements are mapped as a list; the enum branch wraps its single
                    // argument in a one-element list so both use the same mapArguments call.
                    value = ConstantMapper.mapArguments((argument as ReflectArrayArgument).getElements())
                } else if (argument is JavaEnumArgument) {
                    value = ConstantMapper.mapArguments(KotlinHelpers.listOfSingle(argument))
                } else {
                    value = null
                }
                if (value != null) {
                    map = MapBuilders.mapOfPair(ValuePair(AnnotationNames.ARGUMENT_NAME, value))
                }
                // A one-entry map keyed by AnnotationNames.ARGUMENT_NAME when a value was mapped,
                // otherwise CollectionUtils2.EMPTY.
                return map ?: CollectionUtils2.EMPTY
            }
            1 -> {
                val packageScope = captured as JvmPackageScope
                // Id 1 reads the fragment's lazily computed binary-class map through its first
                // property slot and uses the map's values.
                val binaryClasses = (KotlinHelpers.getLazyValue(
                    packageScope.packageFragment.binaryClasses,
                    JavaPackageFragment.properties[0]
                ) as Map<*, *>).values
                val scopes = ArrayList<DeserializedPackageScope>()
                for (binaryClass in binaryClasses) {
                    val scope = (packageScope.context.components as ResolverComponents).deserializedScopeFactory
                        .createScope(packageScope.packageFragment, binaryClass as BinaryClass)
                    // The factory can return null for a binary class, and those are skipped, so
                    // the resulting array may hold fewer scopes than there are binary classes.
                    if (scope != null) {
                        scopes.add(scope)
                    }
                }
                return RuntimeHelpers.toScopeList(scopes).toTypedArray<MemberScope>()
            }
            2 -> {
                // Id 2 builds a new RendererOptions, copies the observable options into it, adds
                // two excluded annotations, locks it and wraps it in a new holder.
                val holder = captured as RendererHolder
                val options = holder.options
                val copy = RendererOptions()
                val declaredFields = RendererOptions::class.java.declaredFields
                // Copies every non-static observable option into a fresh options instance
                for (field in declaredFields) {
                    // Bit 8 is java.lang.reflect.Modifier.STATIC, so static fields are skipped and
                    // only instance fields are copied.
                    if ((field.modifiers and 8) == 0) {
                        // Needed because reflection cannot read or write private fields otherwise.
                        field.isAccessible = true
                        val fieldValue = field.get(options)
                        // Fields that do not hold an ObservableValue keep the fresh instance's
                        // defaults.
                        val property = fieldValue as? ObservableValue
                        if (property != null) {
                            val name = field.name
                            StringUtilsKt.startsWith(name, "is", false)
                            val kClass = ClassNameUtils.getKotlinClass(RendererOptions::class.java)
                            field.name
                            val builder = StringBuilder("get")
                            var getterSuffix = field.name
                            if (getterSuffix.length > 0) {
                                val first = Character.toUpperCase(getterSuffix[0])
                                val rest = getterSuffix.substring(1)
                                getterSuffix = "$first$rest"
                            }
                            builder.append(getterSuffix)
                            (kClass as ClassReference).describe()
                            // The copy's field receives a property made by copy.createProperty
                            // from the original property's initialValue.
                            field.set(copy, copy.createProperty(property.initialValue))
                        }
                    }
                }
                // Runs after the reflective copy so the copied field is not overwritten; the
                // copy's existing excluded set is unioned with the two built-in annotation names.
                copy.setExcludedAnnotations(
                    CollectionSorts.union(
                        copy.getExcludedAnnotations(),
                        KotlinHelpers.listOfItems(BuiltinNames.EXCLUDED_TYPE_ANNOTATION, BuiltinNames.EXTRA_EXCLUDED_TYPE_ANNOTATION)
                    )
                )
                // Locking comes last, after every field write and the excluded-annotation update.
                copy.isLocked = true
                return RendererHolder(copy)
            }
            3 -> return createCapturedType()
            4 -> return computeSupertypes()
            5 -> return computeSupertypes()
            6 -> return collectCandidates()
            7 -> {
                // Id 7 creates a new substitutor from the captured substitutor's substitution.
                val substitution = (captured as Substitutor).getSubstitution()
                return Substitutor.create(substitution)
            }
            8 -> return collectCandidates()
            9 -> return collectNames()
            10 -> return collectNames()
            11 -> return computeSupertypes()
            // Id 12 wraps a fresh supertype computation of the lazy constructor in a snapshot.
            12 -> return SupertypeSnapshot((captured as LazyTypeConstructor).computeSupertypes())
            13 -> return createCapturedType()
            // Id 14 produces an error type whose detail text is the context's toString().
            14 -> return ErrorTypes.createErrorType(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, (captured as ErasedBoundContext).toString())
            15 -> return computeSupertypes()
            // Id 17 returns the captured value unchanged.
            17 -> return captured
            18 -> {
                release()
                return unit
            }
            19 -> {
                val serializer = captured as OpenPolymorphicSerializer
                // Id 19 builds an open-polymorphic descriptor with that serial name and no
                // type-parameter descriptors, filled by IndexedLambda(serializer, 9), then wraps
                // it with the serializer's base class.
                val descriptor = DescriptorBuilders.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    OpenPolymorphicKind.INSTANCE,
                    arrayOf<Descriptor>(),
                    IndexedLambda(serializer, 9)
                )
                val baseClass = serializer.baseClass
                return ContextAwareDescriptor(descriptor, baseClass)
            }
            20 -> {
                val descriptor = captured as BuiltDescriptor
                // Id 20 hashes the descriptor together with its element descriptors.
                return ArrayHelpers.hashOf(descriptor, descriptor.elementDescriptors)
            }
            // Id 21 starts the exchange's pending part and returns what start() gives back.
            21 -> return (captured as CallExchange).pending.start()
            22 -> return computeSupertypes()
            23 -> {
                release()
                return unit
            }
            else -> {
                // Any id not matched above, such as 16, reaches release's else branch, which
                // expects captured to be a SocketSession.
                release()
                return unit
            }
        }
    }

    /**
     * Id 9 gathers member names for a deserialized class; every other id (reached with 10) gathers
     * the non-declared names of a DeserializedScope.
     */
    fun collectNames(): Set<*>? {
        val none: Set<*>? = null
        when (id) {
            9 -> {
                val scope = captured as SerialExecutor
                val names = HashSet<Any?>()
                // Function and property names inherited from supertypes
                val iterator = ((scope.classDescriptor as DeserializedClassDescriptor).typeConstructor as ClassTypeConstructor)
                    .getSupertypes().iterator()
                while (iterator.hasNext()) {
                    val members = ScopeQueries.getContributedDescriptors((iterator.next() as AbstractType).getMemberScope(), null, 3)
                    for (descriptor in members as Collection<Declaration>) {
                        // Only functions and properties contribute names; other inherited
                        // descriptors such as nested classes are ignored.
                        if (descriptor is FunctionImpl || descriptor is PropertyDeclaration) {
                            names.add(descriptor.name)
                        }
                    }
                }
                // Adds the class's own function names, resolved from each proto's nameIndex
                // through the class context's name table, so declared members are included even
                // when no supertype has them.
                val functions = (scope.classDescriptor as DeserializedClassDescriptor).classProto.functionList
                val functionOwner = scope.classDescriptor as DeserializedClassDescriptor
                for (function in functions as Iterable<FunctionProto>) {
                    names.add(RuntimeHelpers.resolveName(functionOwner.context.nameResolver as NameTable, function.nameIndex))
                }
                val properties = (scope.classDescriptor as DeserializedClassDescriptor).classProto.propertyList
                val propertyOwner = scope.classDescriptor as DeserializedClassDescriptor
                // Same resolution for the class's own property protos; the HashSet drops names
                // already seen from supertypes.
                for (property in properties as Iterable<PropertyProto>) {
                    names.add(RuntimeHelpers.resolveName(propertyOwner.context.nameResolver as NameTable, property.nameIndex))
                }
                return CollectionSorts.union(names, names)
            }
            else -> {
                val scope = captured as DeserializedScope
                val nonDeclaredNames = scope.getNonDeclaredNames()
                // When the scope reports no non-declared names the result is null, not an empty
                // set; otherwise class names, type-alias names and the non-declared names are
                // unioned.
                return if (nonDeclaredNames != null) {
                    CollectionSorts.union(
                        CollectionSorts.union(scope.getClassNames(), scope.implementation.typeAliases.keys),
                        nonDeclaredNames
                    )
                } else {
                    none
                }
            }
        }
    }

    /**
     * Id 18 disposes whatever the atomic reference held, id 23 sends a ping on the connection, and
     * any other id cancels the session's call.
     */
    fun release() {
        when (id) {
            18 -> {
                // getAndSet swaps in DisposedState atomically, so the earlier value is handed to
                // exactly one caller for disposal; a null earlier value is skipped.
                val previous = (captured as AtomicReference<Any?>).getAndSet(DisposedState.INSTANCE) as Releasable?
                previous?.dispose()
            }
            23 -> {
                val connection = captured as StreamConnection
                try {
                    // An IOException from the write is not rethrown; it is passed to
                    // failConnection instead.
                    connection.writer.writePing(2, 0, false)
                } catch (e: IOException) {
                    connection.failConnection(e)
                }
            }
            else -> {
                val call = (captured as SocketSession).call
                // Throws NullPointerException if the session has no call.
                call!!.cancel()
            }
        }
    }

    /**
     * Id 3 returns the argument's own type; any other id (13) returns the star-projection type for
     * the argument's type parameter.
     */
    fun createCapturedType(): AbstractType {
        when (id) {
            3 -> {
                val type = (captured as TypeArgument).type
                return type
            }
            else -> return KotlinHelpers.starProjectionType((captured as TypeArgumentImpl).typeParameter as TypeParameterDeclaration)
        }
    }

    /**
     * Id 4 gives integer-literal supertypes, 5 the functions of a fixed scope with inherited
     * overrides, 11 type-parameter annotations, 15 a lazy supertype result, and 22 the peer's
     * X.509 certificates.
     */
    fun computeSupertypes(): List<*>? {
        val none: List<*>? = null
        when (id) {
            4 -> {
                val literalConstructor = captured as IntegerLiteralTypeConstructor
                // Comparable's default type has its arguments replaced by the literal type as an
                // in projection, giving Comparable<in T> as the first supertype.
                val comparableType = literalConstructor.getBuiltIns().getBuiltInClassByName("Comparable").getDefaultType()
                val supertypes = KotlinHelpers.mutableListOfItems(
                    RuntimeHelpers.replaceArguments(
                        comparableType,
                        KotlinHelpers.listOfSingle(TypeArgumentImpl(literalConstructor.type, VarianceKind.IN_VARIANCE)),
                        null,
                        2
                    )
                )
                val module = literalConstructor.module
                val numberTypes = KotlinHelpers.listOfItems(
                    module.getBuiltIns().getPrimitiveType(PrimitiveKind.INT),
                    module.getBuiltIns().getPrimitiveType(PrimitiveKind.LONG),
                    module.getBuiltIns().getPrimitiveType(PrimitiveKind.BYTE),
                    module.getBuiltIns().getPrimitiveType(PrimitiveKind.SHORT)
                )
                // Number is a supertype only when one of the integer types is possible
                if (numberTypes.any { literalConstructor.possibleTypes.contains(it) }) {
                    // For example, possible types {Int, Long} give [Comparable<in T>, Number]; if
                    // none of Int, Long, Byte or Short is possible, only Comparable is returned.
                    supertypes.add(literalConstructor.getBuiltIns().getBuiltInClassByName("Number").getDefaultType())
                }
                return supertypes
            }
            5 -> {
                val scope = captured as FixedFunctionsScope
                // The declared functions serve twice: as the current-class candidates per name and
                // as the tail of the final list.
                val declaredFunctions = scope.computeDeclaredFunctions()
                val result = ArrayList<Any?>(3)
                val supertypes = scope.containingClass.getTypeConstructor().getSupertypes()
                val members = ArrayList<Any?>()
                for (supertype in supertypes) {
                    // Members from every direct supertype are gathered into one list before
                    // grouping.
                    CollectionAppends.addAllTo(ScopeQueries.getContributedDescriptors((supertype as AbstractType).getMemberScope(), null, 3), members)
                }
                // Inherited members grouped by name, then by whether they are functions
                val byName = members.filterIsInstance<CallableMember>().groupBy { it.name }
                for ((name, sameName) in byName) {
                    // Functions and non-functions of the same name are handled separately; only
                    // functions are matched against declared functions, while other groups pass an
                    // empty collection.
                    val byKind = sameName.groupBy { it is FunctionDeclaration }
                    for ((isFunction, group) in byKind) {
                        val fromCurrent: Collection<*> = if (isFunction) {
                            declaredFunctions.filter { (it as DeclarationImpl).name == name }
                        } else {
                            EmptyItems.INSTANCE
                        }
                        // Generated overrides are reported through the OverrideCollector into
                        // result.
                        OverridingRules.DEFAULT.generateOverrides(name, group, fromCurrent, scope.containingClass, OverrideCollector(result, scope))
                    }
                }
                // The compacted overrides come first and the declared functions follow them.
                return ListConversions.concat(ListCompaction.compact(result), declaredFunctions)
            }
            11 -> {
                val typeParameter = captured as DeserializedTypeParameter
                val context = typeParameter.context
                val loader: AnnotationLoader = (context.components as ComponentHolder).annotationLoader as AnnotationLoaderImpl
                val nameResolver = context.nameResolver as NameTable
                // Annotations are loaded from the parameter's proto using the context's name table
                // and copied into a list.
                return ListConversions.toList(loader.loadTypeParameterAnnotations(typeParameter.proto, nameResolver))
            }
            15 -> {
                val computation = (captured as LazySupertypes).computation
                // A missing computation yields null rather than an empty list.
                return if (computation != null) computation.compute() as List<*> else none
            }
            else -> {
                // Each peer certificate is cast to X509Certificate, so a certificate of another
                // kind throws ClassCastException.
                val certificates = (captured as PeerHandshake).peerCertificates() as Iterable<Certificate>
                val result = ArrayList<X509Certificate>(CollectionSizes.sizeOrDefault(certificates, 10))
                for (certificate in certificates) {
                    result.add(certificate as X509Certificate)
                }
                return result
            }
        }
    }
}
