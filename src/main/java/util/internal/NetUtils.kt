/*
 * Groups internal helpers for three areas: Kotlin reflection descriptors and types, coroutine
 * completion and exception routing, and host name canonicalization. The Suppress annotation lets
 * this code reach internal members of those libraries. toCanonicalHost sends any host containing a
 * colon through parseIpv6 and formats the 16 bytes back as text. Other hosts go through IDN.
 * copyWithOriginOf, unwrapAbbreviation and wrapWithAbbreviation together move an enhancement from
 * one type onto another.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.internal

import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.ValueParameterData
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.builtIns
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.SimpleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.handleCoroutineExceptionImpl
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import okhttp3.internal.parseHexDigit
import okio.Buffer

/**
 * Pairs new data with old parameters by position. Index, annotations, name, crossinline and
 * noinline flags and source come from the old parameter. The type and default-value flag come from
 * the new data. A vararg element type is recomputed from the new type only when the old parameter
 * was vararg.
 */
internal fun copyValueParameters(newValueParametersTypes: Collection<ValueParameterData>,
        oldValueParameters: Collection<ValueParameterDescriptor>, newOwner: CallableDescriptor): List<ValueParameterDescriptor> {
    // The assert runs only when JVM assertions are enabled; otherwise zip stops at the shorter
    // collection.
    assert(newValueParametersTypes.size == oldValueParameters.size)

    val result = ArrayList<ValueParameterDescriptor>(newValueParametersTypes.size)

    for ((newParam, oldParam) in newValueParametersTypes.zip(oldValueParameters)) {
        result.add(ValueParameterDescriptorImpl(
            newOwner, null, oldParam.index, oldParam.annotations, oldParam.name, newParam.type,
            newParam.hasDefaultValue, oldParam.isCrossinline, oldParam.isNoinline,
            if (oldParam.varargElementType != null) newOwner.builtIns.getArrayElementType(newParam.type) else null, oldParam.source))
    }
    return result
}

/**
 * Parses an IPv6 address from [host] between [pos] and [limit]; returns null if it is malformed.
 */
internal fun parseIpv6(host: String, pos: Int, limit: Int): InetAddress? {
    // Bytes are written from the front; b is the next byte to fill, and groups after "::" are
    // shifted to the end afterwards.
    val address = ByteArray(16)
    var b = 0
    // Byte index just after the "::" group, or -1 if there is none.
    var compress = -1
    // Start index in host of the group about to be read.
    var groupOffset = -1

    var i = pos
    while (i < limit) {
        if (b == 16) {
            return null // Too many groups.
        }

        // The "::" itself accounts for one zero group, so b skips two bytes, and compress marks
        // where the groups after it begin.
        if (i + 2 <= limit && host.startsWith("::", i)) {
            if (compress != -1) {
                return null // Multiple :: groups.
            }
            b += 2
            compress = b
            if (i + 2 == limit) break
            groupOffset = i + 2
        } else {
            if (b != 0) {
                if (host.startsWith(":", i)) {
                    i++
                } else if (host.startsWith(".", i)) {
                    // A dotted IPv4 suffix replaces the last group read and fills four bytes.
                    val addressOffset = b - 2
                    var ipv4Position = groupOffset
                    var byteIndex = addressOffset
                    var valid = false
                    ipv4@ while (true) {
                        if (ipv4Position >= limit) {
                            // The dotted form is accepted only if the input ends after exactly
                            // four octets.
                            valid = byteIndex == addressOffset + 4
                            break
                        }
                        if (byteIndex == 16) break
                        // Every octet after the first must be preceded by a dot.
                        if (byteIndex != addressOffset) {
                            if (host[ipv4Position] != '.') break
                            ipv4Position++
                        }
                        var octet = 0
                        var octetEnd = ipv4Position
                        while (octetEnd < limit) {
                            val c = host[octetEnd]
                            if (c < '0' || c > '9') break
                            if (octet == 0 && ipv4Position != octetEnd) break@ipv4 // Leading zero.
                            octet = octet * 10 + c.code - '0'.code
                            if (octet > 255) break@ipv4
                            octetEnd++
                        }
                        // An empty octet, as in "1..2", rejects the address.
                        if (octetEnd - ipv4Position == 0) break
                        address[byteIndex++] = octet.toByte()
                        ipv4Position = octetEnd
                    }
                    if (!valid) return null
                    // The last group already advanced b by two; the four IPv4 bytes need two more,
                    // and they must end the address.
                    b += 2
                    break
                } else {
                    return null // Group with partial :.
                }
            }
            groupOffset = i
        }

        // Read a group of one to four hex digits.
        i = groupOffset
        var value = 0
        while (i < limit) {
            val hexDigit = host[i].parseHexDigit()
            if (hexDigit == -1) break
            value = (value shl 4) + hexDigit
            i++
        }
        val groupLength = i - groupOffset
        // Five or more hex digits, such as "12345", or none at all reject the group.
        if (groupLength == 0 || groupLength > 4) return null

        // Each group is stored big-endian, high byte first.
        address[b++] = (value ushr 8 and 0xff).toByte()
        address[b++] = (value and 0xff).toByte()
    }

    if (b != 16) {
        if (compress == -1) return null // Too few groups and no ::.

        // Move the groups after :: to the end and zero the gap.
        val tailLength = b - compress
        // For "::1", b is 4 and compress is 2. The two tail bytes move to 14 and 15, and bytes 2
        // to 13 are zeroed.
        System.arraycopy(address, compress, address, 16 - tailLength, tailLength)
        Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
    }

    return InetAddress.getByAddress(address)
}

/**
 * Picks the first supertype that is a class other than Any, and returns its static scope if that
 * scope is a LazyJavaStaticClassScope. Otherwise it climbs to that class's own superclass, and
 * returns null when no class supertype remains.
 */
internal fun ClassDescriptor.findJavaSuperClass(): LazyJavaStaticClassScope? {
    val superClass: ClassDescriptor = defaultType.constructor.supertypes.firstOrNull { supertypeDescriptor ->
        if (KotlinBuiltIns.isAnyOrNullableAny(supertypeDescriptor)) return@firstOrNull false

        val classifierDescriptor = supertypeDescriptor.constructor.declarationDescriptor

        return@firstOrNull DescriptorUtils.isClass(classifierDescriptor)
    }?.constructor?.declarationDescriptor as? ClassDescriptor ?: return null
    return superClass.staticScope as? LazyJavaStaticClassScope ?: superClass.findJavaSuperClass()
}


/**
 * A handler in the context gets the exception first. If the handler throws something new, that
 * failure is wrapped with the original added as suppressed. The result, or the original exception
 * when no handler exists, goes to handleCoroutineExceptionImpl.
 */
internal fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    try {
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            return
        }
    } catch (throwable: Throwable) {
        val handlerException = if (exception === throwable) {
            exception
        } else {
            RuntimeException("Exception while trying to handle coroutine exception", throwable).apply {
                addSuppressed(exception)
            }
        }
        handleCoroutineExceptionImpl(context, handlerException)
        return
    }

    handleCoroutineExceptionImpl(context, exception)
}

/**
 * A flexible type yields its lower bound; a simple type is returned as is.
 */
fun KotlinType.getExpandedClass(): SimpleType = unwrap().let { unwrapped ->
    when (unwrapped) {
        is FlexibleType -> unwrapped.lowerBound
        is SimpleType -> unwrapped
    }
}

fun String.toCanonicalHost(): String? {
    // If the input contains a :, it’s an IPv6 address.
    if (":" in this) {
        // If the input is encased in square braces "[...]", drop 'em.
        val inetAddress = (if (startsWith("[") && endsWith("]")) {
            parseIpv6(this, 1, length - 1)
        } else {
            parseIpv6(this, 0, length)
        }) ?: return null
        val address = inetAddress.address
        // Only a 16-byte address is formatted as IPv6 here; a 4-byte one comes from an IPv4-mapped
        // input.
        if (address.size == 16) {
            // The longest run of at least two zero groups is written as "::".
            var longestRunOffset = -1
            var longestRunLength = 0
            var i = 0
            while (i < address.size) {
                val currentRunOffset = i
                // i is always even here, so i + 1 stays within the 16 bytes.
                while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                    i += 2
                }
                val currentRunLength = i - currentRunOffset
                // At least two zero groups are needed, and a strict comparison keeps the first of
                // equal runs: 2001:db8:0:0:1:0:0:1 becomes 2001:db8::1:0:0:1.
                if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                    longestRunOffset = currentRunOffset
                    longestRunLength = currentRunLength
                }
                // Skips the nonzero group that ended the run; after a run reaching the end, i
                // passes 16 and the loop stops.
                i += 2
            }

            val result = Buffer()
            i = 0
            while (i < address.size) {
                if (i == longestRunOffset) {
                    result.writeByte(':'.code)
                    i += longestRunLength
                    // A run at the end needs a second colon to form "::"; a run at the start gets
                    // its second colon from the group that follows, as in "::1".
                    if (i == 16) result.writeByte(':'.code)
                } else {
                    if (i > 0) result.writeByte(':'.code)
                    val group = ((address[i].toInt() and 0xff) shl 8) or (address[i + 1].toInt() and 0xff)
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    i += 2
                }
            }
            return result.readUtf8()
        }
        if (address.size == 4) return inetAddress.hostAddress
        throw AssertionError("Invalid IPv6 address: '$this'")
    }

    try {
        // Locale.US keeps lowercasing independent of the device locale; IDN.toASCII throws
        // IllegalArgumentException for input it rejects, which is caught below.
        val result = IDN.toASCII(this).lowercase(Locale.US)
        if (result.isEmpty()) return null

        // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
        for (c in result) {
            // Rejects control characters, anything outside ASCII and URL delimiters such as space,
            // '#', '/', ':' and '@'.
            if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                return null // The IDN ToASCII result contains illegal characters.
            }
        }
        return result
    } catch (e: IllegalArgumentException) {
        return null
    }
}

/**
 * Mirrors getExpandedClass but takes the upper bound of a flexible type.
 */
internal fun KotlinType.getAbbreviatedClass(): SimpleType = unwrap().let {
    when (it) {
        is FlexibleType -> it.upperBound
        is SimpleType -> it
    }
}

internal fun KotlinType.isWrappedType(): Boolean = unwrap() is FlexibleType

/**
 * The cast throws for a simple type, so callers should check isWrappedType first.
 */
internal fun KotlinType.asWrappedType(): FlexibleType = unwrap() as FlexibleType

/**
 * Intersects classifier names across scopes. If any scope returns null, the whole result is null.
 * With no scopes the result is an empty set. The first set is copied, so no scope's set is changed
 * by retainAll.
 */
fun intersectNames(scopes: Iterable<MemberScope>): Set<Name>? {
    var result: HashSet<Name>? = null
    for (scope in scopes) {
        val names = scope.getClassifierNames() ?: return null
        if (result == null) result = HashSet(names) else result.retainAll(names)
    }
    return result ?: HashSet()
}

/**
 * @return [Class.getSimpleName] of the receiver's class
 */
fun Any.simpleNameOf(): String = this::class.java.simpleName

/**
 * Returns the enhancement only when the receiver is a TypeWithEnhancement; any other type gives
 * null.
 */
fun KotlinType.unwrapAbbreviation(): KotlinType? {
    return if (this is TypeWithEnhancement) enhancement else null
}

/**
 * Uses the identity hash, so an overridden hashCode does not change the text.
 */
val Any.identityHashHex: String inline get() = Integer.toHexString(System.identityHashCode(this@identityHashHex))

fun <T : Any> NotNullLazyValue<T>.getValue(p: KProperty<*>): T = invoke()

/**
 * Attaches origin's enhancement to the receiver; when origin has none, the receiver comes back
 * unchanged.
 */
internal fun UnwrappedType.copyWithOriginOf(origin: KotlinType): UnwrappedType {
    return wrapWithAbbreviation(origin.unwrapAbbreviation())
}

/**
 * Walks up the class chain comparing names, so subclasses match without the class itself being
 * loaded.
 */
val Throwable.isProcessCanceled: Boolean
    get() {
        var clazz: Class<*>? = javaClass
        while (clazz != null) {
            if (clazz.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
                return true
            }
            clazz = clazz.superclass
        }
        return false
    }

/**
 * Starts the block in the current thread, with completion as its continuation. A thrown exception
 * becomes CompletedExceptionally. A suspension is passed through as COROUTINE_SUSPENDED. Otherwise
 * the scope completes once: it still suspends while children are running, rethrows a failure, or
 * returns the unboxed value.
 */
internal fun <T, R> runAsCoroutine(
    completion: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T,
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, completion)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = completion.makeCompletingOnce(result)
    // Still waiting for children to complete.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}

/**
 * Debugging string for a [Continuation]: its own toString() for a dispatched continuation,
 * otherwise toString() followed by the identity hash.
 */
internal fun Continuation<*>.describeContinuation(): String = when (this) {
    is DispatchedContinuation<*> -> toString()
    else -> runCatching { "$this@$identityHashHex" }.getOrElse { "${javaClass.name}@$identityHashHex" }
}

/**
 * A null enhancement returns the receiver; otherwise the simple or flexible wrapper matching the
 * receiver's kind is built.
 */
fun UnwrappedType.wrapWithAbbreviation(enhancement: KotlinType?): UnwrappedType {
    if (enhancement == null) return this
    return when (this) {
        is SimpleType -> SimpleTypeWithEnhancement(this, enhancement)
        is FlexibleType -> FlexibleTypeWithEnhancement(this, enhancement)
    }
}
