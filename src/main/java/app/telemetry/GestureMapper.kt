/*
 * Gathers unrelated helpers behind one class that implements many callback interfaces, most of
 * whose overrides return empty strings or null, do nothing, or throw. The companion holds a
 * nullable field and fifteen instances created when it initializes; the class itself declares no
 * fields, so those instances share no state. The descriptor helpers work as a group:
 * areDescriptorsEquivalent picks a comparison by kind, while areEquivalentCallables,
 * compareOverridable and getOriginalDescriptor recurse back into it through owners. Other members
 * register encoder pairs, run migration cleanups, set card padding, deserialize RUM events,
 * resolve hostnames and detect text direction.
 */
package app.telemetry

import android.content.Context
import android.util.Log
import androidx.cardview.widget.CardView
import java.io.File
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Locale
import mk.e1_2
import mk.u0_2
import mk.y0_2
import app.keyboard.session.v0_2
import pk.z0_2

@Suppress("UNCHECKED_CAST")
class GestureMapper : jn.c_2, jn.n_2, k0.j_2, l4.b_2, m4.e_2, nj.g_2,
    v0_2, ok.c_2, ok.e_2, q5.e_2, qn.a0_2, r5.b_2, xl.p_2, im.a_2, s5.f_2,
    t4.a_2, tk.b_2, uk.s_2 {
    companion object {
        @JvmField var parameterNameMethods: s2.c_2? = null

        @JvmField val instanceB = GestureMapper()
        @JvmField val instanceC = GestureMapper()
        @JvmField val instanceD = GestureMapper()
        @JvmField val instanceE = GestureMapper()
        @JvmField val instanceF = GestureMapper()
        @JvmField val instanceG = GestureMapper()
        @JvmField val instanceH = GestureMapper()
        @JvmField val instanceI = GestureMapper()
        @JvmField val instanceJ = GestureMapper()
        @JvmField val instanceK = GestureMapper()
        @JvmField val instanceL = GestureMapper()
        @JvmField val instanceM = GestureMapper()
        @JvmField val instanceN = GestureMapper()
        @JvmField val instanceP = GestureMapper()
        @JvmField val instanceQ = GestureMapper()

        // Looks up getParameters() and Parameter.getName() reflectively; both are null when getParameters is missing.
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun getParameterNames(member: Member): s2.c_2 {
            // member.javaClass is the runtime reflection class, such as Method or Constructor, so
            // getMethod only finds public methods of that class.
            val c: Class<*> = member.javaClass
            val parametersMethod: Method = try {
                c.getMethod("getParameters")
            } catch (e: NoSuchMethodException) {
                return s2.c_2(null, null)
            }
            // Parameter is loaded through the loader that sk.c_2.d returns for c, not referenced
            // directly, and a ClassNotFoundException from it propagates to the caller.
            val cL = sk.c_2.d(c).loadClass("java.lang.reflect.Parameter")
            return s2.c_2(parametersMethod, cL.getMethod("getName"))
        }

        // Maps a read-only collection class to its mutable counterpart.
        @JvmStatic
        fun mapToMutableClass(g: mk.g_2): mk.g_2 {
            val fqName = nl.d_2.g(g)
            // A name missing from the map gives null, which becomes the IllegalArgumentException
            // below.
            val mutableName = lk.d_2.k.get(fqName) as kl.c_2?
                ?: throw IllegalArgumentException("Given class $g is not a read-only collection")
            return rl.c_2.e(g).j(mutableName)
        }

        @JvmStatic
        fun mapToBuiltInClass(mapper: GestureMapper, fqName: kl.c_2, builtIns: jk.j_2): mk.g_2? {
            // If lk.d_2.f finds no class id for fqName, the result is null and builtIns is never
            // queried.
            val classId = lk.d_2.f(fqName)
            return if (classId != null) builtIns.j(classId.b()) else null
        }

        // Follows fake overrides down to the first overridden descriptor.
        @JvmStatic
        fun getOriginalDescriptor(descriptor: mk.b_2): u0_2? {
            var current: mk.b_2? = descriptor
            while (true) {
                // The loop stops at the first descriptor that is not a mk.d_2 or whose kind is not
                // FAKE_OVERRIDE.
                if (current !is mk.d_2 || current.getKind() != mk.c_2.FAKE_OVERRIDE) break
                val overridden = current.m()
                // A null from q1 ends the search, and the whole result is null.
                current = kj.p_2.q1(overridden) as mk.d_2? ?: return null
            }
            return current?.h()
        }

        // Runs the migration step, then every collected cleanup; cleanup failures are thrown together at the end.
        @JvmStatic
        suspend fun runMigrations(mapper: GestureMapper, migrations: List<*>, api: v0.d0_2) {
            // The migration step gets this list and may append cleanups, which run only after
            // api.a has returned.
            val cleanUps = ArrayList<suspend () -> Any?>()
            api.a(v0.g_2(migrations, cleanUps, null))
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    // The first failure is the one thrown; each later failure goes to s.a_2.g
                    // together with it.
                    val previous = failure
                    if (previous == null) {
                        failure = e
                    } else {
                        s.a_2.g(previous, e)
                    }
                }
            }
            // Throws only after every cleanup has been attempted, so one failing cleanup never
            // skips the rest.
            failure?.let { throw it }
        }
    }

    fun logIfLoggable(i: Int) {
        // Log.isLoggable is called only for priorities below 4, which is Log.INFO.
        if (4 > i) {
            Log.isLoggable("FirebaseCrashlytics", i)
        }
    }

    fun registerEncoders(a: za.a_2) {
        // Any other implementation of za.a_2 fails here with a ClassCastException.
        val a = a as ab.d_2
        // Each of the six encoders is registered for exactly two classes, twelve registrations in
        // all.
        val p = o6.c_2.a
        a.a(o6.p_2::class.java, p)
        a.a(o6.j_2::class.java, p)

        val q = o6.f_2.a
        a.a(o6.t_2::class.java, q)
        a.a(o6.m_2::class.java, q)

        val f3 = o6.d_2.a
        a.a(o6.r_2::class.java, f3)
        a.a(o6.k_2::class.java, f3)

        val f4 = o6.b_2.a
        a.a(o6.a_2::class.java, f4)
        a.a(o6.i_2::class.java, f4)

        val f2 = o6.e_2.a
        a.a(o6.s_2::class.java, f2)
        a.a(o6.l_2::class.java, f2)

        val f1 = o6.g_2.a
        a.a(o6.w_2::class.java, f1)
        a.a(o6.o_2::class.java, f1)
    }

    fun areDescriptorsEquivalent(
        first: mk.l_2?,
        second: mk.l_2?,
        allowSameOwner: Boolean,
        strict: Boolean,
    ): Boolean {
        // The first matching branch wins, so pairs of different kinds fall through to the last
        // branch.
        val equivalent = when {
            first is mk.g_2 && second is mk.g_2 -> first.i() == second.i()
            first is y0_2 && second is y0_2 -> {
                areEquivalentCallables(first, second, allowSameOwner, nl.b_2.b)
            }
            first is mk.b_2 && second is mk.b_2 -> {
                val a = first
                val b = second

                // Equal descriptors pass at once. Otherwise any listed mismatch rejects: different
                // names, different K() for mk.z_2 in strict mode, or the same owner unless
                // allowSameOwner holds and both share one original descriptor.
                if (a == b) {
                    true
                } else if (
                    a.getName() != b.getName() ||
                    (strict && a is mk.z_2 && b is mk.z_2 && a.K() != b.K()) ||
                    (a.l_4() == b.l_4() && (!allowSameOwner || getOriginalDescriptor(a) != getOriginalDescriptor(b))) ||
                    nl.d_2.o(a) ||
                    nl.d_2.o(b)
                ) {
                    false
                } else {
                    val owner = a.l_4()
                    val owner1 = b.l_4()
                    // Owners are compared recursively with strict set to true, and any owner that
                    // is a mk.d_2 rejects the pair.
                    if (owner is mk.d_2 || owner1 is mk.d_2 || !areDescriptorsEquivalent(owner, owner1, allowSameOwner, true)) {
                        false
                    } else {
                        // Both directions have to report the same overridability result.
                        val t = com.bumptech.glide.manager.t_2(a, b, allowSameOwner)
                        val k = nl.k_2(t)
                        k.m(a, b, null, true).c() == 1 && k.m(b, a, null, true).c() == 1
                    }
                }
            }
            else -> when {
                // Two mk.g0_2 values count as equal when their pk.i0_2 field f matches.
                first is mk.g0_2 && second is mk.g0_2 -> (first as pk.i0_2).f == (second as pk.i0_2).f
                else -> first == second
            }
        }
        return equivalent
    }

    fun areEquivalentCallables(
        a: y0_2,
        b: y0_2,
        allowSameOwner: Boolean,
        equivalentCallables: vj.c_2,
    ): Boolean {
        // Unlike the descriptor branch, two distinct callables with the same owner are never
        // equivalent.
        if (a.equals(b)) return true
        if (a.l_4() == b.l_4()) return false
        if (!compareOverridable(a, b, equivalentCallables, allowSameOwner)) return false
        // After the owners match, p() must also match.
        if (a.p() != b.p()) return false
        return true
    }

    // Compares the owners; owners that are callables are compared with the given function.
    fun compareOverridable(
        first: mk.l_2,
        second: mk.l_2,
        callableEquivalence: vj.c_2,
        allowSameOwner: Boolean,
    ): Boolean {
        val a = first.l_4()
        val b = second.l_4()
        // For callables, areEquivalentCallables supplies nl.b_2.b as the function used here.
        return if (a !is mk.d_2 && b !is mk.d_2) {
            areDescriptorsEquivalent(a, b, allowSameOwner, true)
        } else {
            callableEquivalence.invoke(a, b) as Boolean
        }
    }

    /**
     * Elevation, compat padding and corner overlap are copied into the drawable only when one of
     * them changed, which avoids a redundant c(null) and redraw.
     */
    fun updateCardPadding(a: ye.a_2, elevation: Float) {
        val c = a.c as q.a_2
        val useCompatPadding = (a.d as CardView).useCompatPadding
        val preventCornerOverlap = (a.d as CardView).preventCornerOverlap
        if (elevation != c.e || c.f != useCompatPadding || c.g != preventCornerOverlap) {
            c.e = elevation
            c.f = useCompatPadding
            c.g = preventCornerOverlap
            c.c(null)
            c.invalidateSelf()
        }
        // Without compat padding, the card gets zero padding on all sides.
        if (!(a.d as CardView).useCompatPadding) {
            a.m(0, 0, 0, 0)
            return
        }

        val cb = a.c as q.a_2
        val radius2 = cb.e
        val cornerRadius = cb.a
        val horizontal = if ((a.d as CardView).preventCornerOverlap) {
            ((1.0 - q.b_2.a) * cornerRadius + radius2).toFloat()
        } else {
            radius2
        }
        val vertical = q.b_2.a(radius2, cornerRadius, (a.d as CardView).preventCornerOverlap)
        // Padding is rounded up, so a horizontal value of 3.2 gives 4 px. Left equals right and
        // top equals bottom.
        val horizontalPadding = kotlin.math.ceil(horizontal.toDouble()).toInt()
        val verticalPadding = kotlin.math.ceil(vertical.toDouble()).toInt()
        a.m(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    override fun g(): String = ""

    override fun w(o: Any?): Any? {
        val s1 = o as String
        val telemetry = x5.f_2.TELEMETRY
        val maintainer = x5.f_2.MAINTAINER
        try {
            // Only rb.t_2 and IllegalStateException are caught. Both are logged at level 5 to the
            // maintainer and telemetry targets, and the method returns null. Other exceptions
            // propagate.
            return da.b_2.R(s1).o()
        } catch (e: rb.t_2) {
            x4.b_2.a.a(
                5,
                listOf(maintainer, telemetry),
                "Error while trying to deserialize the serialized RumEvent: %s".format(Locale.US, s1),
                e
            )
        } catch (e: IllegalStateException) {
            x4.b_2.a.a(
                5,
                listOf(maintainer, telemetry),
                "Error while trying to deserialize the serialized RumEvent: %s".format(Locale.US, s1),
                e
            )
        }
        return null
    }

    override fun x(): y5.c_2 = y5.c_2.MOBILE

    /**
     * These lifecycle callbacks do nothing.
     */
    override fun a(context: Context) {}

    override fun c(context: Context) {}

    override fun b(sdkCore: x5.j_2) {}

    override fun n(value: Boolean): File? = null

    /**
     * Instead of inferring a value, this method and q fail with IllegalStateException naming the
     * descriptor or the unresolved classes.
     */
    override fun i(descriptor: mk.d_2) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    override fun q(descriptor: pk.b_2, list: ArrayList<*>) {
        throw IllegalStateException(
            "Incomplete hierarchy for class ${descriptor.getName()}, unresolved classes $list"
        )
    }

    override fun r(value: Double) {}

    /**
     * Every member is accepted for every class.
     */
    override fun t(classDescriptor: zl.i_2, member: zl.r_2): Boolean = true

    override fun k(file: File): File? = null

    override fun h(): String = ""

    override fun j(): String = ""

    override fun v(): File? = null

    override fun l(): String = ""

    override fun m(): String = ""

    override fun o(): String = ""

    override fun p(): String = ""

    override fun s(): String = ""

    override fun u(set: Set<*>): File? = null

    // Scans for the first strong direction: 1 for left-to-right, 0 for right-to-left, 2 if none is found.
    override fun e(sequence: CharSequence, count: Int): Int {
        // With a count of 0 the loop is empty and the result is 2. A count larger than the
        // sequence length throws once the loop reads past the end.
        val size = 0 + count
        var dir = 2
        for (index in 0 until size) {
            if (dir == 2) {
                // Once dir leaves 2, later characters are skipped, so the first strong character
                // decides.
                val directionality = Character.getDirectionality(sequence[index]).toInt()
                dir = when (directionality) {
                    // In java.lang.Character, 0, 14 and 15 are left-to-right, LRE and LRO, and 1,
                    // 2, 16 and 17 are right-to-left, Arabic, RLE and RLO. For example, "1a"
                    // returns 1 because the digit is weak.
                    0, 14, 15 -> 1
                    1, 2, 16, 17 -> 0
                    else -> 2
                }
            }
        }
        return dir
    }

    override fun d(hostname: String): List<*> {
        return try {
            // A NullPointerException from the platform lookup is rethrown as an
            // UnknownHostException that keeps it as the cause, so callers only have to handle one
            // exception type.
            val allByName = InetAddress.getAllByName(hostname)
            jm.n_2.X0(allByName)
        } catch (e: NullPointerException) {
            val ex = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            ex.initCause(e)
            throw ex
        }
    }

    override fun f(o: Any?): Iterable<*> {
        val j = ((o as e1_2) as z0_2).m()
        // The list is presized from j through kj.m_2.I0 and then filled with each element's a().
        val listM = ArrayList<Any?>(kj.m_2.I0(j, 10))
        for (e in j) {
            listM.add((e as z0_2).a())
        }
        return listM
    }
}
