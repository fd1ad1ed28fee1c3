/*
 * Builds remote config properties from a RemoteConfigValues defaults object and exposes five of
 * them as LiveData through FeatureFlagSource overrides. For each defaults entry, the code first
 * searches entries.properties for a property whose entry key equals the entry's key. If none
 * matches, it builds a TypedConfigProperty or a DoubleConfigProperty, chosen by a when over a
 * fixed class literal, and passes the new property to ConfigPropertyBinder.bind along with the
 * entry, the property's liveData and the shared entries holder. Five results are cast and kept in
 * private fields for the getters; the entries handled in init are resolved the same way but not
 * stored. Kotlin runs property initializers and init blocks in declaration order, so entries is
 * set before any lookup and the five fields are resolved before the init entries.
 */
package app.config3

import telmeto.remoteconfig.DoubleConfigProperty
import telmeto.remoteconfig.TypedConfigProperty
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveData
import net.TaggedHolder

/**
 * Exposes remote config entries as LiveData. Each entry reuses the property already
 * registered for its key, or creates one for the entry's value type and binds it.
 */
class RemoteConfigLiveData(defaults: RemoteConfigValues) : FeatureFlagSource {
    /**
     * Shared holder that every lookup in this class scans through its properties list and that
     * every bind call receives as its third argument. It is declared above all the initializers
     * that read it because Kotlin assigns properties in textual order. Moved below them, the
     * earlier initializers would read it before it was assigned. The constructor argument is
     * passed through as written and not interpreted here.
     */
    val entries = TaggedHolder(1)

    /**
     * Public SingleLiveData whose value type is Unit, so an observer learns only that a value was
     * posted, never a payload.
     */
    val updates = SingleLiveData<Unit>()

    /**
     * Resolved from defaults.forceBlockAllAppUsage and returned by observeFlagA. The parentheses
     * around the whole elvis expression make .liveData apply to whichever property results: the
     * one found by key, or the newly built one. The cast to LiveData<Boolean> is unchecked because
     * generic arguments are erased. At runtime only the LiveData class is confirmed, so a
     * non-Boolean value would fail later, where a reader treats it as Boolean, rather than here.
     * The lambda names its parameter itE so that it.key still refers to the defaults entry taken
     * by let, not to the list element.
     */
    private val primaryFlag: LiveData<Boolean> =
        defaults.forceBlockAllAppUsage.let {
            (entries.properties.find { itE -> itE.entry.key == it.key }
                ?: when (Boolean::class) {
                    // The when subject is the literal Boolean::class and arms are compared top to
                    // bottom, so this first arm matches. The property is built from the LiveData
                    // that LiveDataHelper.createLiveData returns for the entry and the message
                    // string, from the entry itself, and from the trailing integer 0 that every
                    // Boolean arm passes. The arm is chosen by the literal alone; the entry's own
                    // value type is not inspected.
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    // String arm: same construction, but with the trailing integer 2. With a
                    // Boolean::class subject, the first arm has already matched before this one is
                    // compared.
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    // Long arm: same construction, with the trailing integer 1. Its message string
                    // names the Long entry type, matching the arm, as each arm's string names its
                    // own type.
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // Double entries use DoubleConfigProperty, which takes only the LiveData and
                    // the entry and no integer. A subject matching none of the four arms would
                    // reach the else arm and throw IllegalArgumentException, aborting construction
                    // of the whole object.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // The apply block runs only on the result of the when. A postfix call binds
                    // tighter than the elvis operator, so a property found in entries.properties
                    // is returned as it is and is not bound a second time. Inside apply, this and
                    // liveData refer to the new property, while it is still the defaults entry
                    // from let. Any exception thrown by bind propagates out of the constructor.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            )
        }.liveData as LiveData<Boolean>

    /**
     * Resolved from defaults.forceImmediateAppUpdateVersionCode and returned, typed as LiveData,
     * by observeVersionCode. The cast to MutableLiveData is checked for the class only. If the
     * property's liveData is not a MutableLiveData, a ClassCastException is thrown during
     * construction. The Long element type is erased and not checked.
     */
    private val longValue: MutableLiveData<Long> =
        defaults.forceImmediateAppUpdateVersionCode.let {
            (entries.properties.find { itE -> itE.entry.key == it.key }
                ?: when (Long::class) {
                    // With the subject Long::class, this Boolean arm does not match, because arms
                    // compare class literals by equality.
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    // The String arm does not match Long::class either, so evaluation continues to
                    // the next arm.
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    // Long::class matches here. The property gets the entry's LiveData, the entry,
                    // and the integer 1 that every Long arm passes, and then goes on to the apply
                    // block below.
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // The Double arm and the else arm after it are reached only when the subject
                    // is neither Boolean, String nor Long.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds only a freshly built version code property. The arguments go in the
                    // same order as in the other blocks: entry, its LiveData, the shared holder,
                    // the property.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            )
        }.liveData as MutableLiveData<Long>

    /**
     * Resolved from defaults.useDimWhenUnlicensed and returned by observeFlagB. It goes through
     * the same key lookup, Boolean arm and bind as primaryFlag. It differs in its cast target:
     * MutableLiveData<Boolean> requires the property's liveData to be a MutableLiveData at
     * runtime, or construction fails with ClassCastException.
     */
    private val secondaryFlag: MutableLiveData<Boolean> =
        defaults.useDimWhenUnlicensed.let {
            (entries.properties.find { itE -> itE.entry.key == it.key }
                ?: when (Boolean::class) {
                    // The Boolean arm matches the Boolean::class subject, so the property carries
                    // the integer 0.
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // The new property is bound here, after the four field initializers above it
                    // have already run their lookups and binds.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            )
        }.liveData as MutableLiveData<Boolean>

    /**
     * Resolved from defaults.useDimWhenUpdateRequired and returned by observeFlagD. The cast and
     * the lookup are the same as for secondaryFlag. If this entry's key equals the key of an entry
     * resolved earlier and a property with that key is already in entries.properties, find returns
     * that first match. This field would then share its LiveData instance.
     */
    private val tertiaryFlag: MutableLiveData<Boolean> =
        defaults.useDimWhenUpdateRequired.let {
            (entries.properties.find { itE -> itE.entry.key == it.key }
                ?: when (Boolean::class) {
                    // The first arm matches the Boolean::class subject, so the property is built
                    // with the integer 0.
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Bind runs for the new property only; a property found by key skips this
                    // block.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            )
        }.liveData as MutableLiveData<Boolean>

    /**
     * Resolved from defaults.allowGesturesWhenUnlicensed and returned by observeFlagE. It is the
     * last of the five initializers, so its lookup sees entries.properties as left by the four
     * before it.
     */
    private val quaternaryFlag: MutableLiveData<Boolean> =
        defaults.allowGesturesWhenUnlicensed.let {
            (entries.properties.find { itE -> itE.entry.key == it.key }
                ?: when (Boolean::class) {
                    // The Boolean arm matches, and the other arms are not evaluated.
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // This is the last bind before the init block starts. All five stored fields
                    // are assigned by this point.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            )
        }.liveData as MutableLiveData<Boolean>

    /**
     * Resolves the remaining defaults entries in the order written, after all five field
     * initializers. Each let's result, whether found or new, is discarded rather than stored, so
     * no getter of this class exposes these entries. Because find scans the list for every entry,
     * a list of n properties costs up to n key comparisons per lookup. For example, at 31 entries
     * the later lookups scan the most.
     */
    init {
        // Resolves defaults.fmInitialLevel. There are no surrounding parentheses here because the
        // result is not read. The elvis alone decides between the found and the new property, and
        // apply still attaches only to the new one.
        defaults.fmInitialLevel
            .let {
                // find compares keys with ==, which calls equals, so two distinct key objects with
                // equal content count as a match. On an empty properties list, find returns null
                // and the when always builds a new property.
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    // With the subject Double::class, this Boolean arm is not the one chosen for
                    // fmInitialLevel.
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // The subject Double::class matches this arm, so fmInitialLevel gets a
                    // DoubleConfigProperty from its LiveData and its entry.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds the new fmInitialLevel property; a property already found under its
                    // key is not passed to bind again.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.fmDepletionPerDay with the Double::class subject, so a new property is
        // a DoubleConfigProperty. Its lookup runs after fmInitialLevel's bind, so it sees
        // entries.properties as that bind left it.
        defaults.fmDepletionPerDay
            .let {
                // The elvis falls through to the when only when find returns null, meaning no
                // property in the list has an entry key equal to this entry's key.
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // The Double arm is taken for fmDepletionPerDay. Its message string names the
                    // Double entry type, matching the arm.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Bind receives the fmDepletionPerDay entry, the new property's liveData, the
                    // shared holder and the property itself.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.fmRewardAdLevelIncrease the same way. The Double::class subject
        // selects DoubleConfigProperty, and a match found by key is reused unchanged.
        defaults.fmRewardAdLevelIncrease
            .let {
                // If several properties in the list share this key, find returns the first in list
                // order.
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // DoubleConfigProperty for fmRewardAdLevelIncrease: LiveData first, entry
                    // second, with no integer argument.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds fmRewardAdLevelIncrease. An exception here stops every block below
                    // from running and fails the constructor.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.fmRewardAdLevelIncreaseSurplus. This is a separate entry from
        // fmRewardAdLevelIncrease and is looked up by its own key, with the same Double arm.
        defaults.fmRewardAdLevelIncreaseSurplus
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // The Double arm matches, so a missing property is built as a
                    // DoubleConfigProperty.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // The new fmRewardAdLevelIncreaseSurplus property is bound before the next
                    // entry's lookup starts.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.fmMaxSurplusLevel through the same lookup, Double arm and bind.
        defaults.fmMaxSurplusLevel
            .let {
                // let passes the entry as it. The find lambda names its own parameter itE, so
                // it.key inside the lambda is still the entry's key.
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // fmMaxSurplusLevel takes the Double arm; the arms above it do not match
                    // Double::class.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds only when the lookup above found nothing for fmMaxSurplusLevel's key.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.fmResetDefaultLevelAfterDays with the Double::class subject. The
        // branch follows from the literal and not from the entry, so the entry's own value type is
        // not consulted.
        defaults.fmResetDefaultLevelAfterDays
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // Double arm for fmResetDefaultLevelAfterDays: it builds a
                    // DoubleConfigProperty from createLiveData's result and the entry.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Bind for fmResetDefaultLevelAfterDays runs once, on the property built just
                    // above.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.fmAmber. Unlike the other init entries, its when subject is
        // Boolean::class, so a new property is a TypedConfigProperty built with the integer 0
        // rather than a DoubleConfigProperty.
        defaults.fmAmber
            .let {
                // The subject here is Boolean::class, so the first arm matches and the rest are
                // not evaluated.
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Boolean::class) {
                    // Boolean arm for fmAmber: the LiveData from createLiveData, the entry, and 0.
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds the new fmAmber property, as the other entries do, regardless of which
                    // arm built it.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.wallpaperTierDiamond with the Double::class subject. It starts the run
        // of wallpaperTier entries, each resolved independently by its own key.
        defaults.wallpaperTierDiamond
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // The Double arm matches, so wallpaperTierDiamond gets a DoubleConfigProperty.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds wallpaperTierDiamond's new property with the shared entries holder.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.wallpaperTierGold in the same way, after wallpaperTierDiamond, so its
        // lookup sees any change the previous bind made to the list.
        defaults.wallpaperTierGold
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // Double arm for wallpaperTierGold: LiveData and entry only.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds wallpaperTierGold unless the lookup above returned an existing
                    // property.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.wallpaperTierSilver; the Double::class subject makes a new property a
        // DoubleConfigProperty.
        defaults.wallpaperTierSilver
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // The Double arm is taken for wallpaperTierSilver.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binding wallpaperTierSilver happens here, inside apply, with this as the new
                    // property.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.wallpaperTierBronze with the same lookup and the Double arm.
        defaults.wallpaperTierBronze
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // DoubleConfigProperty for wallpaperTierBronze, built from createLiveData's
                    // result and the entry.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds wallpaperTierBronze after it is built.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.wallpaperTierBase, the last wallpaperTier entry, with the
        // Double::class subject.
        defaults.wallpaperTierBase
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // The Double arm matches for wallpaperTierBase.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds wallpaperTierBase; the property is not kept in a field.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.autoSwitchWallpaperSchedule. The subject is Double::class, so a
        // property missing from the list is built as a DoubleConfigProperty.
        defaults.autoSwitchWallpaperSchedule
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // Double arm for autoSwitchWallpaperSchedule.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds autoSwitchWallpaperSchedule's new property.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.autoSwitchWallpaperDarkTheme by its key with the Double::class
        // subject.
        defaults.autoSwitchWallpaperDarkTheme
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // autoSwitchWallpaperDarkTheme takes the Double arm, as the literal subject
                    // decides.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Bind runs for autoSwitchWallpaperDarkTheme only when a new property was
                    // built.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.singleTapSpin. The when subject here is Double::class, so a missing
        // property is built as a DoubleConfigProperty, whatever type the entry holds.
        defaults.singleTapSpin
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // The Double arm is selected for singleTapSpin.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds singleTapSpin's new property with the holder.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.gestures, whose subject is Double::class. This entry is separate from
        // allowGesturesWhenUnlicensed, which was resolved earlier in the quaternaryFlag
        // initializer under its own key.
        defaults.gestures
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // Double arm for gestures: DoubleConfigProperty from the LiveData and the
                    // entry.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds gestures only if the lookup did not find an existing property.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.effectBlur with the Double::class subject.
        defaults.effectBlur
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // The Double arm matches for effectBlur.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds effectBlur's new property.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.effectDim. Its lookup is independent of the useDim entries resolved in
        // the field initializers; only an equal key would make find return one of their
        // properties.
        defaults.effectDim
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // effectDim takes the Double arm.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds effectDim after construction.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.flickFx with the Double::class subject and the usual key lookup.
        defaults.flickFx
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // Double arm for flickFx.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds flickFx's new property.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.animateWallpaper with the Double::class subject.
        defaults.animateWallpaper
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // The Double arm matches for animateWallpaper.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds animateWallpaper when it was newly built.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.disableAppOpenAds. It is the first of four disable entries at the end
        // of init, each looked up and, if new, bound in the order written.
        defaults.disableAppOpenAds
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // Double arm for disableAppOpenAds: LiveData and entry, no integer.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds disableAppOpenAds's new property.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.disableInterstitialAds through the same lookup and Double arm.
        defaults.disableInterstitialAds
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // The Double arm is taken for disableInterstitialAds.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds disableInterstitialAds.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.disableFeedVideoAds with the Double::class subject.
        defaults.disableFeedVideoAds
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // DoubleConfigProperty for disableFeedVideoAds.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // Binds disableFeedVideoAds after it is built.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }

        // Resolves defaults.disableFeedImageAds, the last entry handled by the constructor. After
        // this block returns, no further lookups or binds happen in this class.
        defaults.disableFeedImageAds
            .let {
                entries.properties.find { itE -> itE.entry.key == it.key } ?: when (Double::class) {
                    Boolean::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Boolean>"
                        ), it, 0
                    )
                    String::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.String>"
                        ), it, 2
                    )
                    Long::class -> TypedConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Long>"
                        ), it, 1
                    )
                    // The Double arm matches for disableFeedImageAds.
                    Double::class -> DoubleConfigProperty(
                        LiveDataHelper.createLiveData(
                            it,
                            "null cannot be cast to non-null type telmeto.remoteconfig.ConfigEntry<kotlin.Double>"
                        ), it
                    )
                    else -> throw IllegalArgumentException("Unhandled class")
                }.apply {
                    // The last bind of the constructor. Once it returns, every entry above has
                    // either been found by key or built and bound.
                    ConfigPropertyBinder.bind(it, liveData, entries, this)
                }
            }
    }

    /**
     * Returns primaryFlag, the LiveData resolved for forceBlockAllAppUsage. The same instance is
     * returned on every call, so every observer of this method watches one object.
     */
    override fun observeFlagA(): LiveData<Boolean> = primaryFlag

    /**
     * Returns secondaryFlag, resolved for useDimWhenUnlicensed. The return type narrows the
     * MutableLiveData to LiveData, so a caller holding this type cannot set values without a cast.
     */
    override fun observeFlagB(): LiveData<Boolean> = secondaryFlag

    /**
     * Returns longValue, resolved for forceImmediateAppUpdateVersionCode, as a read-only
     * LiveData<Long>. The element type was not checked by the cast at construction.
     */
    override fun observeVersionCode(): LiveData<Long> = longValue

    /**
     * Returns tertiaryFlag, the LiveData resolved for useDimWhenUpdateRequired.
     */
    override fun observeFlagD(): LiveData<Boolean> = tertiaryFlag

    /**
     * Returns quaternaryFlag, the LiveData resolved for allowGesturesWhenUnlicensed. Like the
     * other four getters, it returns a field fixed during construction and does no lookup of its
     * own.
     */
    override fun observeFlagE(): LiveData<Boolean> = quaternaryFlag
}
